/*
 * Holds a kind code and a start and end position as a value struct, with field-by-field copying,
 * equality and a text form built from three format strings. copy, clone and Clone each return a
 * new instance filled by copyTo, while CloneTo copies into an existing one.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.Struct;

class TagEntryInfo extends Struct {
    public int kind;
    public long start;
    public long end;

    public TagEntryInfo() {

    }

    @Override
    public String toString() {
        TextBuilder t1 = new TextBuilder();
        // The kind is shown by its TagEntryKind name, looked up from the int code.
        t1.appendFormat(Resources.decrypt(""), new Object[]{com.aspose.email.system.Enum.getName(TagEntryKind.class, this.kind)});
        t1.appendFormat(Resources.decrypt(""), new Object[]{Long.valueOf(this.start)});
        t1.appendFormat(Resources.decrypt(""), new Object[]{Long.valueOf(this.end)});
        return t1.toString();
    }

    public void copyTo(TagEntryInfo target) {
        target.kind = this.kind;
        target.start = this.start;
        target.end = this.end;
    }

    public TagEntryInfo copy() {
        TagEntryInfo result = new TagEntryInfo();
        this.copyTo(result);
        return result;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean sameAs(TagEntryInfo other) {
        return other.kind == this.kind && other.start == this.start && other.end == this.end;
    }

    @Override
    public boolean equals(Object other) {
        // The assert is checked only when assertions are enabled; otherwise a null argument
        // reaches the reference check below and the method returns false.
        assert other != null;

        return ObjectEquality.referenceEquals((Object)null, other)?false:(ObjectEquality.referenceEquals(this, other)?true:(!(other instanceof TagEntryInfo)?false:this.sameAs((TagEntryInfo)other)));
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object target) {
        // The cast throws ClassCastException when target is not a TagEntryInfo.
        this.copyTo((TagEntryInfo)target);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class Resources {
        static String decrypt(String value) {
            return value;
        }
    }
}
