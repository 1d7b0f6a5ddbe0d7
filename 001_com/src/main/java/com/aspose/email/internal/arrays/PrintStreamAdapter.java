/*
 * Adapts a java.io.PrintStream to the library's Stream type for output only. Writes and flushes
 * are forwarded to the wrapped print stream, while reading, seeking, setPosition and setLength
 * throw NotSupportedException.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.PrintStream;

class PrintStreamAdapter extends Stream {
    private PrintStream printStream;

    private PrintStreamAdapter(PrintStream out) {
        this.printStream = out;
    }

    @Override
    public boolean canRead() {
        return false;
    }

    @Override
    public boolean canSeek() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return true;
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public long getPosition() {
        return (long) 1;
    }

    @Override
    public void setPosition(long value) {
        throw new NotSupportedException();
    }

    @Override
    public void flush() {
        // PrintStream never throws IOException: a failed flush or write only sets its internal
        // error flag, which checkError reports. Output failures therefore do not surface through
        // this adapter.
        printStream.flush();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        throw new NotSupportedException();
    }

    @Override
    public long seek(long offset, int origin) {
        throw new NotSupportedException();
    }

    @Override
    public void setLength(long value) {
        throw new NotSupportedException();
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        printStream.write(buffer, offset, count);
    }
}
