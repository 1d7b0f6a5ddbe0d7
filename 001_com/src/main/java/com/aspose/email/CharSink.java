package com.aspose.email;

public interface CharSink {

    void write(char[] arg0, int arg1, int arg2);

    void a(String arg0);

    void a(char[] arg0, int arg1, int arg2);

    void advance(int arg0);

    void appendChar(int arg0);

    void appendChars(char[] arg0, int arg1, int arg2);

    void appendString(String arg0);

    void b(int arg0);

    boolean d();

    boolean fillBuffer(char[][] arg0, int[] arg1, int[] arg2, int[] arg3);

    boolean isFull();

    boolean readChunk(char[][] arg0, int[] arg1, int[] arg2, int[] arg3);

    void release();

    void releaseResources();

    void skip(int arg0);

    int terminate(int arg0, int arg1);

    String toString();

    int transform(int arg0, int arg1);

    void write(int arg0);

    void writeChar(int arg0);

    void writeChars(char[] arg0, int arg1, int arg2);

}
