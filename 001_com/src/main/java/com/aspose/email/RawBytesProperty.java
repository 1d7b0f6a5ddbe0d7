package com.aspose.email;

public class RawBytesProperty {

    protected Object rawBytes;

    public Object getRawBytes() {
        return rawBytes;
    }

}
