package controller.sign;

import controller.Controller;

import es.gob.afirma.core.AOException;
import es.gob.afirma.core.signers.AOSigner;
import es.gob.afirma.signers.cades.AOCAdESSigner;
import es.gob.afirma.signers.pades.AOPDFSigner;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import dorsaZo.src.auth.PasswordCallbackHandler;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtil;
import dorsaZo.src.certificate.CertificateUtils;

import model.beans.BeanParametros;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import sun.security.pkcs11.wrapper.PKCS11;
import sun.security.pkcs11.wrapper.PKCS11Exception;

import view.SimpleSwingBrowser;

/**
 * Clase en la que de optiene el provedor de certificados necesario para la firma electronica
 * segun el sistema operativo y su tipo (software o hardware). 
 * Tambien tendra la funcionalidad de generar los keystores segun el sistema operativo.
 */
public final class SignatureHelper {

    private SignatureHelper() {
    }
    private static final Logger LOG = LogManager.getLogger(SignatureHelper.class);
    private static ArrayList<String> loadedProviders = new ArrayList<String>();

    /**
     * Realiza una firma PAdES.
     *
     * @param pdf
     */
    public static byte[] signPdf(byte[] pdf, Controller controller) {
        LOG.debug("Entramos en firmarPades.");
        byte[] result = null;
        String sistemaOperativo = controller.getOS().toLowerCase();

        if (sistemaOperativo.contains("mac os")) {
            // Firmar PAdES MAC usando LibreriaAfirma
            LOG.info("Detectado sistema operativo Mac OS.");
            LOG.debug("Salimos de firmarPades.");
            return signPadesMac(pdf, controller);
        } else if (sistemaOperativo.contains("windows")) {
            LOG.info("Detectado sistema operativo Windows.");
            LOG.debug("Salimos de firmarPades.");
            return signPadesWindows(pdf, controller, false, null);
        } else {
            // Sistema operativo no soportado.
            LOG.error("Sistema Operativo no soportado para la firma CAdES");
            LOG.debug("Salimos de firmarPades.");
            return result;
        }
    }

    /**
     * This method is used in the case of pdf documents
     *
     * @param pdf
     * @param controller
     * @param esSoftware
     * @param signerUnity
     * @return
     */
    private static byte[] signPadesWindows(byte[] pdf, Controller controller, boolean esSoftware, SignerUnity signerUnity) {
        byte[] result = null;
        LOG.debug("Entramos en PAdESWindows.");


        // Recuperamos el proveedor.
        Provider provider = loadProvider(controller, esSoftware, null);

        // Creamos el keyStore.
        KeyStore ks = createKeyStore(controller, esSoftware, provider);

        // Enumeracion de alias de los certificados del keyStore.
        Enumeration<String> en = null;
        try {
            en = getAliases(ks);
        } catch (NullPointerException e) {
            LOG.error("Error NullPointerException en firmarPadesWindows");
        }
        //Si hay alias obtenemos los certificados validos para firmar
        if (en != null) {
            // Mostramos los certificados encontrados.
            LOG.info("Obtenemos los certificados del keyStore: ");
            int tipoOperacion = 0;
            // Operation type 0 is passed to the filter.
            List<SignerUnity> certificatesToSign = SignerController.filterCertificates(controller, ks, en, false, tipoOperacion, true);

            AOSigner signer = new AOPDFSigner();

            // signerUnity comes in as null from signPdf, so dereferencing it here throws a
            // NullPointerException.
            Properties extraParams = createPAdESProperties(signerUnity.getCertificate(), controller.getParametros());

            try {
                // The private key and the chain both come from the signerUnity argument.
                result = signer.sign(pdf, "SHA256withRSA", signerUnity.getPrivateKey(), signerUnity.getCertificateChain(), extraParams);
            } catch (AOException e) {
                LOG.error("Error durante la firma del documento principal.", e);
            } catch (IOException e) {
                LOG.error("Error de lectura/escritura durante la firma del documento principal,", e);
            }
            LOG.info("GENERADA FIRMA MAC PADES LIBRERÍAS AFIRMA");
        }
        return result;
    }

