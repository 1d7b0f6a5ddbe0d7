/*
 * Holds one MAPI property as a 32-bit tag, a separate type value, an optional name, raw bytes and,
 * for multi-valued properties, a list of entries. Constructors and package-level setters build the
 * byte payload, either by copying caller bytes, by encoding each multi-value entry according to
 * the tag's low 16 bits, or by packing integers and file times into 8 bytes. Typed getters decode
 * that payload little-endian. When fewer bytes are present than a type needs, getLong falls back
 * to getInt32 and then to getShort. getString and toString choose a decoding from the tag's data
 * type. getMVEntries and deepCopy share the multiValues list state with getString, which joins the
 * entries whenever the list is non-empty.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.ArrayUtils;
import com.aspose.email.internal.util.BooleanFormatter;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.Decimal;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.IntConverter;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.util.ShortFormatter;
import com.aspose.email.internal.util.StringHelper;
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
import java.util.Iterator;
import java.util.UUID;

/**
 * Represents a property in MSG file.
 */
public class MapiProperty {
	/**
	 * Kept apart from the data type held in the tag; only isSigned and deepCopy read it.
	 */
	private long type;
	/**
	 * Upper 16 bits are read by getIdentifier and lower 16 bits by getDataType; the switches in
	 * the multi-value constructor, getString and toString all key off the lower half.
	 */
	private long tag;
	/**
	 * Stays null unless the multi-value constructor, getMVEntries or deepCopy sets it; when it is
	 * non-empty, getString returns the joined entries instead of decoding data.
	 */
	private ArrayList multiValues;
	private byte[] data;
	private String name;
	/**
	 * Default type given by the tag/data constructors and the multi-value constructor, and the
	 * value isSigned compares against.
	 */
	static long SIGNED_TYPE = 0x00000006L;
	static long SHORT_TYPE = 0x00000002L;

	protected MapiProperty() {
		this.name = StringDecoder.decode(new byte[0]);
	}

	public MapiProperty(long tag, byte[] data) {
		this(StringDecoder.decode(new byte[0]), tag, SIGNED_TYPE, data);
	}

