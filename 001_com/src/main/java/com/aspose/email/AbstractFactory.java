/*
 * Builds a PlainTextField from the raw value. The field name plays no part in the result.
 */
package com.aspose.email;

class AbstractFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AbstractFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new PlainTextField(value);
    }
}
