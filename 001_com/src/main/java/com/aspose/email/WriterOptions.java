/*
 * An interface with a cancel method, a read into a byte range and a seek.
 */
package com.aspose.email;

public interface WriterOptions {

    void cancel();

    int read(byte[] arg0, int arg1, int arg2);

    long seek(long arg0, int arg1);

}
