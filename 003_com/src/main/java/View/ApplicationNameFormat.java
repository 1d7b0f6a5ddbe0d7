package View;

/**
 * Parts of the application name the report panel is given; hidden strings.
 */
public class ApplicationNameFormat {
	/**
	 * Both parts are set once when the class loads and never reassigned.
	 */
	public static final String COMMON_APPLICATION_NAME_PREFIX_ = SplashStrings.decode("");
	public static final String APPLICATION_NAME_SUFFIX_ = SplashStrings.decode("");
}
