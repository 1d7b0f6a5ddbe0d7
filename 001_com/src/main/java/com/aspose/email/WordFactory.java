/*
 * Wraps each raw value in a new TextStreamWrapper. The field name passed to create is not looked
 * at.
 */
package com.aspose.email;

class WordFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public WordFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new TextStreamWrapper(value);
    }
}
