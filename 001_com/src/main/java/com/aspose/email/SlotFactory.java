package com.aspose.email;

class SlotFactory implements FieldFactory, com.aspose.email.internal.helpers.InstanceFactory {
    SlotFactory() {
    }

    private ValueFormatRegistry owner;

    public SlotFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        ConstantTextType tt = new ConstantTextType(value);
        if (ConstantTextType.TYPE_Z.matches(tt)) { return ConstantTextType.TYPE_Z; }
        if (ConstantTextType.TYPE_A.matches(tt)) { return ConstantTextType.TYPE_A; }
        if (ConstantTextType.TYPE_C.matches(tt)) { return ConstantTextType.TYPE_C; }
        if (ConstantTextType.TYPE_B.matches(tt)) { return ConstantTextType.TYPE_B; }
        return tt;
    }

	// ---- merged from SlotFactory.2.java

	@Override
    public TextTreeStore.Slot create() {
        return new TextTreeStore.Slot();
    }
}
