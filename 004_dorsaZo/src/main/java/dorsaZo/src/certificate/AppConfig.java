package dorsaZo.src.certificate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.properties.EncryptableProperties;

import dorsaZo.src.exceptions.LexnetRuntimeException;
import view.SimpleSwingBrowser;

/**
 * Configuración y constantes globales de la aplicación LexNET Escritorio.
 * Contiene todas las constantes de configuración como nombres de claves,
 * textos para internacionalización, rutas de archivos, etc.
 */
public final class AppConfig {    
    private static final Logger LOG = LogManager.getLogger(AppConfig.class);
    
// ==================== Conexiones ====================
    
    public static final String DOWNLOAD_PATH = "/download.do";
    
// ==================== Applet ====================
    
    public static final String COMPATIBILITY_TITLE_KEY = "compatibilityApplet.title";
    public static final String CANCELLED_BY_USER_MESSAGE = "La acción fue cancelada por el usuario.";
    public static final String CONNECTION_RESET_MESSAGE = "Connection reset";
    public static final int VALUE_THREE_A = 3;
    
// ==================== Archivo ====================
    
    public static final String TEXT_PLAIN_MIME = "text/plain";
    
// ==================== Sistema / Plataforma ====================
    
    public static final String USER_HOME_PROPERTY = "user.home";
    public static final String BLOCK_LOCK_SUFFIX = ".block.lck";
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE_B = 3;
    /** Identificador de Windows. */
    public static final String OS_WINDOWS = "windows";
    /** Identificador de Mac OS. */
    public static final String OS_MAC = "mac os";
    /** Identificador de Linux. */
    public static final String OS_LINUX = "linux";
    /** Identificador de Windows 10. */
    public static final String OS_WINDOWS_10 = "windows 10";
    
// ==================== Firma ====================
    
    /** Ruta de recursos para firma x64. */
    public static final String SIGN_X64_PATH = "resources/sign/x64/";
    /** Ruta de recursos para firma x86. */
    public static final String SIGN_X86_PATH = "resources/sign/x86/";
    /** Ruta de firma alternativa. */
    public static final String SIGN_PATH = "sign/";
    /** Alias para ruta de firma. */
    public static final String SIGN_PATH_ALT = "sign/";
    
// ==================== Configuración de la aplicación ====================
    
    /** Plantilla para la ruta de logs (con parámetro ${sys:user.home}). */
    public static final String LOG_DIR_TEMPLATE = "${sys:user.home}/.logs-LexNETEscritorio/";
    /** Ruta real de logs en el directorio home del usuario. */
    public static final String LOG_DIR = System.getProperty("user.home") + "/.logs-LexNETEscritorio/";
    
    public static final String LOG_DIR_COPY = System.getProperty("user.home") + "/.logs-LexNETEscritorio/";
    public static final String DATE_FORMAT_DMY = "dd-MM-yyyy";
    public static final String TIME_FORMAT = "HH:mm:ss";
// ==================== Claves de trabajo ====================
    
    public static final String SUBJECT_ID_WORKING = "id_sujeto_trabajando";
    public static final String ROLE_ID_WORKING = "id_rol_trabajando";
    public static final String SUBJECT_ENTITY_ID_WORKING = "id_sujeto_entidad_trabajando";
    public static final String WORKING_FILES_KEY = "ficheros_trabajando";
    public static final String DATE_BLOCK_KEY = "date_block";
    /**
     * In this US order the month comes before the day, so 03/04/2024 means March 4.
     */
    public static final String DATE_TIME_FORMAT_US = "MM/dd/yyyy HH:mm:ss";
    /** Clave del fichero de propiedades para el tiempo máximo de bloqueo. */
    public static final String MAX_BLOCK_TIME_KEY = "tiempo_max_bloqueo";
    public static final String HASH_SEPARATOR = "#";
    public static final String TILDE_SEPARATOR = "~";
    public static final String CORRUPT_SUFFIX = ".corrupt";
    
// ==================== Constantes de cadena ====================
    
    /** Ruta al fichero de propiedades de configuración (con / delante). */
    public static final String CONFIG_PROPERTIES_PATH = "/resources/config.properties";
    /** Ruta al fichero de internacionalización por defecto (con / delante). */
    public static final String LANGUAGE_PROPERTIES_PATH = "/resources/LanguageClienteLexnet.properties";
    /** Prefijo de ruta para ficheros de idioma por locale (con / delante). */
    public static final String LANGUAGE_PROPERTIES_PREFIX = "/resources/LanguageClienteLexnet_";
    
