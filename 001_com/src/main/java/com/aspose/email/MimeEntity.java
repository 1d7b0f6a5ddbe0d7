package com.aspose.email;

public class MimeEntity {

    protected Iterable<MimeEntity> children;

    protected ContentType contentType;

    protected int encodingType;

    protected Object headers;

    protected String name4;

    public Iterable<MimeEntity> getChildren() {
        return children;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public int getEncodingType() {
        return encodingType;
    }

    public Object getHeaders() {
        return headers;
    }

    public String getName4() {
        return name4;
    }

}
