package ws64use.libs.com.quarenia.tbsutil.logs;

/**
 * Hands out the trace log of a class.
 */
public class LogGenerator {

	public Log getLog(Class<?> clase) {
		// A new Log on each call, wrapping the log4j logger of clase.
		return new Log(clase);
	}
}
