package com.aspose.email;

/**
 * An appender that writes nothing (a logger with logging switched off).
 */
public class NullAppender extends Appender {

    public NullAppender() {
    }

    @Override
    public void append(LogEntry logEntry) {
    }
}
