package com.aspose.email;

import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// Encapsulates a set of methods for creating and managing loggers.
/// Loggers have names.
/// </summary>
public class LoggerManager {
    private static LoggerCollection loggers = new LoggerCollection();
    private static Object lock = new Object();

    /**
     * Looks up the logger.
     *
     * @param name Name of the logger.
     * @return Logger_2.
     */
    public static Logger_2 getLogger(String name) {
        return TypeCasts.asType(loggers.getLogger(name), Logger_2.class);
    }

    /**
     * Adds the logger unless a logger with such name already exists.
     *
     * @param name Name of the logger.
     * @param logger The logger instance.
     */
    public static void addLogger(String name, Logger_2 logger) {
        if (name == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        if (name.length() == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        if (logger == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        synchronized (lock) {
            if (!loggers.containsLogger(name)) {
                loggers.addLogger(name, logger);
            }
        }

    }

    /**
     * Removes an instance of a logger.
     *
     * @param name The name of the logger instance.
     */
    public static void removeLogger(String name) {
        if (name == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        if (name.length() == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        synchronized (lock) {
            if (loggers.containsLogger(name)) {
                loggers.removeLogger(name);
            }
        }
    }

    /**
     * Check whether a logger with such name is already created.
     *
     * @param name Name of the logger.
     * @return true if the logger exists, otherwise false.
     */
    public static boolean containsLogger(String name) {
        return loggers.containsLogger(name);
    }

    /**
     * Creates instance of the logger with the Debug severity level and
     * destination.
     *
     * @param name    The name of the logger instance.
     * @param appender The Appender instance.
     * @return A new logger instance.
     */
    public static Logger_2 createLogger(String name, Appender appender) {
        return createLogger(name, LogLevel.Debug, appender);
    }

    /**
     * Creates instance of the logger with the Debug severity level and
     * destinations.
     *
     * @param name        The name of the logger instance.
     * @param appenders The Appender instances.
     * @return A new logger instance.
     */
    public static Logger_2 createLogger(String name, Appender... appenders) {
        return createLogger(name, LogLevel.Debug, appenders);
    }

    /**
     * Creates instance of the logger with some log severity level and
     * destination.
     *
     * @param name    The name of the logger instance.
     * @param severity The severity of the messages to log.
     * @param appender The Appender instance.
     * @return A new logger instance.
     */
    public static Logger_2 createLogger(String name, LogLevel severity, Appender appender) {
        if (appender == null) {
            return createLogger(name, severity, (Appender[]) null);
        }
        return createLogger(name, severity, new Appender[] { appender });
    }

    /**
     * Creates instance of the logger with some log severity level and
     * destinations. A DebugAppender is used when no appenders are given.
     *
     * @param name        The name of the logger instance.
     * @param severity    The severity of the messages to log.
     * @param appenders The Appender instances.
     * @return A new logger instance.
     */
    public static Logger_2 createLogger(String name, LogLevel severity, Appender... appenders) {
        if (name == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        if (name.length() == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        if ((appenders == null) || (appenders.length == 0)) {
            appenders = new Appender[] { new DebugAppender() };
        }
        Logger_2 newLogger = new Logger_2(name, severity, appenders);
        loggers.addLogger(name, newLogger);
        return newLogger;
    }
}