    /** Sufijo de fichero de propiedades para catalán. */
    public static final String CA_ES_FILE = "ca_es.properties";
    /** Sufijo de fichero de propiedades para valenciano. */
    public static final String VA_ES_FILE = "va_es.properties";
    /** Sufijo de fichero de propiedades para gallego. */
    public static final String GA_ES_FILE = "ga_es.properties";
    /** Sufijo de fichero de propiedades para euskera. */
    public static final String EU_ES_FILE = "eu_es.properties";
    /** Locale en español. */
    public static final String LOCALE_ES = "es_ES";
    /** Locale en catalán. */
    public static final String LOCALE_CA = "ca_ES";
    /** Locale en valenciano. */
    public static final String LOCALE_VA = "va_ES";
    /** Locale en gallego. */
    public static final String LOCALE_GA = "ga_ES";
    /** Locale en euskera. */
    public static final String LOCALE_EU = "eu_ES";
    /** Nombre base del bundle de idiomas. */
    public static final String LANGUAGE_BUNDLE_NAME = "resources.LanguageClienteLexnet";
    /** Nombre del applet. */
    public static final String APPLET_NAME = "LexnetApplet";
    /** Nombre del método init del applet. */
    public static final String APPLET_INIT_METHOD = "init";
    /** Clave para el alias del certificado. */
    public static final String CERT_ALIAS_KEY = "cert.alias";
    /** Clave para el Subject DN del certificado. */
    public static final String CERT_SUBJECT_DN_KEY = "cert.subjectDN";
    /** Clave para el número de serie del certificado. */
    public static final String CERT_SERIAL_KEY = "cert.serialNumber";
    /** Clave para el Issuer DN del certificado. */
    public static final String CERT_ISSUER_DN_KEY = "cert.issuerDN";
    /** Clave para la cookie JSESSIONID. */
    public static final String COOKIE_JSESSIONID_KEY = "cookie.jsessionid";
    /** Nombre del formulario de envío. */
    public static final String SUBMIT_FORM_NAME = "submitForm";
    /** Clave para el parámetro de idioma de la aplicación. */
    public static final String APP_LANGUAGE_KEY = "app_language";
    /** Campo del formulario para el Subject DN del certificado. */
    public static final String CERT_SUBJECT_DN_FIELD = "CertSubjectDN";
    /** Campo del formulario para la huella digital del certificado. */
    public static final String CERT_FINGERPRINT_FIELD = "CertFingerPrint";
    /** Campo del formulario para el número de serie del certificado. */
    public static final String CERT_SERIAL_FIELD = "CertSerialNumber";
    /** Campo del formulario para el Issuer DN del certificado. */
    public static final String ISSUER_DN_FIELD = "IssuerDN";
    /** Campo del formulario para las cookies. */
    public static final String COOKIES_FIELD = "cookies";
    /** Expresión regular para extraer pares clave=valor de la cadena de cookies. */
    public static final String COOKIE_PAIR_REGEX = "(.*)=(.*)";
    /** Campo del formulario que indica si el cliente acepta cookies. */
    public static final String CLIENT_ON_COOKIES_FIELD = "clientOnCookies";
    /** Campo del formulario para mensajes de error del cliente. */
    public static final String CLIENT_ERROR_FIELD = "clientError";
    /** Campo del formulario para la versión del applet. */
    public static final String APPLET_VERSION_FIELD = "appletVersion";
    /** Campo del formulario para el contenido del certificado en hardware. */
    public static final String HARDWARE_CERT_FIELD = "hardwareCert";
    /** Campo del formulario para el hash del certificado. */
    public static final String CERT_HASH_FIELD = "certificateHash";
    
// ==================== JavaScript ====================
    
    /** Plantilla JS para obtener un elemento por su id. */
    public static final String JS_GET_ELEMENT_TEMPLATE = "document.getElementById(\"{0}\")";
    /** Plantilla JS para asignar un atributo a un elemento por su id. */
    public static final String JS_SET_ATTRIBUTE_TEMPLATE = "document.getElementById(\"{0}\").{1}.value=\"{2}\"";
    /** Plantilla JS para asignar el valor de un elemento por su id. */
    public static final String JS_SET_VALUE_TEMPLATE = "document.getElementById(\"{0}\").value=\"{1}\"";
    /** Plantilla JS para hacer submit de un formulario por su id. */
    public static final String JS_SUBMIT_TEMPLATE = "document.getElementById(\"{0}\").submit()";
    /** Plantilla JS para leer una propiedad de un elemento por su id. */
    public static final String JS_GET_PROPERTY_TEMPLATE = "document.getElementById(\"{0}\").{1}";
    
// ==================== Web ====================
    
    public static final String CSRF_PARAM = "_csrf";
    public static final String CSRF_HEADER = "X-CSRF-TOKEN";
    public static final String ACCESS_CONTROL_KEY = "ACCESSCONTROL";
    public static final String SEMICOLON = ";";
    public static final String EQUALS = "=";
    public static final String JSESSIONID_NAME = "JSESSIONID";
    public static final String COOKIE_HEADER = "Cookie";
    public static final String COOKIE_PAIR_FORMAT = "{0}={1}";
    public static final String SEMICOLON_ALT = ";";
    
// ==================== Expresiones regulares ====================
    
    public static final String DIGITS_REGEX = "\\d+";
    public static final int VALUE_64 = 64;
    
// ==================== Plataformas y SO ====================
    
    public static final List<OsName> ERROR_PLATFORMS = new Vector<OsName>();
    public static final List<OsName> WINDOWS_PLATFORMS = new Vector<OsName>();
    public static final List<String> UNIX_PLATFORMS = new Vector<String>();
    
    // Relleno de las listas de plataformas
    static {
        ERROR_PLATFORMS.add(OsName.LINUX);
        ERROR_PLATFORMS.add(OsName.MACOS);
        ERROR_PLATFORMS.add(OsName.MACOSX);
        ERROR_PLATFORMS.add(OsName.SOLARIS);
        WINDOWS_PLATFORMS.add(OsName.WINDOWS2000);
        WINDOWS_PLATFORMS.add(OsName.WINDOWS7);
        WINDOWS_PLATFORMS.add(OsName.WINDOWS8);
        WINDOWS_PLATFORMS.add(OsName.WINDOWS81);
        WINDOWS_PLATFORMS.add(OsName.WINDOWS98);
        WINDOWS_PLATFORMS.add(OsName.WINDOWSNT);
        WINDOWS_PLATFORMS.add(OsName.WINDOWSVISTA);
        WINDOWS_PLATFORMS.add(OsName.WINDOWSXP);
        WINDOWS_PLATFORMS.add(OsName.WINDOWS10);
    }
    
