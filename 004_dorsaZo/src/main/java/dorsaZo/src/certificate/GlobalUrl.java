/*
 * Holds shared string constants as static fields: classpath resource paths for icons and images, a
 * relative path to a local start page, URL paths and host names, property keys, title format
 * patterns and log directory locations. Callers read the fields directly; the class itself cannot
 * be instantiated.
 */
package dorsaZo.src.certificate;

public class GlobalUrl {
	/**
	 * The constructor throws IllegalStateException, so even a reflective call that makes it
	 * accessible fails instead of producing an instance.
	 */
	private GlobalUrl() {
		/*
		 * Se evita la creación de una nueva instancia GlobalUrl.
		 */
		throw new IllegalStateException("GlobalUrl.class");
	}

	// Formato de títulos
	public static final String			APP_TITLE_FORMAT_VERSION_PAIR						= "LexNET-Escritorio %s %s";

	// Iconos disponibles en la aplicación
	public static final String			ICON_CHIP_W10										= "/resources/chipw10.png";
	/**
	 * The leading slash makes these absolute names from the classpath root when loaded through
	 * Class.getResource or getResourceAsStream, so they do not depend on the package of the
	 * loading class.
	 */
	public static final String			ICON_CHIP_W7										= "/resources/chipw7.png";
	public static final String			ICON_CHIP											= "/resources/chip.png";
	public static final String			ICON_LEXNET_DESARROLLO								= "/resources/LexnetEscritorioDesarrollo.png";
	public static final String			ICON_ZIP_FILE										= "/resources/zipfile.png";
	public static final String			ICON_IMPORT											= "/resources/importIcon.png";
	public static final String			ICON_EXPORT											= "/resources/exportIcon.png";
	public static final String			ICON_OPEN_FOLDER									= "/resources/openFolder.png";
	public static final String			ICON_LEXNET_INTEGRATION								= "/resources/LexnetEscritorioIntegracion.png";
	public static final String			ICON_LEXNET_PRE_PRODUCTION							= "/resources/LexnetEscritorioPreProduccion.png";
	public static final String			ICON_LEXNET_PRODUCTION								= "/resources/LexnetEscritorioProduccion.png";
	public static final String			ICON_LEXNET_TESTING									= "/resources/LexnetEscritorioPruebas.png";
	
	/**
	 * Unlike the other resource paths, this one starts with "./", a relative file-system form that
	 * depends on the process working directory.
	 */
	public static final String			WEB_START_PAGE_LOCAL								= "./resources/webInicio/index.html";
	public static final String			LEXNET_GIF_RESOURCE									= "/resources/img/lexnet.gif";
	public static final String			TRUSTSTORE_RESOURCE									= "/resources/truststore.jks";
	public static final String			UNINSTALLER_GIF_RESOURCE							= "/resources/desinstalador.gif";

	// URLS online
	public static final String			WEB_START_PAGE_PATH									= "/lexnetWeb/webInicio/index.html";
	public static final String			JAVA_DOWNLOAD_MANUAL_URL							= "https://java.com/es/download/manual.jsp";
	public static final String			MENU_INICIO_PATH									= "/lexnetWeb/MenuInicio.do";
	/**
	 * These paths carry no scheme or host; a caller must join them with a host such as LEXNET_HOST
	 * or LEXNET_TEST_HOST.
	 */
	public static final String			LAST_VERSION_PATH									= "/getLastVersionLexNETClient";

	// Imagen del pie de página
	public static final String			JUSTICIA_FOOTER_IMAGE_URL							= "http://static.example/theme/images/footer/logo.jpg";

	// Hosts
	public static final String			LOCALHOST_HOST										= "localhost";
	public static final String			LEXNET_HOST											= "portal.example";
	public static final String			LEXNET_TEST_HOST									= "portal-test.example";
	public static final String			DOWNLOAD_PATH										= "/download.do";

	// Claves de propiedades
	public static final String			HTTPS_URL_CONTEXT_ROOT_KEY							= "https.url.contextroot";
	public static final String			APP_TITLE_PREFIX									= "LexNET-Escritorio ";
	/**
	 * Each %s needs one argument: String.format(APP_TITLE_FORMAT_NAME_VERSION, "A", "1.0") gives
	 * the title prefix followed by "A 1.0", and passing only one argument throws
	 * MissingFormatArgumentException.
	 */
	public static final String			APP_TITLE_FORMAT_NAME_VERSION						= "LexNET-Escritorio %s %s";
	public static final String			APP_TITLE_FORMAT_ONE								= "LexNET-Escritorio %s";
	public static final String			APP_TITLE_FORMAT_THREE								= "LexNET-Escritorio %s %s %s";
	public static final String			OS_WINDOWS											= "windows";
	/**
	 * Backslash separators, resolved against the working directory rather than an absolute
	 * location.
	 */
	public static final String			LOG_DIR_WINDOWS										= ".\\log\\";
	/**
	 * Evaluated once when the class initializes, so later changes to user.home are not seen; if
	 * the property were unset, string concatenation would yield the text
	 * "null/logs-LexNETEscritorio/".
	 */
	public static final String			LOG_DIR_USER_HOME									= System.getProperty("user.home") + "/logs-LexNETEscritorio/";
	public static final String			LOG_DIR_WINDOWS_ALT									= ".\\log\\";
	public static final String			HTTPS_URL_KEY										= "https.url";

}
