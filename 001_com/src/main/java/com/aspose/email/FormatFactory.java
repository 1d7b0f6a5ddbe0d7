/*
 * Maps a raw value to an EncodingType, preferring a shared constant when equals reports a match.
 * The checks run from TYPE_1 to TYPE_5 and the first match wins. The field name does not affect
 * which object is returned.
 */
package com.aspose.email;

class FormatFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public FormatFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        // Reuse the shared instance when the value matches a predefined one
        EncodingType type = new EncodingType(value);
        if (EncodingType.TYPE_1.equals(type)) { return EncodingType.TYPE_1; }
        if (EncodingType.TYPE_2.equals(type)) { return EncodingType.TYPE_2; }
        if (EncodingType.TYPE_3.equals(type)) { return EncodingType.TYPE_3; }
        if (EncodingType.TYPE_4.equals(type)) { return EncodingType.TYPE_4; }
        if (EncodingType.TYPE_5.equals(type)) { return EncodingType.TYPE_5; }
        // Text equal to none of the five constants keeps its freshly built instance.
        return type;
    }
}