    /**
     * These are characters that have a special meaning in java.util.regex. The set does not
     * include '.', '+' or '-'.
     */
    public static final char[] SPECIAL_REGEX_CHARS = {
            '\\', '(', ')', '{', '}', '|', '$', '^', '?', '[', ']', '*'
    };
    public static final String WINDOWS_REGISTRY_DLL = "windowsregistry.dll";
    
// ==================== Correo / S/MIME ====================
    
    public static final String MAIL_TO = "To";
    /** Separador de destinatarios de correo. */
    public static final String MAIL_SEPARATOR = ", ";
    public static final String MAIL_FROM = "From";
    public static final String MAIL_SUBJECT = "Subject";
    public static final String MAIL_DATE = "Date";
    public static final String MAIL_ADDRESS_REGEX = "(.*)<(.*)>";
    public static final String MAIL_ADDRESS_FORMAT = "\"{0}\"<{1}>";
    public static final String MAIL_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss";
    public static final String HEADER_MESSAGE_TYPE = "Lexnet-TipoMensaje";
    public static final String HEADER_MESSAGE_VERSION = "Lexnet-VersionMensaje";
    public static final String HEADER_MAKER = "Lexnet-Maker";
    public static final String HEADER_XML = "Lexnet-XML";
    public static final String HEADER_SENDER = "Lexnet-Remitente";
    public static final String SIGNED_PKCS7_FILE = "firma_documento.p7s";
    public static final String SIGNED_CADES_FILE = "firma_documento.cades";
    public static final String DATA_XML_FILE = "lexnet_datos.xml";
    public static final String DATA_XML_BASENAME = "lexnet_datos";
    public static final String TEXT_XML_MIME = "text/xml";
    public static final String PKCS7_SIGNATURE_MIME = "application/x-pkcs7-signature";
    
// ==================== Seguridad / Red ====================
    
    public static final String WS_TIMEOUT_KEY = "ws.timeout";
    public static final String WS_APPLICATION_ID_KEY = "ws.applicationID";
    public static final String SIGN_ALGORITHM_KEY = "security.signAlgorithm";
    public static final String HTTPS_POST_SIZE_KEY = "https.postSize";
    
// ==================== Estados ====================
    public static final String STATE_REJECTED = "RECHAZADO";
    public static final String STATE_FINAL = "FINAL";
    public static final String STATE_NEXT = "SIGUIENTE";
    public static final String STATE_INCORRECT_JOB_ID = "JOBIDINCORRECTO";
    public static final String STATE_TO = "TO";
    public static final String STATE_TO_DEFINITIVE = "TODEFINITIVO";
    public static final String STATE_REPEAT_PREVIOUS = "REPETIRANTERIOR";
    public static final String STATE_REPEAT_BY_ID = "REPETIRPORID";
    public static final String STATE_SERVER_ERROR = "ERRORENSERVIDOR";
    
    public static final String POST_SIZE_KEY = "PostSize";
    public static final String HTTPS_URL_KEY = "HttpsURL";
    
// ==================== Codificación ====================
    
    public static final String ISO_8859_1 = "ISO-8859-1";
    
// ==================== Constantes de negocio - Tipo de certificado ====================
    
    public static final String CERT_HARD = "HARD";
    /** Solicitar ambos tipos. */
    public static final String CERT_BOTH = "AMBOS";
    
// ==================== Tipos de navegador ====================
    
    public static final String BROWSER_IE = "ie";
    public static final String BROWSER_MOZILLA = "mozilla";
    public static final String BROWSER_ESC = "esc";
    public static final String BROWSER_ITI = "iti";
    public static final String BROWSER_NOT = "not";
    public static final String BROWSER_DEM = "dem";
    
// ==================== Sufijos de fichero ====================
    
    public static final String SUFFIX_ARD_XML = "_ard.xml";
    public static final String SUFFIX_ACA_XML = "_aca.xml";
    public static final String SUFFIX_ARR_XML = "_arr.xml";
    public static final String SUFFIX_CBC_XML = "_cbc.xml";
    
// ==================== Códigos de estado de notificación ====================
    
    /** Estado incorporado. */
    public static final String STATE_INCORPORATED = "INCORPORADO";
    /** Estado tramitado. */
    public static final String STATE_PROCESSED = "TRAMITADO";
    /** Estado cancelado. */
    public static final String STATE_CANCELLED = "CANCELADO";
    
// ==================== Extensiones de fichero ====================
    
    public static final String EXT_RTF = "RTF";
    public static final String EXT_PDF = "PDF";
    /** Extensión JPG. */
    public static final String EXT_JPG = "JPG";
    public static final String EXT_JPEG = "JPEG";
    /** Extensión TIF. */
    public static final String EXT_TIF = "TIF";
    public static final String EXT_XML = "XML";
    public static final String EXT_ZIP = "ZIP";
    public static final String EXT_ODT = "ODT";
    public static final String EXT_EXE = "EXE";
    
// ==================== Nombres de fichero ====================
    
