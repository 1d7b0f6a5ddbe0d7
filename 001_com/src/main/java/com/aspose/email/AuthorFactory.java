/*
 * Builds a ShortValue, which unquotes its text, and returns one of four shared constants when
 * equals matches, checked from VALUE_1 to VALUE_4. Any other text yields the new instance, so
 * equal known values always come back as the same object.
 */
package com.aspose.email;

class AuthorFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AuthorFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        ShortValue sv = new ShortValue(value);
        if (ShortValue.VALUE_1.equals(sv)) { return ShortValue.VALUE_1; }
        if (ShortValue.VALUE_2.equals(sv)) { return ShortValue.VALUE_2; }
        if (ShortValue.VALUE_3.equals(sv)) { return ShortValue.VALUE_3; }
        if (ShortValue.VALUE_4.equals(sv)) { return ShortValue.VALUE_4; }
        return sv;
    }
}
