/*
 * Returns a fresh StringPropertyType for each raw value. The field name does not affect it.
 */
package com.aspose.email;

class SignFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public SignFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new StringPropertyType(value);
    }
}
