package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.types.TypedValue;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.nio.charset.StandardCharsets;

/**
 * A TIFF field of the ASCII type (type code 2): text stored as 7-bit bytes ending in a NUL; the count
 * includes the NUL. Stored in the entry when it fits in four bytes, else at an offset.
 */
public final class AsciiArrayItem extends ValueBase
{
	private String text;

	public AsciiArrayItem(int tagId)
	{
		super(tagId);
	}

	public String getText()
	{
		return text;
	}

	public void setText(String value)
	{
		text = value;
	}

	@Override
	public Object getValue()
	{
		return text;
	}

	@Override
	public void setValue(Object value)
	{
		// Only a String or null is accepted; anything else throws ArgumentException and leaves the
		// text unchanged.
		if (value != null && !(value instanceof String))
		{
			throw new ArgumentException();
		}

		text = (String) value;
	}

	/** The stored bytes (the text and its closing NUL), one element each. */
	@Override
	public Array toArray()
	{
		// Null text gives null here, unlike toBytes, which stores a lone NUL.
		return text == null ? null : Array.boxing(toBytes());
	}

	@Override
	public long elementSize()
	{
		return 1;
	}

	@Override
	public int typeCode()
	{
		return 2;
	}

	/** The stored bytes: the text and its closing NUL. */
	private byte[] toBytes()
	{
		// Null text is stored as a lone NUL, a count of 1.
		String value = text == null ? "" : text;
		// getBytes turns characters outside US-ASCII into '?'; for example, "ab" gives 61 62 00, a
		// count of 3.
		return (value + '\0').getBytes(StandardCharsets.US_ASCII);
	}

	/** Writes the bytes that do not fit in the entry; returns their count. */
	@Override
	public long serialize(BinaryReader writer)
	{
		if (writer == null)
		{
			throw new ArgumentNullException();
		}

		byte[] bytes = toBytes();
		// Up to four bytes, that is text of at most three characters, sit in the entry itself, so
		// nothing is written here.
		if (bytes.length > 4)
		{
			writer.writeBytes(bytes);
			return bytes.length;
		}

		return 0;
	}

	@Override
	protected void deserialize(BinaryReader reader, long length)
	{
		// Over four bytes, the entry holds an unsigned 32-bit offset to seek to.
		if (length > 4)
		{
			reader.seek(reader.readUInt32(), 0);
		}

		byte[] bytes = reader.readByteArray(length);
		int end = bytes.length;
		// All trailing NULs are dropped, so padding and the terminator never reach the text; an
		// all-NUL field gives "".
		while (end > 0 && bytes[end - 1] == 0)
		{
			end--;
		}

		text = new String(bytes, 0, end, StandardCharsets.US_ASCII);
	}

	@Override
	protected TypedValue newInstance()
	{
		return new AsciiArrayItem(getSizeHint());
	}

	@Override
	protected void copyInto(TypedValue target)
	{
		((AsciiArrayItem) target).text = text;
		super.copyInto(target);
	}

	/** Writes the bytes into the entry, padded to four bytes. */
	@Override
	protected void writeData(BinaryReader writer)
	{
		byte[] bytes = toBytes();
		writer.writeBytes(bytes);
		// Pads to the four-byte value field, so three bytes get one zero byte.
		writer.writePadding(new byte[4 - bytes.length]);
	}
}
