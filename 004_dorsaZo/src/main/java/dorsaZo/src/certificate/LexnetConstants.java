/*
 * Centralizes literals for the certificate code: PKCS#11 configuration fragments and library file
 * names, driver and platform labels, environment and system property keys, message and log
 * fragments, dump labels, HTTP paths, and native library locations on Windows, macOS and Linux.
 * Most fields are compile-time constant strings, so the compiler copies their values into every
 * class that uses them, and changing one means recompiling those users. Only WINDOWS_DIR reads the
 * environment, once at class initialization. Many values are fragments meant to be concatenated
 * with runtime text, so their leading or trailing spaces, brackets and quotes matter.
 */
package dorsaZo.src.certificate;

/**
 * Constantes centralizadas del paquete certificate.
 */
public final class LexnetConstants {

    /**
     * Empty private constructor: it blocks instantiation from other classes but, unlike GlobalUrl,
     * does not throw if reached by reflection.
     */
    private LexnetConstants() {
    }
    // Segundo flag true, resto null
    public static final Boolean[] SECOND_FLAG_SET = {
        null, true, null, null, null, null, null, null, null };

    // Primer flag true, resto null
    public static final Boolean[] FIRST_FLAG_SET = {
        true, null, null, null, null, null, null, null, null };

    /**
     * Position constants; INDEX_ONE is the slot SECOND_FLAG_SET holds as true and INDEX_ZERO the
     * slot FIRST_FLAG_SET holds as true, each of those arrays having nine elements.
     */
    public static final int INDEX_THREE = 3;

    public static final int INDEX_TWO = 2;

    public static final int INDEX_ZERO = 0;

    public static final int INDEX_ONE = 1;

    // Literales de configuración PKCS11
    public static final String WINDOWS_DIR = System.getenv("WINDIR");

    /**
     * Key prefixes in the SunPKCS11 configuration syntax, where each setting is one "key = value"
     * line.
     */
    public static final String NAME_PREFIX = "name = ";

    public static final String LIBRARY_PREFIX = "library = ";

    public static final String ATTRIBUTES_COMPATIBILITY = "attributes = compatibility";

    public static final String SLOT_LIST_INDEX_ZERO = "slotListIndex = 0";

    /**
     * Unix-style line feed used to end each configuration line, independent of the platform line
     * separator.
     */
    public static final String NEWLINE = "\n";

    /**
     * Built from constant parts, so it is itself a compile-time constant. Example:
     * String.format(CONFIG_TEMPLATE, "SmartCard", "C:\\x\\lib.dll") gives three lines, "name =
     * SmartCard", "library = C:\x\lib.dll" and "attributes = compatibility", each ending in "\n".
     * SLOT_LIST_INDEX_ZERO is not part of the template.
     */
    public static final String CONFIG_TEMPLATE =
        NAME_PREFIX + "%s" + NEWLINE + LIBRARY_PREFIX + "%s" + NEWLINE + ATTRIBUTES_COMPATIBILITY + NEWLINE;

    // Subrutas de Windows
    public static final String SYSTEM32_PATH = "\\system32\\";

    /**
     * Both subpaths start and end with a backslash, so WINDOWS_DIR + SYSWOW64_PATH + a DLL name
     * forms a full path; with WINDIR set to C:\Windows this gives C:\Windows\syswow64\ followed by
     * the name. WINDOWS_DIR is read from the environment at class initialization, and if WINDIR is
     * unset it is null and concatenation inserts "null".
     */
    public static final String SYSWOW64_PATH = "\\syswow64\\";

    // Nombres de librerías PKCS11
    public static final String DNIE_P11_X64_DLL = "DNIe_P11_x64.dll";

    /**
     * The DNIE, TIF and FNMT libraries each come as an _x64 file name and a plain file name.
     */
    public static final String DNIE_P11_DLL = "DNIe_P11.dll";

    public static final String TIF_P11_X64_DLL = "TIF_P11_x64.dll";

