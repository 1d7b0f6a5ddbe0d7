package controller.connectionSSL;

import controller.Controller;
import controller.sign.SignerController;
import controller.sign.SignerUnity;

import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import dorsaZo.src.certificates.CertificateRuntimeException;
import dorsaZo.src.certificates.LexnetKeyManagerDllOff;
import dorsaZo.src.certificates.JusticiaCertificateValidator;
import dorsaZo.src.exceptions.ConnectionResetException;
import dorsaZo.src.exceptions.NoValidCertificateException;
import dorsaZo.src.exceptions.UserCancelledException;
import dorsaZo.src.certificate.ProxyDetector;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.security.CertificatePolicy;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;

/**
 * Esta clase permite iniciar una conexion SSL con el servidor, bien enviando o
 * pidiendo un certificado.
 *
 */
public class ConnectionLexnet {
    private static final Logger LOG = 
            LogManager.getLogger(ConnectionLexnet.class);

    public static final int SSL_TYPE_SERVER = 1;
    public static final int SSL_TYPE_CLIENT = 2;

    // Objeto de conexion SSL
    private SSLContext sslContext;
    
    /**
     * Base address of the service: the lexnet.url setting of config.properties, which a system
     * property of the same name overrides.
     * @return
     */
    public static String getLexnetUrl() {
        return System.getProperty("lexnet.url", AppConfig.getConfigProperties().getProperty("lexnet.url"));
    }

    /**
     * Obtiene el objeto SSLContext
     * @return
     */
    public SSLContext getSSLContext() {
        return sslContext;
    }

