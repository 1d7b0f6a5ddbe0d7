/*
 * Plays two roles. As a FieldFactory it builds a ConstantTextType and returns the first equal
 * shared constant, testing them from FIRST_TYPE to FOURTH_TYPE. As an InstanceFactory its
 * no-argument create supplies new TextTreeStore.Slot objects.
 */
package com.aspose.email;

class SlotFactory implements FieldFactory, com.aspose.email.internal.helpers.InstanceFactory {
    /**
     * Leaves owner unset. Slot creation does not read it.
     */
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
        if (ConstantTextType.FIRST_TYPE.equals(tt)) { return ConstantTextType.FIRST_TYPE; }
        if (ConstantTextType.SECOND_TYPE.equals(tt)) { return ConstantTextType.SECOND_TYPE; }
        if (ConstantTextType.THIRD_TYPE.equals(tt)) { return ConstantTextType.THIRD_TYPE; }
        if (ConstantTextType.FOURTH_TYPE.equals(tt)) { return ConstantTextType.FOURTH_TYPE; }
        return tt;
    }


	@Override
    public TextTreeStore.Slot create() {
        return new TextTreeStore.Slot();
    }
}