    public static final String TIF_P11_DLL = "TIF_P11.dll";

    public static final String FNMT_P11_X64_DLL = "FNMT_P11_x64.dll";

    public static final String FNMT_P11_DLL = "FNMT_P11.dll";

    /**
     * BIT4XPKI_DLL and BIT4IPKI_DLL differ only in their fifth character.
     */
    public static final String BIT4XPKI_DLL = "bit4xpki.dll";

    public static final String BIT4IPKI_DLL = "bit4ipki.dll";

    public static final String AETPKSS1_DLL = "aetpkss1.dll";

    public static final String SAFECERT_CSP_DLL = "SafeCertCSP.dll";

    // Nombres de drivers / proveedores
    public static final String DRIVER_WIN_FNMT_64_JVM_64 = "DRIVER-Windows-FNMT-version-64bits-JVM-64bits";

    /**
     * Driver labels encode the operating system, the vendor, the driver bitness and the JVM
     * bitness; the _JVM_32 variants describe a 64-bit driver run from a 32-bit JVM.
     */
    public static final String DRIVER_WIN_FNMT_64_JVM_32 = "DRIVER-Windows-FNMT-version-64bits-JVM-32bits";

    public static final String DRIVER_WIN_DNIE_64_JVM_64 = "DRIVER-Windows-DNIe-version-64bits-JVM-64bits";

    public static final String DRIVER_WIN_DNIE_64_JVM_32 = "DRIVER-Windows-DNIe-version-64bits-JVM-32bits";

    public static final String DRIVER_WIN_CAT_CERT_ACCV_64_JVM_64 =
        "DRIVER-Windows-CAT-CERT-ACCV-version-64bits-JVM-64bits";

    public static final String DRIVER_WIN_CAT_CERT_ACCV_64_JVM_32 =
        "DRIVER-Windows-CAT-CERT-ACCV-version-64bits-JVM-32bits";

    public static final String DRIVER_WIN_BIT4ID_64_JVM_64 = "DRIVER-Windows-Bit4id-version-64bits-JVM-64bits";

    public static final String DRIVER_WIN_BIT4ID_64_JVM_32 = "DRIVER-Windows-Bit4id-version-64bits-JVM-32bits";

    public static final String DRIVER_WIN_BIT4ID_OPT2_64_JVM_64 =
        "DRIVER-Windows-Bit4id-Opt2-version-64bits-JVM-64bits";

    public static final String DRIVER_WIN_BIT4ID_OPT2_64_JVM_32 =
        "DRIVER-Windows-Bit4id-Opt2-version-64bits-JVM-32bits";

    public static final String DRIVER_WIN_TIF_64_JVM_64 = "DRIVER-Windows-TIF-version-64bits-JVM-64bits";

    public static final String DRIVER_WIN_TIF_64_JVM_32 = "DRIVER-Windows-TIF-version-64bits-JVM-32bits";

    public static final String SAFECERT_CSP_NAME = "SafeCert CSP";

    /**
     * Same text as SAFECERT_CSP_NAME, kept as a separate constant for the provider role.
     */
    public static final String SAFECERT_CSP_PROVIDER = "SafeCert CSP";

    // Versiones de driver de 32 bits en Windows
    public static final String DRIVER_WIN_FNMT_32 = "DRIVER-Windows-FNMT-version-32bits";

    /**
     * The pure 32-bit labels carry no JVM part, since a 32-bit system only runs a 32-bit JVM.
     */
    public static final String DRIVER_WIN_DNIE_32 = "DRIVER-Windows-DNIe-version-32bits";

    public static final String DRIVER_WIN_CAT_CERT_ACCV_32 = "DRIVER-Windows-CAT-CERT-ACCV-version-32bits";

    public static final String DRIVER_WIN_BIT4ID_32 = "DRIVER-Windows-Bit4id-version-32bits";

    public static final String DRIVER_WIN_BIT4ID_OPT2_32 = "DRIVER-Windows-Bit4id-Opt2-version-32bits";

