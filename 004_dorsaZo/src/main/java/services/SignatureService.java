package services;

import com.quarenia.asf.websigner.bl.core.WebSignerApplet;
import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner64.bl.util.Util;
import com.quarenia.asf.websigner64.bl.util.sign.pdf.SignatureAppearance;

import controller.Controller;

import es.gob.afirma.core.AOException;
import es.gob.afirma.core.signers.AOSigner;
import es.gob.afirma.signers.cades.AOCAdESSigner;
import es.gob.afirma.signers.pades.AOPDFSigner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import dorsaZo.src.auth.PasswordCallbackHandler;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificates.CertificateKey;
import dorsaZo.src.exceptions.CertificateHardwareException;

import model.beans.BeanParametros;
import model.beans.CertificateBean;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Instances differ only in their BeanParametros and their two caches. The signer, its initialized
 * flag and the Controller are static, so creating another instance neither restarts the signer nor
 * gives it a separate session.
 */
public class SignatureService
{

    /**
     * Always passed as the second argument of getInfoByIndex in this class. The first argument is
     * a certificate index, normally element 0 of a row returned by getCertificates.
     */
    public static final String DEFAULT_INDEX = "Default";

    /**
     * Counts extra attempts, not total attempts. A lookup started with 5 recurses with 4, 3, 2, 1
     * and 0, so it searches up to six times before returning null. getHardwareCertificates also
     * uses this value to compute the attempt number it logs.
     */
    public static final int RETRY_COUNT = 5;

    private static final Logger LOG = LogManager.getLogger( SignatureService.class );

    /**
     * Indica si el webSigner ha sido inicalizado.
     */
    private static boolean initialized = false;

    /**
     * Objeto instancia del webSigner.
     */
    private static WebSignerApplet webSigner = null;

    /**
     * Cache de certificados por sujeto.
     */
    private Map<String, String[]> certificateCache = new ConcurrentHashMap<>();

    /**
     * Cache de certificados por numero de serie.
     */
    private Map<String, String[]> serialCache = new ConcurrentHashMap<>();

    /**
     * Supplies the configured module names (getCspMozilla, getCspIe) for hardware searches and the
     * visible-signature flag printed by logSignatureAppearance. Null checks on it exist only in
     * the Windows branches of getCertificates, findCertificate and getHardwareCertificates, and in
     * logSignatureAppearance.
     */
    private BeanParametros params;

    /**
     * Static, so the most recent two-argument constructor decides which Controller every instance
     * and both static PKCS#11 methods pass to PasswordCallbackHandler. It stays null until such a
     * constructor runs.
     */
    private static Controller controller;

    public SignatureService( BeanParametros parametros, Controller c )
    {
        params = parametros;
        // Overwrites the shared value for every existing instance, not just for this one.
        controller = c;
    }

    /**
     * Leaves the static controller as an earlier two-argument constructor set it, or null if none
     * ran. In this class the controller is read only when the PKCS#11 methods build their PIN
     * callback.
     */
    public SignatureService( BeanParametros parametros )
    {
        params = parametros;
    }

    /**
     * Inicializa el webSigner
     */
    private static void init()
    {
        LOG.debug( "WebSignerInicializado: " + initialized );
        // Makes init idempotent: once a WebSignerApplet has been built and started, later calls do
        // nothing until finish resets the flag. Both init helpers return true whenever they return
        // at all, so a failed start shows up only as an exception propagating out of init to the
        // lookup that called it.
        if ( !initialized )
        {
            // Platform choice by os.name. A name starting with "Mac OS X", and any name containing
            // the lowercase substrings nix, nux or aix, gets the Mozilla-style setup; every other
            // name gets the Windows setup. For example "Linux" contains "nux" and goes to
            // initMozilla, while "Windows 11" contains none of them and goes to initWindows. The
            // hardware lookups repeat the same test to pick their module lists.
            String osName = System.getProperty( "os.name" );
            if ( osName.startsWith( "Mac OS X" ) )
            {
                initialized = initMozilla();
            }
            else if ( ( osName.indexOf( "nix" ) < 0 ) && ( osName.indexOf( "nux" ) < 0 ) && ( osName.indexOf( "aix" ) < 0 ) )
            {
                initialized = initWindows();
            }
            else
            {
                initialized = initMozilla();
            }
        }
    }

    /**
     * Finaliza el webSigner
     */
    private static void finish()
    {
        LOG.debug( "WebSignerInicializado: " + initialized );
        // Only a started signer is cleared and stopped; the flag is reset either way, so the next
        // lookup builds a fresh WebSignerApplet through init. The per-instance subject and serial
        // caches are not touched, so rows cached before a shutdown are still returned afterwards
        // without contacting the new signer.
        if ( initialized )
        {
            webSigner.clearCas();
            webSigner.clearSelectedCertificates();
            webSigner.clearModules();
            webSigner.clearArrIdsToReplace();
            webSigner.clearPatterns();
            webSigner.clearPostalAddresses();
            webSigner.clearRestrictions();
            webSigner.clearTransforms();
            webSigner.clearTransformsParams();
            webSigner.stop();
        }
        initialized = false;
        LOG.debug( "WebSignerFinalizado: " + !initialized );
    }

    /**
     * Inicializa el webSigner si es un sistema operativo windows
     */
    private static boolean initWindows()
    {
        // Registers Bouncy Castle before the signer is created. Security.addProvider returns -1
        // and changes nothing when a provider of that name is already installed, so re-running
        // init after shutdown does not stack copies.
        Security.addProvider( new BouncyCastleProvider() );
        webSigner = new WebSignerApplet();
        // The map handed to CoreParameters.createWindowsParams holds a key store type code, a
        // navigator identifier and the class name of a UI implementation without graphics. All of
        // them are fixed strings and none comes from params.
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put( "PARAM_KEYSTORETYPE", Integer.toString( 3 ) );
        parameters.put( "NAVIGATORINFO", "IEXPLORER" );
        parameters.put( "websigner.ui.services.impl.class", "com.quarenia.asf.websigner64.nographic.WebSignerNoGraphicServicesImpl" );
        CoreParameters coreParameters = CoreParameters.createWindowsParams( parameters );
        webSigner.setImplementationParameters( coreParameters );
        // init is called before initWebSigner, the same order as in initMozilla. An exception from
        // either call leaves initialized false, so the next lookup tries the whole setup again
        // with a new WebSignerApplet.
        webSigner.init();
        webSigner.initWebSigner();
        LOG.debug( "El websignerAppletImpl se esta inicializando en windows" );
        return true;
    }

    /**
     * Inicializa el webSigner si es mac o unix/linux
     */
    private static boolean initMozilla()
    {
        // Unlike initWindows, this adds no Bouncy Castle provider and builds no parameter map;
        // CoreParameters.createMozillaParams supplies the whole configuration.
        webSigner = new WebSignerApplet();
        CoreParameters coreParameters = CoreParameters.createMozillaParams();
        webSigner.setImplementationParameters( coreParameters );
        webSigner.init();
        webSigner.initWebSigner();
        LOG.debug( "El websignerAppletImpl se esta inicializando en mozilla" );
        return true;
    }

    /**
     * Devuelve True si existe el certificado especificado, enc aso contrario devuelve False
     *
     * @param issuerStr       dato identificador del emisor.
     * @param serialnumberStr dato identificador el numero de serie.
     * @return true o false
     */
    public boolean hasCertificate( String issuerStr, String serialnumberStr )
    {
        // "AMBOS" is not "HARD", so the lookup takes the software path without a module list. In
        // every lookup method of this class, any value other than exactly "HARD" behaves this way.
        return hasCertificateOn( issuerStr, serialnumberStr, "AMBOS" );
    }

