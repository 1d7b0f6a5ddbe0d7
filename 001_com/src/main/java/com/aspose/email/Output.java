package com.aspose.email;

public interface Output {

    void appendChar(int arg0);

    void appendString(String arg0);

    void appendChars(char[] arg0, int arg1, int arg2);

    boolean isFull();

}