    public static final String DRIVER_WIN_TIF_32 = "DRIVER-Windows-TIF-version-32bits";

    // Variables de entorno
    public static final String ENV_PROCESSOR_ARCHITECTURE = "PROCESSOR_ARCHITECTURE";

    /**
     * On 64-bit Windows, a 32-bit process sees PROCESSOR_ARCHITECTURE as x86 and gets the real
     * architecture from PROCESSOR_ARCHITEW6432, which is absent for 64-bit processes; reading both
     * tells the JVM bitness apart from the OS bitness.
     */
    public static final String ENV_PROCESSOR_ARCHITEW6432 = "PROCESSOR_ARCHITEW6432";

    // Propiedades del sistema
    public static final String OS_ARCH_PROPERTY = "os.arch";

    /**
     * Keys for System.getProperty; os.arch reports the JVM's architecture, for example x86 for a
     * 32-bit JVM on 64-bit Windows.
     */
    public static final String OS_NAME_PROPERTY = "os.name";

    // Literales JavaScript / valores
    public static final String JS_GET_ELEMENT_BY_ID_PREFIX = "document.getElementById(\"";

    /**
     * Fragment for building a DOM assignment: JS_GET_ELEMENT_BY_ID_PREFIX + "campo" + VALUE +
     * "texto" + "\"" gives document.getElementById("campo").value="texto". The caller must add the
     * closing quote, and a value with an unescaped double quote ends the string literal early.
     */
    public static final String VALUE = "\").value=\"";

    // Literales de errores de firma
    public static final String ERROR_OBTAINING_FILE_MSG = "Error obteniendo el fichero ";

    /**
     * Lower-case fragment meant to follow other message text rather than start a message.
     */
    public static final String KEYSTORE_PRIVATE_KEY_MSG_SUFFIX = "privada del keyStore.";

    public static final String MAIN_DOCUMENT_MSG = "documento principal,";

    /**
     * Ends with a space so a noun phrase can follow; with MAIN_DOCUMENT_MSG appended it reads
     * "...durante la firma del documento principal,".
     */
    public static final String ERROR_IO_DURING_SIGNATURE_MSG = "Error de lectura/escritura durante la firma del ";

    public static final String ERROR_SIGNING_MAIN_DOCUMENT_MSG = "Error durante la firma del documento principal.";

    // Literales de log PADES
    public static final String PADES_MAC_GENERATED_MSG = "GENERADA FIRMA MAC PADES LIBRER\u00cdAS AFIRMA";

    public static final String LOG_EXIT_FIRMAR_PADES = "Salimos de firmarPades.";

    public static final String ERROR_GENERATING_KEYSTORE_MSG = "Error generando el keyStore.";

    public static final String ERROR_GENERATING_KEYSTORE_PROVIDER_MSG =
        "Error generando el keyStore, en el proveedor de certificados.";

    // Literales de log varios
    public static final String LOG_END_VALIDATE_ZIP = "Fin validateZip";

    public static final String LOG_END_VALIDATE_FILE = "Fin validateFile";

    public static final String LOG_END_ADD_PARAMETER = "Fin aniadirParametro";

    public static final String LOG_END_INIT_SSL = "Fin initSSL.";

    // Claves de proxy
    public static final String PROXY_PORT_KEY = "proxyPort";

    /**
     * Key names for proxy host, port and credentials; the values themselves are not held here.
     */
    public static final String PROXY_HOST_KEY = "proxyHost";

    public static final String AUTH_USER_KEY = "authUser";

    public static final String AUTH_PASSWORD_KEY = "authPassword";

    // Separadores de rutas de archivo
    public static final String BACKSLASH = "\\";

    /**
     * BACKSLASH is a single backslash character; SLASH and FORWARD_SLASH hold the same text.
     */
    public static final String SLASH = "/";

    // JavaScript DOM
    public static final String JS_ENABLE_SIGN_BUTTON = "$(\"#buttonFirmaRecibi\").attr('disabled', false);";

