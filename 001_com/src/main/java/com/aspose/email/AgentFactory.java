/*
 * Wraps any raw value in a new TextValueProperty. The field name passed to create is not looked
 * at.
 */
package com.aspose.email;

class AgentFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AgentFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new TextValueProperty(value);
    }
}