    /**
     *
     * Method used to filter the signable certificates.
     *
     * @param controller
     * @param ks
     * @param en
     * @return
     */
    public static List<SignerUnity> getSignableCertificates(Controller controller, KeyStore ks, Enumeration<String> en) {

        List<SignerUnity> array = new ArrayList<SignerUnity>();

        while (en.hasMoreElements()) {
            SignerUnity signUnities = new SignerUnity();
            String aliasKey = en.nextElement();
            LOG.info("Alias: " + aliasKey);
            X509Certificate c = null;
            boolean[] usage = null;
            try {
                c = (X509Certificate) ks.getCertificate(aliasKey);
            } catch (KeyStoreException e) {
                LOG.error("Se ha producido un error al extraer los datos del certificado.", e);
            }
            if (c != null) {
                usage = c.getKeyUsage();

                // The certificate's toString text, not the alias, is searched for the logged-in
                // DNI.
                if (isSignatureCertificate(controller.getParametros().getDniLogado(), c.toString(), usage) || CertificateUtils.isPseudonimo(c)) {
                    LOG.info(aliasKey + " es adecuado para realizar una firma digital.");
                    attachPrivateKey(ks, aliasKey, signUnities);
                    attachCertificateChain(ks, aliasKey, signUnities);
                    signUnities.setAlias(aliasKey);
                    signUnities.setCertificate(c);
                    if (signUnities.isComplete()) {
                        array.add(signUnities);
                    }
                }
            }
        }
        return array;
    }

    /**
     * Attach the certificate chain to certificate to a 'signUnities' object.
     *
     * @param ks
     * @param aliasKey
     * @param signUnities
     */
    private static void attachCertificateChain(KeyStore ks, String aliasKey,
            SignerUnity signUnities) {
        try {
            signUnities.setCertificateChain(ks.getCertificateChain(aliasKey));
        } catch (KeyStoreException e) {
            LOG.error("Error al recuperar la cadena de certificacion del keyStore.", e);
        }
    }

    /**
     * Attach the privateKey to a 'signUnities' object.
     *
     * @param ks
     * @param aliasKey
     * @param signUnities
     */
    private static void attachPrivateKey(KeyStore ks, String aliasKey,
            SignerUnity signUnities) {


        try {
            // A null password is passed; for PKCS#11 and Windows stores, access is governed by the
            // session or OS, not by a key password.
            signUnities.setPrivateKey((PrivateKey) ks.getKey(aliasKey, null));
        } catch (UnrecoverableKeyException e) {
            LOG.error("No se pudo recuperar la clave privada del keyStore.", e);

        } catch (KeyStoreException e) {
            LOG.error("Error al recuperar la clave privada del keyStore.", e);

        } catch (NoSuchAlgorithmException e) {
            LOG.error("El algoritmo para recuperar la clave privada no esta soportado.", e);

        }
    }

    /**
     * usage[0] is digitalSignature and usage[1] is nonRepudiation in the X.509 KeyUsage bits.
     * getKeyUsage returns null when the extension is absent, and such a certificate is not accepted here.
     */
    private static boolean isSignatureCertificate(String dniLogado, String aliasKey, boolean[] usage) {

        return usage != null && (usage[1] || usage[0]) && aliasKey.contains(dniLogado);

    }

    /**
     * Tries to obtain al aliases of a KeyStore.
     *
     * @param ks
     * @return
     */
    public static Enumeration<String> getAliases(KeyStore ks) {

        try {
            // Enumeracion de alias de los certificados del keyStore.
            if (ks != null) {
                // A null store gives null instead of an exception; callers check for null.
                return ks.aliases();
            } else {
                return null; //Devuelvo null si el KeyStore es null
            }
        } catch (KeyStoreException e) {
            LOG.error("Excepcion en el KeyStore al intentar extraer los alias de los certificados almacenados.", e);
            SimpleSwingBrowser.showError("Se ha producido un error al obtener los alias del almacen de certificados.");
            return null;
        }

    }