    // Etiquetas de arquitectura en strings de versión
    public static final String LABEL_32_BITS_JVM = " | 32 bits] [JVM: ";

    /**
     * Fragments that close the bracket opened by OS_LABEL_PREFIX and open a JVM bracket:
     * OS_LABEL_PREFIX + "Windows 10" + LABEL_64_BITS_JVM + "17" + "]" gives "[SO: Windows 10 | 64
     * bits] [JVM: 17]". The caller supplies the final bracket.
     */
    public static final String LABEL_64_BITS_JVM = " | 64 bits] [JVM: ";

    /**
     * %n becomes a line separator only through String.format or a Formatter; printed directly, it
     * stays as the two characters "%n".
     */
    public static final String LOG_PROVIDERS_FOR_SIGNING_64 = " | 64 bits] Nombre de proveedores a usar para la firma de documento: %n";

    public static final String LOG_DLLS_FOR_SIGNING_64 = " | 64 bits]  Listado de dlls a usar para la firma de documento: %n";

    // Prefijos de sistema operativo
    public static final String OS_LABEL_PREFIX = "[SO: ";

    // Clave de errores
    public static final String JAVAFX_ERROR_INTERNAL_KEY = "javaFX.error.ERROR_INTERNO";

    public static final String APP_NAME = "LexNET";

    // Literales de log de diálogos y documentos
    public static final String LOG_END_GET_CHIP_ICON = "Fin getIconoChip: ";

    public static final String LOG_END_OPEN_DOCUMENT = "Fin abrirDocumento";

    public static final String SIGNING_DATE_SEPARATOR = ", fechaSellado=";

    public static final String LOG_END_CHECK_JAVA_VERSION = "Fin controlVersionJava";

    public static final String SIGNED_SHORT_SUFFIX = " (Signed Short)";

    public static final String OFFSET_LABEL = "\n Offset: ";

    public static final String CHARSET_ISO_8859_1 = "ISO-8859-1";

    public static final String PROXY_KEY = "proxy";

    public static final String LOG_PROXY_PANEL_CREATED = "Creaci\u00f3n proxyPanel.";

    public static final String LOG_DOWNLOAD_PANEL_CREATED = "Creaci\u00f3n downloadPanel.";

    // Etiquetas, nombres de atributo y charsets
    public static final String CERTIFICATE_USAGES_LABEL = "certificateUsages:";

    /**
     * Charset names accepted by Charset.forName and String.getBytes(String).
     */
    public static final String CHARSET_UTF_8 = "UTF-8";

    public static final String ERROR_IS_SIGNING_CERTIFICATE_MSG = "Error al isSigningCertificate ";

    public static final String ERROR_WINDOWS_REGISTRY_FACTORY_MSG = "Error while getting instance of WindowsRegistryFactory";

    public static final String LOG_EXTENSIONS_CHECK_ZIP = "extensionsCheckFileContentsInZip ";

    public static final String ERROR_DELETING_FILE_MSG = "ERROR ELIMINANDO EL FICHERO ";

    public static final String EXTENSIONS_LABEL = " extensions: ";

    /**
     * The certificate type name that CertificateFactory.getInstance accepts for X.509
     * certificates.
     */
    public static final String X509_TYPE = "X.509";

    public static final String LOG_ENTER_CREATE_SOCKET = "Enter createSocket:";

    /**
     * Ends with a dot so a suffix appended to it forms a dotted property key.
     */
    public static final String SECURITY_CERTIFICATES_PREFIX = "security.certificates.";
    //Literales para los path de las librerías.
    public static final String LIBRARY_LABEL = "Library";

    /**
     * Absolute locations of PKCS#11 modules under the macOS /Library folder.
     */
    public static final String MAC_BIT4ID_LIBRARY_PATH = "/Library/bit4id/pkcs11/libbit4ipki.dylib";

    public static final String MAC_FNMT_DNIE_PKCS11_PATH = "/Library/Libpkcs11-fnmtdnie/lib/Libpkcs11-fnmtdnie.so";