    public static final String RECEIPT_PDF_NAME = "Recibi.pdf";
    public static final String RECEIPT_RTF_NAME = "Recibi.rtf";
    /** Nombre del fichero de corrección de escrito. */
    public static final String CORRECTION_RTF_NAME = "CorreccionEscrito.rtf";
    public static final String FLAG_ONE = "1";
    public static final String FLAG_ZERO = "0";
    
// ==================== Códigos ====================

    public static final String CODE_E = "E";
    public static final String CODE_G = "G";
    public static final String CODE_P = "P";
    public static final String CODE_A = "A";
    public static final String CODE_ABE = "ABE";
    public static final String CODE_GRS = "GRS";
    public static final String CODE_PRO = "PRO";
    public static final String CODE_ABO = "ABO";
    
    public static final String CODE_P_ALT = "P";
    public static final String CODE_A_ALT = "A";
    public static final String CODE_E_ALT = "E";
    public static final String CODE_G_ALT = "G";
    
    public static final String CODE_L = "L";
    public static final String CODE_F = "F";
    public static final String CODE_O = "O";
    public static final String CODE_J = "J";
    public static final String CODE_M = "M";
    public static final String CODE_U = "U";
    public static final String CODE_H = "H";
    public static final String CODE_B = "B";
    public static final String CODE_Q = "Q";
    public static final String FLAG_ONE_ALT = "1";
    public static final int VALUE_ONE_D = 1;
    
// ==================== Valores numéricos ====================
    
    public static final int VALUE_TWO_E = 2;
    public static final int VALUE_THREE_F = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_ZERO_J = 0;
    public static final int VALUE_ONE_K = 1;
    public static final int VALUE_TWO_L = 2;
    public static final int VALUE_ONE_M = 1;
    public static final int VALUE_TWO_N = 2;
    public static final int VALUE_THREE_O = 3;
    public static final int VALUE_FOUR_P = 4;
    public static final int VALUE_FIVE_Q = 5;
    public static final int VALUE_SIX_R = 6;
    public static final int VALUE_SEVEN = 7;
    public static final int VALUE_EIGHT = 8;
    public static final int VALUE_NINE = 9;
    public static final int VALUE_TEN = 10;
    
// ==================== Nombres de carpeta de trabajo ====================
    
    public static final String FOLDER_ARO = "aro";
    public static final String FOLDER_ARD = "ard";
    public static final String FOLDER_AEV = "aev";
    public static final String FOLDER_ACA = "aca";
    
// ==================== Claves de formulario ====================
    
    public static final String NCAPPLET_NAME = "NCAPPLET";
    public static final String INPUT_ERROR_PIN_KEY = "inputErrorPin";
    public static final String INPUT_ERROR_FILE_NAME_KEY = "inputErrorNameFich";
    /** Clave de texto para archivos bloqueados. */
    public static final String BLOCKED_FILES_KEY = "fich_bloqueados";
    public static final String INPUT_ERROR_COMMS_KEY = "inputErrorComunicaciones";
    public static final String INPUT_ERROR_UNKNOWN_KEY = "inputErrorDesconocido";
    public static final String FORM_ERROR_PROCESS_KEY = "fmErrorProceso";
    public static final String FORM_ERROR_PROCESS2_KEY = "fmErrorProceso2";
    public static final String ERROR_TYPE_KEY = "tipoError";
    public static final String ERROR_ATTRIBUTE_KEY = "atributoError";
    public static final String FORM_OK_PROCESS_KEY = "fmOKProceso";
    public static final String FORM_ERROR_SELECT_CERT_KEY = "fmErrorSelectCert";
    public static final String FORM_CONCURRENCY_KEY = "fmConcurrencia";
    public static final String MISSING_DATE_KEY = "fchDesaparecidos";
    public static final String DATE_ERROR_PROCESS_KEY = "fchErrorProceso";
    public static final String DATE_NOT_SENT_KEY = "fchNoEnviados";
    public static final String NUM_SENT_KEY = "numEnviados";
    public static final String RECEIPT_NOT_GENERATED_KEY = "acuseNoGenerado";
    public static final String NUM_CANCELLATIONS_KEY = "numCancelaciones";
    public static final String FORM_RELOAD_KEY = "fmRecarga";
    
    /** Clave de texto para el número de cancelaciones. */
    public static final String NUM_CANCELLATIONS_ALT_KEY = "numCancelaciones";
    
// ==================== Claves de error ====================
    
