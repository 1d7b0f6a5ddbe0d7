package com.aspose.email;

public class RawBytesProperty {

    protected Long rawBytes;

    public Long getRawBytes() {
        return rawBytes;
    }

}
