/*
 * Parses and writes binary records that begin with a name string, followed by a record type,
 * attributes, a long extended value, a data length and that many data bytes. The static create
 * method peeks at the record type to pick a decoder class, and the chosen constructor then parses
 * from the caller's position. Position is shared through single-element arrays: startIndex[0] and
 * length[0] move forward as the constructor reads. This lets consecutive create calls walk
 * consecutive records in one buffer. writeTo emits the header fields in the same order the
 * constructor reads them.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.TypeCasts;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

class BinaryDecoderBase
{
	private int dataLength;
	private String name;
	private int attributes;
	private int recordType;
	/**
	 * Copy of the record's payload bytes, dataLength long.
	 */
	private byte[] data;
	private long extendedValue;

	/**
	 * Initializes a new instance of the BinaryDecoderBase class.
	 */
	public BinaryDecoderBase()
	{
	}

	/**
	 * Initializes a new instance of the BinaryDecoderBase class.
	 * @param buffer A byte array.
	 * @param startIndex A start index.
	 * @param length A length.
	 */
	BinaryDecoderBase(byte[] buffer, int[] startIndex, int[] length)
	{
		this();

		// A buffer that is not null but empty is also rejected here, with the same exception type
		// as null.
		if (buffer == null || buffer.length <= 0)
		{
			throw new ArgumentNullException(KeyedTextDecoder.decode(new byte[]{}));
		}
		else if (startIndex[0] < 0 || length[0] < 0)
		{
			throw new ArgumentOutOfRangeException(KeyedTextDecoder.decode(new byte[]{}));
		}
		else if(startIndex[0] + length[0] > buffer.length)
		{
			throw new ArgumentException(KeyedTextDecoder.decode(new byte[]{}),
					KeyedTextDecoder.decode(new byte[]{}));
		}

		// The header fields are read in this exact order from startIndex[0], and writeTo writes
		// them in the same order.
		this.name = StringDecoder.readString(buffer, startIndex, length);
		this.recordType = com.aspose.email.internal.runtime.TypeCasts.castToInt(Integer.valueOf(ByteStringReader.readNumber(buffer, startIndex, length)), 8);
		this.attributes = com.aspose.email.internal.runtime.TypeCasts.castToInt(Integer.valueOf(ByteStringReader.readNumber(buffer, startIndex, length)), 8);
		this.extendedValue = ByteStringReader.readLong(buffer, startIndex, length);
		this.dataLength = com.aspose.email.internal.runtime.TypeCasts.castToInt(Integer.valueOf(ByteStringReader.readNumber(buffer, startIndex, length)), 8);
		// Rejects a data length that is negative, larger than the remaining length left after the
		// header, or that would run past the end of the buffer from the current start index.
		if (this.dataLength < 0 || this.dataLength > length[0] || startIndex[0] < 0
				|| startIndex[0] > buffer.length - this.dataLength)
		{
			throw new ArgumentOutOfRangeException(KeyedTextDecoder.decode(new byte[]{}));
		}
		this.data = new byte[dataLength];
		ArrayCopy.copyElements(Array.boxing(buffer), startIndex[0], Array.boxing(data), 0, dataLength);
		// Example: with startIndex[0] at 10, length[0] at 20 and dataLength 8, bytes 10 to 17 are
		// copied, startIndex[0] becomes 18 and length[0] becomes 12.
		startIndex[0] += this.dataLength;
		length[0] -= this.dataLength;
	}

	/**
	 * Creates the decoder matching the record type stored in the buffer.
	 * @param buffer A byte array.
	 * @param startIndex A start index.
	 * @param length A length.
	 * @return A return value.
	 */
	static BinaryDecoderBase create(byte[] buffer, int[] startIndex, int[] length)
	{
		// These are copies of the position, so the peek below leaves the caller's startIndex and
		// length untouched for the constructor, which parses again from the name.
		int ndx[] = new int[]
		{
			startIndex[0]
		};
		int len[] = new int[]
		{
			length[0]
		};
		// skip the name to peek at the record type without moving the caller's position
		StringDecoder.readString(buffer, ndx, len);
		BinaryReader r = new BinaryReader(new MemoryStream(buffer, ndx[0], len[0]));
		int at;
		try
		{
			at = com.aspose.email.internal.runtime.TypeCasts.castToInt(Integer.valueOf(ByteStringReader.readValue(r)), 8);
		}
		finally
		{
			// The reader is disposed even when reading the type throws, and the exception still
			// propagates.
			if (r != null)
			{
				r.dispose();
			}

		}

		// Record types with no dedicated class, and any unlisted type, use the base class, which
		// keeps only the common header and the raw payload; for example, type 7 yields a
		// LiteralString and type 3 falls to default.
		switch (at)
		{
		case 1:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 2:
			return new EncodedStringHeader(buffer, startIndex, length);
		case 5:
			return new EncodedStringBody(buffer, startIndex, length);
		case 6:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 7:
			return new LiteralString(buffer, startIndex, length);
		case 8:
			return new QuotedString(buffer, startIndex, length);
		case 9:
			return new AtomString(buffer, startIndex, length);
		case 10:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 11:
			return new CipherRecord(buffer, startIndex, length);
		case 12:
			return new StringEntry(buffer, startIndex, length);
		case 13:
			return new NameValueRecord(buffer, startIndex, length);
		case 14:
			return new StringPair(buffer, startIndex, length);
		case 15:
			return new NumberedLabel(buffer, startIndex, length);
		case 16:
			return new PrefixedString(buffer, startIndex, length);
		case 17:
			return new KeyValueRecord(buffer, startIndex, length);
		case 18:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 19:
			return new DecodedText(buffer, startIndex, length);
		case 20:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 21:
			return new IdentifiedString(buffer, startIndex, length);
		case 22:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 23:
			return new EncodedStringFooter(buffer, startIndex, length);
		case 26:
			return new TaggedStringEntry(buffer, startIndex, length);
		case 27:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 28:
			return new EncryptionHeader(buffer, startIndex, length);
		case 29:
			return new BinaryHeader(buffer, startIndex, length);
		case 33:
			return new BinaryDecoderBase(buffer, startIndex, length);
		case 38:
			return new EncodedDataBlock(buffer, startIndex, length);
		default:
			return new BinaryDecoderBase(buffer, startIndex, length);
		}
	}

	/**
	 * Writes the record header to the stream.
	 * @param memory A stream.
	 */
	void writeTo(MemoryStream memory)
	{
		// A record with no name writes nothing at all, not even the type or length fields.
		if (StringUtil.isNullOrEmpty(name))
		{
			return;
		}

		String[] parts = StringUtil.splitChars(name, new char[]{});
		BinaryWriter writer = new BinaryWriter(memory);
		try
		{
			for (String part : parts)
			{
				writer.write(ByteStringReader.toBytes(part));
			}

			// A zero byte follows the name parts and comes before the numeric fields.
			writer.writeByte(TypeCasts.castToByte(Integer.valueOf(0), 9));
			ByteStringReader.writeNumber(writer, this.recordType);
			ByteStringReader.writeNumber(writer, this.attributes);
			ByteStringReader.writeNumber(writer, TypeCasts.convertValue(Long.valueOf(this.extendedValue), 10));
			ByteStringReader.writeNumber(writer, (int) TypeCasts.convertValue(Integer.valueOf(this.dataLength), 9));
		}
		finally
		{
			if (writer != null)
			{
				writer.dispose();
			}

		}
	}

	/**
	 * Number of payload bytes read by the parsing constructor; it is zero for an instance made
	 * with the no-argument constructor.
	 */
	public int getDataLength()
	{
		return dataLength;
	}
}