    /** Error al recuperar el documento de corrección. */
    public static final String ERROR_RECOVERING_CORRECTION = "error.recuperando.correccion";
    /** Error al firmar el documento principal. */
    public static final String ERROR_SIGNING_MAIN_DOC = "error.firma.doc.principal";
    /** Error en el acceso al almacén de WebSigner. */
    public static final String ERROR_WEBSIGNER_KEYSTORE = "error.websigner.acceso.keystore";
    /** Error en el PIN del certificado para WebSigner. */
    public static final String ERROR_WEBSIGNER_PIN_CERT = "error.websigner.pin.certificado";
    public static final String ERROR_SMIME_SIGN = "error.firma.smime";
    public static final String ERROR_MIME_GENERATION = "error.generando.mime";
    public static final String ERROR_SMIME_SEND = "error.envio.smime";
    public static final String ERROR_SEND_COMMS = "error.envio.comunicaciones";
    /** Error NoRouteToHostException del servidor. */
    public static final String ERROR_NO_ROUTE_TO_HOST = "error.envio.noroutetohostexception";
    public static final String ERROR_SOCKET = "error.envio.socketexception";
    public static final String ERROR_HTTPS_SEND = "error.envio.httpsexception";
    public static final String ERROR_UNKNOWN = "error.desconocido";
    public static final String ERROR_GET_RECEIPT_DOC = "error.obtener.doc.recibi";
    public static final String ERROR_VERIFY_SSL_CERT = "error.verify.certificate.ssl";
    public static final String ERROR_PIN_CERT = "error.pin.certificate";
    public static final String NO_ERROR = "noerror";
    /** Error memoria insuficiente de Java. */
    public static final String ERROR_OUT_OF_MEMORY = "error.out.memory.java";
    /** Error PDF mal formado. */
    public static final String ERROR_MALFORMED_PDF = "error.pdf.mal.formado";
    /** Error al firmar con WebSigner. */
    public static final String ERROR_WEBSIGNER_SIGN = "error.webSigner.firma";
    /** Error al verificar firma PDF con WebSigner. */
    public static final String ERROR_WEBSIGNER_VERIFY_PDF = "error.webSigner.verificar.pdf";
    /** Error certificado no hardware con WebSigner. */
    public static final String ERROR_WEBSIGNER_NO_HARDWARE = "error.webSigner.cert.no.hardware";
    public static final String JAVAFX_PROPERTIES_FILE = "javaFX.properties";
    public static final String LANGUAGE_KEY = "idioma";
    /**
     * This path is fixed when the class loads, from the user.home value at that moment. Changing
     * the system property later does not move it.
     */
    public static final String USER_PROPERTIES_PATH = 
            System.getProperty(USER_HOME_PROPERTY) + File.separator + JAVAFX_PROPERTIES_FILE;
    public static final String KEYSTORE_PASSWORD = "CHANGE_ME_PASSWORD";
    private static Properties userProperties;
    /** Propiedades de internacionalización. */
    private static Properties languageProperties = new Properties();
    public static Properties getLanguageProperties() {
        return languageProperties;
    }
    /** Fúncíon para actualizar las propiedades de internacionalización */
    public static void setLanguageProperties(Properties lengua) {
        // The reference is swapped without copying or synchronization, so later lookups from any
        // thread see whatever object the caller passed in, including null.
        languageProperties = lengua;
    }
    /** Propiedades de configuración. */
    public static final Properties configProperties = new Properties();
    
// Cargar propiedades de configuración
    static {
        try {
            // The class initializer stops here if the config resource cannot be read:
            // getResourceAsStream gives null when the resource is absent, load then throws, and
            // the error is rethrown unchecked, so the first access to any AppConfig member fails
            // while the class is loading.
            configProperties.load(AppConfig.class.getResourceAsStream(CONFIG_PROPERTIES_PATH));
        } catch (Exception e) {
            String msg = "No se puede cargar el fichero de propiedades " + CONFIG_PROPERTIES_PATH;
            LOG.error(msg, e);
            throw new LexnetRuntimeException(msg, e);
        }
        
        // Failures in this block are only logged, so userProperties can stay a bare
        // EncryptableProperties with nothing loaded, or stay null if the exception happens before
        // it is assigned.
        try {
            // Obtener la contraseña para el cifrado
            // Obtenemos el objeto  encriptor
            StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
            // Le ponemos la password para que lo desencripte
            encryptor.setPassword(KEYSTORE_PASSWORD);
            
            //Creamos el objeto properties
            userProperties = new EncryptableProperties(encryptor);
            File file = new File(USER_PROPERTIES_PATH);
            if(file.exists()){
                // Cargar archivo de propiedades principal (javaFX.properties)
                InputStream is = new FileInputStream(file);
                FileReader fr = new FileReader(file);
                BufferedReader br = new BufferedReader(fr);
                
                // This reads two lines, and the DOCTYPE check applies to the second line only, so
                // a file whose first line is an XML prolog and whose second line is the DOCTYPE is
                // read as XML. A file with exactly one line throws here, because the second
                // readLine returns null, and the exception is caught below.
                if((br.readLine() != null) && br.readLine().startsWith("<!DOCTYPE")) {
                    // The InputStream is separate from the reader, so it still starts at byte 0
                    // even after the probe lines have been read.
                    userProperties.loadFromXML(is);
                } else {
                    userProperties.load(is);
                }
                br.close();
                fr.close();
                is.close();
            }else{
                // A missing javaFX.properties is only logged: userProperties stays empty and the
                // language falls back to the branch below.
                LOG.error("Error: NO existe el fichero" + file.getAbsolutePath());
            }
        } catch (Exception e) {
            LOG.error("Error init userProperties " , e);
        }
        
        
        
        // Cargar propiedades de internacionalización
        try {
            // When no language is stored in the user properties, the else branch asks
            // CertificateUtils for a path using the value of the empty-string key.
            if(userProperties != null && userProperties.getProperty(LANGUAGE_KEY) != null) {                
                languageProperties.load(AppConfig.class.getResourceAsStream(
                        CertificateUtils.getLanguageFile(userProperties.getProperty(LANGUAGE_KEY))));
            }else {
                // If the user-properties block above failed before assigning the field,
                // userProperties is null and this dereference throws NullPointerException. That is
                // not an IOException, so it escapes the class initializer.
                languageProperties.load(AppConfig.class.getResourceAsStream(
                        CertificateUtils.getLanguageFile(userProperties.getProperty(""))));
            }
        } catch(IOException e) {
            LOG.error("Problema de lectura en el fichero de configuración.", e);            
            // Showing a Swing error dialog from the static initializer means this runs on
            // whichever thread first touches AppConfig.
            SimpleSwingBrowser.showError("Problema de lectura en el fichero de configuración.");
        }
    }
    
// ==================== Proxy ====================
    public static final String PROXY_SETTINGS_KEY = "Software\\Microsoft\\Windows\\CurrentVersion\\Internet Settings";
    public static final String PROXY_ENABLE_KEY = "ProxyEnable";
    public static final String PROXY_SERVER_KEY = "ProxyServer";
    public static final String PROXY_OVERRIDE_KEY = "ProxyOverride";
    public static final String PROXY_BYPASS_HOST = "*.justicia.es";
    /** Ruta al fichero de entorno en Linux. */
    public static final String ENVIRONMENT_FILE = "/etc/environment";
    /** Clave HTTP_PROXY. */
    public static final String HTTP_PROXY_VAR = "http_proxy";
    /** Clave HTTPS_PROXY. */
    public static final String HTTPS_PROXY_VAR = "https_proxy";
    public static final String NO_PROXY_VAR = "no_proxy";
    public static final String ENVIRONMENT_FILE_ALT = "/etc/environment";
    public static final String HTTP_PROXY_VAR_ALT = "http_proxy";
    public static final String HTTPS_PROXY_VAR_ALT = "https_proxy";
    public static final String NO_PROXY_VAR_ALT = "no_proxy";
    /**
     * The greedy groups split at the last colon before the final slash, so the second group holds
     * whatever follows that colon.
     */
    public static final String HTTP_URL_REGEX = "http://(.*):(.*)/";
    public static final String HTTPS_URL_REGEX = "https://(.*):(.*)/";
    public static final String SMARTCARD_PATCH_DLL = "sunmssmartcardpatchcapi.dll";
    /** Ruta de la biblioteca commons-httpclient. */
    public static final String HTTPCLIENT_JAR_PATH = "\\lib\\ext\\commons-httpclient-2.0.1.jar";
    public static final List<String> LIB_PATHS = new ArrayList<String>();
    
