package com.aspose.email;

class AddressFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AddressFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        FlagValue av = new FlagValue(value);
        if (FlagValue.VALUE_1.isSameAs(av)) { return FlagValue.VALUE_1; }
        if (FlagValue.VALUE_2.isSameAs(av)) { return FlagValue.VALUE_2; }
        return av;
    }
}
