/*
 * Holds a record descriptor made of an ObjectType kind, a position and a size, with value-style
 * copy, equality and text output. Every cloning path goes through copyTo, which copies all three
 * fields. toString shows the kind by its enum name and the two longs as numbers.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Enum;
import com.aspose.email.system.Struct;

class RecordStruct extends Struct {
    public int kind;

    public RecordStruct() {
    }

    @Override
    public String toString() {
        AccessControlTarget builder = new AccessControlTarget();
        // Enum.getName maps the stored int to its ObjectType name for display.
        builder.appendFormat(FormatStrings.decode(""),
                new Object[]{Enum.getName(ObjectType.class, kind)});
        builder.appendFormat(FormatStrings.decode(""),
                new Object[]{Long.valueOf(position)});
        builder.appendFormat(FormatStrings.decode(""), new Object[]{Long.valueOf(size)});
        return builder.toString();
    }

    public long position;

    public void copyTo(RecordStruct target) {
        target.kind = kind;
        target.position = position;
        target.size = size;
    }

    public long size;

    private boolean equalsFields(RecordStruct that) {
        return that.kind == kind && that.position == position && that.size == size;
    }

    public RecordStruct copy() {
        RecordStruct result = new RecordStruct();
        copyTo(result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // With assertions enabled, a null argument throws AssertionError here; otherwise the null
        // check below returns false.
        assert other != null;
        if (ObjectUtils.referenceEquals(null, other)) {
            return false;
        }
        if (ObjectUtils.referenceEquals(this, other)) {
            return true;
        }
        if (!(other instanceof RecordStruct)) {
            return false;
        }
        return equalsFields((RecordStruct) other);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object target) {
        // The cast throws ClassCastException if target is not a RecordStruct.
        copyTo((RecordStruct) target);
    }

    @Override
    public Object clone() {
        return copy();
    }
}