    // Rutas de bibliotecas
    static {
        LIB_PATHS.add(HTTPCLIENT_JAR_PATH);
    }
    
    public static final String DLL_SUFFIX = ".dll";
    
// Mensajes de error
    public static final String ERROR_READ_PERMISSION = "err_permiso_lectura";
    public static final String ERROR_WRITE_PERMISSION = "err_permiso_escritura";
    public static final String ERROR_MEMORY_QUOTA = "err_cuota_memoria";
    public static final int VALUE_ONE_W = 1;
    public static final int VALUE_TWO_X = 2;
    public static final List<String> PDF_MIME_TYPES = new ArrayList<String>();
    public static final List<String> TEXT_MIME_TYPES = new ArrayList<String>();
    
    // Tipos MIME reconocidos
    static {
        PDF_MIME_TYPES.add("application/acrobat");
        PDF_MIME_TYPES.add("application/pdf");
        PDF_MIME_TYPES.add("application/x-pdf");
        PDF_MIME_TYPES.add("applications/vnd.pdf");
        PDF_MIME_TYPES.add("text/pdf");
        PDF_MIME_TYPES.add("text/x-pdf");
        TEXT_MIME_TYPES.add("application/rtf");
        TEXT_MIME_TYPES.add("application/x-rtf");
        TEXT_MIME_TYPES.add("application/xml");
        TEXT_MIME_TYPES.add("text/richtext");
        TEXT_MIME_TYPES.add("text/plain");
        TEXT_MIME_TYPES.add("text/html");
    }
    
    public static final String ECODEX_XML_NAME = "ecodex.xml";
    public static final String MAIN_PDF_NAME = "principal.pdf";
    public static final String ANNEX_NAME_FORMAT = "anexo_{0}.{1}";
    
    public static final String SHA256_ALGORITHM = "SHA-256";
    public static final String TEXT_FIVE = "5";
    public static final String TEXT_ZERO = "0";
    public static final String TEXT_300 = "300";
    public static final String TEXT_60 = "60";
    public static final String TEXT_ONE = "1";
    public static final String FONT_COURIER = "Courier";
    public static final String COLOR_BLACK = "black";
    public static final String TEXT_ZERO_Y = "0";
    public static final String TEXT_ZERO_Z = "0";
    public static final String TEXT_NINE = "9";
    public static final String TEXT_TRUE = "true";
    public static final String TEXT_FALSE = "false";
    public static final String TEXT_EMPTY = "";
    
    public static final Integer INTEGER_ONE = 1;
    public static final Integer INTEGER_TWO = 2;
    public static final Integer INTEGER_THREE = 3;
    public static final String STATE_NOT_SIGNED = "NOSIGNED";
    public static final String STATE_PADES = "PADES";
    public static final String STATE_LEGIBLE_OK = "LEGIBLE_OK";
    public static final String STATE_ZIP_ERROR = "ERROR_ZIP";    
    