    /**
     * Devuelve True si existe el certificado especificado, enc aso contrario devuelve False
     *
     * @param issuerStr       dato identificador del emisor.
     * @param serialnumberStr dato identificador el numero de serie.
     * @param cspHardware     parametro donde CSP es un certificado en software HARD es un certificado en hardware y AMBOS son los dos.
     * @return true o false
     */
    public boolean hasCertificateOn( final String issuerStr, final String serialnumberStr, final String cspHardware )
    {
        // findCertificate searches up to RETRY_COUNT + 1 times with two-second pauses, so a
        // negative answer can take about ten seconds. A positive answer is cached by serial, and
        // later calls for the same serial return at once.
        boolean valueTrueToReturn = true;
        boolean valueFalseToReturn = false;
        return null != findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT ) ? valueTrueToReturn : valueFalseToReturn;
    }

    /**
     * Devuelve una lista con los certificados disponibles para el usuario.
     */
    public String[][] getCertificates() throws Throwable
    {
        // Equivalent to getCertificates("AMBOS"), which is the path without a module list.
        return getCertificates( "AMBOS" );
    }

    /**
     * Devuelve una lista con los certificados disponibles para el usuario.
     *
     * @param cspHardware hardware software or both
     * @throws Throwable
     */
    public String[][] getCertificates( String cspHardware ) throws Throwable
    {
        LOG.debug( "Busca certificado con " + cspHardware );
        // The flag is static, so a signer already started by another instance is reused rather
        // than rebuilt.
        if ( !initialized )
        {
            this.init();
        }
        // The filter arguments are fixed: no CA filtering, CA and restriction arrays holding one
        // empty string, "PRI", and only unexpired certificates. Between lookup methods only the
        // module list and the field selector change. The debug lines below print these values so
        // that a call can be reproduced from the log.
        String[][] certificados = null;
        String[] arrModule = null;
        boolean bFilterCAs = false;
        String[] arrCAs = new String[] { "" };
        String[] arrRestrictions1 = new String[] { "" };
        String[] arrRestrictions2 = new String[] { "" };
        String sOnlyWithPrivateKey = "PRI";
        boolean bOnlyNotExpired = true;
        String sCertificateField = Util.CERTIFICATE_SUBJECT;

        LOG.debug( "bFilterCAs: " + bFilterCAs );
        LOG.debug( "arrayCAs: " + Arrays.toString( arrCAs ) );
        LOG.debug( "arrRestrictions_1: " + Arrays.toString( arrRestrictions1 ) );
        LOG.debug( "arrRestrictions_2: " + Arrays.toString( arrRestrictions2 ) );
        LOG.debug( "sOnlyWithPrivatekey: " + sOnlyWithPrivateKey );
        LOG.debug( "bOnlyNotExpired:  " + bOnlyNotExpired );
        LOG.debug( "sCertificateField : " + sCertificateField );

        // Only "HARD" builds a module list and uses the nine-argument getCertificates. Any other
        // value, "AMBOS" included, uses the eight-argument overload, which takes no module list.
        if ( "HARD".equals( cspHardware ) )
        {
            LOG.debug( "Buscando certificado Hardware" );
            String osName = System.getProperty( "os.name" );
            if ( osName.startsWith( "Mac OS X" ) )
            {
                // Module list: the name from CertificateUtils.getProviderModuloP11Name always
                // comes first. It is followed by the configured names split on "~", or by a
                // built-in default list when the configured value is empty or the literal text
                // "null". For example a configured value "A~B" yields {p11Name, "A", "B"}.
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            else if ( ( osName.indexOf( "nix" ) < 0 ) && ( osName.indexOf( "nux" ) < 0 ) && ( osName.indexOf( "aix" ) < 0 ) )
            {
                // On Windows the params null check selects between the configured list and a
                // built-in list. The list used when params is null has one more entry at its end
                // than the default used when params is present but unset.
                if ( params != null )
                {
                    arrModule = ( !params.getCspIe().isEmpty() && !params.getCspIe().equals( "null" )
                            ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspIe() ).split( "~" )
                            : ( CertificateUtils.getProviderModuloP11Name() + "~"
                                    + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider" )
                                            .split( "~" ) );
                }
                else
                {
                    arrModule = ( CertificateUtils.getProviderModuloP11Name() + "~"
                            + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider~Microsoft Base Smart Card Crypto Provider" )
                                    .split( "~" );
                }
            }
            else
            {
                // Other Unix-like systems reuse the Mac branch's configuration source and default
                // list.
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            LOG.debug( "arrModule : " + Arrays.toString( arrModule ) );
            try
            {
                LOG.debug( "llamada a asf.getCertificates()" );
                // The nine-argument overload takes the module list last; the null before it is the
                // field-part filter, which is left unset here.
                certificados = webSigner.getCertificates( bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                        bOnlyNotExpired, sCertificateField, null, arrModule );
            }
            catch ( OutOfMemoryError oe )
            {
                // OutOfMemoryError and SignatureException are logged and rethrown. Any other
                // Throwable is only logged, which leaves certificados null, so the caller gets
                // null rather than an exception.
                LOG.error( "Error outOfMemory obtenerCertificado", oe );
                throw oe;
            }
            catch ( SignatureException se )
            {
                LOG.error( "Error WebSigner obtenerCertificado", se );
                throw se;
            }
            catch ( Throwable e )
            {
                String msg = "Error al recuperar certificados hardware ";
                LOG.error( msg + e );
            }
        }
        else
        {
            LOG.debug( "Buscando certificados" );
            try
            {
                LOG.debug( "llamada a asf.getCertificates()" );
                certificados = webSigner.getCertificates( bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                        bOnlyNotExpired, sCertificateField, null );
            }
            catch ( OutOfMemoryError oe )
            {
                LOG.error( "Error outOfMemory obtenerCertificado", oe );
                throw oe;
            }
            catch ( SignatureException se )
            {
                LOG.error( "Error WebSigner obtenerCertificado", se );
                throw se;
            }
            catch ( Throwable e )
            {
                String msg = "Error al recuperar certificados";
                LOG.error( msg, e );
            }
        }

        // Null when the signer returned null or failed with something other than the two rethrown
        // types. This method makes no retry, unlike findCertificate and getHardwareCertificates.
        return certificados;
    }

    /**
     * Busaca un certificado en la lista de los certificados disponibles para el usuario.
     *
     * @param certificadoBusqueda sujeto del certificado a buscar
     * @return datos del certificado o null si no se encuentra
     */
    public String[] findCertificateBySubject( String certificadoBusqueda, String cspHardware, final int retryTimes )
    {
        String[] valueToReturn = null;
        LOG.debug( "Busca certificado con certificadoBusqueda " + certificadoBusqueda );
        LOG.debug( "Busca certificado con " + cspHardware );
        // Cache key normalisation turns every ", " into "," and upper-cases the result, so
        // "CN=Ana, O=Org" and "cn=ana,o=org" share the key "CN=ANA,O=ORG". A null subject fails
        // here with NullPointerException.
        if ( certificateCache.containsKey( certificadoBusqueda.replace( ", ", "," ).toUpperCase() ) )
        {
            LOG.debug( "Obtenido certificado[CertSubjectDN: " + certificadoBusqueda.replace( ", ", "," ).toUpperCase()
                    + "] de la cache" );
            return certificateCache.get( certificadoBusqueda.replace( ", ", "," ).toUpperCase() );
        }
        // The cache is consulted before init, so a hit is served even while the signer is shut
        // down. The returned row is the one stored when the subject was first found.
        if ( !initialized )
        {
            this.init();
        }
        // The same fixed filters as getCertificates, with the subject chosen as the field that
        // element 1 of each returned row is compared against below.
        String[][] certificados = null;
        String[] arrModule = null;
        boolean bFilterCAs = false;
        String[] arrCAs = new String[] { "" };
        String[] arrRestrictions1 = new String[] { "" };
        String[] arrRestrictions2 = new String[] { "" };
        String sOnlyWithPrivateKey = "PRI";
        boolean bOnlyNotExpired = true;
        String sCertificateField = Util.CERTIFICATE_SUBJECT;

        LOG.debug( "bFilterCAs:" + bFilterCAs );
        LOG.debug( "arrCAs: " + Arrays.toString( arrCAs ) );
        LOG.debug( "arrRestrictions1: " + Arrays.toString( arrRestrictions1 ) );
        LOG.debug( "arrRestrictions2: " + Arrays.toString( arrRestrictions2 ) );
        LOG.debug( "sOnlyWithPrivateKey: " + sOnlyWithPrivateKey );
        LOG.debug( "bOnlyNotExpired: " + bOnlyNotExpired );
        LOG.debug( "sCertificateField: " + sCertificateField );

        // Module lists are built as in getCertificates: configured names or a per-platform
        // default, always after the P11 module name.
        if ( "HARD".equals( cspHardware ) )
        {
            LOG.debug( "Buscando certificado Hardware " + certificadoBusqueda );
            String osName = System.getProperty( "os.name" );
            if ( osName.startsWith( "Mac OS X" ) )
            {
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            else if ( ( osName.indexOf( "nix" ) < 0 ) && ( osName.indexOf( "nux" ) < 0 ) && ( osName.indexOf( "aix" ) < 0 ) )
            {
                arrModule = ( !params.getCspIe().isEmpty() && !params.getCspIe().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspIe() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~"
                                + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider" )
                                        .split( "~" ) );
            }
            else
            {
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            LOG.debug( "arrayModule: " + Arrays.toString( arrModule ) );
            try
            {
                LOG.debug( "llamada a asf.getCertificates()" );
                certificados = webSigner.getCertificates( bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                        bOnlyNotExpired, sCertificateField, null, arrModule );
            }
            catch ( OutOfMemoryError oe )
            {
                // In this hardware branch, OutOfMemoryError and SignatureException are only logged
                // and not rethrown. The search then falls through to matching and retry with
                // certificados null.
                LOG.error( "Error outOfMemory obtenerCertificado", oe );
            }
            catch ( SignatureException se )
            {
                LOG.error( "Error WebSigner obtenerCertificado", se );
            }
            catch ( Throwable e )
            {
                String msg = "Error al recuperar certificados hardware";
                LOG.error( msg + e );
            }
        }
        else
        {
            LOG.debug( "Buscando certificado " + certificadoBusqueda );
            try
            {
                LOG.debug( "llamada a asf.getCertificates()" );
                certificados = webSigner.getCertificates( bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                        bOnlyNotExpired, sCertificateField, null );
            }
            catch ( OutOfMemoryError oe )
            {
                LOG.error( "Error outOfMemory obtenerCertificado", oe );
                // The software branch, by contrast, rethrows OutOfMemoryError.
                throw oe;
            }
            catch ( SignatureException se )
            {
                LOG.error( "Error WebSigner obtenerCertificado", se );
                // The SignatureException is rethrown into an inner catch that logs it again. It is
                // therefore logged twice and never leaves this method, and the search goes on to
                // the retry step.
                try
                {
                    throw se;
                }
                catch ( SignatureException e )
                {
                    LOG.error( "Error WebSigner obtenerCertificado", e );
                }
            }
            catch ( Throwable e )
            {
                String msg = "Error al recuperar certificados";
                LOG.error( msg + e );
            }
        }
        if ( certificados != null )
        {
            for ( String[] certificado : certificados )
            {
                // A row matches when its element 1, with ", " collapsed to ",", equals the
                // searched subject ignoring case. The first matching row is cached under the
                // normalised upper-case key and returned, so later duplicates are never seen.
                if ( certificado[1].replace( ", ", "," ).equalsIgnoreCase( certificadoBusqueda.replace( ", ", "," ) ) )
                {
                    LOG.debug( "Guardado certificado[CertSubjectDN: " + certificadoBusqueda.replace( ", ", "," ).toUpperCase() + "] en la cache" );
                    this.certificateCache.put( certificadoBusqueda.replace( ", ", "," ).toUpperCase(), certificado );
                    return certificado;
                }
            }
        }
        /** REINTENTO **/
        if ( retryTimes > 0 )
        {
            // Retries recurse with retryTimes - 1 and no pause between attempts, unlike the
            // two-second sleep in findCertificate. Starting at RETRY_COUNT gives at most six
            // searches, and each retry checks the cache again before repeating the full
            // certificate listing.
            LOG.debug( "Reintentando la busqueda del certificado[CertSubjectDN: " + certificadoBusqueda.replace( ", ", "," ).toUpperCase() + "]" );
            return this.findCertificateBySubject( certificadoBusqueda, cspHardware, ( retryTimes - 1 ) );
        }
        // Null is returned only when the attempt with retryTimes 0 also found no match.
        return valueToReturn;

    }

    /**
     * Busaca un certificado en la lista de los certificados disponibles para el usuario.
     *
     * @param issuerStr       emisor del certificado a buscar
     * @param serialnumberStr numero de serie de certificado a buscar
     * @param cspHardware     opcion de busqueda en software o hardware o ambos
     * @return datos del certificado o null si no se encuentra
     */
    public String[] findCertificate( String issuerStr, String serialnumberStr, String cspHardware, final int retryTimes )
    {
        String[] valueToReturn = null;
        LOG.debug( "Busca certificado con issuer[" + issuerStr + "] y serialnumber[" + serialnumberStr + "]" );
        LOG.debug( "Busca certificado con " + cspHardware );
        // The serial cache is keyed by the upper-cased serial alone, so issuerStr and cspHardware
        // play no part in it: a serial found once is returned for any issuer or search mode
        // afterwards. A null serial throws NullPointerException here.
        if ( serialCache.containsKey( serialnumberStr.toUpperCase() ) )
        {
            LOG.debug( "Obtenido certificado[serialnumberStr: " + serialnumberStr.toUpperCase() + "] de la cache" );
            return serialCache.get( serialnumberStr.toUpperCase() );
        }
        // As in findCertificateBySubject, init runs only after a cache miss.
        if ( !initialized )
        {
            this.init();
        }
        String[][] certificados = null;
        String[] arrModule = null;
        boolean bFilterCAs = false;
        String[] arrCAs = new String[] { "" };
        String[] arrRestrictions1 = new String[] { "" };
        String[] arrRestrictions2 = new String[] { "" };
        String sOnlyWithPrivateKey = "PRI";
        boolean bOnlyNotExpired = true;
        // The serial-number field is selected, so element 1 of each row is what gets compared with
        // serialnumberStr below. sCertificateFieldPart stays null and is passed as such.
        String sCertificateField = Util.CERTIFICATE_SERIALNUMBER;
        String sCertificateFieldPart = null;
        LOG.debug( "bFilterCAs:" + bFilterCAs );
        LOG.debug( "arrCAs: " + Arrays.toString( arrCAs ) );
        LOG.debug( "arrRestrictions1: " + Arrays.toString( arrRestrictions1 ) );
        LOG.debug( "arrRestrictions2: " + Arrays.toString( arrRestrictions2 ) );
        LOG.debug( "sOnlyWithPrivateKey: " + sOnlyWithPrivateKey );
        LOG.debug( "bOnlyNotExpired: " + bOnlyNotExpired );
        LOG.debug( "sCertificateField: " + sCertificateField );
        LOG.debug( "sCertificateFieldPart: " + sCertificateFieldPart );

        // The same platform-dependent module list as getCertificates, including its params null
        // check in the Windows branch.
        if ( "HARD".equals( cspHardware ) )
        {
            String osName = System.getProperty( "os.name" );
            if ( osName.startsWith( "Mac OS X" ) )
            {
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            else if ( ( osName.indexOf( "nix" ) < 0 ) && ( osName.indexOf( "nux" ) < 0 ) && ( osName.indexOf( "aix" ) < 0 ) )
            {
                if ( params != null )
                {
                    arrModule = ( !params.getCspIe().isEmpty() && !params.getCspIe().equals( "null" )
                            ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspIe() ).split( "~" )
                            : ( CertificateUtils.getProviderModuloP11Name() + "~"
                                    + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider" )
                                            .split( "~" ) );
                }
                else
                {
                    arrModule = ( CertificateUtils.getProviderModuloP11Name() + "~"
                            + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider~Microsoft Base Smart Card Crypto Provider" )
                                    .split( "~" );
                }
            }
            else
            {
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }

            LOG.debug( "arrModule: " + Arrays.toString( arrModule ) );
            try
            {
                LOG.debug( "llamada a asf.getCertificates()" );
                certificados = webSigner.getCertificates( bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                        bOnlyNotExpired, sCertificateField, sCertificateFieldPart, arrModule );
            }
            catch ( OutOfMemoryError oe )
            {
                // In both branches every failure here is only logged, OutOfMemoryError included.
                // certificados stays null and control passes to the retry logic, so the search
                // call itself never throws to the caller.
                LOG.error( "Error outOfMemory obtenerCertificado", oe );
            }
            catch ( SignatureException se )
            {
                LOG.error( "Error WebSigner obtenerCertificado", se );
            }
            catch ( Throwable e )
            {
                String msg = "Error obtenerCertificado";
                LOG.error( msg + e );
            }
        }
        else
        {
            try
            {
                LOG.debug( "llamada a asf.getCertificates()" );
                certificados = webSigner.getCertificates( bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey,
                        bOnlyNotExpired, sCertificateField, sCertificateFieldPart );
            }
            catch ( OutOfMemoryError oe )
            {
                LOG.error( "Error outOfMemory obtenerCertificado", oe );
            }
            catch ( SignatureException se )
            {
                LOG.error( "Error WebSigner obtenerCertificado", se );
            }
            catch ( Throwable e )
            {
                String msg = "Error al robtenerCertificado";
                LOG.error( msg, e );
            }
        }
        if ( certificados != null )
        {
            // Logs how many rows the signer returned and the whole matrix through
            // CertificateUtils.matrixToString, before matching.
            LOG.info( "certificates found " + certificados.length + " " + CertificateUtils.matrixToString( certificados ) );
            for ( String[] certificado : certificados )
            {
                // The match compares element 1 with serialnumberStr as text, ignoring case.
                // "00ab12" matches "00AB12", but "ab12" does not, because leading zeros count.
                // issuerStr is never compared, so the first row with that serial wins.
                if ( certificado[1].equalsIgnoreCase( serialnumberStr ) )
                {
                    LOG.debug( "Guardado certificado[serialnumberStr: " + serialnumberStr.toUpperCase() + "] en la cache" );
                    // Stored under the upper-cased serial, the same form checked at the start of
                    // this method.
                    this.serialCache.put( serialnumberStr.toUpperCase(), certificado );
                    return certificado;
                }
            }
        }
        /** REINTENTO **/
        if ( retryTimes > 0 )
        {
            // Each retry first waits two seconds. A serial that never appears therefore costs five
            // pauses, about ten seconds, across six searches when the lookup starts at
            // RETRY_COUNT.
            LOG.debug( "Reintentando la busqueda del certificado[serialnumberStr: " + serialnumberStr.toUpperCase() + "]" );
            try
            {
                Thread.sleep( 2000 );
            }
            catch ( InterruptedException e )
            {
                LOG.error( "InterruptedException", e );
                // Restores the interrupt flag instead of discarding it. With the flag set, the
                // next retry's Thread.sleep throws InterruptedException at once, so the remaining
                // attempts run back to back without pauses.
                Thread.currentThread().interrupt();
            }
            return this.findCertificate( issuerStr, serialnumberStr, cspHardware, ( retryTimes - 1 ) );
        }
        return valueToReturn;
    }

    /**
     * Firma documento Base64 en modo detached (tipo 3).
     *
     * @param issuerStr       emisor del certificado a buscar
     * @param serialnumberStr numero de serie de certificado a buscar
     * @param cspHardware     opcion de busqueda en software o hardware o ambos
     * @param doc             documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return String documento firmado Base64.
     */
    public String signDocumentBase64( String issuerStr, String serialnumberStr, String cspHardware, String doc, String algoritmoHash )
    {
        // Stays the empty string when lookup or signing fails: apart from OutOfMemoryError during
        // lookup, every exception below is caught and logged, and this value is returned as is.
        String salida = "";
        String[] asInfoCert = null;

        // Fixed signing options: detached "true", inner "false", no enveloping or element
        // selection, no signing date, no policy, no included certificate. They are logged and then
        // passed positionally in the call below, so inserting or moving one shifts every later
        // argument.
        String jsDetached = Boolean.TRUE.toString();
        String inner = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String signDate = Boolean.FALSE.toString();
        String spolicyIdentifier = "";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String byHash = Boolean.FALSE.toString();
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.FALSE.toString();
        String encoding = "";

        try
        {
            // Searches by serial with full retries. A null row becomes a SignatureException that
            // the handler below only logs, so the method goes on with asInfoCert null.
            String[] certificado = this.findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT );
            if ( certificado == null )
            {
                LOG.error( "No ha sido posible obtener el certificado" );
                throw new SignatureException( "No ha sido posible obtener el certificado" );
            }
            // Element 0 of the row is the index passed to getInfoByIndex. The returned array is
            // read as issuer [0], subject [1], hex serial [2], validity dates [3] and [4] and the
            // Base64 certificate [5], as the logging below shows.
            asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );

            // CertificateKey takes subject, serial and issuer in that order and exposes both an
            // authentication subject DN and a signing subject DN.
            final CertificateKey certificateKey = new CertificateKey( asInfoCert[1], asInfoCert[2], asInfoCert[0] );
            // When CertificateKey reports a signing subject that differs from the authentication
            // subject, the signing certificate is searched for by subject. That search can return
            // null. asInfoCert is then cleared and a SignatureException is raised, so the
            // authentication certificate is not used for signing.
            if ( !certificateKey.getSignSubjectDN().equalsIgnoreCase( certificateKey.getAuthSubjectDN() ) )
            {
                certificado = this.findCertificateBySubject( certificateKey.getSignSubjectDN(), cspHardware, RETRY_COUNT );
                if ( certificado == null )
                {
                    asInfoCert = null;
                    throw new SignatureException( "No ha sido posible obtener el certificado de firma" );
                }
                asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            }

        }
        catch ( OutOfMemoryError oe )
        {
            // OutOfMemoryError from the lookup is rethrown. The other handlers, DownloadException
            // included, only log, so execution reaches the signing call with whatever asInfoCert
            // holds.
            LOG.error( "Error outOfMemory firmarDocBase64", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error Websigner firmarDocBase64", se );
        }
        catch ( DownloadException e )
        {
            String msg = "Error firmarDocBase64 ServiceException";
            LOG.error( msg, e );
        }
        catch ( Throwable e )
        {
            String msg = "Error firmarDocBase64 throwableException";
            LOG.error( msg, e );
        }
        // Diagnostic block: certificate fields when available, then every signing argument,
        // including the nulls passed for the trailing optional parameters. It has no effect on the
        // result.
        LOG.debug( "" );
        LOG.debug( "****************************" );
        LOG.debug( "Parametros de firma docBase64" );
        LOG.debug( "****************************" );
        if ( asInfoCert != null )
        {

            LOG.debug( "* issuer = " + asInfoCert[0] );
            LOG.debug( "* subject = " + asInfoCert[1] );
            LOG.debug( "* serialNumber = " + asInfoCert[2] );
            LOG.debug( "* dateFrom = " + asInfoCert[3] );
            LOG.debug( "* dateTo = " + asInfoCert[4] );
            LOG.debug( "* certInBase64 = " + asInfoCert[5] );
        }
        LOG.debug( "* tipo = 3" );
        LOG.debug( "* algoritmo = " + algoritmoHash );
        LOG.debug( "* idCert = " + "1" );
        LOG.debug( "* jsDetached= " + jsDetached );
        LOG.debug( "* inner = " + inner );
        LOG.debug( "* enveloped =  " + enveloped );
        LOG.debug( "* elementToSign =  " + elementToSign );
        LOG.debug( "* parentElement =  " + parentElement );
        LOG.debug( "* signDate = " + signDate );
        LOG.debug( "* spolicyIdentifier = " + spolicyIdentifier );
        LOG.debug( "* sRole =  " + sRole );
        LOG.debug( "* signType =  " + signType );
        LOG.debug( "* dataObjectFormat =  " + dataObjectFormat );
        LOG.debug( "* byHash = " + byHash );
        LOG.debug( "* sOverrideUri = " + sOverrideUri );
        LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
        LOG.debug( "* encoding = " + encoding );
        LOG.debug( "* internalPKCS7size = " + ( String ) null );
        LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
        LOG.debug( "* avoidXPathTransform = " + ( String ) null );
        LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
        LOG.debug( "* policyURI = " + ( String ) null );
        LOG.debug( "* sPolicyDescription = " + ( String ) null );
        LOG.debug( "* sCountryName = " + ( String ) null );
        LOG.debug( "* sLocalityName = " + ( String ) null );
        LOG.debug( "* sPostalCode, = " + ( String ) null );
        LOG.debug( "* sStateOrProvince, = " + ( String ) null );
        LOG.debug( "* sPostalAddresses, = " + ( String ) null );
        LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
        LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
        LOG.debug( "*****************************" );
        LOG.debug( "*****************************" );
        LOG.debug( "" );
        String issuer = null;
        String serialNumber = null;

        // Issuer and serial come from the signer's own info array, which may be the swapped
        // signing certificate, not from issuerStr and serialnumberStr. When the lookup failed,
        // both stay null and the signing call is made with null issuer and serial.
        if ( asInfoCert != null )
        {
            issuer = asInfoCert[0];
            serialNumber = asInfoCert[2];
        }
        try
        {
            // Positional call: document, issuer, hex serial, detached flag, type code "3", the
            // caller's hash algorithm, certificate id "1", the option strings, then seventeen
            // trailing nulls. The signer's text is returned unchanged, without the Base64 decoding
            // the CAdES variants apply.
            salida = webSigner.signFileByIssuerAndSerialNumber( doc, issuer, serialNumber, jsDetached, "3", algoritmoHash, "1",
                    inner, enveloped, elementToSign, parentElement, signDate, spolicyIdentifier, sRole, Integer.toString( signType ),
                    dataObjectFormat, byHash, sOverrideUri, sIncludeCertificate, encoding,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null );
        }
        catch ( OutOfMemoryError oe )
        {
            // In the signing phase OutOfMemoryError is only logged, unlike in the lookup phase, so
            // the method still returns the empty string.
            LOG.error( "Error outOfMemory firmarDocBase64", oe );

        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner firmarDocBase64", se );
        }
        catch ( Throwable e )
        {
            String msg = "Error en firmarDocBase64";
            LOG.error( msg, e );
        }
        return salida;
    }

    /**
     * Firma documento Base64 en formato CAdES.
     *
     * @param issuerStr       emisor del certificado a buscar
     * @param serialnumberStr numero de serie de certificado a buscar
     * @param cspHardware     opcion de busqueda en software o hardware o ambos
     * @param doc             documento a firmar
     * @param algoritmoHash   algoritmo de hash (solo se registra en el log)
     * @return Array de byte.
     */
    public byte[] signCAdESBase64( String issuerStr, String serialnumberStr, String cspHardware, String doc, String algoritmoHash )
    {
        // The signer's text is Base64-decoded at the end. On any failure salida stays "", and
        // decoding an empty string gives an empty array rather than null.
        String salida = "";
        String[] asInfoCert = null;

        String jsDetached = Boolean.TRUE.toString();
        String inner = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String signDate = Boolean.FALSE.toString();
        // Unlike signDocumentBase64, a policy identifier is set and the certificate is included.
        // The same identifier string appears in every CAdES, PAdES and verification method of this
        // class.
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String byHash = Boolean.FALSE.toString();
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";
        try
        {
            // The same two-step lookup as signDocumentBase64: by serial first, then the signing
            // certificate by subject when CertificateKey reports a different signing subject.
            String[] certificado = this.findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT );
            if ( certificado == null )
            {
                LOG.error( "No ha sido posible obtener el certificado" );
                throw new SignatureException( "No ha sido posible obtener el certificado" );
            }
            asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            final CertificateKey certificateKey = new CertificateKey( asInfoCert[1], asInfoCert[2], asInfoCert[0] );
            if ( !certificateKey.getSignSubjectDN().equalsIgnoreCase( certificateKey.getAuthSubjectDN() ) )
            {
                certificado = this.findCertificateBySubject( certificateKey.getSignSubjectDN(), cspHardware, RETRY_COUNT );
                if ( certificado == null )
                {
                    asInfoCert = null;
                    throw new SignatureException( "No ha sido posible obtener el certificado de firma" );
                }
                asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            }
        }
        catch ( OutOfMemoryError oe )
        {
            // In this method's lookup phase even OutOfMemoryError is only logged, so every lookup
            // failure carries on to the signing call.
            LOG.error( "Error outOfMemory firmarCAdES_DocBase64", oe );
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error al WebSigner firmarCAdESDocBase64", se );
        }
        catch ( DownloadException e )
        {
            String msg = "Error firmarCAdESDocBase64 ServiceException";
            LOG.error( msg, e );
        }
        catch ( Throwable e )
        {
            String msg = "Error firmarCAdESDocBase64 Throwable";
            LOG.error( msg, e );
        }
        LOG.debug( "" );
        LOG.debug( "*********************************" );
        LOG.debug( "Parametros de firma CadES docBase64" );
        LOG.debug( "*********************************" );
        if ( asInfoCert != null )
        {
            LOG.debug( "* issuer = " + asInfoCert[0] );
            LOG.debug( "* subject = " + asInfoCert[1] );
            LOG.debug( "* serialNumber = " + asInfoCert[2] );
            LOG.debug( "* dateFrom = " + asInfoCert[3] );
            LOG.debug( "* dateTo = " + asInfoCert[4] );
            LOG.debug( "* certInBase64 = " + asInfoCert[5] );
        }
        LOG.debug( "* tipo = 7" );
        LOG.debug( "* algoritmo = " + algoritmoHash );
        LOG.debug( "* idCert = " + "1" );
        LOG.debug( "* jsDetached = " + jsDetached );
        LOG.debug( "* inner = " + inner );
        LOG.debug( "* enveloped = " + enveloped );
        LOG.debug( "* elementToSign = " + elementToSign );
        LOG.debug( "* parentElement = " + parentElement );
        LOG.debug( "* signDate = " + signDate );
        LOG.debug( "* spolicyIdentifier = " + spolicyIdentifier );
        LOG.debug( "* sRole = " + sRole );
        LOG.debug( "* signType = " + signType );
        LOG.debug( "* dataObjectFormat = " + dataObjectFormat );
        LOG.debug( "* byHash = " + byHash );
        LOG.debug( "* sOverrideUri = " + sOverrideUri );
        LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
        LOG.debug( "* encoding = " + encoding );
        LOG.debug( "* internalPKCS7size = " + ( String ) null );
        LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
        LOG.debug( "* avoidXPathTransform = " + ( String ) null );
        LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
        LOG.debug( "* policyURI = " + ( String ) null );
        LOG.debug( "* sPolicyDescription = " + ( String ) null );
        LOG.debug( "* sCountryName = " + ( String ) null );
        LOG.debug( "* sLocalityName = " + ( String ) null );
        LOG.debug( "* sPostalCode, = " + ( String ) null );
        LOG.debug( "* sStateOrProvince, = " + ( String ) null );
        LOG.debug( "* sPostalAddresses, = " + ( String ) null );
        LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
        LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
        LOG.debug( "*****************************" );
        LOG.debug( "*****************************" );
        LOG.debug( "" );
        String issuer = null;
        String serialNumber = null;
        if ( asInfoCert != null )
        {
            issuer = asInfoCert[0];
            serialNumber = asInfoCert[2];
        }

        try
        {
            // Type code "7" and a fixed algorithm OID string fill the type and algorithm
            // positions. Apart from the policy identifier and the included certificate, the
            // arguments match signDocumentBase64.
            salida = webSigner.signFileByIssuerAndSerialNumber( doc, issuer, serialNumber, jsDetached, "7",
                    "2.16.840.1.101.3.4.2.3", "1", inner, enveloped, elementToSign, parentElement, signDate, spolicyIdentifier, sRole,
                    Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri, sIncludeCertificate, encoding,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null );
        }
        catch ( OutOfMemoryError oe )
        {
            // Signing-phase OutOfMemoryError is rethrown here, the reverse of this method's lookup
            // phase.
            LOG.error( "Error outOfMemory firmarCAdES_DocBase64", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            String msg = "Error en WebSigner en firmarCAdESDocBase64";
            LOG.error( msg, se );
        }
        catch ( Throwable e )
        {
            String msg = "Error en firmarCAdESDocBase64";
            LOG.error( msg, e );
        }
        // Turns the signer's Base64 text into the binary signature; an empty salida decodes to an
        // empty array.
        return Base64.decodeBase64( salida.getBytes() );
    }

    /**
     * Firma un hash en formato CAdES detached.
     *
     * @param issuerStr       emisor del certificado a buscar
     * @param serialnumberStr numero de serie de certificado a buscar
     * @param cspHardware     opcion de busqueda en software o hardware o ambos
     * @param hash            hash a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signCAdESByHash( String issuerStr, String serialnumberStr, String cspHardware, final String hash, String algoritmoHash )
    {
        // Same flow as signCAdESBase64, except that the hash string is what gets signed, byHash is
        // "true", and the caller's algoritmoHash is passed through instead of a fixed OID.
        String salida = "";
        String[] asInfoCert = null;

        String jsDetached = Boolean.TRUE.toString();
        String inner = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String signDate = Boolean.FALSE.toString();
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        // byHash "true" is the only option that sets this call apart from signing a whole
        // document. The hash string is passed unchanged, with no Base64 encoding in this method.
        String byHash = Boolean.TRUE.toString();
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";
        try
        {
            String[] certificado = this.findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT );
            if ( certificado == null )
            {
                LOG.error( "No ha sido posible obtener el certificado" );
                throw new SignatureException( "No ha sido posible obtener el certificado" );
            }
            asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            final CertificateKey certificateKey = new CertificateKey( asInfoCert[1], asInfoCert[2], asInfoCert[0] );
            if ( !certificateKey.getSignSubjectDN().equalsIgnoreCase( certificateKey.getAuthSubjectDN() ) )
            {
                certificado = this.findCertificateBySubject( certificateKey.getSignSubjectDN(), cspHardware, RETRY_COUNT );
                if ( certificado == null )
                {
                    asInfoCert = null;
                    throw new SignatureException( "No ha sido posible obtener el certificado de firma" );
                }
                asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            }
        }
        catch ( OutOfMemoryError oe )
        {
            // OutOfMemoryError is rethrown in both phases of this method. Other lookup failures
            // are logged and signing still proceeds, and there is no separate DownloadException
            // handler.
            LOG.error( "Error outOfMemory firmarCAdESDocBase64", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error al WebSigner firmarCAdESDocBase64", se );
        }
        catch ( Throwable e )
        {
            String msg = "Error firmarCAdESDocBase64";
            LOG.error( msg, e );
        }
        LOG.debug( "" );
        LOG.debug( "***********************************" );
        LOG.debug( "Parametros de firma CadES docBase64" );
        LOG.debug( "***********************************" );
        if ( asInfoCert != null )
        {
            LOG.debug( "* issuer = " + asInfoCert[0] );
            LOG.debug( "* subject = " + asInfoCert[1] );
            LOG.debug( "* serialNumber = " + asInfoCert[2] );
            LOG.debug( "* dateFrom = " + asInfoCert[3] );
            LOG.debug( "* dateTo = " + asInfoCert[4] );
            LOG.debug( "* certInBase64 = " + asInfoCert[5] );
        }
        LOG.debug( "* tipo = 7" );
        LOG.debug( "* algoritmo = " + algoritmoHash );
        LOG.debug( "* idCert = " + "1" );
        LOG.debug( "* jsDetached = " + jsDetached );
        LOG.debug( "* inner = " + inner );
        LOG.debug( "* enveloped = " + enveloped );
        LOG.debug( "* elementToSign = " + elementToSign );
        LOG.debug( "* parentElement = " + parentElement );
        LOG.debug( "* signDate = " + signDate );
        LOG.debug( "* spolicyIdentifier = " + spolicyIdentifier );
        LOG.debug( "* sRole = " + sRole );
        LOG.debug( "* signType = " + signType );
        LOG.debug( "* dataObjectFormat = " + dataObjectFormat );
        LOG.debug( "* byHash = " + byHash );
        LOG.debug( "* sOverrideUri = " + sOverrideUri );
        LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
        LOG.debug( "* encoding = " + encoding );
        LOG.debug( "* internalPKCS7size = " + ( String ) null );
        LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
        LOG.debug( "* avoidXPathTransform = " + ( String ) null );
        LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
        LOG.debug( "* policyURI = " + ( String ) null );
        LOG.debug( "* sPolicyDescription = " + ( String ) null );
        LOG.debug( "* sCountryName = " + ( String ) null );
        LOG.debug( "* sLocalityName = " + ( String ) null );
        LOG.debug( "* sPostalCode, = " + ( String ) null );
        LOG.debug( "* sStateOrProvince, = " + ( String ) null );
        LOG.debug( "* sPostalAddresses, = " + ( String ) null );
        LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
        LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
        LOG.debug( "*****************************" );
        LOG.debug( "*****************************" );
        LOG.debug( "" );
        String issuer = null;
        String serialNumber = null;
        if ( asInfoCert != null )
        {
            issuer = asInfoCert[0];
            serialNumber = asInfoCert[2];
        }

        try
        {
            // hash, not a document, fills the first argument; everything else keeps the positional
            // layout of the other CAdES calls.
            salida = webSigner.signFileByIssuerAndSerialNumber( hash, issuer, serialNumber, jsDetached, "7", algoritmoHash, "1", inner,
                    enveloped, elementToSign, parentElement, signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash,
                    sOverrideUri, sIncludeCertificate, encoding,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null );
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory firmarCAdESDocBase64", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            String msg = "Error en WebSigner en firmarCAdESDocBase64";
            LOG.error( msg, se );
        }
        catch ( Throwable e )
        {
            String msg = "Error en firmarCAdESDocBase64";
            LOG.error( msg, e );
        }

        // An empty array after any failure other than OutOfMemoryError, since salida starts as "".
        return Base64.decodeBase64( salida.getBytes() );
    }

    /**
     * Firma bytes en formato CAdES detached.
     *
     * @param issuerStr       emisor del certificado a buscar
     * @param serialnumberStr numero de serie de certificado a buscar
     * @param cspHardware     opcion de busqueda en software o hardware o ambos
     * @param datos           documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signCAdESBytes( String issuerStr, String serialnumberStr, String cspHardware, final byte[] datos, String algoritmoHash )
    {
        // Unlike the Base64 variants, this takes raw bytes: it encodes them to Base64 for the
        // signer and decodes the signer's Base64 result. smime stays null when anything fails.
        byte[] smime = null;
        String[] asInfoCert = null;
        boolean detached = Boolean.TRUE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String inner = Boolean.FALSE.toString();
        // signDate and byHash are "true" here, whereas signCAdESBase64 passes "false" for both.
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.TRUE.toString();

        String jsDetached = Boolean.TRUE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";

        try
        {
            // A missing certificate raises CertificateHardwareException with code
            // err.select.cert.005. The handler below only logs it, so the caller receives the
            // null-derived result, not the exception.
            String[] certificado = this.findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT );
            if ( certificado == null )
            {
                throw new CertificateHardwareException( "err.select.cert.005", "El certificado issuerStr:[" + issuerStr + "]" + "serialnumberStr: ["
                        + serialnumberStr + "]en soporte " + cspHardware + "no ha sido hayado" );
            }
            asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            final CertificateKey certificateKey = new CertificateKey( asInfoCert[1], asInfoCert[2], asInfoCert[0] );
            if ( !certificateKey.getSignSubjectDN().equalsIgnoreCase( certificateKey.getAuthSubjectDN() ) )
            {
                // When this lookup returns null, reading certificado[0] throws
                // NullPointerException. The Throwable handler logs it and nothing is signed, so
                // the authentication certificate is not used in its place.
                certificado = this.findCertificateBySubject( certificateKey.getSignSubjectDN(), cspHardware, RETRY_COUNT );
                asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            }

            String issuer = asInfoCert[0];
            // The hex serial is parsed here and written back with toString(16), which lower-cases
            // it and drops leading zeros: "00AB12" is sent as "ab12". Non-hex text throws
            // NumberFormatException, which the Throwable handler catches.
            BigInteger serialNumber = new BigInteger( asInfoCert[2], 16 );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de firmarCAdESIssuerSN CaDES" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + issuer );
            LOG.debug( "* subject = " + asInfoCert[1] );
            // BigInteger prints in decimal, so for serial "00AB12" the log shows 43794 while the
            // call below sends "ab12".
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + asInfoCert[3] );
            LOG.debug( "* dateTo = " + asInfoCert[4] );
            LOG.debug( "* certInBase64 = " + asInfoCert[5] );
            LOG.debug( "* tipo = 7" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* inner = " + inner );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            // datos is Base64-encoded into a String for the signer. The returned String's bytes
            // stay Base64 text until the final decode. String.valueOf(jsDetached) is simply
            // "true".
            smime = webSigner
                    .signFileByIssuerAndSerialNumber( ( new String( Base64.encodeBase64( datos ) ) ), issuer, serialNumber.toString( 16 ),
                            String.valueOf( jsDetached ), "7", algoritmoHash, "1", inner, enveloped, elementToSign, parentElement,
                            signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri,
                            sIncludeCertificate, encoding,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            // Swallowed here, unlike the bean-based and PAdES methods, which rethrow it.
            LOG.error( "Error CertificateHardwareException formarCAdEs", ce );
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error OutOfMemoryError formarCAdEs", oe );
        }
        catch ( SignatureException se )
        {
            String msg = "Error en WebSigner en firmarCAdES SignatureException";
            LOG.error( msg, se );
        }
        catch ( Throwable e )
        {
            String msg = "Error en firmarCAdES ";
            LOG.error( msg, e );
        }
        // After any failure smime is null, and that null is what decodeBase64 receives.
        return Base64.decodeBase64( smime );
    }

    /**
     * Firma bytes en formato CAdES detached.
     *
     * @param beanCertHard    Certificado a utilizar para firmar.
     * @param datos           documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signCAdESWithBean( CertificateBean beanCertHard, final byte[] datos, String algoritmoHash )
    {
        // Signs with the certificate the bean describes, skipping findCertificate, getInfoByIndex
        // and the signing-subject swap. The bean's issuer DN and hex serial must therefore
        // identify the signing certificate itself. init is not called: before the first init,
        // webSigner is null, and the resulting NullPointerException ends in the Throwable handler.
        byte[] smime = null;
        boolean detached = Boolean.TRUE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String inner = Boolean.FALSE.toString();
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.TRUE.toString();

        String jsDetached = Boolean.TRUE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";

        try
        {
            // A bean serial of "0A1F" appears as 2591 in the log and as "a1f" in the call. A null
            // serial throws NullPointerException and non-hex text throws NumberFormatException;
            // both end in the Throwable handler.
            BigInteger serialNumber = new BigInteger( beanCertHard.getCertSerialNumber(), 16 );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de firmarCAdESIssuerSN CaDES BeanCertHard whit " );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + beanCertHard.getIssuerDN() );
            LOG.debug( "* subject = " + beanCertHard.getSubject() );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + beanCertHard.getFcInit() );
            LOG.debug( "* dateTo = " + beanCertHard.getFcFin() );
            LOG.debug( "* certInBase64 = " + beanCertHard.getPublicPart() );
            LOG.debug( "* tipo = 7" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* inner = " + inner );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            smime = webSigner
                    .signFileByIssuerAndSerialNumber( ( new String( Base64.encodeBase64( datos ) ) ), beanCertHard.getIssuerDN(),
                            serialNumber.toString( 16 ), String.valueOf( jsDetached ), "7", algoritmoHash, "1", inner, enveloped,
                            elementToSign, parentElement, signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash,
                            sOverrideUri, sIncludeCertificate, encoding,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            // The rethrow compiles without a throws clause, so CertificateHardwareException is
            // unchecked. It reaches the caller, while other failures are logged and leave smime
            // null.
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory formarCAdEs", oe );
            // OutOfMemoryError is rethrown; SignatureException and any other Throwable are only
            // logged.
            throw oe;
        }
        catch ( SignatureException se )
        {
            String msg = "Error en WebSigner en firmarCAdES";
            LOG.error( msg, se );
        }
        catch ( Throwable e )
        {
            String msg = "Error en firmarCAdES";
            LOG.error( msg, e );
        }

        return Base64.decodeBase64( smime );
    }

    /**
     * Static path that bypasses the web signer. It builds a SunPKCS11 provider from inline
     * configuration text, opens the PKCS11 key store with a PIN callback, takes the first alias
     * whose certificate has the digital-signature usage, and produces an explicit CAdES signature
     * with AOCAdESSigner. It returns null when the provider or key store cannot be created, or
     * when signing fails.
     */
    public static byte[] signCAdESWithPkcs11( final byte[] datos )
    {
        Provider provider = null;
        try
        {
            // The configuration is a name line, a library line pointing at a fixed native module
            // path, and an attributes line, joined with CRLF and passed to createPkcs11Provider as
            // a stream.
            provider = createPkcs11Provider(
                    new ByteArrayInputStream( ( "name = DNIe-SunPKCS11\r\n" + "library =" + "/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so\r\n"
                            + "attributes = compatibility" ).getBytes() ) );
        }
        catch ( Exception ex )
        {
            // A first failure triggers exactly one identical second attempt; if that also fails,
            // the exception is logged and rethrown. createPkcs11Provider catches its expected
            // errors and returns null, so only unexpected runtime exceptions reach these handlers,
            // and the rethrow compiles for that reason.
            try
            {
                provider = createPkcs11Provider(
                        new ByteArrayInputStream( ( "name = DNIe-SunPKCS11\r\n" + "library =" + "/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so\r\n"
                                + "attributes = compatibility" ).getBytes() ) );
            }
            catch ( Exception ex1 )
            {
                LOG.error( ex1.getStackTrace() );
                throw ex1;
            }
        }

        Properties config = new Properties();
        config.setProperty( "precalculatedHashAlgorithm", "SHA-256" );

        // A null provider means SunPKCS11 is missing or cannot be built. The method then returns
        // null.
        if ( provider == null )
        {
            LOG.error( "No ha sido posible crear el proveedor PKCS11" );
            return null;
        }
        // Installing the provider makes it visible to KeyStore.Builder below, which names no
        // provider. addProvider returns -1 and does nothing when a provider with the same name is
        // already installed, so repeated calls keep the first one registered.
        Security.addProvider( provider );

        LOG.info( "Encontrada libreria: /Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so" );

        // The handler receives the shared static controller, which is null unless a two-argument
        // constructor has run. Opening the key store asks it for the PIN.
        PasswordCallbackHandler callback = new PasswordCallbackHandler( controller );

        KeyStore.CallbackHandlerProtection chp = new KeyStore.CallbackHandlerProtection( callback );

        // With type "PKCS11" and no provider given, the builder uses the most preferred installed
        // provider offering that type. CallbackHandlerProtection defers the PIN to the callback,
        // which getKeyStore triggers.
        KeyStore.Builder builder = KeyStore.Builder.newInstance( "PKCS11", null, chp );
        KeyStore ks = null;

        try
        {
            // Any failure to open the store is logged and leaves ks null, which makes the method
            // return null just below.
            ks = builder.getKeyStore();
        }
        catch ( KeyStoreException e )
        {
            LOG.error( "KeyStoreException", e );
        }

        Enumeration<String> en = null;

        try
        {
            // ks is null if getKeyStore failed. The method then returns null.
            if ( ks == null )
            {
                return null;
            }
            en = ks.aliases();
        }
        catch ( KeyStoreException e )
        {
            LOG.error( "KeyStoreException", e );
            return null;
        }

        PrivateKey key = null;
        Certificate[] chain = null;

        // se usa el primer certificado con uso de firma digital
        while ( en.hasMoreElements() )
        {

            // Aliases arrive in the provider's enumeration order, so when several certificates
            // qualify, that order decides which one signs.
            String aliasKey = en.nextElement();
            X509Certificate c = null;
            try
            {
                c = ( X509Certificate ) ks.getCertificate( aliasKey );
            }
            catch ( KeyStoreException e )
            {
                LOG.error( "KeyStoreException", e );
            }

            boolean[] usage = null;
            if ( c != null )
            {
                // getKeyUsage returns null when the certificate has no KeyUsage extension, so such
                // an alias is skipped. Index 0 of the array is the digitalSignature bit defined by
                // X.509.
                usage = c.getKeyUsage();
                LOG.info( c.getIssuerX500Principal().getName() );
            }

            if ( usage != null && usage[0] )
            {
                try
                {
                    // The null password relies on the store having been logged in through the
                    // callback. If this fails, key stays null, yet the loop still stops at this
                    // alias.
                    key = ( PrivateKey ) ks.getKey( aliasKey, null );
                }
                catch ( UnrecoverableKeyException | KeyStoreException | NoSuchAlgorithmException e )
                {
                    LOG.error( "KeyStoreException", e );
                }
                try
                {
                    chain = ks.getCertificateChain( aliasKey );
                }
                catch ( KeyStoreException e )
                {
                    LOG.error( "KeyStoreException", e );
                }
                break;
            }
            else
            {
                continue;
            }
        }

        // If no alias qualifies, key and chain stay null and are still passed to sign. The failure
        // is then logged and the method returns null.
        AOSigner signer = new AOCAdESSigner();
        Properties p = new Properties();
        // AOCAdESSigner settings: explicit mode, CAdES format, SHA-256 as the precalculated-hash
        // algorithm, and the policy identifier with its hash.
        p.put( "mode", "explicit" );
        p.put( "format", "CAdES" );

        p.setProperty( "precalculatedHashAlgorithm", "SHA-256" );

        String policyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";

        p.setProperty( "policyIdentifier", policyIdentifier );

        MessageDigest digest = null;
        try
        {
            // The policy hash is SHA-256 over the bytes of the identifier string itself,
            // Base64-encoded. If SHA-256 is unavailable, the two hash properties are simply left
            // out.
            digest = MessageDigest.getInstance( "SHA-256" );
        }
        catch ( NoSuchAlgorithmException e )
        {
            LOG.error( "NoSuchAlgorithmException", e );
        }
        if ( digest != null )
        {
            digest.update( policyIdentifier.getBytes() );
            p.setProperty( "policyIdentifierHash", Base64.encodeBase64String( digest.digest() ) );
            p.setProperty( "policyIdentifierHashAlgorithm", "SHA-256" );
            digest.reset();
        }

        byte[] sign = null;

        try
        {
            // The signature algorithm is fixed to SHA256withRSA. AOException and IOException are
            // logged and leave sign null, which is returned.
            sign = signer.sign( datos, "SHA256withRSA", key, chain, p );
        }
        catch ( AOException | IOException e )
        {
            LOG.error( "AOException", e );
        }
        LOG.info( "GENERADA FIRMA MAC CADES LIBRER\u00cdAS AFIRMA" );
        return sign;
    }

    /**
     * Chains three checks, each of which can end it with null: the SunPKCS11 class must load, it
     * must expose a public no-argument constructor, and instantiateProvider must configure it.
     */
    private static Provider createPkcs11Provider( ByteArrayInputStream config )
    {
        final String TIPO_PROVEEDOR = "PKCS11";
        Provider prov = null;

        if ( isPkcs11Available( TIPO_PROVEEDOR ) )
        {
            Class<?> pkcs11Class = loadPkcs11Class();
            if ( pkcs11Class != null )
            {
                Constructor<?> c = findPkcs11Constructor( pkcs11Class );
                if ( c != null )
                {
                    prov = instantiateProvider( c, config );
                }
            }
        }
        return prov;
    }

    /**
     * Only the type "PKCS11" is actually checked, by loading sun.security.pkcs11.SunPKCS11; any
     * other type name returns true without a check. A missing class throws ClassNotFoundException,
     * caught here as Exception, and yields false.
     */
    private static boolean isPkcs11Available( String tipoDeProveedor )
    {
        try
        {
            if ( tipoDeProveedor.equals( "PKCS11" ) )
                Class.forName( "sun.security.pkcs11.SunPKCS11" );
            return true;
        }
        catch ( Exception e )
        {
            LOG.info( "Exception in isProviderAvaiable() - Clase SunPKCS11 NO se va a cargar.", e );
        }
        return false;
    }

    private static Provider instantiateProvider( Constructor<?> c, ByteArrayInputStream config )
    {
        Provider prov = null;
        try
        {
            // On SunPKCS11, configure returns a new configured provider, and a leading "--" makes
            // it read the argument as configuration text rather than as a file name. readAllBytes
            // drains the stream, so each stream can be used once. ProviderException or
            // IllegalArgumentException from a bad configuration or library is logged, and null is
            // returned.
            prov = Security.getProvider( "SunPKCS11" ).configure( "--" + new String( config.readAllBytes() ) );
        }
        catch (ProviderException | IllegalArgumentException e)
        {
            LOG.error( "Archivo de configuracion del proveedor no encontrado.", e );
        }
        return prov;
    }

    /**
     * Asks for the public no-argument constructor. NoSuchMethodException or SecurityException is
     * logged and yields null, which makes createPkcs11Provider return null.
     */
    private static Constructor<?> findPkcs11Constructor( Class<?> pkcs11Class )
    {
        Constructor<?> c = null;
        try
        {
            c = pkcs11Class.getConstructor();
        }
        catch ( NoSuchMethodException | SecurityException e1 )
        {
            LOG.error( "Exception in getConstructor()", e1 );
        }
        return c;
    }

    /**
     * Loads the class by name after isPkcs11Available has checked it; ClassNotFoundException is
     * logged and yields null.
     */
    private static Class<?> loadPkcs11Class()
    {
        Class<?> pkcs11Class = null;
        try
        {
            pkcs11Class = Class.forName( "sun.security.pkcs11.SunPKCS11" );
        }
        catch ( ClassNotFoundException e2 )
        {
            LOG.error( "Exception ClassNotFoundException in Class.forName(\"sun.security.pkcs11.SunPKCS11\")", e2 );
        }
        return pkcs11Class;
    }

    /**
     * Firma bytes en formato CAdES detached.
     *
     * @param beanCertHard    Certificado a utilizar para firmar.
     * @param datos           documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signCAdESByIndex( CertificateBean beanCertHard, final byte[] datos, String algoritmoHash )
    {
        // Identifies the certificate by the bean's index through signFileByIndex instead of issuer
        // and serial. The serial is parsed only for the log, yet a null or non-hex serial still
        // aborts the call through the Throwable handler. Like the other bean methods, it does not
        // call init.
        byte[] smime = null;
        boolean detached = Boolean.TRUE;
        Object objSignedData = null;
        String idCert = "1";
        String inner = Boolean.FALSE.toString();
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.TRUE.toString();

        String jsDetached = Boolean.TRUE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";

        try
        {
            BigInteger serialNumber = new BigInteger( beanCertHard.getCertSerialNumber(), 16 );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de firmarCAdESByIndex CaDES BeanCertHard" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + beanCertHard.getIssuerDN() );
            LOG.debug( "* subject = " + beanCertHard.getSubject() );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + beanCertHard.getFcInit() );
            LOG.debug( "* dateTo = " + beanCertHard.getFcFin() );
            LOG.debug( "* certInBase64 = " + beanCertHard.getPublicPart() );
            LOG.debug( "* tipo = 7" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* inner = " + inner );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            // Apart from the index taking the place of issuer and serial, the arguments match
            // signCAdESWithBean.
            smime = webSigner
                    .signFileByIndex( ( new String( Base64.encodeBase64( datos ) ) ), beanCertHard.getIndex(), String.valueOf( jsDetached ),
                            "7", algoritmoHash, "1", inner, enveloped, elementToSign, parentElement, signDate, spolicyIdentifier, sRole,
                            Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri, sIncludeCertificate, encoding,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null )
                    .getBytes();

        }

        catch ( CertificateHardwareException ce )
        {
            // Rethrown as in signCAdESWithBean; other failures are logged and leave smime null.
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory formarCAdEs", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            String msg = "Error en WebSigner en firmarCAdES";
            LOG.error( msg, se );
        }
        catch ( Throwable e )
        {
            String msg = "Error en firmarCAdES";
            LOG.error( msg, e );
        }
        return Base64.decodeBase64( smime );
    }

    /**
     * Firma bytes en formato PAdES.
     *
     * @param issuerStr       emisor del certificado a buscar
     * @param serialnumberStr numero de serie de certificado a buscar
     * @param cspHardware     opcion de busqueda en software o hardware o ambos
     * @param datos           documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signPAdESIssuer( String issuerStr, String serialnumberStr, String cspHardware, final byte[] datos, String algoritmoHash,
            boolean includeCertChain ) throws DownloadException, SignatureException
    {
        // Produces a PAdES signature (type code "9", jsDetached "false") with the certificate
        // found by issuer and serial, using the same lookup and signing-subject swap as the CAdES
        // methods. Unlike them, it reports failures: CertificateHardwareException,
        // OutOfMemoryError and SignatureException are rethrown, and anything else becomes
        // DownloadException.
        String[] asInfoCert = null;
        byte[] smime = null;
        boolean detached = Boolean.FALSE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String inner = Boolean.FALSE.toString();
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        String jsDetached = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";

        try
        {
            String[] certificado = this.findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT );
            if ( certificado == null )
            {
                // Thrown when findCertificate gives up after its retries; the handler below passes
                // it to the caller unchanged.
                throw new CertificateHardwareException( "err.select.cert.005", "El certificado issuerStr: [" + issuerStr + "] serialnumberStr: ["
                        + serialnumberStr + "] en soporte " + cspHardware + " no ha sido hayado" );
            }
            asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            final CertificateKey certificateKey = new CertificateKey( asInfoCert[1], asInfoCert[2], asInfoCert[0] );
            if ( !certificateKey.getSignSubjectDN().equalsIgnoreCase( certificateKey.getAuthSubjectDN() ) )
            {
                // When this returns null, certificado[0] throws NullPointerException, which the
                // final handler turns into DownloadException.
                certificado = this.findCertificateBySubject( certificateKey.getSignSubjectDN(), cspHardware, RETRY_COUNT );
                asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            }

            String issuer = asInfoCert[0];
            BigInteger serialNumber = new BigInteger( asInfoCert[2], 16 );
            // When includeCertChain is true, "2" goes into the position logged as
            // attachedCertPathLength; when false, null leaves that option unset.
            String includeCertificateChain = ( includeCertChain ? Integer.toString( 2 ) : null );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de firmarPAdESIssuerSN PaDES" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + issuer );
            LOG.debug( "* subject = " + asInfoCert[1] );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + asInfoCert[3] );
            LOG.debug( "* dateTo = " + asInfoCert[4] );
            LOG.debug( "* certInBase64 = " + asInfoCert[5] );
            LOG.debug( "* tipo = 9" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* inner = " + inner );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* attachedCertPathLength = " + includeCertificateChain );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            // Must run before the signing call, because it registers the appearance that the next
            // PAdES signature uses.
            logSignatureAppearance();
            // After encoding, this call passes three nulls, the chain value, then thirteen nulls,
            // whereas the CAdES calls pass nulls in all seventeen of those positions.
            smime = webSigner
                    .signFileByIssuerAndSerialNumber( ( new String( Base64.encodeBase64( datos ) ) ), issuer, serialNumber.toString( 16 ),
                            String.valueOf( jsDetached ), "9", algoritmoHash, "1", inner, enveloped, elementToSign, parentElement,
                            signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri,
                            sIncludeCertificate, encoding, null, null, null, includeCertificateChain,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error OutOfMemoryError firmarPAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner firmarPAdES SignatureException", se );
            throw se;
        }
        catch ( Throwable e )
        {
            // Any other Throwable is wrapped in DownloadException with a message about obtaining
            // the certificate. This includes NumberFormatException from the serial and
            // NullPointerException from a missing signing certificate.
            String msg = "No ha sido posible obtener el certificado";
            LOG.error( msg, e );
            throw new DownloadException( msg, e );
        }
        // Reached only when signing succeeded, so the signer's Base64 text is present to decode.
        return Base64.decodeBase64( smime );
    }

    /**
     * Firma bytes en formato PAdES.
     *
     * @param beanCertHard    Certificado a utilizar para firmar.
     * @param datos           documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signPAdESWithBean( CertificateBean beanCertHard, final byte[] datos, String algoritmoHash, boolean includeCertChain )
            throws DownloadException, SignatureException
    {
        // Same PAdES signing as signPAdESIssuer, but issuer and serial come from the bean. No
        // lookup, info call or signing-subject swap takes place, and init is not called, so a
        // signer that was never started ends in DownloadException.
        byte[] smime = null;
        boolean detached = Boolean.FALSE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String inner = Boolean.FALSE.toString();
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        String jsDetached = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";

        try
        {
            BigInteger serialNumber = new BigInteger( beanCertHard.getCertSerialNumber(), 16 );

            final String includeCertificateChain = ( includeCertChain ? Integer.toString( 2 ) : null );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de firmarPAdESIssuerSN PaDES BeanCertHard" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + beanCertHard.getIssuerDN() );
            LOG.debug( "* subject = " + beanCertHard.getSubject() );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + beanCertHard.getFcInit() );
            LOG.debug( "* dateTo = " + beanCertHard.getFcFin() );
            LOG.debug( "* certInBase64 = " + beanCertHard.getPublicPart() );
            LOG.debug( "* tipo = 9" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* inner = " + inner );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* attachedCertPathLength = " + includeCertificateChain );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            logSignatureAppearance();
            smime = webSigner
                    .signFileByIssuerAndSerialNumber( ( new String( Base64.encodeBase64( datos ) ) ), beanCertHard.getIssuerDN(),
                            serialNumber.toString( 16 ), String.valueOf( jsDetached ), "9", algoritmoHash, "1", inner, enveloped,
                            elementToSign, parentElement, signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash,
                            sOverrideUri, sIncludeCertificate, encoding, null, null, null, includeCertificateChain,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory firmarPAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner firmarPAdES", se );
            throw se;
        }
        catch ( Throwable e )
        {
            String msg = "No ha sido posible obtener el certificado";
            LOG.error( msg, e );
            throw new DownloadException( msg, e );
        }

        return Base64.decodeBase64( smime );
    }

    /**
     * Firma bytes en formato PAdES.
     *
     * @param beanCertHard    Certificado a utilizar para firmar.
     * @param datos           documento a firmar
     * @param algoritmoHash   algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] signPAdESByIndex( CertificateBean beanCertHard, final byte[] datos, boolean includeCertChain, String algoritmoHash )
            throws DownloadException, SignatureException
    {
        // Index-based PAdES through signFileByIndex. The parameter order puts includeCertChain
        // before algoritmoHash, unlike the other bean methods, so callers must not swap them.
        byte[] smime = null;
        boolean detached = Boolean.FALSE;
        Object objSignedData = null;
        String idCert = "1";
        String inner = Boolean.FALSE.toString();
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        String jsDetached = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";

        try
        {
            BigInteger serialNumber = new BigInteger( beanCertHard.getCertSerialNumber(), 16 );

            final String includeCertificateChain = ( includeCertChain ? Integer.toString( 2 ) : null );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de firmarPAdESByIndex PaDES BeanCertHard" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + beanCertHard.getIssuerDN() );
            LOG.debug( "* subject = " + beanCertHard.getSubject() );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + beanCertHard.getFcInit() );
            LOG.debug( "* dateTo = " + beanCertHard.getFcFin() );
            LOG.debug( "* certInBase64 = " + beanCertHard.getPublicPart() );
            LOG.debug( "* tipo = 9" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* inner = " + inner );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* attachedCertPathLength = " + includeCertificateChain );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );
            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            logSignatureAppearance();
            // After encoding, the positional layout matches signPAdESWithBean: three nulls, the
            // chain value, then thirteen nulls.
            smime = webSigner
                    .signFileByIndex( ( new String( Base64.encodeBase64( datos ) ) ), beanCertHard.getIndex(), String.valueOf( jsDetached ),
                            "9", algoritmoHash, "1", inner, enveloped, elementToSign, parentElement, signDate, spolicyIdentifier, sRole,
                            Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri, sIncludeCertificate, encoding, null, null, null,
                            includeCertificateChain,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory firmarPAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner firmarPAdES", se );
            throw se;
        }
        catch ( Throwable e )
        {
            String msg = "No ha sido posible obtener el certificado";
            LOG.error( msg, e );
            throw new DownloadException( msg, e );
        }
        return Base64.decodeBase64( smime );
    }

    /**
     * Static PAdES counterpart of signCAdESWithPkcs11. It uses the same provider setup and alias
     * choice, then AOPDFSigner with a visible signature box, and it writes the result to a fixed
     * file path before returning it.
     */
    public static byte[] signPAdESWithPkcs11( final byte[] datos )
    {
        Provider provider = null;
        try
        {
            provider = createPkcs11Provider(
                    new ByteArrayInputStream( ( "name = DNIe-SunPKCS11\r\n" + "library =" + "/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so\r\n"
                            + "attributes = compatibility" ).getBytes() ) );
        }
        catch ( Exception ex )
        {
            try
            {
                provider = createPkcs11Provider(
                        new ByteArrayInputStream( ( "name = DNIe-SunPKCS11\r\n" + "library =" + "/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so\r\n"
                                + "attributes = compatibility" ).getBytes() ) );
            }
            catch ( Exception ex1 )
            {
                // Unlike the CAdES variant, a second failure here is only logged, not rethrown.
                LOG.error( "Exception ", ex1 );
            }
        }

        Security.addProvider( provider );

        PasswordCallbackHandler callback = new PasswordCallbackHandler( controller );

        KeyStore.CallbackHandlerProtection chp = new KeyStore.CallbackHandlerProtection( callback );

        KeyStore.Builder builder = KeyStore.Builder.newInstance( "PKCS11", null, chp );
        KeyStore ks = null;

        try
        {
            ks = builder.getKeyStore();
        }
        catch ( KeyStoreException e )
        {
            LOG.error( "KeyStoreException", e );
        }

        Enumeration<String> en = null;
        // Here a null ks or a failed aliases call leaves en null and skips alias selection. The
        // signer is then called with null key and chain, instead of the method returning early as
        // the CAdES variant does.
        if ( ks != null )
        {
            try
            {
                en = ks.aliases();
            }
            catch ( KeyStoreException e )
            {
                LOG.error( "KeyStoreException", e );
            }
        }

        PrivateKey key = null;
        Certificate[] chain = null;
        Certificate certificate = null;
        if ( en != null )
        {
            // se usa el primer certificado con uso de firma digital
            while ( en.hasMoreElements() )
            {

                String aliasKey = en.nextElement();
                LOG.info( "### Alias Key: " + aliasKey );

                X509Certificate c = null;
                try
                {
                    c = ( X509Certificate ) ks.getCertificate( aliasKey );
                }
                catch ( KeyStoreException e )
                {
                    LOG.error( "KeyStoreException", e );
                }

                boolean[] usage = null;
                if ( c != null )
                {
                    usage = c.getKeyUsage();
                }

                if ( usage != null && usage[0] )
                {
                    try
                    {
                        key = ( PrivateKey ) ks.getKey( aliasKey, null );
                    }
                    catch ( UnrecoverableKeyException | KeyStoreException | NoSuchAlgorithmException e )
                    {
                        LOG.error( "KeyStoreException", e );
                    }
                    try
                    {
                        chain = ks.getCertificateChain( aliasKey );
                    }
                    catch ( KeyStoreException e )
                    {
                        LOG.error( "KeyStoreException", e );
                    }
                    // The chosen certificate is kept so that its subject DN can label the visible
                    // signature.
                    certificate = c;
                    break;
                }
                else
                {
                    continue;
                }
            }
        }

        AOSigner signer = new AOPDFSigner();

        final Properties extraParams = new Properties();
        // AOPDFSigner settings: Adobe PDF format, implicit mode, cosigning over unregistered
        // signatures allowed, and the ETSI.CAdES.detached subfilter.
        extraParams.setProperty( "format", "Adobe PDF" );
        extraParams.setProperty( "mode", "implicit" );
        extraParams.setProperty( "allowCosigningUnregisteredSignatures", "true" );
        extraParams.setProperty( "signatureSubFilter", "ETSI.CAdES.detached" );

        // The visible box runs from (100, 100) to (300, 200) on page 1, so it is 200 units wide
        // and 100 units high.
        extraParams.setProperty( "signaturePositionOnPageLowerLeftX", "100" );
        extraParams.setProperty( "signaturePositionOnPageLowerLeftY", "100" );
        extraParams.setProperty( "signaturePositionOnPageUpperRightX", "300" );
        extraParams.setProperty( "signaturePositionOnPageUpperRightY", "200" );
        extraParams.setProperty( "signaturePage", "1" );

        if ( certificate != null )
        {
            // The subject DN string becomes the box text. Without a selected certificate this
            // property is left out.
            extraParams.setProperty( "layer2Text", ( ( X509Certificate ) certificate ).getSubjectDN().getName() );
        }

        String policyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";

        extraParams.setProperty( "policyIdentifier", policyIdentifier );

        MessageDigest digest = null;
        try
        {
            digest = MessageDigest.getInstance( "SHA-256" );
        }
        catch ( NoSuchAlgorithmException e )
        {
            LOG.error( "NoSuchAlgorithmException", e );
        }
        if ( digest != null )
        {
            // The policy hash is computed as in signCAdESWithPkcs11, over the identifier text
            // itself.
            digest.update( policyIdentifier.getBytes() );
            extraParams.setProperty( "policyIdentifierHash", Base64.encodeBase64String( digest.digest() ) );
            extraParams.setProperty( "policyIdentifierHashAlgorithm", "SHA-256" );
            digest.reset();
        }

        byte[] result = null;
        try
        {
            // Uses SHA256withRSA with the selected key and chain; AOException or IOException is
            // logged and leaves result null.
            result = signer.sign( datos, "SHA256withRSA", key, chain, extraParams );
        }
        catch ( AOException | IOException e )
        {
            LOG.error( "IOException", e );
        }

        try
        {
            // Copies the signed bytes to a fixed file before returning them. An IOException while
            // writing is logged and does not change the returned value.
            IOUtils.copy( new ByteArrayInputStream( result ), new FileOutputStream( "/Users/usuario/firmaCadesMac.pdf" ) );
        }
        catch ( IOException e )
        {
            LOG.error( "IOException", e );
        }

        LOG.info( "GENERADA FIRMA MAC PADES LIBRER\u00cdAS AFIRMA" );

        return result;
    }

    /**
     * Añade una firma PAdES al documento firmado.
     * 
     * @param issuerStr
     *            emisor del certificado a buscar
     * @param serialnumberStr
     *            numero de serie de certificado a buscar
     * @param cspHardware
     *            opcion de busqueda en software o hardware o ambos
     * @param datos
     *            documento a firmar
     * @param algoritmoHash
     *            algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] addPAdESSignature( String issuerStr, String serialnumberStr, String cspHardware, final byte[] datos, String algoritmoHash,
            boolean includeCertChain ) throws DownloadException, SignatureException
    {
        // Adds a PAdES signature to an already signed document through
        // addNestedSignByIssuerAndSerialNumber. Lookup, signing-subject swap and error reporting
        // are the same as in signPAdESIssuer.
        String[] asInfoCert = null;
        boolean detached = Boolean.FALSE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        String jsDetached = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";
        byte[] doc = null;
        try
        {
            String[] certificado = this.findCertificate( issuerStr, serialnumberStr, cspHardware, RETRY_COUNT );
            if ( certificado == null )
            {
                throw new CertificateHardwareException( "err.select.cert.005", "El certificado issuerStr: [" + issuerStr + "] serialnumberStr: ["
                        + serialnumberStr + "] en soporte " + cspHardware + " no ha sido hayado" );
            }
            asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            final CertificateKey certificateKey = new CertificateKey( asInfoCert[1], asInfoCert[2], asInfoCert[0] );
            if ( !certificateKey.getSignSubjectDN().equalsIgnoreCase( certificateKey.getAuthSubjectDN() ) )
            {
                // As in signPAdESIssuer, a null here ends in DownloadException through the
                // NullPointerException on certificado[0].
                certificado = this.findCertificateBySubject( certificateKey.getSignSubjectDN(), cspHardware, RETRY_COUNT );
                asInfoCert = webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
            }

            String issuer = asInfoCert[0];
            BigInteger serialNumber = new BigInteger( asInfoCert[2], 16 );
            String includeCertificateChain = ( includeCertChain ? Integer.toString( 2 ) : null );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de a\ufffdadir anyadirFirmaPAdESIssuerSN PaDES" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + issuer );
            LOG.debug( "* subject = " + asInfoCert[1] );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + asInfoCert[3] );
            LOG.debug( "* dateTo = " + asInfoCert[4] );
            LOG.debug( "* certInBase64 = " + asInfoCert[5] );
            LOG.debug( "* tipo = 9" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* attachedCertPathLength = " + includeCertificateChain );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );

            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            logSignatureAppearance();
            // The nested-sign call has no inner argument and only two nulls before the chain
            // value, so its positions differ from signFileByIssuerAndSerialNumber. Arguments
            // copied between the two calls would shift.
            doc = webSigner
                    .addNestedSignByIssuerAndSerialNumber( ( new String( Base64.encodeBase64( datos ) ) ), issuer, serialNumber.toString( 16 ),
                            String.valueOf( jsDetached ), "9", algoritmoHash, "1", enveloped, elementToSign, parentElement,
                            signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri,
                            sIncludeCertificate, encoding, null, null, includeCertificateChain,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error OutOfMemoryError a\u00f1adir Firma PAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner a\u00f1adir Firma PAdES", se );
            throw se;
        }
        catch ( Throwable e )
        {
            String msg = "No ha sido posible obtener el certificado";
            LOG.error( msg, e );
            throw new DownloadException( msg, e );
        }
        return Base64.decodeBase64( doc );
    }

    /**
     * Creates a new SignatureAppearance, logs its settings and the visible-signature flag from
     * params, then registers it through the static setNextSA as the appearance for the next
     * signature. The PAdES methods call it just before signing. An Exception here is logged and
     * does not stop the signing.
     */
    private void logSignatureAppearance()
    {
        try
        {
            SignatureAppearance signatureAppearance = new SignatureAppearance();
            // Prints null when the service was built without params.
            LOG.debug( "* PADES_TIPO_FIRMA : " + ( params != null ? params.getVisibleFirmaPades() : params ) );
            LOG.debug( "* PADES_ILEFTLOWERCORNERX : " + signatureAppearance.getLeftLowerCornerX() );
            LOG.debug( "* PADES_ILEFTLOWERCORNERY : " + signatureAppearance.getLeftLowerCornerY() );
            LOG.debug( "* PADES_IRIGHTUPPERCORNERX : " + signatureAppearance.getRightUpperCornerX() );
            LOG.debug( "* PADES_IRIGHTUPPERCORNERY : " + signatureAppearance.getRightUpperCornerY() );
            LOG.debug( "* PADES_IPAGE : " + signatureAppearance.getPage() );
            LOG.debug( "* PADES_SSIGNERNAME : " + signatureAppearance.getSignerName() );
            LOG.debug( "* PADES_FONT : " + signatureAppearance.getFontName() );
            LOG.debug( "* PADES_FONTSIZE : " + signatureAppearance.getFontSize() );
            LOG.debug( "* PADES_IMAGE : " + signatureAppearance.getImageBackground() );
            LOG.debug( "* PADES_BDISPLAYSIGNATURESTATUS : " + signatureAppearance.getDisplaySignatureStatus() );
            // Establece la apariencia a usar en la siguiente firma
            SignatureAppearance.setNextSA( signatureAppearance );
        }
        catch ( Exception e )
        {
            LOG.error( "Error obteniendo la configuraci\ufffdn de la firma PADES", e );
        }
    }

    /**
     * Añade una firma PAdES al documento firmado.
     * 
     * @param beanCertHard
     *            Certificado a utilizar para firmar.
     * @param datos
     *            documento a firmar
     * @param algoritmoHash
     *            algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] addPAdESSignatureWithBean( CertificateBean beanCertHard, final byte[] datos, String algoritmoHash, boolean includeCertChain )
            throws DownloadException, SignatureException
    {
        // Nested PAdES signing with issuer and serial taken from the bean. Like the other bean
        // methods, it neither looks up a certificate nor starts the signer.
        boolean detached = Boolean.FALSE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        String jsDetached = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";
        byte[] doc = null;
        try
        {

            BigInteger serialNumber = new BigInteger( beanCertHard.getCertSerialNumber(), 16 );
            String includeCertificateChain = ( includeCertChain ? Integer.toString( 2 ) : null );

            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de a\ufffdadir anyadirFirmaPAdESIssuerSN PaDES BeanCertHard" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + beanCertHard.getIssuerDN() );
            LOG.debug( "* subject = " + beanCertHard.getSubject() );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + beanCertHard.getFcInit() );
            LOG.debug( "* dateTo = " + beanCertHard.getFcFin() );
            LOG.debug( "* certInBase64 = " + beanCertHard.getPublicPart() );
            LOG.debug( "* tipo = 9" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* attachedCertPathLength = " + includeCertificateChain );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );

            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            logSignatureAppearance();
            // The same argument layout as the nested call in addPAdESSignature, with the bean's
            // issuer DN and re-encoded hex serial.
            doc = webSigner
                    .addNestedSignByIssuerAndSerialNumber( ( new String( Base64.encodeBase64( datos ) ) ), beanCertHard.getIssuerDN(),
                            serialNumber.toString( 16 ), String.valueOf( jsDetached ), "9", algoritmoHash, "1", enveloped,
                            elementToSign, parentElement, signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash,
                            sOverrideUri, sIncludeCertificate, encoding, null, null, includeCertificateChain,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null )
                    .getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory a\ufffdadir Firma PAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner a\ufffdadir Firma PAdES", se );
            throw se;
        }
        catch ( Throwable e )
        {
            String msg = "No ha sido posible obtener el certificado";
            LOG.error( msg, e );
            throw new DownloadException( msg, e );
        }
        return Base64.decodeBase64( doc );
    }

    /**
     * Añade una firma PAdES al documento firmado.
     * 
     * @param beanCertHard
     *            Certificado a utilizar para firmar.
     * @param datos
     *            documento a firmar
     * @param algoritmoHash
     *            algoritmo de hash utilizado para la firma
     * @return Array de byte.
     */
    public byte[] addPAdESSignatureByIndex( CertificateBean beanCertHard, final byte[] datos, String algoritmoHash, boolean includeCertChain )
            throws DownloadException, SignatureException
    {
        // Index-based nested PAdES signing through addNestedSignByIndex. The serial is parsed only
        // for logging, but a bad serial still stops the call and surfaces as DownloadException.
        boolean detached = Boolean.FALSE;
        Object objSignedData = null;
        String algoritmo = algoritmoHash;
        String idCert = "1";
        String signDate = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        String jsDetached = Boolean.FALSE.toString();
        String enveloped = "";
        String elementToSign = "";
        String parentElement = "";
        String spolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String sRole = "";
        int signType = 0;
        String dataObjectFormat = "";
        String sOverrideUri = Boolean.FALSE.toString();
        String sIncludeCertificate = Boolean.TRUE.toString();
        String encoding = "";
        byte[] doc = null;
        try
        {

            BigInteger serialNumber = new BigInteger( beanCertHard.getCertSerialNumber(), 16 );
            String includeCertificateChain = ( includeCertChain ? Integer.toString( 2 ) : null );
            LOG.debug( "" );
            LOG.debug( "*************************" );
            LOG.debug( "Parametros de a\ufffdadir anyadirFirmaPAdESByIndex PaDES BeanCertHard" );
            LOG.debug( "*************************" );
            LOG.debug( "* issuer = " + beanCertHard.getIssuerDN() );
            LOG.debug( "* subject = " + beanCertHard.getSubject() );
            LOG.debug( "* serialNumber = " + serialNumber );
            LOG.debug( "* dateFrom = " + beanCertHard.getFcInit() );
            LOG.debug( "* dateTo = " + beanCertHard.getFcFin() );
            LOG.debug( "* certInBase64 = " + beanCertHard.getPublicPart() );
            LOG.debug( "* tipo = 9" );
            LOG.debug( "* algoritmo = " + algoritmoHash );
            LOG.debug( "* idCert = " + "1" );
            LOG.debug( "* detached = " + detached );
            LOG.debug( "* objSignedData = " + objSignedData );
            LOG.debug( "* algoritmo = " + algoritmo );
            LOG.debug( "* idCert = " + idCert );
            LOG.debug( "* signDate = " + signDate );
            LOG.debug( "* byHash = " + byHash );
            LOG.debug( "* sOverrideUri = " + sOverrideUri );
            LOG.debug( "* sIncludeCertificate = " + sIncludeCertificate );
            LOG.debug( "* encoding = " + encoding );
            LOG.debug( "* internalPKCS7size = " + ( String ) null );
            LOG.debug( "* signingCertificateAndKeyInfoCombination = " + ( String ) null );
            LOG.debug( "* avoidXPathTransform = " + ( String ) null );
            LOG.debug( "* attachedCertPathLength = " + includeCertificateChain );
            LOG.debug( "* precalculatedPolicyHash = " + ( String ) null );
            LOG.debug( "* policyURI = " + ( String ) null );
            LOG.debug( "* sPolicyDescription = " + ( String ) null );
            LOG.debug( "* sCountryName = " + ( String ) null );
            LOG.debug( "* sLocalityName = " + ( String ) null );
            LOG.debug( "* sPostalCode, = " + ( String ) null );
            LOG.debug( "* sStateOrProvince, = " + ( String ) null );
            LOG.debug( "* sPostalAddresses, = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeOID = " + ( String ) null );
            LOG.debug( "* sSelectedCommitmentTypeDescription = " + ( String ) null );

            LOG.debug( "*************************" );
            LOG.debug( "*************************" );
            LOG.debug( "" );
            logSignatureAppearance();
            // Same positions as the issuer-based nested call, with the index in place of issuer
            // and serial.
            doc = webSigner.addNestedSignByIndex( ( new String( Base64.encodeBase64( datos ) ) ), beanCertHard.getIndex(),
                    String.valueOf( jsDetached ), "9", algoritmoHash, "1", enveloped, elementToSign,
                    parentElement, signDate, spolicyIdentifier, sRole, Integer.toString( signType ), dataObjectFormat, byHash, sOverrideUri,
                    sIncludeCertificate, encoding, null, null, includeCertificateChain,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null ).getBytes();
        }
        catch ( CertificateHardwareException ce )
        {
            throw ce;
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory a\ufffdadir Firma PAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner a\ufffdadir Firma PAdES", se );
            throw se;
        }
        catch ( Throwable e )
        {
            String msg = "No ha sido posible obtener el certificado";
            LOG.error( msg, e );
            throw new DownloadException( msg, e );
        }
        return Base64.decodeBase64( doc );
    }

    /**
     * Verifica si el documento es de tipo PAdES o PDF.
     *
     * @param file path del documento a verificar
     * @return true si el tipo detectado es PADES o PDF, false en caso contrario.
     */
    public boolean verifyPAdESFile( String file ) throws Exception
    {
        // Reports whether the signer classifies the file as "PADES" or "PDF". A null or empty
        // path, a missing file or a directory give false before the signer is touched.
        String resuesta = null;
        if ( file == null || file.equals( "" ) )
        {
            return false;
        }
        File fileO = new File( file );
        if ( !fileO.exists() || !fileO.isFile() )
        {
            return false;
        }
        // Needed because both getFileByPath and getSignatureType go through the shared signer.
        if ( !initialized )
        {
            this.init();
        }
        // The policy, encoding and integrity settings appear only in the log below;
        // getSignatureType receives only the file data.
        String verifyCertChain = Boolean.FALSE.toString();
        String sPolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String encoding = "";
        String checkIntegrity = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        LOG.debug( "" );
        LOG.debug( "*************************" );
        LOG.debug( "Parametros a Verificar si Firma PaDES" );
        LOG.debug( "*************************" );
        LOG.debug( "* tipo = 9" );
        LOG.debug( "* verifyCertChain =  " + verifyCertChain );
        LOG.debug( "* spolicyIdentifier = " + sPolicyIdentifier );
        LOG.debug( "* encoding = " + encoding );
        LOG.debug( "* checkIntegrity =  " + checkIntegrity );
        LOG.debug( "* byHash = " + byHash );
        LOG.debug( "*************************" );
        LOG.debug( "*************************" );
        LOG.debug( "" );
        try
        {
            String data = webSigner.getFileByPath( file );
            // getFileByPath reads the file through the signer, and its text result is what
            // getSignatureType classifies.
            resuesta = webSigner.getSignatureType( data );
            LOG.debug( "Resultado Verificacion: " + resuesta );
        }
        catch ( OutOfMemoryError oe )
        {
            // Every failure is logged and rethrown, so the caller sees the cause. false comes only
            // from the early checks or from a type other than the two accepted ones.
            LOG.error( "Error OutOfMemoryError VerifyPAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "ErrorWebSigner VerifyPAdES", se );
            throw se;
        }
        catch ( Exception e )
        {
            LOG.error( "Error WebSigner_VerifyPAdES", e );
            throw e;
        }
        // The comparison is case-sensitive: "PADES" and "PDF" match, but "pades" would not.
        return resuesta.equals( "PADES" ) || resuesta.equals( "PDF" );
    }

    /**
     * Verifica si el documento es de tipo PAdES o PDF.
     *
     * @param file path del documento a verificar
     * @return true si el tipo detectado es PADES o PDF, false en caso contrario.
     */
    public boolean verifyPAdESFileWithRetry( String file, final int retry ) throws Exception
    {
        // Same checks as verifyPAdESFile, plus one retry on a generic exception when retry is
        // above 3.
        String resuesta = null;
        if ( file == null || file.equals( "" ) )
        {
            return false;
        }
        File fileO = new File( file );
        if ( !fileO.exists() || !fileO.isFile() )
        {
            return false;
        }
        if ( !initialized )
        {
            this.init();
        }
        String verifyCertChain = Boolean.FALSE.toString();
        String sPolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String encoding = "";
        String checkIntegrity = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        LOG.debug( "" );
        LOG.debug( "*************************" );
        LOG.debug( "Parametros de Verificar si Firma PaDES" );
        LOG.debug( "*************************" );
        LOG.debug( "* tipo = 9" );
        LOG.debug( "* verifyCertChain = " + verifyCertChain );
        LOG.debug( "* spolicyIdentifier = " + sPolicyIdentifier );
        LOG.debug( "* encoding = " + encoding );
        LOG.debug( "* checkIntegrity = " + checkIntegrity );
        LOG.debug( "* byHash = " + byHash );
        LOG.debug( "*************************" );
        LOG.debug( "*************************" );
        LOG.debug( "" );
        try
        {
            String data = webSigner.getFileByPath( file );
            resuesta = webSigner.getSignatureType( data );
            LOG.debug( "Resultado Verificacion : " + resuesta );
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory VerifyPAdES", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner VerifYPAdES", se );
            throw se;
        }
        catch ( Exception e )
        {
            // The retry passes 2, which is not above 3, so at most two attempts are made. With
            // retry 5, a first failure calls this method again with 2, and a second failure is
            // rethrown. With 3 or less, the first failure is rethrown. OutOfMemoryError and
            // SignatureException are never retried.
            if ( retry > 3 )
            {
                return verifyPAdESFileWithRetry( file, 2 );
            }
            LOG.error( "Error WebSigner VerifyPAdES", e );
            throw e;
        }
        return resuesta.equals( "PADES" ) || resuesta.equals( "PDF" );
    }

    /**
     * Verifica si el documento es de tipo PAdES o PDF.
     *
     * @param file array de bytes del documento a verificar
     * @return true si el tipo detectado es PADES o PDF, false en caso contrario.
     */
    public boolean verifyPAdES( final byte[] file )
    {
        // Byte-array variant that absorbs failures: exceptions and OutOfMemoryError are logged and
        // the method returns false.
        String resuesta = null;

        if ( !initialized )
        {
            this.init();
        }
        String verifyCertChain = Boolean.FALSE.toString();
        String sPolicyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
        String encoding = "";
        String checkIntegrity = Boolean.TRUE.toString();
        String byHash = Boolean.FALSE.toString();

        LOG.debug( "" );
        LOG.debug( "*************************" );
        LOG.debug( "Parametros de Verificar si Firma PaDES" );
        LOG.debug( "*************************" );
        LOG.debug( "* tipo = 9" );
        LOG.debug( "* verifyCertChain = " + verifyCertChain );
        LOG.debug( "* spolicyIdentifier = " + sPolicyIdentifier );
        LOG.debug( "* encoding = " + encoding );
        LOG.debug( "* checkIntegrity = " + checkIntegrity );
        LOG.debug( "* byHash = " + byHash );
        LOG.debug( "*************************" );
        LOG.debug( "" );
        try
        {
            // The bytes are handed to getSignatureType as Base64 text.
            String entrada = Base64.encodeBase64String( file );
            resuesta = webSigner.getSignatureType( entrada );
            LOG.debug( "Resultado Verificacion : " + resuesta );
        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory VerifyPAdES", oe );
        }
        catch ( Exception e )
        {
            LOG.error( "Error WebSigner VerifyPAdES", e );
        }
        // resuesta stays null after a failure, and null maps to false.
        if ( resuesta != null )
        {
            return resuesta.equals( "PADES" ) || resuesta.equals( "PDF" );
        }
        return false;
    }

    /**
     * Logs the info array for index i from getInfoByIndex. The return value is null in every case,
     * failures are only logged, and init is not called.
     */
    public String[][] printCertificateInfo( final String i )
    {
        String[][] res = null;
        try
        {
            String[] asa = this.webSigner.getInfoByIndex( i, DEFAULT_INDEX );
            LOG.info( Arrays.toString( asa ) );
        }
        catch ( Throwable e )
        {
            LOG.error( "Error getId", e );
        }
        return res;
    }

    /**
     * Lists certificates with private keys, using a module list only when cspHardware is "HARD";
     * other values pass a null module list to the nine-argument getCertificates. Empty arrays
     * replace the one-empty-string arrays used elsewhere. A null result is retried immediately,
     * without pause, while retryTimes is above zero, and every error is rethrown.
     */
    public String[][] getHardwareCertificates( final String cspHardware, final int retryTimes ) throws Throwable
    {
        String[][] certificados = null;
        String[] arrModule = null;
        LOG.debug( "getCertifiedHardwareList with webSignerInicializado " + initialized + " and cspHardware " + cspHardware );
        if ( !initialized )
        {
            this.init();
        }
        if ( "HARD".equals( cspHardware ) )
        {
            LOG.debug( "Buscando certificado Hardware" );
            String osName = System.getProperty( "os.name" );
            if ( osName.startsWith( "Mac OS X" ) )
            {
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            else if ( ( osName.indexOf( "nix" ) < 0 ) && ( osName.indexOf( "nux" ) < 0 ) && ( osName.indexOf( "aix" ) < 0 ) )
            {
                if ( params != null )
                {
                    arrModule = ( !params.getCspIe().isEmpty() && !params.getCspIe().equals( "null" )
                            ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspIe() ).split( "~" )
                            : ( CertificateUtils.getProviderModuloP11Name() + "~"
                                    + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider" )
                                            .split( "~" ) );
                }
                else
                {
                    arrModule = ( CertificateUtils.getProviderModuloP11Name() + "~"
                            + "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider~Microsoft Base Smart Card Crypto Provider" )
                                    .split( "~" );
                }
            }
            else
            {
                arrModule = ( !params.getCspMozilla().isEmpty() && !params.getCspMozilla().equals( "null" )
                        ? ( CertificateUtils.getProviderModuloP11Name() + "~" + params.getCspMozilla() ).split( "~" )
                        : ( CertificateUtils.getProviderModuloP11Name() + "~" + "FNMT-RCM Modulo PKCS # 11~Bit4id-PKCS11~TC-FNMT v1 (PIN1)~TC-FNMT~TC-FNMT v1" )
                                .split( "~" ) );
            }
            LOG.debug( "arrModule: " + Arrays.toString( arrModule ) );
        }
        try
        {
            boolean bFiltersCAs = false;
            String[] arrCAs = new String[] {};
            String[] arrRestrictions1 = new String[] {};
            String[] arrRestrictions2 = new String[] {};
            String sOnlyByWithPrivateKey = "PRI";
            boolean bOnlyNotExpiried = true;
            String sCertificateField = Util.CERTIFICATE_SUBJECT;
            String sCertificateFieldPart = null;

            // arrModule is null for calls other than "HARD". As in getCertificates, the subject is
            // the selected field.
            certificados = webSigner.getCertificates( bFiltersCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyByWithPrivateKey, bOnlyNotExpiried,
                    sCertificateField, sCertificateFieldPart, arrModule );

            // Only a null result is retried, not an empty array. The logged attempt number is
            // RETRY_COUNT - (retryTimes - 1): a call with 5 logs 1 before recursing, and the call
            // with 1 logs 5.
            if ( certificados == null && retryTimes > 0 )
            {
                LOG.debug( "se produce el  [" + ( RETRY_COUNT - ( retryTimes - 1 ) ) + "] reintento para getCertifiedHardwareList" );
                return this.getHardwareCertificates( cspHardware, ( retryTimes - 1 ) );
            }

        }
        catch ( OutOfMemoryError oe )
        {
            LOG.error( "Error outOfMemory obtenerCertificado", oe );
            throw oe;
        }
        catch ( SignatureException se )
        {
            LOG.error( "Error WebSigner obtenerCertificado", se );
            throw se;
        }
        catch ( Throwable e )
        {
            String msg = "Error al recuperar certificados hardware";
            LOG.error( msg, e );
            throw e;
        }
        return certificados;
    }

    /**
     * Obtiene los certificados validos para firmar a partir de los certificados de la maquina.
     */
    public CertificateBean[] getTreatedCertificates( String dni, final String[][] certificadosMaquina ) throws Throwable
    {
        // Turns raw certificate rows into CertificateBeans and keeps those valid for signing. The
        // result is null, never an empty array, when no rows were given or none passed the filter.
        List<CertificateBean> listaBeanCertHards = null;
        List<CertificateBean> listaBeanCertHardsValid = null;
        CertificateBean[] arryBeanCertHard = null;
        try
        {
            if ( !initialized )
                this.init();
            if ( certificadosMaquina != null )
            {
                for ( String[] certificado : certificadosMaquina )
                {
                    // Element 0 of each row is both the getInfoByIndex argument and, parsed as
                    // int, the value passed to parseCertificateHard. A non-numeric value throws
                    // NumberFormatException, which is wrapped below.
                    String[] certInfo = this.webSigner.getInfoByIndex( certificado[0], DEFAULT_INDEX );
                    // indice asociado al certificado
                    CertificateBean beanCertHard = CertificateUtils.parseCertificateHard( Integer.parseInt( certificado[0] ), certInfo );
                    if ( listaBeanCertHards == null )
                    {
                        listaBeanCertHards = new ArrayList<>();
                    }
                    listaBeanCertHards.add( beanCertHard );
                }
            }
            if ( listaBeanCertHards != null )
            {
                // Keeps certificates that pass the dni and date checks and have either
                // nonRepudiation or digitalSignature, checked through hasAnyKeyUsage.
                listaBeanCertHardsValid = filterValidCertificatesByUsages( dni, listaBeanCertHards, new String[] { "nonRepudiation", "digitalSignature" } );
            }
            if ( listaBeanCertHardsValid != null )
            {
                arryBeanCertHard = new CertificateBean[listaBeanCertHardsValid.size()];
                listaBeanCertHardsValid.toArray( arryBeanCertHard );
            }
            // Logs the whole unfiltered list, or "0" when there were no rows.
            LOG.info( "getTreatCertificatesObtained -> " + ( listaBeanCertHards != null ? listaBeanCertHards.toString() : "0" ) );
            return arryBeanCertHard;
        }
        catch ( Exception e )
        {
            // Any Exception, including one from init or from a single bad row, aborts the whole
            // conversion. It is wrapped with code err.select.cert.001 and the input matrix in the
            // message, while Errors pass through unwrapped.
            throw new CertificateHardwareException( "err.select.cert.001",
                    "Error en getTreatCertificatesObtained for dni " + dni + " certificadosMaquina " + CertificateUtils.matrixToString( certificadosMaquina ), e );
        }
    }

    /**
     * Selects the beans that match dni and are date-valid with the usage named by filterKeyUsages,
     * checked with hasKeyUsage. It returns null, not an empty list, when nothing qualifies.
     */
    public List<CertificateBean> filterValidCertificates( String dni, final List<CertificateBean> listaBeanCertHards, String filterKeyUsages )
    {
        List<CertificateBean> listaBeanCertHardsValid = null;
        try
        {
            for ( CertificateBean beanCertHard : listaBeanCertHards )
            {
                // dni rules: null accepts every bean, and an empty string accepts none. Any other
                // value accepts a bean whose common name equals it, whose subject contains it, or
                // which is flagged as pseudonym. For example dni "ABC" accepts subject "CN=XYZ
                // ABC, O=Org" through the contains test even though the common name differs.
                if ( dni == null || ( dni != null && !dni.isEmpty() && ( CertificateUtils.getCommonName( beanCertHard.getSubject() ).equals( dni )
                        || beanCertHard.getSubject().contains( dni ) || beanCertHard.isPseudonimo() ) ) )
                {
                    // Date validity and key usage are both required; both checks are done in
                    // CertificateUtils.
                    if ( CertificateUtils.isValidDateCertificate( beanCertHard ) && CertificateUtils.hasKeyUsage( beanCertHard, filterKeyUsages ) )
                    {
                        LOG.info( "El index " + beanCertHard.getSubject() + " Cumple los requisitos del fitlro " + dni + " para el keyUsages "
                                + filterKeyUsages + " el certificado " + beanCertHard.toDebugString() );
                        if ( listaBeanCertHardsValid == null )
                        {
                            listaBeanCertHardsValid = new ArrayList<>();
                        }
                        listaBeanCertHardsValid.add( beanCertHard );
                    }
                }
            }
        }
        catch ( Exception e )
        {
            // The try wraps the whole loop, so an exception on one bean stops the scan and returns
            // only the beans accepted before it, or null. A null input list ends the same way.
            LOG.error( "Error getValidatedToSignCertificates for dni " + dni + " with filterKeyUsages " + filterKeyUsages, e );
        }
        LOG.info( "getValidatedToSignCertificates filterKeyUsages " + filterKeyUsages + " -> "
                + ( listaBeanCertHardsValid != null ? listaBeanCertHardsValid.size() : "0" ) );
        return listaBeanCertHardsValid;
    }

    /**
     * Same dni and date rules as filterValidCertificates, but a bean passes when it has any one of
     * the usages in the array, checked through hasAnyKeyUsage.
     */
    public List<CertificateBean> filterValidCertificatesByUsages( final String dni, final List<CertificateBean> listaBeanCertHards,
            final String[] filterKeyUsages )
    {

        List<CertificateBean> listaBeanCertHardsValid = null;
        try
        {
            for ( CertificateBean beanCertHard : listaBeanCertHards )
            {
                if ( dni == null || ( dni != null && !dni.isEmpty() && ( CertificateUtils.getCommonName( beanCertHard.getSubject() ).equals( dni )
                        || beanCertHard.getSubject().contains( dni ) || beanCertHard.isPseudonimo() ) ) )
                {
                    if ( CertificateUtils.isValidDateCertificate( beanCertHard ) && CertificateUtils.hasAnyKeyUsage( beanCertHard, filterKeyUsages ) )
                    {
                        LOG.info( "El index " + beanCertHard.getSubject() + " Cumple los requisitos del fitlro " + dni + " para el keyUsages "
                                + filterKeyUsages + " el certificado " + beanCertHard.toDebugString() );
                        if ( listaBeanCertHardsValid == null )
                        {
                            listaBeanCertHardsValid = new ArrayList<>();
                        }
                        listaBeanCertHardsValid.add( beanCertHard );
                    }
                }
            }
        }
        catch ( Exception e )
        {
            // As in filterValidCertificates, a failure part-way through returns the beans
            // collected so far, or null.
            LOG.error( "Error getValidatedToSignCertificates for dni " + dni + " with filterKeyUsages " + filterKeyUsages, e );
        }
        LOG.info( "getValidatedToSignCertificates filterKeyUsages " + filterKeyUsages + " -> "
                + ( listaBeanCertHardsValid != null ? listaBeanCertHardsValid.size() : "0" ) );
        return listaBeanCertHardsValid;
    }

    /**
     * Stops and clears the shared signer for every instance, since its state is static. The next
     * lookup or verification runs init again, while bean-based signing calls made afterwards do
     * not start it themselves.
     */
    public void shutdown()
    {
        SignatureService.finish();
    }

}
