package com.aspose.email;

class AttachmentFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AttachmentFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        TokenValue av = new TokenValue(value);
        if (TokenValue.VALUE_1.isSameAs(av)) { return TokenValue.VALUE_1; }
        if (TokenValue.VALUE_2.isSameAs(av)) { return TokenValue.VALUE_2; }
        if (TokenValue.VALUE_3.isSameAs(av)) { return TokenValue.VALUE_3; }
        return av;
    }
}
