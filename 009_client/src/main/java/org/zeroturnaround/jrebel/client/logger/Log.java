/*
 * Supplies Logback-backed SLF4J loggers from a private LoggerContext whose root logger gets
 * appenders during `init` or `standaloneInit`. Before either runs, `getInstance` hands out loggers
 * of a separate buffering context that keep events in memory. After initialization, the first
 * message written through such a logger replays every buffered event through the real root
 * appenders and switches that logger to the real context. Besides Logback's root level, each call
 * is filtered by `canLog` against the static `logLevel`. A level read from configuration
 * properties locks that level against later `setLogLevel` calls.
 */
package org.zeroturnaround.jrebel.client.logger;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.helpers.NOPAppender;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.rolling.TriggeringPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.helpers.MessageFormatter;
import org.zeroturnaround.jrebel.client.config.JRebelConfiguration;

public class Log {

	/**
	 * The numeric value orders the levels for canLog; OFF at 0 blocks every other level, since
	 * each of those is at least 2.
	 */
	public enum LogLevel {
		OFF(0, Level.OFF),
		ERROR(2, Level.ERROR),
		WARN(3, Level.WARN),
		INFO(4, Level.INFO),
		DEBUG(5, Level.DEBUG),
		TRACE(6, Level.TRACE),
        ;

		public final int value;

		private final Level logbackLevel;

		private LogLevel(int level, Level logbackLevel) {
			this.value = level;
			this.logbackLevel = logbackLevel;
		}
	}

	public enum Product {
		ECLIPSE("jrebel-eclipse", "rebel.ide.eclipse.log"),
		INTELLIJ("jrebel-intellij", "rebel.ide.intellij.log"),
		NETBEANS("jrebel-netbeans", "rebel.ide.netbeans.log"),
		JDEVELOPER("jrebel-jdeveloper", "rebel.ide.jdeveloper.log");

		/**
		 * Base of the log file name and of the numbered backup names.
		 */
		private final String logName;
		/**
		 * Product-specific level property, read only when the general property is absent.
		 */
		private final String logLevelProperty;

		private Product(String logName, String logLevelProperty) {
			this.logName = logName;
			this.logLevelProperty = logLevelProperty;
		}
	}

	/**
	 * Set only by configureRollingAppender, so it stays null after standaloneInit.
	 */
	private static String ideLogFileName;

	private static final LoggerContext loggerContext = new LoggerContext();
	private static final String PROPERTY_LOG_LEVEL = "rebel.ide.log";

	/**
	 * Cleared once a level has come from properties; after that setLogLevel does nothing.
	 */
	private static boolean isLoglevelChangeable = true;

	private static LogLevel logLevel = LogLevel.INFO;

	private Logger logger;
	private static boolean initialized = false;

	private boolean isUsingBufferedLogger = false;

	/**
	 * Holds log events in memory until initialization; the list grows without bound until
	 * popBufferedLogMessages drains it.
	 */
	private static class BufferingLogger {

		private final static List<ILoggingEvent> bufferedLogMessages = new ArrayList<ILoggingEvent>();

		private final static LoggerContext context = new LoggerContext();

		static {
			initContext();
		}

		private static void initContext() {
			final AppenderBase<ILoggingEvent> appender = new AppenderBase<ILoggingEvent>() {
				@Override
				protected synchronized void append(final ILoggingEvent eventObject) {
					bufferedLogMessages.add(eventObject);
				}
			};
			final ch.qos.logback.classic.Logger logger = context.getLogger("root");
			// The level is set to ALL so the buffer keeps whatever passes Log's own canLog check.
			logger.setLevel(Level.ALL);
			appender.setContext(context);
			appender.start();
			logger.addAppender(appender);
			context.start();
		}

		private static Logger getLogger(@NotNull final String name) {
			return context.getLogger(name);
		}

		private static Logger getLogger(@NotNull final Class<?> klass) {
			return context.getLogger(klass.getSimpleName());
		}

		/**
		 * Copies and clears the list in one synchronized step, so each event is replayed once.
		 */
		private static synchronized List<ILoggingEvent> popBufferedLogMessages() {
			List<ILoggingEvent> result = new ArrayList<ILoggingEvent>(bufferedLogMessages);
			bufferedLogMessages.clear();
			return result;
		}

	}

	/**
	 * Idempotent. The properties are read last, and the messages logged while reading them go to
	 * the buffer because initialized is still false, then get replayed later.
	 */
	public static synchronized void init(Product product) {
		if (initialized) {
			return;
		}
		final ch.qos.logback.classic.Logger logger = loggerContext.getLogger("root");
		logger.setLevel(logLevel.logbackLevel);

		configureRollingAppender(product, logger);

		// Console output is added only when the system property rebel.ide.devenv is "true".
		if (Boolean.getBoolean("rebel.ide.devenv")) {
			configureSysoutAppender(logger);
		}

		readLogLevelFromProperties(product);

		initialized = true;

	}