    /**
     * Generamos el keyStore con el proveedor obtenido anteriormente.
     * Generalmente los keyStores son de tipo PKCS12 y KeyStore.getInstance();
     * Pero como en este caso tenemos de proveedor a PKCS11 entonces usamos
     * KeyStore.Builder,
     * que funciona de forma similar a KeyStore.
     * Sobre un objeto KeyStore.Builder se peude llamar a getKeyStore,
     * y de esta manera obtenemos un objeto KeyStore.
     *
     * @param controller
     * @param esSoftware
     * @param provider
     *
     */
    public static KeyStore createKeyStore(Controller controller, boolean esSoftware, Provider provider) {
        KeyStore ks = null;
        int errores = 0;

        if (CertificateUtils.isTifProviderLoaded())
        {
            // Clears the processing indicator before any PIN prompt the callback handler may show.
            controller.procesando(Boolean.FALSE);
        }
        // Tries up to 4 times. A null store is returned if every attempt fails, and callers must
        // handle that.
        while (ks == null && errores < 4) {
            if (esSoftware) {
                ks = createWindowsKeyStore(provider);
                if (ks == null) {
                    errores++;
                }
            } else {
                PasswordCallbackHandler callback = new PasswordCallbackHandler(controller);
                KeyStore.CallbackHandlerProtection chp = new KeyStore.CallbackHandlerProtection(callback);
                // Builder with a callback protection, so the PIN is requested interactively
                // through PasswordCallbackHandler instead of being passed as a fixed password.
                KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS11", provider, chp);
                try {
                    ks = builder.getKeyStore();
                } catch (KeyStoreException e) {
                    LOG.error("Error generando el keyStore.", e);
                    try {
                        if (controller.getModel().getPkcs11() != null) {
                            // Queries token info after a failure; the result is discarded, and
                            // only PKCS11 errors are logged.
                            controller.getModel().getPkcs11().C_GetTokenInfo(controller.getModel().getSlotId());
                        }
                    } catch (PKCS11Exception e1) {
                        LOG.error("Error obteniendo informacion del token " + controller.getModel().getSlotId(), e1);
                    }
                    errores++;
                } catch (ProviderException e) {
                    LOG.error("Error generando el keyStore, en el proveedor de certificados.", e);
                    try {
                        if (controller.getModel().getPkcs11() != null) {
                            controller.getModel().getPkcs11().C_GetTokenInfo(controller.getModel().getSlotId());
                        }
                    } catch (PKCS11Exception e1) {
                        LOG.error("Error obteniendo informacion del token " + controller.getModel().getSlotId(), e1);
                    }
                    errores++;
                }
            }
        }
        LOG.info("Creado KeyStore.");
        return ks;
    }

    private static KeyStore createWindowsKeyStore(Provider provider) {
        KeyStore ks = null;
        try {
            // Windows-MY is the current user's personal store; load(null, null) opens it without a
            // file or password.
            ks = KeyStore.getInstance("Windows-MY", provider);
            // Cargamos el keyStore.
            ks.load(null, null);

            return ks;
        } catch (KeyStoreException e) {
            LOG.error("Error generando el keyStore.", e);
            return null;
        } catch (ProviderException e) {
            LOG.error("Error generando el keyStore, en el proveedor de certificados.", e);
            return null;
        } catch (NoSuchAlgorithmException e) {
            LOG.error("Error generando el keyStore, no existe el algoritmo indicado en el almacen de certificados.", e);
            return null;
        } catch (CertificateException e) {
            LOG.error("Error generando el keyStore, no es posible recoperar los certificados.", e);
            return null;
        } catch (IOException e) {
            LOG.error("Error generando el keyStore de entrada/salida, en el proveedor de certificados.", e);
            return null;
        }
    }

