/*
 * Turns a raw value into an EncodedTextHeader. When isSameAs matches the shared FIRST or SECOND
 * instance, that constant is returned instead, so equal values share one object.
 */
package com.aspose.email;

class AddressFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AddressFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        EncodedTextHeader av = new EncodedTextHeader(value);
        if (EncodedTextHeader.FIRST.isSameAs(av)) { return EncodedTextHeader.FIRST; }
        if (EncodedTextHeader.SECOND.isSameAs(av)) { return EncodedTextHeader.SECOND; }
        return av;
    }
}
