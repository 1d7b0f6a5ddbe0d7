/*
 * Builds a StringConstant from the raw value and compares it by equals with fourteen shared
 * constants, Value01 through Value14 in that order. The first match is returned instead of the new
 * object, so each known value always comes back as one shared instance. Text that matches none of
 * them is returned as the freshly built instance. The field name is not consulted.
 */
package com.aspose.email;

class StringConstantFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public StringConstantFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        StringConstant sc = new StringConstant(value);
        if (StringConstant.Value01.equals(sc)) { return StringConstant.Value01; }
        if (StringConstant.Value02.equals(sc)) { return StringConstant.Value02; }
        if (StringConstant.Value03.equals(sc)) { return StringConstant.Value03; }
        if (StringConstant.Value04.equals(sc)) { return StringConstant.Value04; }
        if (StringConstant.Value05.equals(sc)) { return StringConstant.Value05; }
        if (StringConstant.Value06.equals(sc)) { return StringConstant.Value06; }
        if (StringConstant.Value07.equals(sc)) { return StringConstant.Value07; }
        if (StringConstant.Value08.equals(sc)) { return StringConstant.Value08; }
        if (StringConstant.Value09.equals(sc)) { return StringConstant.Value09; }
        if (StringConstant.Value10.equals(sc)) { return StringConstant.Value10; }
        if (StringConstant.Value11.equals(sc)) { return StringConstant.Value11; }
        if (StringConstant.Value12.equals(sc)) { return StringConstant.Value12; }
        if (StringConstant.Value13.equals(sc)) { return StringConstant.Value13; }
        if (StringConstant.Value14.equals(sc)) { return StringConstant.Value14; }
        // Reached only when all fourteen comparisons fail.
        return sc;
    }
}
