/*
 * Holds one MAPI property as a 64-bit tag plus a raw byte buffer. Constructors, static factories
 * and setters encode values into that buffer, and getters decode it back. The low 16 bits of the
 * tag give the data type and the next 16 bits the identifier. Getters switch on the type, and when
 * the buffer is shorter than they need they drop to a narrower reader: getLong to getInt32 to
 * getShort. Multi-valued properties also keep their original entries in a list, and getString
 * prefers that list over the bytes.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Date;
import java.util.UUID;

public class MapiProperty
{
	/**
	 * Only the name is set here; tag and kind stay 0 and the data buffer stays null.
	 */
	protected MapiProperty()
	{
		name = StringDecoder.decodeString(new byte[0]);
	}

	public MapiProperty(long tag, byte[] data)
	{
		// Kind 6 equals signedKind, so a property built this way reports isSigned() as true.
		this(StringDecoder.decodeString(new byte[0]), tag, 6L, data);
	}

	public MapiProperty(long tag, Iterable<?> multiValueEntries)
	{
		if (multiValueEntries == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

		// The type is the low 16 bits of the tag. For example, tag 0x12341003 gives 0x1003 = 4099,
		// which selects the 32-bit integer branch below.
		int type = (int)(tag & 0xFFFF);

		// The iterable is drained into a list first, so it is read only once. The same values are
		// later returned by getMVEntries and rendered by getString.
		ArrayList entries = new ArrayList();
		for (Object entry : multiValueEntries)
			entries.add(entry);

		this.entries = entries;

		int len = entries.size();
		this.tag = tag;
		this.kind = 6L;
		this.name = StringUtil.EMPTY;

		// Each branch appends the encoding of every entry in iteration order. The plain casts such
		// as (short)o, (int)o and (long)o need entries already boxed as that exact type.
		switch (type)
		{
			// multi-value short
			case 4098:
				// Two bytes are used per entry, so three shorts give a 6-byte buffer.
				byte[] st = new byte[0];
				for (Object o : entries)
				{
					st = MapiFilterHelper.concat(st, BitConverter.getBytesInt16((short)o));
				}
				setData(st);
				break;
			// multi-value 32-bit integer
			case 4099:
				byte[] ct = new byte[0];
				for (Object o : entries)
				{
					ct = MapiFilterHelper.concat(ct, BitConverter.getBytesInt32((int)o));
				}
				this.setData(ct);
				break;
			// multi-value float
			case 4100:
				byte[] thd = new byte[0];
				for (Object o : entries)
				{
					thd = MapiFilterHelper.concat(thd, BitConverter.getBytesSingle((Float)o));
				}
				this.setData(thd);
				break;
			// multi-value double and application time
			case 4101:
			case 4103:
				byte[] td = new byte[0];
				for (Object o : entries)
				{
					td = MapiFilterHelper.concat(td, BitConverter.getBytesDouble((double)o));
				}
				this.setData(td);
				break;

			// multi-value currency, stored as the two low parts of the decimal
			case 4102:
				byte[] result = new byte[0];
				for (Object o : entries)
				{
					Decimal num = null;
					if (o instanceof Decimal)
						num = (Decimal) o;

					if (o instanceof Double)
						num = Decimal.fromDouble((Double)o);

					int[] bits = Decimal.toBits(num);
					byte[] item = new byte[8];
					// bits[0] fills bytes 0-3 and bits[1] fills bytes 4-7 of an 8-byte slot; the
					// remaining words of the bits array are not written.
					NumberParser.blockCopy(Array.boxing(BitConverter.getBytesInt32(bits[0])), 0, Array.boxing(item), 0, 4);
					NumberParser.blockCopy(Array.boxing(BitConverter.getBytesInt32(bits[1])), 0, Array.boxing(item), 4, 4);
					result = MapiFilterHelper.concat(result, item);
				}
				this.setData(result);
				break;

			// multi-value boolean
			case 4107:
				byte[] flags = new byte[0];
				for (Object o : entries)
				{
					// A Boolean becomes 1 or 0, and any other entry is unboxed as a short. Each
					// value is widened and written as 8 bytes, so the entries true, false produce
					// a 16-byte buffer.
					long value = (long)(TypeCasts.isInstance(o, Boolean.class)
							? (TypeCasts.unboxTo(o, boolean.class) ? 1 : 0)
							: TypeCasts.unboxTo(o, short.class).shortValue());
					flags = MapiFilterHelper.concat(flags, BitConverter.getBytesInt64(value));
				}
				setData(flags);
				break;

			// multi-value 64-bit integer
			case 4116:
				byte[] longs = new byte[0];
				for (Object o : entries)
				{
					longs = MapiFilterHelper.concat(longs, BitConverter.getBytesInt64((long)o));
				}
				setData(longs);
				break;

			// multi-value strings and binaries only store the entry size
			case 4126:
			case 4127:
			case 4354:
				byte[] strings = new byte[8];
				Array.boxing(strings).initialize();
				// Only the first four bytes are set, to 4 times the entry count, and bytes 4-7
				// stay zero. For example, three strings store 12. The values themselves live only
				// in the entries list.
				Array.copy(Array.boxing(BitConverter.getBytesInt32(4 * len)), 0, Array.boxing(strings), 0, 4);
				this.setData(strings);
				break;

			// multi-value system time
			case 4160:
				byte[] dates = new byte[0];
				for (Object o : entries)
				{
					long value;
					// DateTime and Date entries are converted to file time. Any other entry is
					// unboxed as a long and used as an already-encoded file time.
					if (TypeCasts.isInstance(o, DateTime.class))
						value = ((DateTime)o).toFileTime();
					else if (TypeCasts.isInstance(o, Date.class))
						value = DateTime.fromJava((Date)o).toFileTime();
					else
						value = (long)TypeCasts.unboxTo(o, long.class);

					dates = MapiFilterHelper.concat(dates, BitConverter.getBytesInt64(value));
				}

				setData(dates);
				break;

			// multi-value GUID
			case 4168:
				byte[] guids = new byte[0];
				for (Object o : entries)
				{
					Guid guid;
					// UUIDs are converted to Guid; every other entry is cast to Guid directly.
					if (TypeCasts.isInstance(o, UUID.class))
						guid = Guid.fromUUID((UUID)o);
					else
						guid = (Guid)o;
					guids = MapiFilterHelper.concat(guids, guid.toBytes());
				}
				setData(guids);
				break;
			default:
				// Any other type, including every single-valued type, is rejected here.
				throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
		}
	}

	private String name;

	public String getName()
	{
	   return name; 
	}


	public MapiProperty(long tag, long data, byte[] bytes)
	{
		this(StringDecoder.decodeString(new byte[0]), tag, data, bytes);
	}

	public MapiProperty(String name, long tag, long kind, byte[] data)
	{
		this.tag = tag;
		this.kind = kind;
		this.name = name;
		// The caller's array is copied into a new buffer, so later changes to it do not reach this
		// property. A null array leaves the buffer null.
		if (data != null && data.length >= 0)
		{
			this.setData(new byte[data.length]);
			Array.copy(Array.boxing(data), Array.boxing(getData()), data.length);
		}
	}
	public String getPropertyTagName()
	{
		// The name is looked up from the full tag, not only from its identifier.
		return MapiPropertyTag.getPropertyName(this.tag);
	}

	

	
	private long kind;

	private ArrayList entries;
	public long getIdentifier()
	{		
        // The mask 4294901760 is 0xFFFF0000, so for tag 0x3001001F the result is 0x3001.
        long id = (this.tag & 4294901760L) >> 16;		
		return id;		
	}



	private long tag;

	public long getTag()
	{
		return this.tag;
	}



	public int getDataType()
	{
		// This is the same low-16-bit type that the multi-value constructor switches on; for
		// example, 0x3001001F gives 31.
		int dataType = (int)(this.tag & 65535L);
		return dataType;
	}



	private byte[] data;

	public byte[] getData()
	{
		return this.data;
	}

	public IList getMVEntries()
	{
		// The list is created on first request and kept in the field. Later getString calls use it
		// only if it is non-empty.
		if(entries == null)
				entries = new ArrayList();
		return entries;
	}

	/**
	 * isSigned compares kind against this value, and setSigned switches kind between it and
	 * defaultKind.
	 */
	static long signedKind = 6L;

	/** Whether a property type carries no value (PT_UNSPECIFIED 0x0000, PT_NULL 0x0001): the MSG property-stream reader skips such entries. */
	static boolean isReservedId(long type)
	{
		return type == 0x0000L || type == 0x0001L;
	}

	public boolean isSigned()
	{
		return this.kind == signedKind;
	}

	// Sets the kind isSigned reads (RecipientListParser marks the recipient-table properties it reads).
	void setSigned(boolean value)
	{
		this.kind = value ? signedKind : defaultKind;
	}

	static long defaultKind = 2L;

	public boolean isNamed()
	{
		// Identifiers 0x8000 to 0xFFFE count as named. MapiPropertyCollection.toMappedCollection
		// carries over only these properties.
		return this.getIdentifier() >= 32768L && this.getIdentifier() <= 65534L;
	}

	/**
	 * Whether the value is kept in a stream of its own (variable-length and multi-valued types)
	 * rather than in the fixed-size entries of the property stream.
	 */
	boolean isStoredAsStream()
	{
		// The fixed-width types return false even when data is null. Every other type counts as
		// stored in its own stream only once a buffer exists.
		switch (this.getDataType())
		{
			case MapiPropertyType.PT_UNSPECIFIED:
			case MapiPropertyType.PT_NULL:
			case MapiPropertyType.PT_SHORT:
			case MapiPropertyType.PT_LONG:
			case MapiPropertyType.PT_FLOAT:
			case MapiPropertyType.PT_DOUBLE:
			case 6: // currency
			case 7: // application time
			case MapiPropertyType.PT_ERROR:
			case MapiPropertyType.PT_BOOLEAN:
			case MapiPropertyType.PT_LONGLONG:
			case MapiPropertyType.PT_SYSTIME:
				return false;
			default:
				return this.data != null;
		}
	}

	public long getLong()
	{
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

		// Buffers of 1 to 7 bytes are read as a 32-bit value, and from there as a short if they
		// are under 4 bytes.
		if (this.data.length < 8)
			return this.getInt32();

		// Bytes 0-3 form the low word and bytes 4-7 the high word, each read from its top byte
		// down, which is little-endian order. For example, 01 00 00 00 02 00 00 00 gives
		// 0x0000000200000001. Bytes past the eighth are ignored.
		long result = this.data[3] & 255L;
		long result1 = this.data[7] & 255L;
		int i = 1;
		while (i < 4)
		{
			result = (result << 8) + (this.data[3 - i] & 255L);
			result1 = (result1 << 8) + (this.data[7 - i] & 255L);
			i++;
		}
		return result1 << 32 | result;
	}

	public int getInt32()
	{
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

		if (this.data.length < 4)
			return this.getShort();

		// The four bytes are read little-endian and byte 3 lands in the sign bit, so FF FF FF FF
		// gives -1.
		int result = this.data[3] & 255;
		int i = 1;
		while (i < 4)
		{
			result = (result << 8) + (this.data[3 - i] & 255);
			i++;
		}
		return result;
	}

	public short getShort()
	{
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

		// A single byte is read as unsigned, 0 to 255. Otherwise bytes 0 and 1 are read
		// little-endian, so 34 12 gives 0x1234.
		if (this.data.length < 2)
			return (short)(this.data[0] & 255);

		return (short)(((this.data[1] & 255) << 8) + (this.data[0] & 255));
	}

	public boolean getBoolean()
	{
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

		// Only the first byte is tested; any nonzero value means true.
		if (this.data[0] != 0)
			return true;

		return false;
	}

	DateTime getFileTimeValue()
	{
		long data = this.getLong();
		DateTime result;
		try
		{
			// If the stored file time is outside DateTime's range, the result is
			// DateTime.fromOADate(0.0) instead of an exception.
			result = DateTime.fromFileTime(data);
		}
		catch (ArgumentOutOfRangeException ex)
		{
			result = DateTime.fromOADate(0.0);
		}
		return result;
	}

	public Date getDateTime()
	{
		return DateTime.toJava(this.getFileTimeValue());
	}

	public String getString()
	{
		String data = null;
		// A null or empty buffer returns null, because decodeString passes null through unchanged.
		if (this.data != null && this.data.length > 0)
		{
			int tag = (int)(this.tag & 65535L);
			// A non-empty entries list takes priority over the buffer for multi-valued properties.
			if (this.entries != null && this.entries.size() > 0)
				return this.getMultiValueText();

			// Types 30 and 4126 are decoded with the default encoding. Types 31, 4127 and every
			// other type, binary included, are decoded with the Unicode encoding.
			switch (tag)
			{
                case 4126:
				case 30:
					{
						data = Encoding.getDefault().getString(this.data);
						break;
					}
                case 4127:
				case 31:
					{
						data = Encoding.getUnicode().getString(this.data);
						break;
					}
				default:
					data = Encoding.getUnicode().getString(this.data);
					break;
			}
		}
		return MapiProperty.decodeString(data);
	}

	public String getString(int codePage)
	{
		if (this.data != null && this.data.length > 0)
		{
			com.aspose.email.internal.encoding.Encoding encoding = null;
			try
			{
				// An encoding other than UTF-8 is fetched again by its own code page number. An
				// unknown code page leaves encoding null, and types 30 and 4126 then fall back to
				// the default encoding.
				encoding = Encoding.getEncoding(codePage);
				if (!encoding.equals(Encoding.getUtf8()))
					encoding = Encoding.getEncoding(encoding.getCodePage());
			}
			catch (ArgumentException ignored)
			{
			}
			catch (java.lang.UnsupportedOperationException ignored)
			{
			}

			// As in the no-argument overload, multi-valued properties are rendered from their
			// entries, and the code page plays no part.
			if (this.entries != null && this.entries.size() > 0)
				return this.getMultiValueText();

            String result;
            int tag = (int)this.tag & 65535;
            switch (tag)
			{
                case 4126:
				case 30:
					if (encoding != null)
                        result = encoding.getString(this.data);
					else
                        result = Encoding.getDefault().getString(this.data);
					break;
                case 4127:
				case 31:
                    result = Encoding.getUnicode().getString(this.data);
					break;
				default:
					result = Encoding.getUnicode().getString(this.data);
					break;
			}
            return MapiProperty.decodeString(result);
		}
		else
            return null;
	}

	public double getDouble()
	{
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));

		// Unlike the integer getters, there is no fallback to a narrower reader for buffers
		// shorter than 8 bytes.
		return BitConverter.toDouble(this.data, 0);
	}

	@Override
	public String toString()
	{
        // Types 2, 3, 20 and 11 print as numbers or booleans, 30 and 31 as text, and 64 as a date.
        // Every other type, 258 included, prints its raw bytes through formatBytes.
        switch (this.getDataType())
		{
			case 2:
				return Int32Parser.toString(this.getShort());

			case 3:
				return Int64Parser.toString(this.getLong());

			case 11:
				return BooleanUtil.toBooleanString(this.getBoolean());

			case 20:
				return Int64Parser.toString(this.getLong());

			case 30:
				return this.getString();

			case 31:
				return this.getString();

			case 64:
				return this.getFileTimeValue().toString();

			case 258:
				return this.formatBytes();

			default:
                return this.formatBytes();
        }
	}

	int getValueSize()
	{
		// MapiPropertyCollection.getTotalSize adds up these values. Types 2, 3, 4, 10 and 11 use
		// fixed widths; any other type uses the buffer length, with an empty buffer counted as 1.
		// A null buffer counts as 0. For example, type 64 with 8 bytes gives 8.
		if(this.getData() != null)
		{
            switch (this.getDataType())
			{
				case 2:
					return 2;

				case 3:
				case 4:
				case 10:
					return 4;

				case 11:
					return 1;

				default:
					return this.getData().length == 0 ? 1 : this.getData().length;

			}
		}
		else
			return 0;
	}

	static MapiProperty fromLong(long identifier, long value)
	{
		// The factories start from a null buffer with kind 6 and then fill the data through a
		// setter.
		MapiProperty result = new MapiProperty(identifier, (byte[])null);
		result.setInt32Data(value);
		return result;
	}

	static MapiProperty fromLongPair(long identifier, long value1, long value2)
	{
		MapiProperty result = new MapiProperty(identifier, (byte[])null);
		result.setIntPairData(value1, value2);
		return result;
	}

	static MapiProperty fromBytes(long identifier, byte[] value)
	{
		MapiProperty result = new MapiProperty(identifier, (byte[])null);
		result.setData(value);
		return result;
	}

	static MapiProperty fromDateTime(long identifier, DateTime date)
	{
		MapiProperty result = new MapiProperty(identifier, (byte[])null);
		// A clone is passed, so the caller's DateTime is not the instance that gets encoded.
		result.setDateTime(date.Clone());
		return result;
	}

	void setDataCopy(byte[] value)
	{
		if (value != null && value.length >= 0)
		{
			// This copies the array, unlike setData, which stores the caller's array by reference.
			this.setData(new byte[value.length]);
			Array.copy(Array.boxing(value), Array.boxing(getData()), value.length);
		}
	}

	void setInt32Data(long values)
	{
		// The low 32 bits go little-endian into bytes 0-3, and byte 4 is set to 3. Higher bits are
		// dropped. For example, 0x1234 gives 34 12 00 00 03 00 00 00.
		byte[] buffer = new byte[8];
		buffer[0] = (byte)(values & 255L);
		buffer[1] = (byte)((values & 65280L) >> (int)8L);
		buffer[2] = (byte)((values & 16711680L) >> (int)16L);
		buffer[3] = (byte)((values & 4278190080L) >> (int)24L);
		buffer[4] = 3;
		this.setData(buffer);
	}

	void setTag(long value)
	{
		this.tag = value;
	}

	void setIntPairData(long value1, long value2)
	{
		// value1 is written little-endian into bytes 0-3, and value2 is written most significant
		// byte first into bytes 4-7. So (1, 1) gives 01 00 00 00 00 00 00 01.
		byte[] buf = new byte[8];
		buf[0] = (byte)(value1 & 255L);
		buf[1] = (byte)((value1 & 65280L) >> (int)8L);
		buf[2] = (byte)((value1 & 16711680L) >> (int)16L);
		buf[3] = (byte)((value1 & 4278190080L) >> (int)24L);
		buf[4] = (byte)((value2 & 4278190080L) >> (int)24L);
		buf[5] = (byte)((value2 & 16711680L) >> (int)16L);
		buf[6] = (byte)((value2 & 65280L) >> (int)8L);
		buf[7] = (byte)(value2 & 255L);
		this.setData(buf);
	}

	void setDateTime(DateTime date)
	{
		// A DateTime with exactly 504911232000000000 ticks and kind 0 is stored as file time 0;
		// any other value goes through toFileTime. Each mask then picks out one byte, written
		// little-endian.
		long filetime = (date.getTicks() == 504911232000000000L && date.getKind() == 0L) ? 0L : date.toFileTime();
		byte[] buffer = new byte[8];
		buffer[0] = (byte)(filetime & 255L);
		buffer[1] = (byte)((filetime & 65280L) >> (int)8L);
		buffer[2] = (byte)((filetime & 16711680L) >> (int)16L);
		buffer[3] = (byte)((filetime & 4278190080L) >> (int)24L);
		buffer[4] = (byte)((filetime & 1095216660480L) >> (int)32L);
		buffer[5] = (byte)((filetime & 280375465082880L) >> (int)40L);
		buffer[6] = (byte)((filetime & 71776119061217280L) >> (int)48L);
		buffer[7] = (byte)((filetime & -72057594037927936L) >> (int)56L);
		this.setData(buffer);
	}

	void setData(byte[] value)
	{
		this.data = value;
	}

	void setName(String value)
	{
		this.name = value;
	}

	static String decodeString(String value)
	{
		// A null or empty input is returned as is. Otherwise every occurrence of the string from
		// StringDecryptor.decrypt is removed.
		if (StringUtil.isNullOrEmpty(value))
			return value;

        TextBuilder result = new TextBuilder(value);
        result.replace(StringDecryptor.decrypt(""), StringUtil.EMPTY);
        return result.toString();
	}

    private String getMultiValueText()
	{
		TextBuilder mvTextBuilder = new TextBuilder();
        for (Object o : this.getMVEntries())
        {
			mvTextBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] {o });
        }
		// Every entry is appended with the same format string, and the final character of the
		// result is then dropped. No entries give an empty string.
		return mvTextBuilder.length() > 0 ? mvTextBuilder.substring(0, mvTextBuilder.length() - 1) : StringUtil.EMPTY;
	}

	private String formatBytes()
	{
		if (this.data == null)
			return StringDecoder.decodeString(new byte[0]);

		TextBuilder sb = new TextBuilder();
		int i = 0;
		while (i < this.data.length)
		{
			// Each byte is boxed as a signed Java Byte (-128 to 127) before formatting.
			sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { Byte.valueOf(this.data[i]) });
			i++;
		}
		return sb.toString();
	}

	MapiProperty copy()
	{
		// The constructor copies the byte buffer, so a later setData or byte change on either
		// property does not affect the other.
		MapiProperty result = new MapiProperty(this.getName(), this.getTag(), this.kind, this.getData());
		if (this.entries != null)
			result.entries = new ArrayList(this.entries);

		return result;
	}


}
