/*
 * Writes a property's 16-byte header entry: the tag, the flags, and either an inline value or the
 * size of a value kept elsewhere, then pads with zeros. write checks its arguments and delegates
 * to writeProperty. Subclasses call write first and then put the value's own stream into storage,
 * so inline types need no second step.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ByteConverter;
import com.aspose.email.internal.core.Guid;
import com.aspose.email.internal.core.ValueConverter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Writes properties to stream.
/// </summary>
class PropertyWriter
{
    /**
     * outputStream is not checked here, so a null stream fails at the first call made on it inside
     * writeProperty.
     */
    public void write(MessageStreamSource storage, Stream outputStream, MessageObjectProperty property, EncodingHolder encodingHolder)
    {
        if (storage == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (property == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        if (encodingHolder == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

        writeProperty(outputStream, property, encodingHolder);
    }

    protected static void writeProperty(Stream outputStream, MessageObjectProperty property, EncodingHolder encodingHolder)
    {
        // The start position is kept so the entry can be padded to exactly 16 bytes at the end.
        long start = outputStream.getPosition();

        //Write the tag first
        outputStream.write(ByteConverter.getBytes(property.getPropertyTag()),0,4);

        //Write the flags, padded to four bytes
        outputStream.write(new byte[] { (byte)property.getFlags(), 0, 0, 0},0,4);

        // After the 8 bytes of tag and flags, where only the flags' low byte is kept, inline types
        // write their value. The other types write a 4-byte size for a value held in a separate
        // stream.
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
                writeValue(outputStream, property.getValue(), property.getPropertyType());
                break;
            case 30:
            {
                Encoding encoding = encodingHolder.getEncoding();
                if (encoding == null)
                    encoding = Encoding.getDefault();
                // The size is the string's byte count in the holder's encoding, or in the default
                // encoding when there is none, plus one. A 5-byte string gives 6.
                outputStream.write(ByteConverter.getIntegerBytes(encoding.getByteCount(property.toStringRepresentation()) + 1),0,4);
                break;
            }
            case 31:
            {
                // The Unicode size adds two, so three characters at two bytes each give 6 + 2 = 8.
                outputStream.write(ByteConverter.getIntegerBytes(Encoding.getUnicode().getByteCount(property.toStringRepresentation()) + 2),0,4);
                break;
            }
            case 72:
                // A Guid always takes 16 bytes.
                outputStream.write(ByteConverter.getIntegerBytes(16),0,4);
                break;
            case 258:
                outputStream.write(ByteConverter.getIntegerBytes(property.toByteArray().length),0,4);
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
                // The size is the item count times the element size, so 3 items of a 4-byte type
                // give 12.
                outputStream.write(ByteConverter.getIntegerBytes(property.toList().size() * PropertySizeHelper.getTypeSize(property.getPropertyType())),0,4);
                break;
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        //Pad the rest of the 16-byte entry
        int i = (int)(start + 16 - outputStream.getLength());

        // The pad count uses the stream length, so the entry reaches 16 bytes only when writing at
        // the end of the stream. From start 0, the 4 + 4 + 2 bytes of a type-2 value leave 6 zero
        // bytes, and a type-5 value leaves none.
        for (int j = 0; j < i; j++)
        {
            outputStream.writeByte((byte) 0);
        }
    }

    /**
     * Writes an inline value with a width fixed by its type. The boxed value must match the type,
     * such as Short for 2 and Long for 6, 13 and 20, or the cast throws ClassCastException.
     */
    protected static void writeValue(Stream outputStream, Object value, int valueType)
    {
        switch (valueType)
        {
            case 2:
                outputStream.write(ByteConverter.getBytes(((Short) value).shortValue()),0,2);
                break;
            case 3:
            case 10:
                outputStream.write(ByteConverter.getIntegerBytes(((Integer) value).intValue()),0,4);
                break;
            case 4:
                outputStream.write(ByteConverter.getBytes(((Float) value).floatValue()),0,4);
                break;
            case 5:
                outputStream.write(ByteConverter.getBytes(((Double) value).doubleValue()),0,8);
                break;
            case 6:
                outputStream.write(ByteConverter.getIntegerBytes(((Long) value).longValue()),0,8);
                break;
            case 7:
                // Type 7 stores the DateTime as an OLE Automation date in 8 bytes, while type 64
                // stores its UTC file time instead.
                outputStream.write(ByteConverter.getBytes(((DateTime) value).Clone().toOADate()),0,8);
                break;
            case 11:
                // Type 11 takes a single byte, so its entry gets 7 bytes of padding.
                outputStream.writeByte(ValueConverter.toByte(value));
                break;
            case 13:
                outputStream.write(ByteConverter.getIntegerBytes(((Long) value).longValue()),0,8);
                break;
            case 20:
                outputStream.write(ByteConverter.getIntegerBytes(((Long) value).longValue()),0,8);
                break;
            case 64:
                outputStream.write(ByteConverter.getIntegerBytes(((DateTime) value).Clone().toFileTimeUtc()),0,8);
                break;
            case 72:
                // A Guid value fills all 16 bytes.
                outputStream.write(((Guid)value).toBytes(),0,16);
                break;
            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

        }
    }
}
