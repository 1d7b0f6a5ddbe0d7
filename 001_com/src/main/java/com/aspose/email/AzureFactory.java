/*
 * Wraps the raw value in a new EncodedValue on every call. The name argument plays no part in the
 * result.
 */
package com.aspose.email;

class AzureFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AzureFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new EncodedValue(value);
    }
}
