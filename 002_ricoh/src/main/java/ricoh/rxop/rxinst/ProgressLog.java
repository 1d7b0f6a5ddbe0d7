package ricoh.rxop.rxinst;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Receives the progress messages of a long operation; by default they go to the debug log.
 */
public class ProgressLog {

	private static final Logger LOGGER = LogManager.getLogger(ProgressLog.class);

	/**
	 * One progress message.
	 */
	public void d(String message) {
		// The class is not final, so a subclass can send messages elsewhere.
		LOGGER.debug(message);
	}
}
