/*
 * Normalizes the raw value with HeaderUtils2.normalizeValue before wrapping it in a new
 * TextValueHeader. The field name does not affect the result.
 */
package com.aspose.email;

class TextValueHeaderFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public TextValueHeaderFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new TextValueHeader(HeaderUtils2.normalizeValue(value));
    }
}
