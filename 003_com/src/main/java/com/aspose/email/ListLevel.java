package com.aspose.email;

import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.Struct;

class ListLevel extends Struct {
    byte format;

    short start;

    public ListLevel() {
    }

    //
    // <summary>
    // Sets defaults for list item.
    // </summary>
    void setDefaults() { format = 1; start = 1; }

    //
    // <summary>
    // Copies inner state to target variable.
    // </summary>
    public void copyTo(ListLevel value) {
        value.format = format;
        value.start = start;
    }

    //
    // <summary>
    // Returns a copy of this instance.
    // </summary>
    public ListLevel copyValue() {
        ListLevel temp = new ListLevel();

        this.copyTo(temp);
        return temp;
    }

    //
    // <summary>
    // Returns a copy of this instance.
    // </summary>
    @Override
    public Object clone() {
        return copyValue();
    }

    //
    // <summary>
    // Compares inner state of two objects.
    // </summary>
    private boolean sameValue(ListLevel value) {
        boolean returnValue = true;

        returnValue &= value.format == format;

        returnValue &= value.start == start;

        return returnValue;
    }

    //
    // <summary>
    // Returns hashcode for this instance.
    // </summary>
    @Override
    public int hashCode() {
        int returnValue = 1;

        final int prime = 31;
        returnValue = prime * returnValue + format;

        returnValue = prime * returnValue + start;

        return returnValue;
    }

    //
    // <summary>
    // Determines whether the specified object is equal to this instance.
    // </summary>
    @Override
    public boolean equals(Object value) {
        assert (value != null);

        if (com.aspose.email.internal.core.ObjectHelper.referenceEquals((ListLevel) null,
                value)) {
            return false;
        }
        if (com.aspose.email.internal.core.ObjectHelper.referenceEquals(this,
                value)) {
            return true;
        }
        if (!(value instanceof ListLevel)) {
            return false;
        }

        return sameValue((ListLevel) value);
    }

    @Override
    public Object Clone() {
        return copyValue();
    }

    @Override
    public void CloneTo(Object copy) {
        this.copyTo((ListLevel) copy);
    }

    static { ObjectConverter.register(ListLevel.class, new ListLevelCreator()); }
}
