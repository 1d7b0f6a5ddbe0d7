/*
 * Character sink with a limit: callers append single chars, char arrays or strings, and query
 * isFull.
 */
package com.aspose.email;

public interface BoundedSink {

    void appendChar(int arg0);

    void appendChars(char[] arg0, int arg1, int arg2);

    void appendString(String arg0);

    boolean isFull();

    String toString();

}