    /**
     * Load the provider to use for the certificates and smart cards related
     * operations.
     *
     * @param controller
     * @param esSoftware
     * @param driver Configuracion del driver; su segunda linea indica la libreria nativa.
     * @return Proveedor de certificados y smart cards.
     */
    public static Provider loadProvider(Controller controller, boolean esSoftware, String driver) {
        LOG.debug("Se va a obtener el proveedor de certificados.");
        // Recuperamos el proveedor.
        Provider provider = controller.getProvider(esSoftware, driver);
        if (provider != null) {
            LOG.info("Se va a cargar el proveedor." + provider.getName());
            // Inicializamos la biblioteca PKCS11 y abrimos sesion en el primer slot.
            try {
                // The driver's second line must have the form "library = <path>"; the prefix
                // length is cut off to get the native library path. A shorter driver throws
                // here; without a driver this step is skipped.
                if (driver != null) {
                    controller.getModel().setPkcs11(PKCS11.getInstance(
                        driver.split("\n")[1].substring("library = ".length()),
                        "C_GetFunctionList", null, false));
                }
                if (driver != null && controller.getModel().getPkcs11() != null) {
                    long[] slotList = controller.getModel().getPkcs11().C_GetSlotList(true);
                    long sessionhandle = 0;
                    if (slotList != null && slotList.length > 0) {
                        // Opens a session on the first slot with a token present; flag 4 is
                        // CKF_SERIAL_SESSION. Handle 0 means no session was opened.
                        sessionhandle = controller.getModel().getPkcs11().C_OpenSession(slotList[0], 4, null, null);
                        controller.getModel().setSessionHandle(sessionhandle);
                        controller.getModel().setSlotId(slotList[0]);
                    }
                }
            } catch (IOException e) {
                LOG.error("Fallo de entrada salida de datos.", e);
            } catch (PKCS11Exception e) {
                LOG.error("Fallo de proveedor PKCS11.", e);
            }
            try {
                // Removing first makes re-adding work, since addProvider ignores a name that is
                // already registered.
                Security.removeProvider(provider.getName());
                Security.addProvider(provider);
                if (provider != null
                        && (provider.getName().equals("SunPKCS11-DRIVER-Windows-TIF-version-64bits-JVM-64bits")
                        || provider.getName().equals("SunPKCS11-DRIVER-Windows-TIF-version-32bits"))) {
                    provider.setProperty("lib", driver.split("\n")[1].substring("library = ".length()));
                }
                // Appends on every load, so a name can appear more than once.
                loadedProviders.add(provider.getName());

            } catch (NullPointerException e) {
                LOG.error("El proveedor a cargar es nulo."
                        + " esSoftware:" + esSoftware + " driver: " + driver, e);
                return null;
            }
            logProviderLoad(provider.getName(), driver == null ? new String[0] : driver.split("\n"));
        }
        return provider;
    }

    /**
     * Gets info about the provider loaded and its properties.
     *
     * @param providerName
     * @param providerPath
     */
    private static void logProviderLoad(String providerName,
            String[] providerPath) {

        if (providerName.equals("SunMSCAPI")) {
            LOG.printf(Level.INFO, "Proveedor de Windows [" + providerName + "] cargado para el login del usuario.");
        } else {
            if (System.getProperty("os.name").toLowerCase().contains("windows")) {
                LOG.printf(Level.INFO, "Dll del proveedor [" + providerName + "] cargada con las siguientes propiedades"
                        + " para realizar la firma del documento.%nPropiedades: %n-->" + Arrays.toString(providerPath));
            } else {
                LOG.printf(Level.INFO, "Dll del proveedor [" + providerName + "] cargada con las siguientes propiedades.%nPropiedades: %n-->" + Arrays.toString(providerPath));
            }
        }
    }

    /**
     * Close the token.
     *
     * @param controller
     */
    public static void closeToken(Controller controller) {
        // This token-info query also discards its result.
        if (controller.getModel().getPkcs11() != null) {
            try {
                controller.getModel().getPkcs11().C_GetTokenInfo(controller.getModel().getSlotId());
            } catch (PKCS11Exception e1) {
                LOG.error("Error en PKCS11 token: ", e1);
            }
        }
        // Logs out before closing the session; a handle of 0 means no session to close.
        if (controller.getModel().getPkcs11() != null && controller.getModel().getSessionHandle() != 0) {
            try {
                controller.getModel().getPkcs11().C_Logout(controller.getModel().getSessionHandle());
                controller.getModel().getPkcs11().C_CloseSession(controller.getModel().getSessionHandle());
            } catch (PKCS11Exception e) {
                LOG.error("Error en PKCS11: ", e);
            }
        }
        removePkcs11Providers();
        Runtime.getRuntime().gc();
        LOG.info("Salimos de 'borrarProveedores'.");
    }

