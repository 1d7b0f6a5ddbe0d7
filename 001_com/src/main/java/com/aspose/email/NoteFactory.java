/*
 * Builds a ConstantValue and returns the shared OptionTwo or OptionFive instance when equals
 * matches, checked in that order. Any other value is returned as the newly created object.
 */
package com.aspose.email;

class NoteFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public NoteFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        ConstantValue nt = new ConstantValue(value);
        if (ConstantValue.OptionTwo.equals(nt)) { return ConstantValue.OptionTwo; }
        if (ConstantValue.OptionFive.equals(nt)) { return ConstantValue.OptionFive; }
        return nt;
    }
}
