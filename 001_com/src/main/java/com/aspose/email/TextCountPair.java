package com.aspose.email;

public class TextCountPair {

    protected int count;

    protected Object text;

    public int getCount() {
        return count;
    }

    public Object getText() {
        return text;
    }

}