    public static final String MAC_OPENSC_PKCS11_PATH = "/Library/OpenSC/lib/opensc-pkcs11.so";

    /**
     * The lib64 path is the usual location on 64-bit Linux distributions that split 32-bit and
     * 64-bit libraries; the plain lib path covers the rest.
     */
    public static final String LINUX_FNMT_DNIE_PKCS11_PATH_64 = "/usr/lib64/libpkcs11-fnmtdnie.so";

    public static final String LINUX_FNMT_DNIE_PKCS11_PATH = "/usr/lib/libpkcs11-fnmtdnie.so";

    /**
     * SUN_PKCS11_PROVIDER is the JDK provider name passed to Security.getProvider, and PKCS11_TYPE
     * is the KeyStore type passed to KeyStore.getInstance for a token.
     */
    public static final String SUN_PKCS11_PROVIDER = "SunPKCS11";

    public static final String PKCS11_TYPE = "PKCS11";

    /**
     * A complete configuration line, equal to NAME_PREFIX + "SmartCard".
     */
    public static final String SMARTCARD_CONFIG_NAME = "name = SmartCard";

    public static final String LOG_PATH_PROVIDER_PREFIX = "Path Provider -> ";

    // Subrutas HTTP
    public static final String ESTADO_ENVIO_PATH = "/estadoEnvio.do";

    public static final String UPLOAD_FILE_TO_CONVERT_PATH = "/uploadFileToConvert.do";

    /**
     * Relative paths that still need a host and context root in front.
     */
    public static final String UPLOAD_PATH = "/upload.do";

    public static final String MAIL_FILE_NAME = "correo.eml";

    public static final String LOG_PROXY_USED_PREFIX = "proxy utilizado: ";

    /**
     * The fragment number is appended right after the '#'.
     */
    public static final String LOG_UPLOADING_FRAGMENT = "Uploading fragment #";

    public static final String LOG_UPLOAD_FRAGMENT_ERROR = "Error while uploading fragment #";

    /**
     * Name of the HTTP header carrying a redirect target.
     */
    public static final String HTTP_LOCATION_HEADER = "Location";

    // Prefijos de mensajes de error de parseo CAdES
    public static final String ERROR_DESERIALIZE_CADES_MSG = "Error al deserializar FicheroCAdES FicheroCAdESParseException Version:";

    /**
     * Dump labels share the form "* name = " so the value follows on the same line.
     */
    public static final String DUMP_ALGORITHM = "* algoritmo = ";

    public static final String DUMP_ATTACHED_CERT_PATH_LENGTH = "* attachedCertPathLength = ";

    public static final String DUMP_AVOID_XPATH_TRANSFORM = "* avoidXPathTransform = ";

    // Prefijos de mensajes de log Cades
    public static final String LOG_CALL_GET_CERTIFICATES = "llamada a asf.getCertificates()";

    public static final String ERROR_CERTIFICATE_NOT_OBTAINED_MSG = "No ha sido posible obtener el certificado";

    public static final String KEYSTORE_EXCEPTION_NAME = "KeyStoreException";

    public static final String ERROR_OUT_OF_MEMORY_GET_CERT = "Error outOfMemory obtenerCertificado";

    public static final String ERROR_WEBSIGNER_GET_CERT = "Error WebSigner obtenerCertificado";

    // Prefijos de mensajes de dump
    public static final String DUMP_BY_HASH = "* byHash = ";

    public static final String DUMP_CERT_IN_BASE64 = "* certInBase64 = ";

    public static final String DUMP_DATE_FROM = "* dateFrom = ";

    public static final String DUMP_DATE_TO = "* dateTo = ";

    public static final String DUMP_DETACHED = "* detached = ";

    public static final String DUMP_ENCODING = "* encoding = ";

    public static final String DUMP_ID_CERT = "* idCert = ";

    /**
     * Separator lines of different lengths used to frame dump output.
     */
    public static final String SEPARATOR_SHORT = "*************************";