    // Patrones de expresión regular para extracción de NIF/DNI
    public static final String NIF_NAME_REGEX = "\"?[^\"]*NOMBRE [^\"]* - NIF ([^\"]*)\"?";
    public static final String DNI_NAME_REGEX = "\"?[^\"]*NOMBRE [^\"]* - DNI ([^\"]*)\"?";
    /**
     * The pattern matches eight digits followed by one uppercase letter. It does not check that
     * the letter is consistent with the digits.
     */
    public static final String DNI_REGEX = "([0-9]{8}[A-Z])";
    public static final String DIALOG_TITLE_PREFIX = "showDialog.title.";
    public static final String DIALOG_MESSAGE_PREFIX = "showDialog.message.";
    /** Clave del fichero de internacionalización para el título genérico de diálogos. */
    public static final String DIALOG_TITLE_GENERIC = "showDialog.title.generic";
    public static final String DIALOG_MESSAGE_GENERIC = "showDialog.message.generic";
    public static final String CERT_SELECT_ERROR_TEXT = "Se ha producido un error al intentar seleccionar el certificado firmante";
    public static final String KEYSTORE_ACCESS_ERROR_TEXT = "Error accediendo al almacén de certificados";
    public static final String DIALOG_TITLE_PADES_REQUIRED = "showDialog.title.necesary.doc.principal.sign.pades";
    public static final String DIALOG_MESSAGE_PADES_REQUIRED = "showDialog.message.necesary.doc.principal.sign.pades";
    public static final String BUTTON_SIGN_RECEIPT = "buttonFirmaRecibi";
    public static final String KEY_USAGE_DIGITAL_SIGNATURE = "digitalSignature";
    public static final String KEY_USAGE_NON_REPUDIATION = "nonRepudiation";
    public static final String FLAG_ONE_W = "1";
    public static final String NIP_CODE = "NIP";
    
// Textos de progreso (titulo, texto, pasos, barra de progreso)
    public static final String SEND_RECEIPTS_TITLE = "envioRecibisImpl.titulo";
    public static final String SEND_RECEIPTS_TEXT = "envioRecibisImpl.texto";
    /**
     * Three step keys are kept in this array, and the fourth step is a separate constant below.
     */
    public static final String[] SEND_RECEIPTS_STEPS = {
            "envioRecibisImpl.paso.1",
            "envioRecibisImpl.paso.2",
            "envioRecibisImpl.paso.3"
    };
    public static final String SEND_RECEIPTS_STEP_4 = "envioRecibisImpl.paso.4";
    public static final String FORM_ONE = "fm1";
    public static final String FORM_TWO = "fm2";
    public static final String SIGNER_TITLE = "signerImpl.titulo";
    public static final String SIGNER_TEXT = "signerImpl.texto";
    public static final String[] SIGNER_STEPS = {
            "signerImpl.paso.1",
            "signerImpl.paso.2",
            "signerImpl.paso.3",
            "signerImpl.paso.4",
            "signerImpl.paso.5",
            "signerImpl.paso.6"
    };
    /**
     * There are six progress values for the six SIGNER_STEPS keys, rising from 0 to 100.
     */
    public static final int[] PROGRESS_VALUES = {0, 5, 35, 45, 70, 100};
    public static final int VALUE_2000 = 2000;
    public static final String ERROR_SELECT_CERT = "ERROR_SELEC_CERT";
    
    protected static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'};
    
    public static final String PROTOCOL_HTTPS = "https";
    