	private static void configureRollingAppender(final Product product, final ch.qos.logback.classic.Logger logger) {
		try {
			final PatternLayoutEncoder encoder = createEncoder(loggerContext);

			// log file in the configuration directory, rolled over into up to three numbered backups
			ideLogFileName = product.logName + ".log";
			final String logFilePath = new File(JRebelConfiguration.getConfigurationDirectory(), ideLogFileName).getAbsolutePath();
			final String backupLogFilePath = new File(JRebelConfiguration.getConfigurationDirectory(), product.logName + ".%i.log").getAbsolutePath();

			final RollingFileAppender<ILoggingEvent> appender = new RollingFileAppender<ILoggingEvent>();
			appender.setContext(loggerContext);
			appender.setFile(logFilePath);
			appender.setEncoder(encoder);

			final TriggeringPolicy<ILoggingEvent> policy = new SizeBasedTriggeringPolicy<ILoggingEvent>("20MB");
			policy.start();
			appender.setTriggeringPolicy(policy);

			final FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
			rollingPolicy.setMinIndex(1);
			rollingPolicy.setMaxIndex(3);
			rollingPolicy.setFileNamePattern(backupLogFilePath);
			rollingPolicy.setContext(loggerContext);
			appender.setRollingPolicy(rollingPolicy);

			// The policy is linked to its appender before either starts, so it knows which active
			// file it rolls.
			rollingPolicy.setParent(appender);
			rollingPolicy.start();
			appender.start();
			logger.addAppender(appender);

		} catch (Throwable e1) {
			// If any step fails, a no-op appender is attached, so logging calls just discard their
			// output.
			final NOPAppender<ILoggingEvent> appender = new NOPAppender<ILoggingEvent>();
			appender.start();
			logger.addAppender(appender);
		}
	}

	private static void configureSysoutAppender(final ch.qos.logback.classic.Logger logger) {
		try {
			final PatternLayoutEncoder devConsolePattern = new PatternLayoutEncoder();
			devConsolePattern.setPattern("%date %level %logger{10} --- %msg%n");
			devConsolePattern.setContext(loggerContext);
			devConsolePattern.start();
			final ConsoleAppender<ILoggingEvent> devConsole = new ConsoleAppender<ILoggingEvent>();
			devConsole.setContext(loggerContext);
			devConsole.setEncoder(devConsolePattern);
			devConsole.start();
			logger.addAppender(devConsole);
		} catch (Throwable e1) {
			//nothing to really do
		}
	}

	protected static PatternLayoutEncoder createEncoder(final LoggerContext loggerContext) {
		final PatternLayoutEncoder encoder = new PatternLayoutEncoder();
		// Timestamp to milliseconds, level padded to five characters, thread name, logger name
		// abbreviated to about 35 characters, then the message.
		encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level [%thread] %logger{35} - %msg%n");
		encoder.setContext(loggerContext);
		encoder.start();
		return encoder;
	}

	private static void readLogLevelFromProperties(final Product product) {
		// The general property wins over the product-specific one. For example, "debug" becomes
		// DEBUG, "false" becomes OFF and "true" becomes INFO.
		String logLevelFromProperties = JRebelConfiguration.getDefault().getCustomProperty(PROPERTY_LOG_LEVEL);
		if (logLevelFromProperties == null) {
			logLevelFromProperties = JRebelConfiguration.getDefault().getCustomProperty(product.logLevelProperty);
		}

		if (logLevelFromProperties != null) {
			final String level = replaceCoreLevels(logLevelFromProperties);
			try {
				// setLogLevel runs before the lock is set, so the configured level is applied. An
				// unknown name is logged, and the level stays as it was and remains changeable.
				Log.setLogLevel(LogLevel.valueOf(level.toUpperCase()));
				isLoglevelChangeable = false;
			} catch (IllegalArgumentException e) {
				Log.getInstance(Log.class).error("Invalid logLevel {}", logLevelFromProperties);
			}
		}

		Log.getInstance(Log.class).info("Using log level {}", logLevel);
	}

	/**
	 * Replaces true or false values from core with appropriate log levels
	 *
	 * @return level
	 */
	private static String replaceCoreLevels(String level) {
		if (level.equalsIgnoreCase("false")) {
			return LogLevel.OFF.name();
		}
		if (level.equalsIgnoreCase("true")) {
			return LogLevel.INFO.name();
		}
		return level;
	}

	/**
	 * Buffered or real is chosen by initialized at creation time; a buffered instance upgrades
	 * itself on its first enabled logging call.
	 */
	public static Log getInstance(@NotNull final String name) {
		if (!initialized) {
			return new Log(BufferingLogger.getLogger(name), true);
		}

		return new Log(name);
	}

	public static Log getInstance(@NotNull final Class<?> klass) {
		if (!initialized) {
			return new Log(BufferingLogger.getLogger(klass), true);
		}

		return new Log(klass);
	}

	private Log(String name) {
		logger = loggerContext.getLogger(name);
	}

	private Log(Class<?> klass) {
		// Only the simple name is used, so classes with the same simple name in different packages
		// share a logger.
		logger = loggerContext.getLogger(klass.getSimpleName());
	}

	protected Log(Logger logger, boolean isUsingBufferedLogger) {
		this.isUsingBufferedLogger = isUsingBufferedLogger;
		this.logger = logger;
	}