    public static final String SEPARATOR_LONG = "*****************************";

    // Nombres de proveedores CSP
    public static final String CSP_PROVIDER_NAMES = "CeresCSP~DNIeCSP~Gemplus GemSAFE Card CSP v1.0~CardOS_CSP~"
        + "Gemplus GemSAFE Card CSP~SafeSign Standard Cryptographic Service Provider~"
        + "Infineon SICRYPT Base Smart Card CSP~Siemens Card API CSP~"
        + "Schlumberger Cryptographic Service Provider~SafeSign Standard RSA and AES Cryptographic Service Provider~"
        + "SafeSign CSP Version 1.0~Oberthur Card Systems Cryptographic Provider~"
        + "Bit4id Universal Middleware Provider~Infineon TPM Cryptographic Provider~ANF AC Cryptographic Provider~"
        + "Microsoft Base Smart Card Crypto Provider";

    // Identificador de política
    public static final String POLICY_OID = "1.3.6.1.4.1.34557.1.6.1.1.0";

    // Prefijos de mensajes de dump CAdES
    public static final String DUMP_TYPE = "* tipo = ";

    public static final String DUMP_SUBJECT = "* subject = ";

    public static final String DUMP_SPOLICY_IDENTIFIER = "* spolicyIdentifier = ";

    public static final String DUMP_SIGNING_CERT_KEY_INFO_COMBINATION =
        "* signingCertificateAndKeyInfoCombination = ";

    public static final String DUMP_SIGN_DATE = "* signDate = ";

    public static final String DUMP_INNER = "* inner = ";

    public static final String DUMP_ISSUER = "* issuer = ";

    public static final String DUMP_SERIAL_NUMBER = "* serialNumber = ";

    public static final String DUMP_OBJ_SIGNED_DATA = "* objSignedData = ";

    public static final String DUMP_INTERNAL_PKCS7_SIZE = "* internalPKCS7size = ";

    public static final String DUMP_POLICY_URI = "* policyURI = ";

    public static final String DUMP_PRECALCULATED_POLICY_HASH = "* precalculatedPolicyHash = ";

    public static final String DUMP_STATE_OR_PROVINCE = "* sStateOrProvince, = ";

    public static final String DUMP_COMMITMENT_TYPE_OID = "* sSelectedCommitmentTypeOID = ";

    public static final String DUMP_COMMITMENT_TYPE_DESCRIPTION = "* sSelectedCommitmentTypeDescription = ";

    public static final String DUMP_POSTAL_CODE = "* sPostalCode, = ";

    public static final String DUMP_POSTAL_ADDRESSES = "* sPostalAddresses, = ";

    public static final String DUMP_COUNTRY_NAME = "* sCountryName = ";

    public static final String DUMP_LOCALITY_NAME = "* sLocalityName = ";

    public static final String DUMP_INCLUDE_CERTIFICATE = "* sIncludeCertificate = ";

    public static final String DUMP_OVERRIDE_URI = "* sOverrideUri = ";

    public static final String DUMP_POLICY_DESCRIPTION = "* sPolicyDescription = ";

    /**
     * Complete name line for a SunPKCS11 configuration, in the same form as SMARTCARD_CONFIG_NAME.
     */
    public static final String DNIE_SUN_PKCS11_CONFIG_NAME = "name = DNIe-SunPKCS11";

    /**
     * Unlike LIBRARY_PREFIX, this has no trailing space, so anything appended to it follows the
     * equals sign directly.
     */
    public static final String LIBRARY_CONFIG_PREFIX_BARE = "library =";

    public static final String DRAFT_FOLDER_NAME = "CarpetaBorradores";

    public static final String ERROR_UNSUPPORTED_EXTENSION_MSG =
        "Archivo con extensi\u00f3n no admitida como ";

    public static final String OPEN_DOCUMENT_ACTION = "abrirDocumento";

    public static final String ONCLICK_ATTRIBUTE = "onclick";

