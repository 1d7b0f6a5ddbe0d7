package com.aspose.email.internal.types;

import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.system.Array;

/**
 * A value of a given type code that can be written to and read from a binary stream, and copied
 * (copy() = newInstance() + copyInto()).
 */
public abstract class TypedValue implements Cloneable
{
	protected TypedValue()
	{
	}

	public abstract Object getValue();

	public abstract void setValue(Object value);

	/** The value as an Array (for array values). */
	public abstract Array toArray();

	/** The size of one element in bytes. */
	public abstract long elementSize();

	/** The type code of the value. */
	public abstract int typeCode();

	/** Writes the value; returns the number of bytes written. */
	public abstract long serialize(BinaryReader writer);

	/** Reads a value of the given length. */
	protected abstract void deserialize(BinaryReader reader, long length);

	/** A new, empty value of the same kind. */
	protected abstract TypedValue newInstance();

	/** Copies this value's state into target (subclasses copy theirs and call this). */
	protected void copyInto(TypedValue target)
	{
	}

	/** Writes the data part of the value. */
	protected abstract void writeData(BinaryReader writer);

	/** Reads a value of the given length from the reader into this one. */
	public void read(BinaryReader reader, long length)
	{
		deserialize(reader, length);
	}

	/** Writes the data part of the value (a field's inline value, padded to its entry). */
	public void write(BinaryReader writer)
	{
		// Writes only the data part; serialize is the call that reports the byte count.
		writeData(writer);
	}

	public TypedValue copy()
	{
		// Starts from an empty value of the same kind, which copyInto then fills.
		TypedValue result = newInstance();
		copyInto(result);
		return result;
	}

	@Override
	public TypedValue clone()
	{
		// Delegates to copy() rather than super.clone(), so the copy is built by newInstance and
		// copyInto.
		return copy();
	}
}
