/*
 * Describes one record with a type, a length, a key, a key kind, flag bits, an offset and two Slot
 * values, and offers bit tests and setters on the flags and offset. Copying covers every field,
 * but equals and hashCode look only at type and length, so entries differing only in the other
 * fields compare equal. Two static blocks register factories when the class loads, one with
 * TypeRegistry and one with TypeCasts.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Struct;

class RecordEntry extends com.aspose.email.system.Struct
{
	// Registers the instance factory used when arrays of this struct are created.
	static
	{
		TypeRegistry.register(RecordEntry.class, new RecordEntryFactory());
	}

	byte type;
	short length;

	public RecordEntry()
	{
	}

	/**
	 * Copies all fields into an existing target, which must not be null.
	 */
	public void copyTo(RecordEntry target)
	{
		target.type = type;
		target.length = length;
		target.key = key;
		target.keyKind = keyKind;
		target.flags = flags;
		target.offset = offset;
		// The target's Slot fields must already exist; field initializers create them for every
		// new entry, so duplicate and copy always have them.
		keyBytes.copyTo(target.keyBytes);
		valueBytes.copyTo(target.valueBytes);

	}

	public RecordEntry duplicate()
	{
		RecordEntry target = new RecordEntry();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(RecordEntry other)
	{
		return other.type == type && other.length == length;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + length;
		result = prime * result + type;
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

		return isEqualTo((RecordEntry)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((RecordEntry)obj);
	}



	short key;

	byte keyKind;

	short flags;

	short offset;

	Slot keyBytes=new Slot();

	Slot valueBytes=new Slot();

	boolean hasKindA()
    {
        // True only when both the 8 and 16 bits are set; flags of 8 alone give 8 & 24 = 8, which
        // fails the test.
        return (this.flags&24)==24;
    }

	boolean hasKindB()
    {
        // Same both-bits test, applied to the 16 and 32 bits.
        return (this.flags&48)==48;
    }

	boolean hasWideOffset()
    {
        // Tests bits 2 and 4 of the offset, not of the flags.
        return (this.offset&6)==6;
    }

	short getKindBits()
    {
        // Keeps bits 8, 16 and 32; for example, flags of 124 give 124 & 56 = 56.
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
        // Setting ORs in 64. Clearing ANDs with 191, which also drops every bit above the low
        // byte; for example, 0x1C0 becomes 0x80.
        this.flags=value?(short) (this.flags|64):(short) (this.flags&191);
    }

	void setMarked(boolean value)
    {
        // Clearing with 127 drops bit 128 and every bit above it.
        this.flags=value?(short) (this.flags|128):(short) (this.flags&127);
    }

	public RecordEntry copy()
    {
        RecordEntry memberwiseClone = new RecordEntry();
        copyTo(memberwiseClone);
        return memberwiseClone;
    }

	/**
	 * Compares the key, flag, offset and Slot fields that equals leaves out.
	 */
	private boolean equalsFields(RecordEntry other)
    {
        return other.key == key &&
               other.keyKind == keyKind &&
               other.flags == flags &&
               other.offset == offset &&
               ObjectUtils.areEqual(other.keyBytes, this.keyBytes) &&
               ObjectUtils.areEqual(other.valueBytes, this.valueBytes);
    }

	static {
		TypeCasts.register(RecordEntry.class, new EntryFactory2());
	}
}
