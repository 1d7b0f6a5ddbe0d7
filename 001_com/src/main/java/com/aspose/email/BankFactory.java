/*
 * Produces a new GenericTextValue from the raw value on each call, whatever the field name is.
 */
package com.aspose.email;

class BankFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public BankFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new GenericTextValue(value);
    }
}