	public void trace(String msg, Object... args) {
		// The enabled check comes first, so a suppressed message neither triggers a buffer replay
		// nor reaches either context.
		if (isTraceEnabled()) {
			clearBufferIfPossible();
			logger.trace(msg, args);
		}
	}

	public void trace(String msg, Throwable t) {
		if (isTraceEnabled()) {
			clearBufferIfPossible();
			logger.trace(msg, t);
		}
	}

	public void debug(Throwable t) {
		// String concatenation turns a null exception message into "null".
		debug("Got Exception: " + t.getMessage(), t);
	}

	public void debug(String msg, Throwable t) {
		if (isDebugEnabled()) {
			clearBufferIfPossible();
			logger.debug(msg, t);
		}
	}

	public void debug(String msg, Object... args) {
		if (isDebugEnabled()) {
			clearBufferIfPossible();
			logger.debug(msg, args);
		}
	}

	public void info(String msg, Object... args) {
		if (isInfoEnabled()) {
			clearBufferIfPossible();
			logger.info(msg, args);
		}
	}

	public void warn(String msg, Object... args) {
		if (isWarnEnabled()) {
			clearBufferIfPossible();
			logger.warn(msg, args);
		}
	}

	public void warn(Throwable t) {
		warn("Got Exception: " + t.getMessage(), t);
	}

	public void warn(String msg, Throwable t) {
		if (isWarnEnabled()) {
			clearBufferIfPossible();
			logger.warn(msg, t);
		}
	}

	public void error(String msg, Object... args) {
		if (isErrorEnabled()) {
			clearBufferIfPossible();
			logger.error(msg, args);
		}
	}

	public void error(String msg, Throwable t) {
		if (isErrorEnabled()) {
			clearBufferIfPossible();
			logger.error(msg, t);
		}
	}

	public void error(Throwable t) {
		error("Got Exception: " + t.getMessage(), t);
	}


	public boolean isErrorEnabled() {
		return canLog(LogLevel.ERROR);
	}

	public boolean isWarnEnabled() {
		return canLog(LogLevel.WARN);
	}

	public boolean isTraceEnabled() {
		return canLog(LogLevel.TRACE);
	}

	public boolean isDebugEnabled() {
		return canLog(LogLevel.DEBUG);
	}

	public boolean isInfoEnabled() {
		return canLog(LogLevel.INFO);
	}


	public static void setLogLevel(LogLevel level) {
		if (isLoglevelChangeable) {
			Log.logLevel = level;
			loggerContext.getLogger("root").setLevel(level.logbackLevel);
			// This uses the SLF4J logger directly, bypassing canLog and the buffer replay; before
			// init it lands in the buffer.
			Log.getInstance(Log.class).logger.info("Log level is now {}", level);
		}
	}

	public LogLevel getLogLevel() {
		return logLevel;
	}

	/**
	 * With logLevel INFO (4), debug (5) fails because 4 >= 5 is false, and warn (3) passes.
	 */
	private boolean canLog(LogLevel level) {
		return getLogLevel().value >= level.value;
	}

	/**
	 * The first buffered instance to log after init drains events from all buffered loggers, so
	 * later ones find the list empty but still switch over. The logger is looked up again by name
	 * in the real context.
	 */
	private synchronized void clearBufferIfPossible() {
		if (isUsingBufferedLogger && initialized) {
			final List<ILoggingEvent> events = BufferingLogger.popBufferedLogMessages();
			if (!events.isEmpty()) {
				for (final ILoggingEvent event : events) {
					loggerContext.getLogger("root").callAppenders(event);
				}
			}

			logger = loggerContext.getLogger(logger.getName());
			isUsingBufferedLogger = false;
		}
	}

	/**
	 * The initialized flag is set before configuring, so the getInstance call inside setLogLevel
	 * already returns a real logger. It writes one plain file with no rolling, falling back to a
	 * no-op appender on failure.
	 */
	public static void standaloneInit(File logFile, final LogLevel level) {
		if (initialized) {
			return;
		}
		Log.initialized = true;
		final ch.qos.logback.classic.Logger logger = loggerContext.getLogger("root");
		Log.setLogLevel(level);
		try {
			final PatternLayoutEncoder encoder = createEncoder(loggerContext);
			FileAppender<ILoggingEvent> appender = new FileAppender<ILoggingEvent>();
			appender.setContext(loggerContext);
			appender.setFile(logFile.getAbsolutePath());
			appender.setEncoder(encoder);
			appender.start();
			logger.addAppender(appender);
		} catch (Throwable e) {
			final NOPAppender<ILoggingEvent> appender = new NOPAppender<ILoggingEvent>();
			appender.start();
			logger.addAppender(appender);

		}
	}

	protected Log() {
	}

	/**
	 * Uses SLF4J's {} substitution, so "a {} b" with argument 1 gives "a 1 b".
	 */
	protected String replaceArgs(String msg, Object[] args) {
		return MessageFormatter.arrayFormat(msg, args).getMessage();
	}

	/**
	 * Null until init has configured the rolling file appender.
	 */
	public String getIdeLogFileName() {
		return ideLogFileName;
	}
}