    /**
     * Borra del java.security los proveedores de PKCS11.
     */
    public static void removePkcs11Providers() {
        LOG.info("Entramos en 'borrarProveedores'.");
        for (Provider p : Security.getProviders()) {
            // Removes every provider whose name contains PKCS11, not only those this class added.
            if (p.getName().contains("PKCS11")) {
                Security.removeProvider(p.getName());
                LOG.info("Se ha borrado el proveeedor: " + p.getName());
                p.clear();
            }
        }
        Runtime.getRuntime().gc();
        LOG.info("Salimos de 'borrarProveedores'.");
    }

    /**
     * Realiza una firma PAdES para Mac OS.
     *
     * @return Documento firmado.
     */
    private static byte[] signPadesMac(byte[] pdf, Controller controller) {
        byte[] result = null;
        LOG.debug("Entramos en PAdESMac.");

        // Recuperamos el proveedor.
        Provider provider = controller.getProvider(false, null);
        LOG.debug("Se va a cargar el proveedor.");
        Security.addProvider(provider);
        LOG.info("Proveedor cargado.");

        // Creamos el keyStore.
        KeyStore ks = null;

        // The provider is null, so the Builder picks the first installed provider that supports
        // PKCS11.
        ks = createMacKeyStore(controller);

        LOG.info("Creado KeyStore.");

        // Enumeracion de alias de los certificados del keyStore.
        Enumeration<String> en = null;

        try {
            if (ks != null) {
                en = ks.aliases();
            }
        } catch (KeyStoreException e) {
            controller.disablePantallaProgreso();
            LOG.error("Error obteniendo los alias de los certificados en el keyStore.", e);
        }
        PrivateKey key = null;
        Certificate[] chain = null;
        Certificate certificate = null;

        LOG.info("Certificados en el keyStore: ");

        // Buscamos el primer certificado valido para la firma digital.
        if (en != null) {
            while (en.hasMoreElements()) {
                String aliasKey = en.nextElement();
                LOG.info("Alias: " + aliasKey);

                X509Certificate c = null;
                boolean[] usage = null;

                try {
                    c = (X509Certificate) ks.getCertificate(aliasKey);
                    // A null certificate throws a NullPointerException, which is not caught here.
                    usage = c.getKeyUsage();
                } catch (KeyStoreException e) {
                    controller.disablePantallaProgreso();
                    LOG.error("Se ha producido un error al extraer los datos del certificado.", e);
                }
                // Only the digitalSignature bit is accepted here, and the DNI is matched against
                // the alias itself.
                if (usage != null && usage[0] && aliasKey.contains(controller.getParametros().getDniLogado())) {
                    LOG.info(aliasKey + " es adecuado para realizar una firma digital.");
                    key = fetchPrivateKey(ks, aliasKey, controller);
                    chain = fetchCertificateChain(ks, aliasKey, controller);
                    certificate = c;
                    break;
                }
            }

            // Runs even when no alias matched, which passes a null key, chain and certificate to
            // the signer.
            result = signPdfWithKey(pdf, key, chain, controller, certificate);
        }
        return result;
    }

    private static byte[] signPdfWithKey(byte[] pdf, PrivateKey key, Certificate[] chain, Controller controller,
            Certificate certificate) {
        AOSigner signer = new AOPDFSigner();
        Properties extraParams = createPAdESProperties(certificate, controller.getParametros());
        byte[] result = null;
        try {
            result = signer.sign(pdf, "SHA256withRSA", key, chain, extraParams);
        } catch (AOException e) {
            controller.disablePantallaProgreso();
            LOG.error("Error durante la firma del documento principal.", e);
        } catch (IOException e) {
            controller.disablePantallaProgreso();
            LOG.error("Error de lectura/escritura durante la firma del documento principal,", e);
        }
        LOG.info("GENERADA FIRMA MAC PADES LIBRERÍAS AFIRMA");
        return result;
    }

