package ws64use.libs.com.quarenia.tbsutil.logs;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Trace log of one class. Levels are the signer's: 10 error, 20 trace, 30 debug; each trace goes
 * to the application log at the matching level.
 */
public class Log {

	private final Logger logger;

	public Log(Class<?> clase) {
		this.logger = LogManager.getLogger(clase);
	}

	public void writeTrace(int level, String message) {
		// For example, 10 or less logs at ERROR, 11 to 20 at INFO, and above 20 at DEBUG, so 15
		// logs at INFO.
		Level l = level <= 10 ? Level.ERROR : (level <= 20 ? Level.INFO : Level.DEBUG);
		logger.log(l, message);
	}
}
