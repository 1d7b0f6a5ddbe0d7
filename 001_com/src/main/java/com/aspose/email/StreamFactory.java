/*
 * Creates a new EncodedTextProperty around the raw value on each call. The name argument does not
 * change the result.
 */
package com.aspose.email;

class StreamFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public StreamFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new EncodedTextProperty(value);
    }
}