    private static Certificate[] fetchCertificateChain(KeyStore ks, String aliasKey, Controller controller) {
        Certificate[] chain = null;

        try {
            chain = ks.getCertificateChain(aliasKey);
        } catch (KeyStoreException e) {
            controller.disablePantallaProgreso();
            LOG.error("Error al recuperar la cadena de certificacion del keyStore.", e);
        }
        return chain;
    }

    private static KeyStore createMacKeyStore(Controller controller) {

        PasswordCallbackHandler callback = new PasswordCallbackHandler(controller);
        KeyStore.CallbackHandlerProtection chp = new KeyStore.CallbackHandlerProtection(callback);
        KeyStore.Builder builder = KeyStore.Builder.newInstance("PKCS11", null, chp);
        KeyStore ks = null;
        try {
            ks = builder.getKeyStore();
        } catch (KeyStoreException e) {
            controller.disablePantallaProgreso();
            LOG.error("Error generando el keyStore.", e);
        } catch (ProviderException e) {
            LOG.error("Error generando el keyStore, en el proveedor de certificados.", e);
            controller.disablePantallaProgreso();
        }
        return ks;
    }

    private static PrivateKey fetchPrivateKey(KeyStore ks, String aliasKey,
            Controller controller) {
        PrivateKey key = null;

        // Recuperamos la clave privada.
        try {
            key = (PrivateKey) ks.getKey(aliasKey, null);

        } catch (UnrecoverableKeyException e) {
            controller.disablePantallaProgreso();
            LOG.error("No se pudo recuperar la clave privada del keyStore.", e);

        } catch (KeyStoreException e) {
            controller.disablePantallaProgreso();
            LOG.error("Error al recuperar la clave privada del keyStore.", e);

        } catch (NoSuchAlgorithmException e) {
            controller.disablePantallaProgreso();
            LOG.error("El algoritmo para recuperar la clave privada no esta soportado.", e);

        }
        return key;
    }

    /**
     * Carga las propiedades necesarias para la firma.
     *
     * @return Propiedades cargadas.
     */
    private static Properties createCAdESProperties() {

        Properties p = new Properties();

        // Indicamos que firmamos de forma explicita.
        p.put("mode", "explicit");

        // Formato.
        p.put("format", "CAdES");

        // Algoritmo del hash precalculado.
        p.setProperty("precalculatedHashAlgorithm", "SHA-256");

        // Identificador de la politica de firma.
        String policyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        p.setProperty("policyIdentifier", policyIdentifier);

        // Realizamos el hash del OID de la politica para incluirlo mas adelante.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            LOG.error("Exception NoSuchAlgoritmException de cargarPropiedadesFirma2", e);
        }
        if (digest != null) {
            // The digest covers the OID's text bytes in the platform charset, not its DER
            // encoding.
            digest.update(policyIdentifier.getBytes());
            p.setProperty("policyIdentifierHash", Base64.encodeBase64String(digest.digest()));
            p.setProperty("policyIdentifierHashAlgorithm", "SHA-256");
            digest.reset();
        }

