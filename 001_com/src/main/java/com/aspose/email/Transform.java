/*
 * A character sink that takes single characters or array ranges and reports pending and failed
 * status.
 */
package com.aspose.email;

public interface Transform {

    boolean hasPending();

    boolean isFailed();

    void writeChar(int arg0);

    void writeChars(char[] arg0, int arg1, int arg2);

}
