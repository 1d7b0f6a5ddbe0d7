/*
 * Returns a new EncodedTextValue2 built from the raw value. No shared instance is reused, and the
 * field name is ignored.
 */
package com.aspose.email;

class ByteFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public ByteFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new EncodedTextValue2(value);
    }
}
