package ws64use.libs.com.quarenia.tbsutil.logs;

/**
 * Builds the log generator named by its class; the plain generator when that class can't be had.
 */
public final class LogGeneratorFactory {

	private LogGeneratorFactory() {
	}

	public static LogGenerator createLogGeneral(String logGeneratorClassName) {
		try {
			// Any failure, including a null name or a class that is not a LogGenerator, yields the
			// plain generator.
			return (LogGenerator) Class.forName(logGeneratorClassName).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return new LogGenerator();
		}
	}
}