        return p;
    }

    private static Properties createPAdESProperties(Certificate certificate, BeanParametros parametros) {
        Properties extraParams = new Properties();

        // Indicamos datos del formato PDF y que se va a firmar de forma implicita
        extraParams.setProperty("format", "Adobe PDF");
        extraParams.setProperty("mode", "implicit");
        // Lets the PDF be signed even if it already holds signatures the library does not
        // recognise.
        extraParams.setProperty("allowCosigningUnregisteredSignatures", "true");
        // Especificamos el formato de firma de la firma CAdES a incrustar en el PDF
        extraParams.setProperty("signatureSubFilter", "ETSI.CAdES.detached");
        setVisualProperties(extraParams, certificate, parametros);

        // Especificacion de la politica de firma.
        String policyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        extraParams.setProperty("policyIdentifier", policyIdentifier);

        // Realizamos el hash del OID de la politica para incluirlo mas adelante.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            LOG.error("Algoritmo de la firma no encontrado.");
        }
        if (digest != null) {
            digest.update(policyIdentifier.getBytes());
            extraParams.setProperty("policyIdentifierHash", Base64.encodeBase64String(digest.digest()));
            digest.reset();
        }
        // This is set even when the hash was not computed, unlike the CAdES path.
        extraParams.setProperty("policyIdentifierHashAlgorithm", "SHA-256");

        return extraParams;
    }

    /**
     * Signs a pdf based on a given signer(cert-user).
     *
     * @param fichero
     * @param signerUnity
     * @param parametros
     * @return
     */
    public static byte[] signPadesWithSigner(byte[] fichero, SignerUnity signerUnity, BeanParametros parametros) {
        AOSigner signer = new AOPDFSigner();

        Properties extraParams = createPAdESProperties(signerUnity.getCertificate(), parametros);

        byte[] result = null;
        try {
            result = signer.sign(fichero, "SHA256withRSA", signerUnity.getPrivateKey(), signerUnity.getCertificateChain(), extraParams);
        } catch (AOException e) {
            LOG.error("Error durante la firma del documento principal.", e);
        } catch (IOException e) {
            LOG.error("Error de lectura/escritura durante la firma del documento principal,", e);
        }
        LOG.info("GENERADA FIRMA MAC PADES LIBRERÍAS AFIRMA");
        return result;
    }

    /**
     * Firma el fichero en PAdES si typeSign es 0 y en CAdES en otro caso.
     *
     * @param fichero
     * @param signerUnity
     * @param typeSign
     * @param parametros
     * @return
     */
    public static byte[] signDocument(byte[] fichero, SignerUnity signerUnity, int typeSign, BeanParametros parametros) {
        // 0 selects PAdES; any other value, negatives included, selects CAdES.
        if (typeSign == 0) {
            return signPadesWithSigner(fichero, signerUnity, parametros);
        } else {
            return signCades(fichero, signerUnity);
        }
    }

    private static byte[] signCades(byte[] fichero, SignerUnity signerUnity) {
        AOSigner signer = new AOCAdESSigner();

        Properties extraParams = createCAdESProperties();

        byte[] result = null;
        try {
            result = signer.sign(fichero, "SHA256withRSA", signerUnity.getPrivateKey(), signerUnity.getCertificateChain(), extraParams);
        } catch (AOException e) {
            LOG.error("Error durante la firma del documento principal.", e);
        } catch (IOException e) {
            LOG.error("Error de lectura/escritura durante la firma del documento principal,", e);
        }
        LOG.info("GENERADA FIRMA MAC PADES LIBRERÍAS AFIRMA");
        return result;
    }

    /**
     * Carga las propiedades para la visualizacion de la firma en el documento.
     *
     * @param extraParams
     */
    private static void setVisualProperties(Properties extraParams, Certificate certificate, BeanParametros parametros) {
        try {
            // No visible stamp when the visibility setting equals AppConfig.INTEGER_TWO or the
            // certificate is exempt. A null setting means visible.
            if ((parametros.getVisibleFirmaPades() == null
                    || !parametros.getVisibleFirmaPades().equals(AppConfig.INTEGER_TWO))
                    && !CertificateUtils.isPseudonimo(CertificateUtil.convertToX509(certificate))) {
                // Posicion de la firma en la hoja
                extraParams.setProperty("signaturePositionOnPageLowerLeftX", "5");
                extraParams.setProperty("signaturePositionOnPageLowerLeftY", "0");
                extraParams.setProperty("signaturePositionOnPageUpperRightX", "300");
                extraParams.setProperty("signaturePositionOnPageUpperRightY", "60");

                // Texto de la firma
                extraParams.setProperty("layer2FontSize", "9");
                extraParams.setProperty("layer2FontFamily", "0");
                extraParams.setProperty("layer2FontStyle", "0");
                extraParams.setProperty("layer2FontColor", "black");
                extraParams.setProperty("signaturePage", "1");
                extraParams.setProperty("layer2Text", parametros.getTextoFirmaPades());
            }
        } catch (Exception e) {
            LOG.error("Error cargarPropiedadesVisualizacionFirma ", e);
        }
    }
}
