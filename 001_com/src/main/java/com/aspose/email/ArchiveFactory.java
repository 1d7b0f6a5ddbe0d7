/*
 * Builds an ExtendedValue, whose constructor unquotes the text, and compares it by equals against
 * the shared constants in the order listed. The first equal constant is returned in place of the
 * new object, and the field name is ignored.
 */
package com.aspose.email;

class ArchiveFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public ArchiveFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        ExtendedValue ev = new ExtendedValue(value);
        if (ExtendedValue.VALUE_1.equals(ev)) { return ExtendedValue.VALUE_1; }
        if (ExtendedValue.VALUE_2.equals(ev)) { return ExtendedValue.VALUE_2; }
        if (ExtendedValue.VALUE_3.equals(ev)) { return ExtendedValue.VALUE_3; }
        if (ExtendedValue.VALUE_4.equals(ev)) { return ExtendedValue.VALUE_4; }
        if (ExtendedValue.VALUE_5.equals(ev)) { return ExtendedValue.VALUE_5; }
        if (ExtendedValue.VALUE_6.equals(ev)) { return ExtendedValue.VALUE_6; }
        if (ExtendedValue.VALUE_7.equals(ev)) { return ExtendedValue.VALUE_7; }
        // Reached only when none of the comparisons above matched, so the caller gets a new,
        // unshared instance.
        return ev;
    }
}
