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
        if (EncodingType.VALUE_1.matches(type)) { return EncodingType.VALUE_1; }
        if (EncodingType.VALUE_2.matches(type)) { return EncodingType.VALUE_2; }
        if (EncodingType.VALUE_3.matches(type)) { return EncodingType.VALUE_3; }
        if (EncodingType.VALUE_4.matches(type)) { return EncodingType.VALUE_4; }
        if (EncodingType.VALUE_5.matches(type)) { return EncodingType.VALUE_5; }
        return type;
    }
}
