/*
 * A log output target that is handed formatted log entries, can write a header, and is disposed
 * when done.
 */
package com.aspose.email;

public interface IAppender {

    void append(LogEntry arg0);

    void appendHeader();

    void dispose();

    void finalize() throws Throwable;

}
