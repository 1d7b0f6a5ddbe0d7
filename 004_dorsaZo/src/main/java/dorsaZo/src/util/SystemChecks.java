package dorsaZo.src.util;

import java.util.Properties;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.JavaVersion;
import dorsaZo.src.certificate.LexnetConstants;
import dorsaZo.src.version.JavaVersionWindow;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Checks of the user's system made before the application starts.
 */
public final class SystemChecks {

	private static final Logger LOG = LogManager.getLogger(SystemChecks.class);

	/** Setting of config.properties naming the oldest Java release the application runs on. */
	public static final String MIN_JAVA_KEY = "java.version.minima";

	private SystemChecks() {
	}

	/**
	 * True when the running Java is at least the minimum release of the settings (JVM_8 when not
	 * set); otherwise the window offering the Java download is shown and false is returned.
	 */
	public static boolean controlVersionJava() {
		Properties config = AppConfig.getConfigProperties();
		// The value is trimmed; a name that is not a JavaVersion constant makes valueOf throw
		// IllegalArgumentException.
		JavaVersion minimum = JavaVersion.valueOf(config.getProperty(MIN_JAVA_KEY, JavaVersion.JVM_8.name()).trim());
		JavaVersion current = JavaVersion.fromVersion(System.getProperty(AppConfig.JAVA_VERSION_PROPERTY));
		// This compares by declaration order, so it holds only while JavaVersion declares its
		// releases oldest first.
		boolean ok = current.ordinal() >= minimum.ordinal();
		if (!ok) {
			LOG.warn("Version de Java " + System.getProperty(AppConfig.JAVA_VERSION_PROPERTY) + " inferior a la minima " + minimum);
			// The window is shown before false is returned.
			new JavaVersionWindow(config).setVisible(true);
		}
		// Logged in both outcomes.
		LOG.debug(LexnetConstants.LOG_END_CHECK_JAVA_VERSION);
		return ok;
	}
}