    /** Extensión de fichero Excel. */
    public static final String EXT_XLS = ".xls";
    public static final String EXT_PDF_ALT = ".pdf";
    public static final String EXT_ZIP_ALT = ".zip";
    /**
     * Each entry becomes a lowercase glob, for example "*." + "RTF" gives "*.rtf". The order
     * matches FILE_EXTENSIONS.
     */
    public static final String[] FILE_PATTERNS = {("*." + EXT_RTF).toLowerCase(),
            ("*." + EXT_JPEG).toLowerCase(), ("*." + EXT_JPG).toLowerCase(),
            ("*." + EXT_ODT).toLowerCase(), ("*." + EXT_ZIP).toLowerCase(),
            ("*." + EXT_TIF).toLowerCase(), ("*." + EXT_PDF).toLowerCase()};
    /**
     * These are the same extensions in the same order as the glob array above, lowercased and
     * without the "*." prefix.
     */
    public static final String[] FILE_EXTENSIONS = {EXT_RTF.toLowerCase(), EXT_JPEG.toLowerCase(),
            EXT_JPG.toLowerCase(), EXT_ODT.toLowerCase(), EXT_ZIP.toLowerCase(),
            EXT_TIF.toLowerCase(), EXT_PDF.toLowerCase()};
    public static final String PDF_PATTERN = "*." + EXT_PDF.toLowerCase();
    public static final String OS_NAME_WINDOWS = "Windows";
    public static final String OS_NAME_MAC_OS_X = "Mac OS X";
    public static final String[] PDF_PATTERNS = {"*." + EXT_PDF.toLowerCase()};
    public static final String JAVA_VERSION_PROPERTY = "java.version";
    public static final String ARCH_DATA_MODEL_PROPERTY = "sun.arch.data.model";
    public static final String OS_NAME_PROPERTY = "os.name";
    public static final String HTML_HREF_ATTR = "href";
    public static final String ACTION_PRINT = "imprimir";
    public static final String ATT_VALUE = "value";
    public static final String ACTION_DOWNLOAD = "descargar";
    public static final String INPUT_TYPE_CHECKBOX = "checkbox";
    public static final String INPUT_TYPE_RADIO = "radio";
    public static final String ATT_TYPE = "type";
    public static final String ATT_NAME = "name";
    public static final String TMP_DIR_PROPERTY = "java.io.tmpdir";
    public static final double VALUE_1_8 = 1.8;
    public static final double VALUE_1_8_ALT = 1.8;
    public static final String ARCH_32 = "32";
    public static final int VALUE_THREE_C = 3;
    public static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmss";
    public static final String DESK_LEXNET_PARAM = "?deskLexNET=";
    public static final String OS_PARAM = "&OS=";
    public static final String WRITE_TEST_EXISTING_FILE_TEXT = "Prueba de escritura en Minerva, en fichero ya creado.";
    public static final String WRITE_TEST_TEXT = "Prueba de escritura en Minerva.";
    public static final String ERROR_SCREENSHOT_FILE = "PantallaDeError.jpg";
    public static final String ERROR_PAGE_FILE = "PaginaDeError.html";
    public static final String SUN_MSCAPI_PROVIDER = "SunMSCAPI";
    public static final String ENCODING = "ISO-8859-1";
    /**
     * "hh" is the 12-hour clock with no AM/PM marker, so 14:05 is formatted as 02:05.
     */
    public static final String DATE_TIME_FORMAT_ISO = "yyyy-MM-dd hh:mm:ss";
    public static final int VALUE_1024 = 1024;
    public static final int VALUE_80 = 80;
    /** Letras de control del DNI. */
    public static final String DNI_CONTROL_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE";
    public static final String FONT_TAHOMA = "Tahoma";
    public static final int VALUE_1 = 1;
    public static final int VALUE_4 = 4;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_0 = 0;
    public static final int VALUE_14 = 14;
    public static final int VALUE_16 = 16;
    public static final int VALUE_15 = 15;
    public static final int VALUE_17 = 17;
    public static final int VALUE_19 = 19;
    public static final int VALUE_20 = 20;
    public static final int VALUE_13 = 13;
    public static final String GENERAL_INFO_FILE_NAME = "InformacionGeneral";
    public static final String EXT_TXT = ".txt";
    public static final String HTML_ANCHOR_TAG = "a";
    public static final String HTML_INPUT_TAG = "input";
    public static final String HTML_TEXTAREA_TAG = "textarea";
    public static final String HTML_PARAM_TAG = "PARAM";
    public static final String DOWNLOAD_REPORT_KEY = "informDescarga";
    public static final String DOWNLOAD_FOLDER_KEY = "downloadFolder";
    public static final String UPLOAD_FOLDER_KEY = "uploadFolder";
    public static final String AUTO_DOWNLOAD_KEY = "autoDescarga";
    public static final String CONVERTED_PDF_SUFFIX = "_convertido.pdf";
    public static final String CORRECTION_SUFFIX = "_Correccion.";
    public static final String RESULT_KEY = "resultado";
    public static final String VENDOR_APPLE = "Apple";
    /** Doble barra invertida. */
    public static final String DOUBLE_BACKSLASH = "\\\\";
    public static final int VALUE_THREE_D = 3;
    public static final String NULL_PREFIX = "null|";
    
    /** Constructor privado para evitar instanciación. */
    private AppConfig() {
        // Previene instanciación externa para clase de utilidad
    }
    
// ==================== Getters/Setters de propiedades ====================    
    /**
     * Obtiene los textos de internacionalización de las claves indicadas.
     * @return Textos en el mismo orden que las claves
     */
    public static String[] getTexts(String[] keys) {
        // The output array has one entry per key, in key order. A key with no text gives a null
        // entry, and a null keys array throws NullPointerException.
        List<String> textos = new ArrayList<String>();
        for(String key : keys) {
            textos.add(languageProperties.getProperty(key));
        }
        return textos.toArray(new String[textos.size()]);
    }
        
    /**
     * Obtiene el texto de internacionalización de una clave.
     * @return Texto de la clave
     */
    public static String getText(String key) {
        return languageProperties.getProperty(key);
    }
    
    /**
     * Obtiene el texto de internacionalización de una clave o el texto por defecto si no existe.
     * @return Texto de la clave o texto por defecto
     */
    public static String getText(String key, String defaultText) {
        String salida = null;
        // This null check matters because setLanguageProperties accepts null. The one-argument
        // getText has no such check and throws NullPointerException in that case.
        if (languageProperties != null) {
            salida = languageProperties.getProperty(key);
        }
        // A key that is present with an empty value returns the empty string, not defaultText.
        // Only an absent key, or null properties, gives the default.
        if (salida == null) {
            salida = defaultText;
        }
        return salida;
    }    
    
/**
     * Obtiene las propiedades de usuario.
     * @return Propiedades de usuario
     */
    public static Properties getUserProperties() {
        return userProperties;
    }    
    
    /**
     * Establece las propiedades de usuario.
     */
    public static void setUserProperties(Properties properties) {
        // This replaces the object loaded in the static initializer. The language texts that were
        // chosen from the old user properties are not reloaded.
        userProperties = properties;
    }
    
    public static Properties getConfigProperties() {
        return configProperties;
    }
    
    public static char[] getHexChars() {
        // This returns the shared array itself, so a write by a caller changes the hex digits for
        // every user of HEX_CHARS.
        return HEX_CHARS;
    }
    
}