    public static final String LOG_REFLECTION_EXCEPTION_MSG =
        "Exception NoSuchFieldException | SecurityException: ";

    public static final String SEPARATOR_XLONG =
        "*************************************************************************************";

    public static final String LOG_IO_EXCEPTION_PREFIX =
        "Exception type IOException: ";

    /**
     * Same text as DRAFT_FOLDER_NAME.
     */
    public static final String DRAFT_FOLDER_DIR = "CarpetaBorradores";

    public static final String DOWNLOAD_INCIDENCE_ACTION = "downloadIncidencia";

    public static final String DOWNLOAD_FOLDER_KEY = "downloadFolder";

    public static final String JAVAFX_ERROR_OPEN_DRAFT_FOLDER_KEY =
        "javaFX.error.ERROR_DEFAULT_OPEN_DRAFTFOLDER";

    public static final String LABEL_64_BITS = "(64 bits)";

    public static final String LABEL_32_BITS = "(32 bits)";

    /**
     * Platform identifiers naming the OS bitness and then the JVM bitness; x64 with JVM x86 is a
     * 32-bit JVM on 64-bit Windows.
     */
    public static final String PLATFORM_WIN_X64_JVM_X64 = "Windowsx64JVMx64";

    public static final String PLATFORM_WIN_X64_JVM_X86 = "Windowsx64JVMx86";

    public static final String PLATFORM_WIN_X86_JVM_X86 = "Windowsx86JVMx86";

    public static final String OS_MACOS = "macOS";

    public static final String OS_LINUX = "Linux";

    /**
     * Relative paths with no leading slash; a base directory has to be prefixed.
     */
    public static final String LINUX_FNMT_DNIE_RELATIVE_PATH =
        "Libpkcs11-fnmtdnie/lib/libpkcs11-fnmtdnie.so";

    public static final String LINUX_DNIE_RELATIVE_PATH =
        "Libpkcs11-dnie/lib/libpkcs11-dnie.so";

    /**
     * MAC_LIBRARY_DIR + MAC_BIT4ID_RELATIVE_PATH gives "/Library/bit4id/pkcs11/libbit4ipki.dylib",
     * the same text as MAC_BIT4ID_LIBRARY_PATH.
     */
    public static final String MAC_BIT4ID_RELATIVE_PATH =
        "bit4id/pkcs11/libbit4ipki.dylib";

    public static final String FORWARD_SLASH = "/";

    public static final String MAC_LIBRARY_DIR = "/Library/";

    public static final String DRIVER_MAC_BIT4ID_64_JVM_64 =
        "DRIVER-macOS-Bit4id-version-64bits-JVM-64bits";

    public static final String DRIVER_MAC_DNIE_64_JVM_64 =
        "DRIVER-macOS-DNIe-version-64bits-JVM-64bits";

    public static final String DRIVER_MAC_FNMT_DNIE_64_JVM_64 =
        "DRIVER-macOS-FNMT-DNIe-version-64bits-JVM-64bits";

    /**
     * A property key, not a path, unlike GlobalUrl.LOG_DIR_USER_HOME, which already resolves it.
     * System.getProperty(USER_HOME) + FORWARD_SLASH + LOGS_FOLDER_NAME gives a folder whose
     * leading dot hides it on Linux and macOS.
     */
    public static final String USER_HOME = "user.home";

    public static final String LOGS_FOLDER_NAME = ".logs-LexNETEscritorio";

    /**
     * Extension including its dot, so it is appended to a base name directly.
     */
    public static final String LOG_FILE_EXTENSION = ".log";

    public static final String LOG_MAIL_ADDRESSES_PREFIX =
        "Direcciones de correo: ";

    /**
     * Placeholder text for a value that could not be read.
     */
    public static final String NOT_OBTAINED_LABEL = "NO OBTENIDO";

    /**
     * Same OID text as POLICY_OID.
     */
    public static final String policyIdentifier = "1.3.6.1.4.1.34557.1.6.1.1.0";
}
