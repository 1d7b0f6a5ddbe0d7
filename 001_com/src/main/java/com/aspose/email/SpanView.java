package com.aspose.email;

public class SpanView {

    protected Object chunk;

    protected Object inline;

    protected int propertyId;

    public Object getChunk() {
        return chunk;
    }

    public Object getInline() {
        return inline;
    }

    public int getPropertyId() {
        return propertyId;
    }

}
