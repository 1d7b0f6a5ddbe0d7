package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Struct;

class FontInfo extends Struct {
    String text;

    int count;

    boolean special;

    public FontInfo() {
    }

    //
    // <summary>
    // Copies inner state to target variable.
    // </summary>
    public void copyTo(FontInfo value) {
        value.text = text;
        value.count = count;
        value.special = special;
    }

    //
    // <summary>
    // Returns a copy of this instance.
    // </summary>
    public FontInfo copyValue() {
        FontInfo temp = new FontInfo();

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
    private boolean sameValue(FontInfo value) {
        boolean returnValue = true;

        returnValue &= ObjectUtils.areEqual(value.text, text);

        returnValue &= value.count == count;

        returnValue &= value.special == special;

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
        returnValue = prime * returnValue + count;

        returnValue = prime * returnValue + (text == null ? 0 : text.hashCode());

        returnValue = prime * returnValue + (special ? 1231 : 1237);

        return returnValue;
    }

    //
    // <summary>
    // Determines whether the specified object is equal to this instance.
    // </summary>
    @Override
    public boolean equals(Object value) {
        assert (value != null);

        if (ObjectUtils.referenceEquals((FontInfo) null,
                value)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this,
                value)) {
            return true;
        }
        if (!(value instanceof FontInfo)) {
            return false;
        }

        return sameValue((FontInfo) value);
    }

    @Override
    public Object Clone() {
        return copyValue();
    }

    @Override
    public void CloneTo(Object copy) {
        this.copyTo((FontInfo) copy);
    }

    static { TypeCasts.register(FontInfo.class, new FontInfoCreator()); }
}
