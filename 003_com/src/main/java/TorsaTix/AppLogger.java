package TorsaTix;

import java.util.logging.Logger;

/**
 * The application's logger, shared by the helpers of this package.
 */
public class AppLogger {

	/**
	 * One logger for the process, named after this class; instance() always returns it.
	 */
	private static final Logger LOGGER = Logger.getLogger(AppLogger.class.getName());

	public static Logger instance() {
		return LOGGER;
	}
}
