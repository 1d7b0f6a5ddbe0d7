/*
 * Wraps the raw value in a new SerializedStringField each time. No constant instances are
 * substituted, and the name is ignored.
 */
package com.aspose.email;

class LinkFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public LinkFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        return new SerializedStringField(value);
    }
}
