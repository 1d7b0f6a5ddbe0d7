/*
 * Builds a KeywordValue from the raw text and returns the shared BLANK or EMPTY constant when it
 * is equal to one. Any other value comes back as the new object.
 */
package com.aspose.email;

class ApplicationFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public ApplicationFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        KeywordValue kv = new KeywordValue(value);
        if (KeywordValue.BLANK.equals(kv)) { return KeywordValue.BLANK; }
        if (KeywordValue.EMPTY.equals(kv)) { return KeywordValue.EMPTY; }
        return kv;
    }
}
