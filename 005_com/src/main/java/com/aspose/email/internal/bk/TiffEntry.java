package com.aspose.email.internal.bk;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.enums.TiffDataType;
import com.aspose.email.internal.enums.TiffTag;
import com.aspose.email.internal.errors.TiffReadException;
import com.aspose.email.internal.errors.TiffWriteException;
import com.aspose.email.internal.factories.TiffEntryFactory;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.primitivearrays.RawTiffEntry;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.Enum;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
///     Base class for internal representation of different kinds of tiff fields
/// </summary>
public abstract class TiffEntry implements Comparable
{
    /// <summary>
    ///     The tag id of this field
    /// </summary>
    private int tagId;

    /// <summary>
    ///     Construct a new tiff entry with a given tag id value
    /// </summary>
    /// <param name="tagId">the tag id of this new tiff entry</param>
    protected TiffEntry(int tagId)
    {
        this.tagId = tagId;
    }

    /// <summary>
    ///     Gets the value or offset to the value of this field.
    /// </summary>
    public abstract long getValue();

    /// <summary>
    ///     Gets the tag id of this field
    /// </summary>
    public int getTagId()
    {
        return this.tagId;
    }

    /// <summary>
    ///     Gets the code of the tag id of this field
    /// </summary>
    public int getTagIdCode()
    {
        return ArrayHelper.convertToInt(this.tagId, 8);
    }

    /// <summary>
    ///     Gets the tiff data type id of this field
    /// </summary>
    public abstract int getDataType();

    /// <summary>
    ///     Gets the number of elements of this field as an unsigned value.
    /// </summary>
    public long getUnsignedValue()
    {
        return TypeCasts.toUnsigned(this.getCount(), 10);
    }

    /// <summary>
    ///     Gets the number of elements of this field
    /// </summary>
    public abstract long getCount();

    /// <summary>
    ///     Gets the raw value of this field (e.g
    ///     a string, a float, an array,...)
    /// </summary>
    public abstract Object getRawValue();

    /// <summary>
    ///     Set the value of this field from a standard java object (e.g
    ///     a string, a float, an array,...)
    /// </summary>
    /// <param name="o">the source object to read this field's value from</param>
    public abstract void setValue(Object o);

    /// <summary>
    ///     Gets if this field is a wide field
    /// </summary>
    /// <returns>
    ///     <c>true</c> if this is a wide field, <c>false</c> otherwise
    /// </returns>
    public boolean isWide()
    {
        return ArrayHelper.convert(this.getValue(), 10) > 0L;
    }

