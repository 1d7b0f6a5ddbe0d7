package com.aspose.email;

public interface CharSink {

    void write(char[] arg0, int arg1, int arg2);

    void appendChar(int arg0);

    void appendChars(char[] arg0, int arg1, int arg2);

    void appendString(String arg0);

    boolean isFull();

    boolean readChunk(char[][] arg0, int[] arg1, int[] arg2, int[] arg3);

    void release();

    void skip(int arg0);

    String toString();

    int transform(int arg0, int arg1);

    void write(int arg0);

}
