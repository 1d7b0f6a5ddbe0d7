/*
 * Holds one table entry: a short key, a key kind byte, a flags field, an offset field, and two
 * slots that locate the key and value bytes. Its helpers test and set bits in flags and offset by
 * mask. Copies duplicate the four primitives and fill the target's own slot objects through
 * copyInto. Equality and hashing cover all six fields. The static block registers EntryFactory2 so
 * the type-cast registry can create empty entries.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Struct;

class RecordEntry extends Struct
{
    short key;

    byte keyKind;

    short flags;

    short offset;

    /**
     * copyTo fills the target's existing slot objects through copyInto instead of reassigning
     * these references.
     */
    Slot keyBytes=new Slot();

    Slot valueBytes=new Slot();

    public RecordEntry()
    {
    }

    boolean hasKindA()
    {
        // True only when both 8 and 16 are set: flags 8 gives false, and 24 or 56 give true.
        return (this.flags&24)==24;
    }

    boolean hasKindB()
    {
        // Needs both 16 and 32. For flags 56 this and hasKindA are both true.
        return (this.flags&48)==48;
    }

    boolean hasWideOffset()
    {
        // Needs bits 2 and 4 of offset together: offset 6 or 7 passes, 4 fails.
        return (this.offset&6)==6;
    }

    short getKindBits()
    {
        // Keeps only bits 8, 16 and 32: flags 255 gives 56.
        return(short) (this.flags&56);
    }

    short getOffset()
    {
        return this.offset;
    }

    void setOffset(short offset)
    {
        this.offset=offset;
    }

    boolean isFlagged()
    {
        return(short)(this.flags&64)==64;
    }

    void setFlagged(boolean value)
    {
        // 191 clears only bit 64. For example, flags 200 (128 + 64 + 8) becomes 136.
        this.flags=value?(short) (this.flags|64):(short) (this.flags&191);
    }

    void setMarked(boolean value)
    {
        // 127 clears only bit 128, so flags 200 becomes 72. Bit 64 set by setFlagged is kept.
        this.flags=value?(short) (this.flags|128):(short) (this.flags&127);
    }

    public void copyTo(RecordEntry memberwiseClone)
    {
        memberwiseClone.key = key;
        memberwiseClone.keyKind = keyKind;
        memberwiseClone.flags = flags;
        memberwiseClone.offset = offset;
        this.keyBytes.copyInto(memberwiseClone.keyBytes);
        this.valueBytes.copyInto(memberwiseClone.valueBytes);
    }

    public RecordEntry copy()
    {
        RecordEntry memberwiseClone = new RecordEntry();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone()
    {
        return copy();
    }

    private boolean equalsFields(RecordEntry other)
    {
        return other.key == key &&
               other.keyKind == keyKind &&
               other.flags == flags &&
               other.offset == offset &&
               ObjectUtils.areEqual(other.keyBytes, this.keyBytes) &&
               ObjectUtils.areEqual(other.valueBytes, this.valueBytes);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same six fields that equals compares, so equal entries get equal hash codes.
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.keyBytes == null ? 0 : this.keyBytes.hashCode());
        result = prime * result + this.key;
        result = prime * result + this.flags;
        result = prime * result + this.offset;
        result = prime * result + this.keyKind;
        result = prime * result + (this.valueBytes == null ? 0 : this.valueBytes.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectUtils.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectUtils.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof RecordEntry))
        {
            return false;
        }

        return equalsFields((RecordEntry) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        this.copyTo((RecordEntry) clone);
    }

    static
    {
        TypeCasts.register(RecordEntry.class, new EntryFactory2());
    }
}
