package com.aspose.email;

public interface TextSink {

    boolean canAcceptMore();

    void dispose();

    void flush();

    void write(char arg0);

    void write(String arg0);

    void write(String arg0, Encoder arg1);

    void write(char[] arg0, int arg1, int arg2, Encoder arg3);

    void write(String arg0, int arg1, int arg2, Encoder arg3);

    void writeCodePoint(int arg0, Object arg1);

}