    /**
     * Pone un valor en el campo del SSLContext.
     * @param sslContext
     */
    public void setSSLContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }
    
    // Controlador principal
    private Controller controller;

    public ConnectionLexnet(Controller controlador) {
        LOG.debug("Iniciando gestor de la conexi\ufffdn con el servidor(ConnectionLexnet).");
        controller = controlador;

        // The proxy properties are set here so they are in place before initSSL or hayConexion
        // opens a connection.
        configProxy();
    }

    /**
     * Pone nuestro TrustStore.
     */
    private TrustManager[] buildTrustManagers() {
        LOG.debug("Iniciando trustCerts.");
        TrustManager[] returnValue = null;
        // TrustManagerFactory. Se crea uno para el TrustStore por defecto y
        // otro para nuestro TrustStore.
        LOG.info("Generando TrustManager por defecto.");
        TrustManagerFactory tmf = null;
        try {
            // Le pasamos como argumento el algoritmo por defecto.
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            LOG.error("Se ha producido un error al intentar obtener el " +
                    "algoritmo por defecto de la clase TrustManagerFactory " +
                    "para el trust store por defecto.", e);
            // Every failure path returns null instead of a manager array. createSSLContext passes
            // that null on to SSLContext.init.
            return returnValue;
        }
        try {
            // Se pasa null para que se utilice el trust store por defecto.
            tmf.init((KeyStore) null);
        } catch (KeyStoreException e) {
            LOG.error("Excepci\ufffdn en el KeyStore creando el " +
                    "TrustManagerFactory con el trust store por defecto.");
            LOG.error(e);
            return returnValue;
        }
        // Sacamos el TrustManager por defecto
        X509TrustManager defaultTm = null;
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                defaultTm = (X509TrustManager) tm;
                break;
            }
        }
        LOG.info("Generando nuestro TrustManager.");
        // Obtenemos nuestro TrustStore.
        KeyStore myTrustStore = controller.getModel().getTrustStore();
        try {
            // Le pasamos como argumento el algoritmo por defecto.
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            LOG.error("Se ha producido un error al intentar obtener el " +
                    "algoritmo por defecto de la clase TrustManagerFactory " +
                    "para nuestro trust store.", e);
            return returnValue;
        }
        try {
            tmf.init(myTrustStore);
        } catch (KeyStoreException e) {
            LOG.error("Excepci\ufffdn en el KeyStore creando el " +
                    "TrustManagerFactory con nuestro trust store.", e);
            return returnValue;
        }
        X509TrustManager myTm = null;
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                myTm = (X509TrustManager) tm;
                break;
            }
        }
        LOG.info("Uniendo TrustManagers.");
        // Copied into final locals because the anonymous manager below captures them.
        final X509TrustManager finalDefaultTm = defaultTm;
        final X509TrustManager finalMyTm = myTm;
        // Creacion de un TrustManager que englobe a los otros y que
        // verifique ademas la cadena de certificados del servidor
        X509TrustManager customTm = new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // Accepted issuers and client checks come from the JVM default trust store. Only
                // server chains go through our store.
                return finalDefaultTm.getAcceptedIssuers();
            }

            @Override
            public void checkServerTrusted(final X509Certificate[] chain,
                    final String authType) throws CertificateException {

                // Our trust store is checked first, and the chain check runs only if it passes.
                // Either failure shows the error dialog and rethrows, so the handshake is aborted.
                try {
                    finalMyTm.checkServerTrusted(chain, authType);
                    // If you reach here, trust the certificate
                    // Se verifica la validez de la cadena de certificacion
                    JusticiaCertificateValidator.checkChain(chain);

                } catch (CertificateException e) {
                    LOG.error("Se produce una excepci\u00f3n al comprobar el certificado del servidor con nuestro trustManager.", e);
                    SimpleSwingBrowser.showError("Conexi\u00f3n no permitida. Se esta" +
                                    " intentando conectar con un servidor que la aplicaci\u00f3n" +
                                    " no considera seguro.");
                    throw e;
                }
            }

            @Override
            public void checkClientTrusted(final X509Certificate[] chain,
                    final String authType) throws CertificateException {
                finalDefaultTm.checkClientTrusted(chain, authType);
            }
        };
        // Devuelve un array TrustManager. Los certificados de servidor se
        // comprueban contra nuestro TrustStore.
        LOG.debug("Fin trustCerts.");
        return new TrustManager[]{customTm};
    }

    public final void configProxy() {
        LOG.info("Comprobamos si usamos proxy para la URL "+getLexnetUrl());
        String hayProxy = AppConfig.getUserProperties().getProperty("proxy");
        Properties properties = AppConfig.getUserProperties();
        
        // The proxy is used only when "proxy" is exactly "true". If proxySystem is absent or holds
        // any value other than "false", the system proxy is detected instead.
        if (hayProxy != null && hayProxy.equals("true")) {
            String autodetectar = AppConfig.getUserProperties().getProperty("proxySystem");
            if (autodetectar != null && autodetectar.equals("false")) { // Use app property
                // System.setProperty rejects a null value, so proxyHost and proxyPort must be set
                // whenever proxySystem is "false". These properties are JVM-wide and apply to
                // every later connection, not only to this service.
                System.setProperty("http.proxyHost", AppConfig.getUserProperties().getProperty("proxyHost"));
                System.setProperty("http.proxyPort", AppConfig.getUserProperties().getProperty("proxyPort"));
                System.setProperty("https.proxyHost", AppConfig.getUserProperties().getProperty("proxyHost"));
                System.setProperty("https.proxyPort", AppConfig.getUserProperties().getProperty("proxyPort"));
                LOG.info("Utilizamos proxy definido por usuario: " + AppConfig.getUserProperties().getProperty("proxyHost") + ":" + AppConfig.getUserProperties().getProperty("proxyPort"));
    
                final String user = buildAuthUser(properties);
                // The Authenticator is installed only for a non-empty authUser. It reads
                // authPassword on each request, so that property must exist when the proxy asks
                // for credentials.
                if (!CertificateUtils.isEmpty(AppConfig.getUserProperties().getProperty("authUser"))) {
                    Authenticator.setDefault(new Authenticator() {
                        @Override
                        public PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(user, AppConfig.getUserProperties().getProperty("authPassword").toCharArray());
                        }
                    });
                    // Every character, newlines included, is replaced with '*', so only the
                    // lengths of the user and password reach the log.
                    LOG.info("Utilizamos proxy definido por usuario Autenticado: " + AppConfig.getUserProperties().getProperty("authUser").replaceAll("(?s).", "*") + ":" + AppConfig.getUserProperties().getProperty("authPassword").replaceAll("(?s).", "*"));
                }
            } else { // Use system proxy configs
                configSystemProxy();
            }
        } else { // no proxy
            LOG.info("Conexion sin proxy.");
        }
    }
    
    /**
     * Use system proxy configs
     */
    private void configSystemProxy() {
        try {
            LOG.info("Usuario define que se utilice proxy del sistema");
    
            InetSocketAddress proxy = ProxyDetector.getSystemProxyAddress(new URL(getLexnetUrl()));
            // A null address means a direct connection. The proxy properties are then left as they
            // were, so values set earlier stay in force.
            if (proxy != null) {
                System.setProperty("http.proxyHost", proxy.getHostName());
                System.setProperty("http.proxyPort", String.valueOf(proxy.getPort()));
                System.setProperty("https.proxyHost", proxy.getHostName());
                System.setProperty("https.proxyPort", String.valueOf(proxy.getPort()));
            }
            if (proxy != null) {
                LOG.info("Detectado proxy del sistema " + proxy.getHostName() + ":" + proxy.getPort());
            } else {
                LOG.info("Detectado proxy del sistema DIRECT");
            }

        } catch (MalformedURLException e) {
            LOG.error("Error al obtener proxy systema ", e);
        }
    }

    /**
     * Pone un verificador de nombre de host por defecto que acepta los
     * hosts locales permitidos, en lugar de exigir que el nombre del
     * certificado coincida con el del host de la conexion SSL.
     */
    private void setLocalhostHostnameVerifier() {
        LOG.debug("Iniciando loadLocalhost.");
        // The verifier accepts a host only when CertificateUtils.isPrivateHost says so. Every
        // other name fails verification, whatever certificate it presents.
        HttpsURLConnection
                .setDefaultHostnameVerifier((hostname, sslSession) -> (CertificateUtils.isPrivateHost(hostname)) ? true : false);
        LOG.debug("Fin loadLocalhost.");
    }

    private Object showComboCertificates(Object[] objects) {
        return controller.showComboCertificates(objects);
    }

    /**
     * Obtiene un array de KeyManagers utilizado para realizar la
     * autenticacion ante el servidor con el certificado seleccionado.
     * @return
     */
    private KeyManager[] createKeyManagers(char[] password) {
        LOG.debug("Iniciando createKeyManagers.");
        KeyManager[] returnValue = null;
        SignerUnity seleccionado = null;
        KeyStore keyStore = null;
        List<SignerUnity> arrayAlias = null;
        // Se intenta obtener el keystore hasta tres veces.
        int tries = 0;
        // login is called at most three times while it returns null. After the third null the
        // method returns null without asking for a certificate.
        do {
            // MEJORA: No interrumpir el do-while por excepciones y lanzamiento
            // correcto o no de las mismas
            keyStore = controller.getModel().login(password, controller);
            tries++;
        } while (keyStore == null && tries < 3);
        
        if (keyStore != null) {
            // tries counts calls, so a keystore obtained on the first call logs 0 and one obtained
            // on the third logs 2.
            LOG.info("keyStore se crea tras " + (tries - 1) + " intentos.");
            // Se obtiene la lista de los alias posibles de certificados que
            // exiten en el keystore. Solo son alias no el certificado completo.
            Enumeration<String> aliasEnumeration = getKeyStoreAliases(keyStore);
            // Mostrar el certificado al que se le va a extraer la clave para
            // cifrado en el socket de comunicacion.
            final int tipoOperacion = 2;
            arrayAlias = SignerController.filterCertificates(controller, keyStore,
                    aliasEnumeration, true, tipoOperacion, false);
            // Null from filterCertificates means the user cancelled, which leads to a null return.
            // An empty list means no certificate qualifies and is thrown instead, so the two cases
            // must stay separate.
            if(arrayAlias != null){ // Si null -> usuario cancelo seleccion
                if (arrayAlias.isEmpty()) { // No hay certificado valido
                    throw new NoValidCertificateException();
                }
                seleccionado = (SignerUnity) showComboCertificates(arrayAlias.toArray());
                // A null choice from the combo also ends with a null result, which initSSL reports
                // as failure.
                if (seleccionado != null) {
                    // Creando un KeyManager para cada certificado
                    final KeyManagerFactory kmf = createKeyManagerFactory();
                    if (kmf != null) {
                            initKeyManagerFactory(keyStore, kmf);
                        return createAliasKeyManagers(kmf, seleccionado.getAlias());
                    }
                }
            }
        }
        LOG.debug("Fin createKeyManagers.");
        return returnValue;
    }

    private void initKeyManagerFactory(KeyStore keyStore, final KeyManagerFactory kmf) {
        try {
            kmf.init(keyStore, null);
        } catch (UnrecoverableKeyException e) {
            LOG.error(
                    "Alguna de las Keys de nuestro KeyStore no ha podido recuperarse.",
                    e);
        } catch (KeyStoreException e) {
            LOG.error("Ha habido una excepcion en el KeyStore", e);
        } catch (NoSuchAlgorithmException e) {
            LOG.error(
                    "Se ha producido un error al intentar obtener el "
                            + "algoritmo por defecto de nuestro KeyManagerFactory.",
                    e);
        }
    }

    private KeyManagerFactory createKeyManagerFactory() {
        // Le pasamos como argumento el algoritmo por defecto.
        KeyManagerFactory kmf = null;
        try {
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory
                    .getDefaultAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            LOG.error(
                    "Se ha producido un error al intentar obtener el algoritmo por defecto de la"
                            + " clase KeyManagerFactory para crear nuestro KeyManager", e);
        }
        return kmf;
    }

    private Enumeration<String> getKeyStoreAliases(KeyStore ks) {
        try {
            return ks.aliases();
        } catch (KeyStoreException e) {
            LOG.error("Excepcion en el KeyStore al intentar extraer los alias de los certificados almacenados.", e);
            SimpleSwingBrowser.showError("Se ha producido un error al obtener los alias del almacen de certificados.");
            return null;
        }
    }

    private KeyManager[] createAliasKeyManagers(final KeyManagerFactory kmf,
            String seleccionado){
        LOG.debug("Iniciando createKeyManagersWithAlias.");
        KeyManager[] kmsOld = kmf.getKeyManagers();
        KeyManager[] kms = null;
        ArrayList<LexnetKeyManagerDllOff> kmsV = new ArrayList<>();
        // Only X509KeyManagers are kept, each wrapped with the selected alias. Any other kind
        // returned by the factory is dropped.
        for (int i = 0; i < kmsOld.length; i++) {
            if (kmsOld[i] instanceof X509KeyManager) {
                kmsV.add(new LexnetKeyManagerDllOff(
                        (X509KeyManager) kmsOld[i], seleccionado));
            }
        }
        // Escribimos los KeyManagers al array que devolveremos.
        kms = new KeyManager[kmsV.size()];
        for (int i = 0; i < kmsV.size(); i++) {
            kms[i] = kmsV.get(i);
        }
        LOG.debug("Fin createKeyManagersWithAlias.");
        return  kms;
    }
    
    /**
     * Obtiene el SSLContext para conectar con el servidor
     * SSLContext.getInstance() -> el protocolo está fijado a en TLS
     * @param kms
     * @param trustCerts
     * @return
     */
    private SSLContext createSSLContext(KeyManager[] kms,
            TrustManager[] trustCerts) {
        LOG.debug("Iniciando createSSLContext.");
        SSLContext ctx = null;
        try {
            // Returns null when TLS is unavailable, and initSSL treats a null context as failure.
            ctx = SSLContext.getInstance("TLS"); // TLS
        } catch (NoSuchAlgorithmException e) {
            LOG.error("No se encuentra el algoritmo para crear la instancia SSL.", e);
        }
        if (ctx != null) {
            try {
                ctx.init(kms, trustCerts, new SecureRandom());
            } catch (KeyManagementException e) {
                LOG.error("Se ha producido un error en el KeyManagement al iniciar el contexto de la conexion SSL.", e);
            }
        }
        LOG.debug("Fin createSSLContext.");
        return ctx;
    }

    /**
     * Creates a TrustManagers that accedepts whichever certificate from the server
     * es usado solo para conectar a servidores de desarrollo no oficiales
     */
    private TrustManager[] createTrustAllManagers() {
        LOG.debug("Iniciando trustAllCerts.");
        LOG.debug("Fin trustAllCerts.");
        return new TrustManager[]{
                new X509TrustManager(){
                    X509Certificate[] acceptedIssuers = null;
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return acceptedIssuers;
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String
                            authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String
                            authType) {
                    }
                }};
    }

    /**
     * Inicia la conexion SSL.
     */
    public final boolean initSSL(int sslType, char[] password) {
        LOG.debug("Iniciando initSSL."+sslType);
        
        // The hostname verifier is installed JVM-wide before the context is built. It stays in
        // place for all later HttpsURLConnections.
        if (CertificatePolicy.acceptLocalhost.equals(true)) {
            // Aceptamos conexiones de localhost y las propias Ips del equipo de
            // desarrollo
            LOG.info("Segun la configuración, aceptaremos conexiones a localhost (tambien a las ips que se consideren por el equipo de desarrollo).");
            setLocalhostHostnameVerifier();
        }
        
        
        TrustManager[] trustManagers;
        if (CertificatePolicy.trustAllCertificates) {
            // only for use in development
            // allow any server certificate no matter which CA has signed it
            LOG.info("Segun la configuración, aceptaremos todos los certificados de servidor.");
            trustManagers = createTrustAllManagers();
        } else {
            // WARNING: if using reencrypted proxy, lexnet server certificate will be considered NOT valid
            // so we need to disable certificate validations
            LOG.info("Segun la configuración, aceptaremos solo los certificados de servidor, almacenados en nuestro"
                    + "trust store.");
            trustManagers = buildTrustManagers();
        }
        // Only SSL_TYPE_CLIENT asks for a client certificate. Any other sslType value, not just
        // SSL_TYPE_SERVER, builds a server-only context.
        if (sslType == SSL_TYPE_CLIENT) { // 2 Con client Key
            // Se crean los KeyManager, que aportan el certificado con el que
            // el servidor nos autentica a nosotros.
            KeyManager[] keyManagers = createKeyManagers(password);
            if (keyManagers != null) {
                // Si el usuario no selecciona certificado, keyManagers es null.
                sslContext = createSSLContext(keyManagers, trustManagers);
                if(sslContext != null ) {
                    // This replaces the default socket factory for every HttpsURLConnection opened
                    // afterwards in the JVM, so the last successful initSSL call wins.
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                    LOG.debug("Fin initSSL.");
                return true;
                }
            }
        } else { // serverOnly, 1
            sslContext = createSSLContext(null, trustManagers);
            if(sslContext != null ) {
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                LOG.debug("Fin initSSL.");
                return true;
            }
        }
        LOG.warn("No se ha podido iniciar la conexi\ufffdn SSL.");
        LOG.debug("Fin initSSL.");
        return false;
    }

    /**
     * Mira si hay conexion intentando obtener el codigo de respuesta del
     * servidor.
     * @param url
     * @return
     */
    public boolean hayConexion(String url) {
        HttpURLConnection conn = null;
        boolean hayConexion = false;
        try {
            // openConnection does not contact the server. The request is made later, in
            // fetchResponseCode, by getResponseCode.
            URL urlIni = new URL(url);
            // MEJORA: Establecer timeout a la conexion
            conn = (HttpURLConnection) urlIni.openConnection();
        } catch (MalformedURLException e) {
            LOG.error("Error de conexi\u00f3n con el servidor. Url mal formada: " + url, e);
        } catch (IOException e) {
            LOG.error("Fallo al obtener el c\u00f3digo respuesta del servidor: " + url, e);
        }
        
        if (conn != null) {
            int codResponse = fetchResponseCode(conn);
            
            LOG.info("El código de respuesta del servidor a la url " + url + " es "+codResponse );
            
            // Only 200 counts as connected. Any other non-zero code, a redirect included, is
            // logged and reported as no connection.
            if (codResponse == HttpURLConnection.HTTP_OK) { // 200
                hayConexion = true;
            } else if (codResponse != 0) {
                LOG.error("La respuesta del servidor no ha sido satisfactoria. Codigo respuesta = "+ codResponse + ". No existe conexión a la url " + url);
            }

        } else {
            LOG.error("No se ha podido crear una conexion conn = null");
        }
        return hayConexion;
    }

    /**
     * Fetch server response code
     * @param conn
     * @return
     */
    private int fetchResponseCode(HttpURLConnection conn) {
        // Zero is the "no response" value. It is kept whenever an IOException is caught and not
        // turned into an application exception, and hayConexion relies on it to skip the
        // bad-status log.
        int codResponse = 0;
        try {
            codResponse = conn.getResponseCode();
        } catch (SSLHandshakeException e) {
            LOG.error("Fallo al obtener el código respuesta del servidor. (SSLHandshakeException) --> ",e);
            if(e.getCause() instanceof SignatureException 
            && e.getCause().getMessage().contains("La acción fue cancelada por el usuario.")) {
                throw (new UserCancelledException());
            }
        } catch (SocketException e) {
            LOG.error("Fallo al obtener el código respuesta del servidor. (SocketException) --> ", e);
            // Only a reset connection becomes ConnectionResetException. Other socket errors fall
            // through and return zero.
            if (e.getMessage().contains("Connection reset")) {
                throw (new ConnectionResetException());
            }
        } catch (SSLException e) {
            LOG.error("Fallo al obtener el código respuesta del servidor. (SSLException) --> ", e);
            // A new CertificateRuntimeException is thrown so the caller sees the certificate
            // problem instead of a zero code. The original exception is kept only in the log.
            if (e.getCause() instanceof CertificateRuntimeException) {
                throw (new CertificateRuntimeException());
            }
        } catch (IOException e) {
            LOG.error("Fallo al obtener el código respuesta del servidor. (IOException) --> ", e);
            
        }
        return codResponse;
    }
    
    /**
     * Construye el campo del usuario completo (authUser) mediante el campo del dominio (authDom)
     * y el propio usuario del dominio. Son independientes en el fichero de propiedades.
     * @param properties
     * @return una cadena con dominio+usuario o la combinacion usuario solo (sin dominio)
     */
    private String buildAuthUser(Properties properties) {
        if( properties.getProperty("authDom") == null || properties.getProperty("authDom").isEmpty() ) {
            // Usuario sin dominio
            return properties.getProperty("authUser");
        } else {
            // Usuario con dominio
            return properties.getProperty("authDom") + "\\" + properties.getProperty("authUser");
        }
    }
}
