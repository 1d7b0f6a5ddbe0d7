/*
 * Creates a new AddressHeader from the raw value on every call. The field name is not used.
 */
package com.aspose.email;

class KeyFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public KeyFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new AddressHeader(value);
    }
}
