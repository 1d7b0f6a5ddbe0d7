package com.aspose.email;

public class ImapResponseError {

    protected RuntimeException encoded;

    protected String kind;

    public RuntimeException getEncoded() {
        return encoded;
    }

    public String getKind() {
        return kind;
    }

}
