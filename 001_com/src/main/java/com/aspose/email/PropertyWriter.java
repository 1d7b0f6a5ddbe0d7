/*
 * Builds the fixed 16-byte entry for one property: a 4-byte tag, 4 bytes of flags, then an 8-byte
 * slot holding either the value itself or its data length, padded with zeros. Subclass writers
 * call write first and then add the value streams. The static writeValue serializes one fixed-size
 * value and is also used by MultiValuePropertyWriter for each list element.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.GuidBytes;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Write single defined value pairs to the given storage
/// </summary>
class PropertyWriter
{
	/**
	 * Checks the arguments, then writes only the header; fixed-size types need nothing more.
	 */
	public void write(PropertyStorage storage, Stream propertyStream, MessageObjectProperty property, MessageContext context)
	{
		if (storage == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (property == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (context == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		writeHeader(propertyStream, property, context);
	}

	/// <summary>
	/// Write the header information to the property stream
	/// </summary>
	protected static void writeHeader(Stream propertyStream, MessageObjectProperty property, MessageContext context)
	{
		// The start position is kept so the entry can be padded to exactly 16 bytes at the end.
		long startPosition = propertyStream.getPosition();
		
		// property tag, which contains:
		// property type (first word), followed by
		// property id (second word)
		propertyStream.write(BitConverter.getBytesUInt32(property.getPropertyTag()), 0, 4);

		// flags
		propertyStream.write(new byte[] { (byte)property.getFlags(), 0, 0, 0 }, 0, 4);

		// hereafter, the value itself or the data length
		switch (property.getPropertyType())
		{
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
			case 11:
			case 13:
			case 20:
			case 64:
				// Values are written inline: 1 byte for type 11, 2 bytes for type 2, 4 bytes for
				// 3, 4 and 10, and 8 bytes for the rest.
				writeValue(propertyStream, property.getValue(), property.getPropertyType());
				break;
			case 30:
				// The length is the byte count in the context's encoding plus 1; "abc" in a
				// single-byte encoding gives 4.
				Encoding encoding = context.getEncoding();
				if (encoding == null)
					encoding = com.aspose.email.internal.encoding.Encoding.getDefault();

				propertyStream.write(BitConverter.getBytesInt32(encoding.getByteCount(property.toStringRepresentation()) + 1), 0, 4);
				break;
			case 31:
				// The length is the UTF-16 byte count plus 2, so "abc" gives 8.
				propertyStream.write(BitConverter.getBytesInt32(Encoding.getUnicode().getByteCount(property.toStringRepresentation()) + 2), 0, 4);
				break;
			case 72:
				// The fixed 16 matches the 16 GUID bytes GuidPropertyWriter stores.
				propertyStream.write(BitConverter.getBytesInt32(16), 0, 4);
				break;
			case 258:
				propertyStream.write(BitConverter.getBytesInt32(property.getBytesValue().length), 0, 4);
				break;
			case 4098:
			case 4099:
			case 4100:
			case 4101:
			case 4102:
			case 4103:
			case 4116:
			case 4126:
			case 4127:
			case 4160:
			case 4168:
			case 4354:
				// write number of bytes in total length
				propertyStream.write(BitConverter.getBytesInt32(property.toList().size() * PropertyTagHelper.getFixedSize(property.getPropertyType())), 0, 4);
				break;
			default:
				// An unlisted type throws after the tag and flags are already written, so the
				// stream holds a partial entry.
				throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}
		
		// reserved
		long length = propertyStream.getLength();
		// This compares against the stream length, not the position, so it assumes the entry is
		// appended at the end. For example, with type 3 starting at 0, 4 + 4 + 4 = 12 bytes are
		// written and 4 zeros follow. Type 11 gets 7 zeros, and 8-byte values get none.
		for (int i = 0; i < startPosition + 16 - length; i++)
			propertyStream.writeByte((byte)0);	
	}

	/// <summary>
	/// Write a single value pair to the stream or memory stream reference, as specified
	/// by the property type
	/// </summary>
	protected static void writeValue(Stream propertyStream, Object value, int propertyType)
	{
		// Each cast unboxes, so the value must be the matching boxed type (Short for 2, Integer
		// for 3 and 10, and so on), or a ClassCastException is thrown.
		switch (propertyType)
		{
			case 2:
				propertyStream.write(BitConverter.getBytesInt16((short)value), 0, 2);
				break;
			case 3:
			case 10:
				propertyStream.write(BitConverter.getBytesInt32((int)value), 0, 4);
				break;
			case 4:
				propertyStream.write(BitConverter.getBytesSingle((float)value), 0, 4);
				break;
			case 5:
				propertyStream.write(BitConverter.getBytesDouble((double)value), 0, 8);
				break;
			case 6:
				propertyStream.write(BitConverter.getBytesInt64((long)value), 0, 8);
				break;
			case 7:
				// The date is stored as its OLE Automation double.
				propertyStream.write(BitConverter.getBytesDouble(((DateTime)value).Clone().toOADate()), 0, 8);
				break;
			case 11:
				propertyStream.writeByte(ValueConverter.toByte(value));
				break;
			case 13:
				propertyStream.write(BitConverter.getBytesInt64((long)value), 0, 8);
				break;
			case 20:
				propertyStream.write(BitConverter.getBytesInt64((long)value), 0, 8);
				break;
			case 64:
				DateTime dt = ((DateTime)value).Clone();
				// The date is stored as a UTC file time in an int64.
				propertyStream.write(BitConverter.getBytesInt64(dt.toFileTimeUtc()), 0, 8);
				break;
			case 72:
				// writeHeader never routes type 72 here, because it writes a length for it
				// instead.
				propertyStream.write(((GuidBytes)value).toBytes(), 0, 16);
				break;
			default:
				throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}
	}
}
