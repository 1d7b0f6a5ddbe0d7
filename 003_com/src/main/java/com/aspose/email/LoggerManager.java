package com.aspose.email;

import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 <p>Global class that manages the loggers.</p>
 */
public class LoggerManager
{
	/**
	 The list of all the loggers dispatched by the manager.
	 */
	private static LoggerMap loggers = new LoggerMap();
	/**
	 Dummy synch object.
	 */
	private static Object lockObject = new Object();

	/**
	 Gets the registered logger with the provided name.
	 @param name Identifier of the logger
	 @return Returns the logger instance
	 */
	public static Logger getLogger(String name)
	{
		return ObjectConverter.tryCast(loggers.getLogger(name), Logger.class);
	}

	/**
	 Manually adds logger to the manager.
	 @param name Logger handle
	 @param logger Instance of the logger
	 */
	public static void addLogger(String name, Logger logger)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		}

		if (name.length() == 0)
		{
			throw new ArgumentException(StringDecoder.decode(
					new byte[] {}));
		}

		if (logger == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		}

		synchronized (lockObject)
		{
			if (!loggers.containsLogger(name))
			{
				loggers.addLogger(name, logger);
			}
		}
	}

	/**
	 Remove a predefined logger from the manager.
	 @param name Logger handle
	 */
	public static void removeLogger(String name)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		}

		if (name.length() == 0)
		{
			throw new ArgumentException(StringDecoder.decode(
					new byte[] {}));

		}

		synchronized (lockObject)
		{
			if (loggers.containsLogger(name))
			{
				loggers.removeLogger(name);
			}
		}
	}

	/**
	 Generates a default logger configuration based on one appended log target.
	 @param name Logger handle
	 @param appender Log target.
	 @return Returns the instance of the logger
	 */
	public static Logger createLogger(String name, Appender appender)
	{
		return createLogger(name, LogLevel.Debug, appender);
	}

	public static Logger createLogger(String name, Appender... targets)
	{
		return createLogger(name, LogLevel.Debug, targets);
	}

	/**
	 Generates a default logger configuration based on one appended target and a minimum log level.
	 @param name Logger handle
	 @param minimumLevel Minimum log level
	 @param appender Log target.
	 @return Returns the instance of the created logger
	 */
	public static Logger createLogger(String name, LogLevel minimumLevel, Appender appender)
	{
		if (appender == null)
		{
			return createLogger(name, minimumLevel, ObjectConverter.cast(null, Appender[].class));
		}

		return createLogger(name, minimumLevel, new Appender[] { appender });
	}

	/**
	 Generates a default logger configuration based on an array of log targets and a minimum log level.
	 @param name Logger handle
	 @param minimumLevel Minimum log level
	 @param targets Array of log targets.
	 @return Returns the instance of the created logger
	 */
	public static Logger createLogger(String name, LogLevel minimumLevel, Appender... targets)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(
					new byte[] {}));
		}

		if (name.length() == 0)
		{
			throw new ArgumentException(StringDecoder.decode(
					new byte[] {}));
		}

		if ((targets == null) || (targets.length == 0))
		{
			targets = new Appender[] {new DebugAppender()};
		}

		Logger logger = new Logger(name, minimumLevel, targets);
		loggers.addLogger(name, logger);
		return logger;
	}
}