	/**
	 * Copies the entries in iteration order and then serialises them according to the low 16 bits
	 * of lidSpec, concatenating one fixed-size encoding per entry. An entry of the wrong boxed
	 * type fails with a ClassCastException at its cast. An empty iterable gives an empty data
	 * array for the concatenating cases.
	 */
	public MapiProperty(long lidSpec, Iterable<?> mvEntries) {
		if (mvEntries == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Only the low 16 bits choose the encoding; for example, a tag of 0x00011014 gives 0x1014,
		// which is 4116.
		long mvType = lidSpec & 0x0000FFFF;
		ArrayList list = new ArrayList();

		for (Object element : mvEntries) {
			list.add(element);
		}

		this.multiValues = list;

		int payload = list.size();

		tag = lidSpec;

		type = SIGNED_TYPE;

		name = StringHelper.EMPTY;

		switch ((int) mvType) {
			case 4116: {
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Long longValue = (Long) itr.next();
					byte[] addData = IntConverter.longToBytes(longValue.longValue());
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4099: {
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Integer intValue = (Integer) itr.next();
					byte[] addData = IntConverter.intToBytes(intValue.intValue());
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4098: {
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Short shortValue = (Short) itr.next();
					byte[] addData = IntConverter.shortToBytes(shortValue.shortValue());
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4107: {
				byte[] accum = new byte[0];

				for (Object v : this.multiValues) {
					// Each value is widened to a long and written through longToBytes, so each
					// element takes the same width as an entry in the 4116 case.
					boolean isBool = ArrayHelper.isInstanceOf(v, Boolean.class);
					// Booleans and shorts are both stored as 8-byte values
					long sval = isBool
							? Convert.toInt16(ArrayHelper.unbox(v, boolean.class))
							: ArrayHelper.unbox(v, short.class).shortValue();
					byte[] addData = IntConverter.longToBytes(sval);
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4101: {
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Double doubleValue = (Double) itr.next();
					byte[] addData = IntConverter.doubleToBytes(doubleValue.doubleValue());
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4100: {
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Float floatValue = (Float) itr.next();
					byte[] addData = IntConverter.floatToBytes(floatValue.floatValue());
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4102: {
				byte[] accum = new byte[0];

				// Accepts Decimal entries directly, or Double entries rounded through toDecimal
				// with 14 as the second argument.
				for (Object v : this.multiValues) {

					Decimal decVal = null;

					if (v instanceof Decimal)
						decVal = (Decimal) v;

					if (v instanceof Double)
						decVal = ArrayHelper.toDecimal((Double) v, 14);

					// Only the first two integers returned by getBits are kept, each written as
					// four bytes, so every element adds exactly 8 bytes.
					int[] ints = Decimal.getBits(decVal.copy());
					byte[] addData = new byte[8];

					ArrayUtils.blockCopy(Array
							.boxing(IntConverter
									.intToBytes(ints[0])),
							0, Array.boxing(addData), 0,
							4);

					ArrayUtils.blockCopy(Array
							.boxing(IntConverter
									.intToBytes(ints[1])),
							0, Array.boxing(addData), 4,
							4);

					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4126:
			case 4127:
			// These types do not encode their entries; data is an 8-byte block whose first four
			// bytes hold the entry count times four, with the remaining bytes left as initialised.
			// For example, three entries give intToBytes(12) followed by four bytes.
			case 4354: {
				data = new byte[8];
				Array.boxing(data).initialize();
				Array.copy(Array
						.boxing(IntConverter
								.intToBytes(payload * 4)),
						0, Array.boxing(data), 0,
						4);
				break;
			}
			case 4168: {
				byte[] accum = new byte[0];

				for (Object v : this.multiValues) {
					Guid guid;
					// UUID values are converted to Guid first; any other entry is cast to Guid
					// directly.
					if (ArrayHelper.isInstanceOf(v, UUID.class))
						guid = Guid.fromUUID((UUID) v);
					else
						guid = (Guid) v;
					accum = ByteUtils.concat(accum, guid.toByteArray());
				}

				data = accum;
				break;
			}
			case 4103: {
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Double doubleValue = (Double) itr.next();
					byte[] addData = IntConverter.doubleToBytes(doubleValue.doubleValue());
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			case 4160: {
				long filetime;
				byte[] accum = new byte[0];
				Iterator itr = this.multiValues.iterator();

				while (itr.hasNext()) {
					Object v = itr.next();
					// DateTime and java.util.Date entries become file times, while any other entry
					// is unboxed as a long already holding a file time.
					if (ArrayHelper.isInstanceOf(v, DateTime.class))
						filetime = ((DateTime) v).toFileTime();
					else if (ArrayHelper.isInstanceOf(v, Date.class))
						filetime = DateTime.fromJava((Date) v).toFileTime();
					else
						filetime = ArrayHelper.unbox(v, long.class).longValue();
					byte[] addData = IntConverter.longToBytes(filetime);
					accum = ByteUtils.concat(accum, addData);
				}

				data = accum;
				break;
			}
			default:
				throw new NotSupportedException(
						StringDecoder.decode(new byte[]{}));
		}
	}

	public MapiProperty(long tag, long type, byte[] data) {
		this(StringDecoder.decode(new byte[0]), tag, type, data);
	}

	/**
	 * A null data argument leaves data null, so the typed getters will throw until a setter fills
	 * it. Otherwise the bytes are copied, so later changes to the caller's array do not show
	 * through.
	 */
	public MapiProperty(String name, long tag, long type, byte[] data) {
		this.tag = tag;
		this.type = type;
		this.name = name;

		if (data == null || data.length < 0)
			return;

		this.data = new byte[data.length];
		Array.copy(Array.boxing(data), Array.boxing(this.data), (int) data.length);
	}

	/**
	 * Returns name of the MAPI property tag
	 */
	public String getPropertyTagName() {
		return MapiPropertyTag.getPropertyName(this.tag);
	}

	/**
	 * Gets the name of the property.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Gets the mapi identifier.
	 */
	public long getIdentifier() {
		// Example: tag 0x0037001F gives identifier 0x37.
		return (long) ((this.tag & 0xffff0000L) >> 16);
	}

	/**
	 * Gets the mapi tag.
	 */
	public long getTag() {
		return this.tag;
	}

	/**
	 * Gets the data type.
	 */
	public int getDataType() {
		// Example: tag 0x0037001F gives data type 0x1F, which is 31.
		return (int) (this.tag & 0x0000ffff);
	}
	/** Gets the property data.
	 */

	public byte[] getData() {
		return this.data;
	}

	/**
	 * Returns the collection of multi value MAPI property entries
	 */
	public IList getMVEntries() {
		// Creates and stores an empty list on first call, so entries added to the returned list
		// persist. Adding entries does not re-encode data.
		ArrayList mv = this.multiValues;
		if (mv == null) {
			this.multiValues = new ArrayList();
			mv = this.multiValues;
		}
		return mv;
	}

	/**
	 * Gets a value indicating whether this instance is signed.
	 */
	public boolean isSigned() {
		return this.type == SIGNED_TYPE;
	}

	/**
	 * Gets a value indicating whether this instance is named property.
	 */
	public boolean isNamed() {
		// Both bounds are inclusive, so identifier 0x8000 counts as named and 0xFFFF does not.
		return this.getIdentifier() >= 0x8000 && this.getIdentifier() <= 0xfffe;
	}

	/**
	 * Gets the property data as a long integer.
	 */
	public long getLong() {
		// Reads bytes 0–7 little-endian as two unsigned 32-bit halves. Example: {1,0,0,0,2,0,0,0}
		// gives low 1 and hi 2, so the result is (2 << 32) | 1, which is 8589934593.
		long low;
		long hi;

		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(
					StringDecoder.decode(new byte[]{}));

		// Payloads shorter than 8 bytes are read as a 32-bit value instead, which may in turn drop
		// to getShort.
		if (this.data.length < 8)
			return this.getInt32();

		low = (long) (this.data[3] & 0xFF);
		hi = (long) (this.data[7] & 0xFF);
		for (int i = 1; i < 4; i++) {
			low <<= 8;
			low += (long) (this.data[3 - i] & 0xFF);
			hi <<= 8;
			hi += (long) (this.data[7 - i] & 0xFF);
		}

		return (long) ((hi << 32) | low);
	}

	/**
	 * Gets the property data as an integer.
	 */
	public int getInt32() {
		// Builds the value from bytes 3 down to 0, so data[0] is least significant. Example:
		// {0x10,0x27,0,0} gives 0x2710, which is 10000. Four 0xFF bytes wrap to -1 through int
		// overflow.
		int intVal;

		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(
					StringDecoder.decode(new byte[]{}));

		if (this.data.length < 4)
			return (int) this.getShort();

		intVal = (int) (this.data[3] & 0xFF);
		for (int i = 1; i < 4; i++) {
			intVal <<= 8;
			intVal += (int) (this.data[3 - i] & 0xFF);
		}

		return (int) intVal;
	}

	/**
	 * Gets the property data as a short integer.
	 */
	public short getShort() {
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(
					StringDecoder.decode(new byte[]{}));

		// A single byte is returned unsigned, giving a value from 0 to 255.
		if (this.data.length < 2)
			return (short) ((short) (int) (this.data[0] & 0xFF));

		// Example: {0xE8,0x03} gives (3 << 8) + 232, which is 1000.
		return (short) (int) (((int) (this.data[1] & 0xFF) << 8) +
				(int) (this.data[0] & 0xFF));
	}

	/**
	 * Gets the property data as a boolean value.
	 */
	public boolean getBoolean() {
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(
					StringDecoder.decode(new byte[]{}));

		// Only the first byte is tested, and any non-zero value counts as true.
		return (boolean) (this.data[0] != (byte) 0) ? (boolean) true : (boolean) false;
	}

	/**
	 * @return The time equivalent of the File Time
	 */
	DateTime getFileTimeValue() {
		// Throws InvalidOperationException on null or empty data through getLong.
		long fileTime = this.getLong();

		try {
			return DateTime.fromFileTime(fileTime);
		} catch (ArgumentOutOfRangeException ex) {
			// File times outside the range DateTime accepts come back as the OLE Automation date
			// for value 0 instead of failing.
			return DateTime.fromOADate((double) 0);
		}
	}

	/**
	 * Gets the property data as a DateTime object.
	 */
	public Date getDateTime() {
		return DateTime.toJava(this.getFileTimeValue());
	}

	/**
	 * Gets the property data as a string value.
	 */
	public String getString() {
		String data = null;

		// Null or empty data skips decoding, and sanitizeString passes null back unchanged. A
		// multi-valued property with no bytes therefore returns null rather than its joined
		// entries.
		if (this.data != null && this.data.length > 0) {
			long type = this.tag & 0x0000ffff;
			if (this.multiValues != null && this.multiValues.size() > 0) {
				return joinMultiValues();
			} else {
				switch ((int) type) {
					// Types 4126 and 30 are decoded as ASCII; 4127, 31 and every other type are
					// decoded as UTF-16 little-endian.
					case 4126: {
						data = Encoding
								.getASCII().
								getString(this.data);
						break;
					}
					case 30: {
						data = Encoding
								.getASCII().
								getString(this.data);
						break;
					}
					case 4127: {
						data = Encoding
								.getUnicodeLittle().
								getString(this.data);
						break;
					}
					case 31: {
						data = Encoding
								.getUnicodeLittle().
								getString(this.data);
						break;
					}
					default: {
						data = Encoding
								.getUnicodeLittle().
								getString(this.data);
						break;
					}
				}
			}
		}
		return sanitizeString(data);
	}

	/**
	 * Gets the property data as a string value using the specified encoding.
	 */
	public String getString(int codePage) {
		String data = null;
		
		if (this.data != null && this.data.length > 0) {
			Encoding rcvdEncoding = null;

			try {
				// A code page that cannot be resolved leaves rcvdEncoding null, so the 8-bit types
				// fall back to ASCII. Any non-UTF-8 encoding is looked up again by its own code
				// page.
				rcvdEncoding = Encoding.getEncoding(codePage);
				if (!rcvdEncoding.equals(Encoding.getUTF8()))
					rcvdEncoding = Encoding.getEncoding(rcvdEncoding
						.getCodePage());
			} catch (ArgumentException exp) {
			} catch (UnsupportedOperationException exp) {
			}

			if (this.multiValues != null && this.multiValues.size() > 0) {
				return joinMultiValues();
			} else {
				switch ((int) this.tag & 0x0000ffff) {
					case 4126: {
						if (rcvdEncoding != null)
							data = rcvdEncoding.getString(this.data);
						else
							data = Encoding
									.getASCII().
									getString(this.data);
						break;
					}
					case 30: {
						if (rcvdEncoding != null)
							data = rcvdEncoding.getString(this.data);
						else
							data = Encoding
									.getASCII().
									getString(this.data);
						break;
					}
					// The code page has no effect on 16-bit types, which decode exactly as in
					// getString().
					case 4127: {
						data = Encoding
								.getUnicodeLittle().
								getString(this.data);
						break;
					}
					case 31: {
						data = Encoding
								.getUnicodeLittle().
								getString(this.data);
						break;
					}
					default: {
						data = Encoding
								.getUnicodeLittle().
								getString(this.data);
						break;
					}
				}
			}
		} else
			return null;
		return sanitizeString(data);
	}

	/**
	 * Gets the property data as a double precision number.
	 */
	public double getDouble() {
		if (this.data == null || this.data.length == 0)
			throw new InvalidOperationException(
					StringDecoder.decode(new byte[]{}));

		// Decodes from offset 0 through IntConverter; extra bytes beyond what it reads are
		// ignored.
		return (double) IntConverter.toDouble(this.data, 0);
	}

	@Override
	public String toString() {
		// Types 20 and 3 both go through getLong, so a 4-byte type-3 payload drops to getInt32.
		// Types without a case, including 258, are rendered byte by byte by formatBytes.
		switch (this.getDataType()) {
			case 20:
			case 3:
				return NumberFormatter.format(this.getLong());

			case 2:
				return ShortFormatter.format(this.getShort());

			case 30:
				return this.getString();

			case 31:
				return this.getString();

			case 11:
				return BooleanFormatter.format(this.getBoolean());

			case 64:
				return this.getFileTimeValue().toString();

			case 258:
				return formatBytes();

			default:
				return formatBytes();
		}
	}

	/**
	 * Types 2, 3, 4, 10 and 11 report a fixed size whatever the array length. Other types report
	 * the array length, with 1 for an empty array, and 0 when data is null.
	 */
	int getDataSize() {
		if (this.getData() == null)
			return 0;

		switch (this.getDataType()) {
			case 2:
				return 2;

			case 3:
			case 4:
			case 10:
				return 4;

			case 11:
				return 1;

			default:
				if (this.getData().length == 0)
					return 1;
				else
					return this.getData().length;
		}
	}


	/**
	 * Each createWith factory starts from a property with null data and SIGNED_TYPE, then fills
	 * data through a setter.
	 */
	static MapiProperty createWithInt32(long tag, long value) {
		MapiProperty prop = new MapiProperty(tag, (byte[]) null);
		prop.setInt32Value(value);
		return prop;
	}

	static MapiProperty createWithInt64(long tag, long val1, long val2) {
		MapiProperty prop = new MapiProperty(tag, (byte[]) null);
		prop.setInt64Value(val1, val2);
		return prop;
	}

	static MapiProperty createWithData(long tag, byte[] data) {
		MapiProperty prop = new MapiProperty(tag, (byte[]) null);
		// Stores the caller's array itself rather than a copy, unlike copyData and the
		// four-argument constructor.
		prop.data = data;
		return prop;
	}

	static MapiProperty createWithDateTime(long tag, DateTime date) {
		MapiProperty prop = new MapiProperty(tag, (byte[]) null);
		prop.setDateTimeValue(date.Clone());
		return prop;
	}

	void copyData(byte[] newData) {
		if (newData == null || newData.length < 0)
			return;
		this.data = new byte[newData.length];
		Array.copy(Array.boxing(newData), Array.boxing(this.data), (int) newData.length);
	}

	/**
	 * Writes the low 32 bits of val little-endian into bytes 0–3, puts 3 in byte 4 and leaves
	 * bytes 5–7 zero. Example: 0x12345678 gives 78 56 34 12 03 00 00 00.
	 */
	void setInt32Value(long val) {
		byte[] newData = new byte[8];
		newData[0] = (byte) (val & 0xFF);
		newData[1] = (byte) ((val & 0xFF00) >> 8);
		newData[2] = (byte) ((val & 0xFF0000) >> 16);
		newData[3] = (byte) ((val & 0xFF000000) >> 24);
		newData[4] = (byte) 3;
		data = newData;
	}

	void setTag(long tag) {
		this.tag = tag;
	}

	/**
	 * Bytes 0–3 take the low 32 bits of val1 least significant first, while bytes 4–7 take the low
	 * 32 bits of val2 most significant first. Example: val2 = 0x01020304 gives bytes 4–7 as 01 02
	 * 03 04.
	 */
	void setInt64Value(long val1, long val2) {
		byte[] newData = new byte[8];
		newData[0] = (byte) (val1 & 0xFF);
		newData[1] = (byte) ((val1 & 0xFF00) >> 8);
		newData[2] = (byte) ((val1 & 0xFF0000) >> 16);
		newData[3] = (byte) ((val1 & 0xFF000000) >> 24);
		newData[4] = (byte) ((val2 & 0xFF000000) >> 24);
		newData[5] = (byte) ((val2 & 0xFF0000) >> 16);
		newData[6] = (byte) ((val2 & 0xFF00) >> 8);
		newData[7] = (byte) (val2 & 0xFF);
		data = newData;
	}

	void setDateTimeValue(DateTime val) {
		byte[] newData = new byte[8];
		long ftField;
		// This one tick count with kind 0 is stored as file time 0 instead of being converted
		// through toFileTime.
		if (val.getTicks() == 504911232000000000L && val.getKind() == 0)
			ftField = (long) (long) 0;
		else
			ftField = (long) val.toFileTime();
		// All 8 bytes are written little-endian. Example: 0x0102030405060708 gives 08 07 06 05 04
		// 03 02 01, which getLong reads back unchanged.
		newData[0] = (byte) (ftField & 0xFF);
		newData[1] = (byte) ((ftField & 0xFF00) >> 8);
		newData[2] = (byte) ((ftField & 0xFF0000) >> 16);
		newData[3] = (byte) ((ftField & 0xFF000000) >> 24);
		newData[4] = (byte) ((ftField & 0xFF00000000L) >> 32);
		newData[5] = (byte) ((ftField & 0xFF0000000000L) >> 40);
		newData[6] = (byte) ((ftField & 0xFF000000000000L) >> 48);
		newData[7] = (byte) ((ftField & 0xFF00000000000000L) >> 56);
		data = newData;
	}

	void setData(byte[] val) {
		data = val;
	}

	void setName(String val) {
		name = val;
	}

	/**
	 * Removes every occurrence of one string-table entry from the text; null and empty input are
	 * returned as given.
	 */
	static String sanitizeString(String str) {
		if (StringHelper.isNullOrEmpty(str))
			return str;

		TextBuilder strBuilder = new TextBuilder(str, str
				.length());
		strBuilder.replaceString(StringResources.StringTable.get(""), StringHelper.EMPTY);
		return strBuilder.toString();
	}

	private String joinMultiValues() {
		TextBuilder sb = new TextBuilder();
		Iterator itr = this.getMVEntries().iterator();

		while (itr.hasNext()) {
			Object obj = (Object) itr.next();
			// Each entry is appended through the same format, and the final character of the
			// result is then cut off. Empty output yields StringHelper.EMPTY.
			sb
					.appendFormat(
							StringDecoder.decode(new byte[]{}), new Object[]{obj});
		}
		return sb.getLength() > 0 ? sb.substring(0, sb.getLength() - 1)
				: StringHelper.EMPTY;
	}

	private String formatBytes() {
		if (data == null)
			return StringDecoder.decode(new byte[0]);

		TextBuilder builder = new TextBuilder();

		for (int i = 0; i < data.length; i++) {
			builder.appendFormat(StringDecoder.decode(new byte[]{}),
					new Object[]{Byte.valueOf(data[i])});
		}
		return builder.toString();
	}

	/**
	 * The constructor copies the byte array, so the copy's data is independent. A new list is
	 * built from the multi-value entries only when this property has one.
	 */
	MapiProperty deepCopy() {
		MapiProperty prop = new MapiProperty(this.getName(),
				this.getTag(), this.type, this.getData());
		if (this.multiValues != null)
			prop.multiValues = new ArrayList(this.multiValues);

		return prop;
	}
}
