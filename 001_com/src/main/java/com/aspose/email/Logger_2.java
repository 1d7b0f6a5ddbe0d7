package com.aspose.email;

import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;

/**
 * Lightweight logger which passes the messages to its appenders.
 */
public final class Logger_2 implements IDisposable {
    private static Logger_2 debugLogger = null;

    /**
     * Gets the global debug logger instance.
     *
     * @return The debug logger.
     */
    public static Logger_2 getDebug() {
        return debugLogger;
    }

    /**
     * Output targets for the messages.
     */
    private AppenderCollection appenders = new AppenderCollection();

    private LogLevel severity;

    private String name;

    /**
     * Creates a logger instance with default severity of the LogLevel.Debug and
     * with a DebugAppender.
     */
    Logger_2() {
        this(StringDecoder.decodeString(new byte[] {}), LogLevel.Debug,
                new DebugAppender());
    }

    /**
     * Creates a new internal logger.
     *
     * @param name       The logger name.
     * @param severity   The log severity of the messages to log.
     * @param appenders The instances of the IAppender classes.
     */
    Logger_2(String name, LogLevel severity, IAppender... appenders) {
        if (appenders == null) {
            appenders = new IAppender[0];
        }
        this.appenders.addRange(Array.toGenericList(appenders));
        this.name = name;
        this.severity = severity;
        for (IAppender appender : this.appenders) {
            try {
                appender.appendHeader();
            } catch (RuntimeException exception) {
                // do nothing there is not so important
            }
        }
    }

    /**
     * Gets the log severity.
     *
     * @return LogLevel
     */
    public LogLevel getSeverity() {
        return severity;
    }

    /**
     * Sets the log severity.
     *
     * @param value LogLevel
     */
    public void setSeverity(LogLevel value) {
        severity = value;
    }

    /**
     * Gets the logger name.
     *
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Gets list of appenders that the logger uses.
     *
     * @return AppenderCollection.
     */
    public AppenderCollection getAppenders() {
        return appenders;
    }

    /**
     * Sets list of appenders that the logger uses.
     *
     * @param value AppenderCollection.
     */
    public void setAppenders(AppenderCollection value) {
        appenders = value;
    }

    public boolean isEnabled(LogLevel aSeverity) {
        return LogLevel.op_LessThanOrEqual(aSeverity, this.severity);
    }

    /**
     * Writes a message into log using current severity and exception.
     */
    public void writeLine() {
        writeLine(StringDecoder.decodeString(new byte[] {}));
    }

    /**
     * Writes a message into log using current severity and exception.
     *
     * @param message
     *            String <b>Default is null.</b>
     */
    public void writeLine(String message) {
        write(StringUtil.concatAll(new String[] { message, StringDecoder.decodeString(new byte[] {}) }), null,
                this.severity);
    }

    /**
     * Writes a message into log using current severity and exception.
     * If object being written is derived from LogEntry write this entry to events.
     *
     * @param message Object
     *                <b>Default is null.</b>
     */
    public void writeLine(Object message) {
        if (message == null) {
            return;
        }
        if (TypeCasts.isType(message, LogEntry.class)) {
            LogEntry entry = (LogEntry) message;

            if (appenders != null) {
                for (IAppender appender : appenders) {
                    try {
                        appender.append(entry);
                    } catch (RuntimeException exception) {
                        // its not so important
                    }
                }
            }
            writeLine();
        } else {
            write(StringUtil.concatAll(new String[] { message.toString(), StringDecoder.decodeString(new byte[] {}) }), null,
                    this.severity);
        }
    }

    public void writeFormat(String format, Object... args) {
        try {
            write(StringUtil.format(format, args));
        } catch (RuntimeException exception) {
            // do nothing if formater has throw it is not so important
        }
    }

    /**
     * Writes a message into log using current severity and exception.
     *
     * @param message String <b>Default is null.</b>
     */
    public void write(String message) {
        write(message, null, this.severity);
    }

    public void write(String message, Exception exception) {
        write(message, exception, this.severity);
    }

    public void write(String message, Exception exception, LogLevel severity) {
        if ((StringUtil.isNullOrEmpty(message))) {
            return;
        }
        try {
            if (appenders != null) {
                for (IAppender appender : appenders) {
                    try {
                        appender.append(new LogEntry(message, exception, severity));
                    } catch (RuntimeException exception0) {
                        // its not so important
                    }
                }
            }
        } catch (RuntimeException exception0) {
            // its not so important
        }
    }

    public void write(Object message) {
        write(message.toString(), null, this.severity);
    }

    /**
     * Writes a message into log using current severity and exception if
     * condition is truth.
     *
     * @param condition The condition
     * @param message   String
     *                  <b>Default is null.</b>
     */
    public void writeIf(boolean condition, String message) {
        if (condition) {
            write(message, null, this.severity);
        }
    }

    /**
     * Writes a message into log using current severity and exception if
     * condition is truth.
     *
     * @param condition The condition.
     * @param message   Object <b>Default is null.</b>
     */
    public void writeIf(boolean condition, Object message) {
        writeIf(condition, message, (Exception) null);
    }

    /**
     * Writes a message into log using current severity and exception if
     * condition is truth.
     *
     * @param condition The condition.
     * @param message   Object <b>Default is null.</b>
     * @param ex        Exception <b>Default is null.</b>
     */
    public void writeIf(boolean condition, Object message, Exception ex) {
        if ((condition) && (message != null)) {
            write(message.toString(), ex, this.severity);
        }
    }

    public void writeIf(LogLevel severity, String message) {
        writeIf(severity, message, null);
    }

    public void writeIf(LogLevel severity, String message, Exception exception) {
        if (isEnabled(severity)) {
            write(message, exception, severity);
        }
    }

    /**
     * Disposes the appenders and clears the list of appenders.
     */
    @Override
    public void dispose() {
        if (appenders != null) {
            for (IAppender appender : appenders) {
                ((Appender) appender).dispose();
            }
            appenders.clear();
        }
    }

}
