/*
 * Turns a LogEntry into text and supplies the header line for a log.
 */
package com.aspose.email;

public interface IFormatter {

    String format(LogEntry arg0);

    String getLogHeader();

}
