/*
 * Wraps each raw value in a fresh TextValue2 without inspecting it. The name argument does not
 * affect the result.
 */
package com.aspose.email;

class BasicFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public BasicFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new TextValue2(value);
    }
}
