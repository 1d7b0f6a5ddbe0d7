/*
 * Header subclass of type DEFAULT_TYPE that keeps its value in a String field, exposed through the
 * getValue and setValue overrides. The no-argument constructor leaves the value null, and EMPTY is
 * one shared instance.
 */
package com.aspose.email;

class TextProperty2 extends Header {
    public final static TextProperty2 EMPTY = new TextProperty2(StringDecoder.decode(new byte[]{}));

    private String value;

    public TextProperty2() {
        super(DEFAULT_TYPE);
    }

    public TextProperty2(String value) {
        super(DEFAULT_TYPE);
        this.value = value;
    }

    public TextProperty2(MapiProviderKey key, String value) {
        super(DEFAULT_TYPE, key);
        this.value = value;
    }

    @Override
    protected void setValue(String value) {
        this.value = value;
    }

    @Override
    protected String getValue() {
        return value;
    }
}
