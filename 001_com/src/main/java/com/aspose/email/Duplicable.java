package com.aspose.email;

public interface Duplicable {

    com.aspose.email.system.io.Stream duplicate();

    boolean canRead();

    boolean canSeek();

    boolean canWrite();

    void close();

    void dispose(boolean arg0);

    void flush();

    long getLength();

    long getPosition();

    int read(byte[] arg0, int arg1, int arg2);

    long seek(long arg0, int arg1);

    void setLength(long arg0);

    void setPosition(long arg0);

    void write(byte[] arg0, int arg1, int arg2);

}