    /// <summary>
    ///     Read a tiff field from a given stream
    /// </summary>
    /// <param name="stream">the stream to read the field from</param>
    /// <returns>
    ///     The <see cref="TiffEntry"/> object which was read from the given stream
    /// </returns>
    /// <exception cref="TiffReadException">
    ///     A problem occurred while reading data from the given stream
    /// </exception>
    public static TiffEntry read(BinaryReader stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decryptString(""));
        }

        TiffEntry entry;
        BinaryReader reader = stream;

        int tag = 0;

        try
        {
            tag = reader.readUInt16();
            int dataType = reader.readUInt16();
            long count = reader.readUInt32();

            entry = TiffEntryFactory.createEntry(dataType, tag);
            if (entry == null)
            {
                long valueOrOffset = reader.readUInt32();
                entry = new RawTiffEntry(stream, dataType, tag, count, valueOrOffset);
            }

            entry.tagId = tag;
            if (!ArrayHelper.isInstance(entry, RawTiffEntry.class))
            {
                entry.writeContent(stream, count);
            }
        }
        catch (RuntimeException exception)
        {
            throw new TiffReadException(
                StringHelper.concat(new String[] {StringDecoder.decryptString(""),
                    Int32Parser.format(ArrayHelper.convertToInt(tag, 8)),
                    StringDecoder.decryptString(""), exception.getMessage()}));
        }

        return entry;
    }

    /// <summary>
    ///     Compares this tiff entry to another tiff entry
    /// </summary>
    /// <param name="obj">
    ///     the object (<see cref="TiffEntry"/> to compare this field to
    /// </param>
    @Override
    public int compareTo(Object obj)
    {
        if (!ArrayHelper.isInstance(obj, TiffEntry.class))
        {
            throw new ArgumentException(TextDecoder.decode(""));
        }

        TiffEntry entry = (TiffEntry) obj;
        return ArrayHelper.convertToInt(this.tagId, 8) -
               ArrayHelper.convertToInt(entry.tagId, 8);
    }

    /// <summary>
    ///     Makes a copy of this tiff entry
    /// </summary>
    /// <returns>a copy of this tiff entry</returns>
    public TiffEntry copy()
    {
        TiffEntry entry = this.createEmpty();
        this.copyTagId(entry);
        return entry;
    }

    /// <summary>
    ///     Write this tiff entry to a given stream
    /// </summary>
    /// <param name="stream">
    ///     the <see cref="TiffStream"/> to write this field to
    /// </param>
    /// <param name="baseOffset">
    ///     the start offset of the data for the field to be written
    /// </param>
    /// <exception cref="TiffWriteException">
    ///     A problem occurred while writing this field
    /// </exception>
    public void write(BinaryReader stream, long baseOffset)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(MessageDecoder.decode(""));
        }

        try
        {
            stream.writeUInt16(this.tagId);
            stream.writeUInt16(this.getDataType());

            stream.writeUInt32(this.getCount());

            this.writeBody(stream, baseOffset);
        }
        catch (RuntimeException exception)
        {
            throw new TiffWriteException(StringHelper.concat(new String[] {MessageDecoder.decode(""),
                Enum.getName(TiffDataType.class, this.getDataType()),
                MessageDecoder.decode(""), exception.getMessage()}));
        }
    }

    /// <summary>
    ///     Read the value of this tiff entry.
    /// </summary>
    /// <param name="stream">
    ///     the <see cref="TiffStream"/> to read the tiff entry value from
    /// </param>
    /// <returns>
    ///     the field value read from the stream
    /// </returns>
    public abstract long readValue(BinaryReader stream);

    /// <summary>
    ///     Interpret the content of the other bytes in this field
    ///     and the extra data and store it
    /// </summary>
    /// <param name="stream">the stream to read the data from</param>
    /// <param name="waste">
    ///     the element count read for this field
    /// </param>
    protected abstract void writeContent(BinaryReader stream, long waste);

    /// <summary>
    ///     Writes the body/extra data of this tiff field
    /// </summary>
    /// <param name="stream">
    ///     the <see cref="TiffStream"/> to write this field to
    /// </param>
    /// <param name="baseOffset">
    ///     the start offset of the data for the field to be written
    /// </param>
    protected abstract void writeBody(BinaryReader stream, long baseOffset);

    /// <summary>
    ///     Copies the tag id value to a given tiff entry
    /// </summary>
    /// <param name="entry">the tiff entry to copy the tag id to</param>
    protected void copyTagId(TiffEntry entry)
    {
        entry.tagId = this.tagId;
    }

    /// <summary>
    ///     Creates an empty, default initialized instance of the class implementing this
    /// </summary>
    protected abstract TiffEntry createEmpty();

    /// <summary>
    ///     Returns a <see cref="String"/> that represents the current tiff entry
    /// </summary>
    /// <returns>
    ///     The <see cref="String"/> representing this tiff entry in all required fields
    /// </returns>
    @Override
    public String toString()
    {
        String text = null;
        Object rawValue = this.getRawValue();
        if (ArrayHelper.isInstance(rawValue, Array.class))
        {
            TextBuilder builder = new TextBuilder();
            builder.appendChar('{');

            Array array = ArrayHelper.tryCast(rawValue, Array.class);
            for (int i = 0; i < array.getLength(); i += 1)
            {
                if (i < (array.getLength() - 1))
                {
                    builder.appendFormat(StringDecoder.decryptString(""), new Object[] {array.getValue(i)});
                }
                else
                {
                    builder.appendObject(array.getValue(i));
                    builder.appendChar('}');
                }
            }

            text = builder.toString();
        }
        else if (this.getRawValue() != null)
        {
            text = this.getRawValue().toString();
        }

        return StringHelper.concat(new String[] {StringDecoder.decryptString(""),
            Enum.getName(TiffTag.class, this.getTagIdCode()),
            StringDecoder.decryptString(""),
            Enum.getName(TiffDataType.class, this.getDataType()),
            StringDecoder.decryptString(""), Int64Parser.toString(this.getValue()),
            StringDecoder.decryptString(""), text});
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageDecoder {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class TextDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
