/*
 * Models a note item whose color, size, position and creation time live in fields, while subject,
 * body and other data stay in the inherited property collection. A new note gets default layout
 * values and timestamps. Building from a message copies that message's properties and reads the
 * five layout values from named properties. toMapiMessage writes the fields back as 4-byte named
 * properties under the note guid with the same ids, so values survive a load and save, and writeTo
 * and the file save both go through it.
 */
package com.aspose.email;

import com.aspose.email.internal.common.IntegerUtils;
import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.io.StreamAdapter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;

public final class MapiNote extends MapiMessageItemBase
{
    private static final String messageClass = StringDecoder.decode(new byte[]{});
    private int color;
    private DateTime creationTime = new DateTime();
    private int width;
    private int height;
    private int xPosition;
    private int yPosition;

    public MapiNote()
    {
        // The creation time is captured when the note is built and is later written under its own
        // tag by toMapiMessage.
        DateTime.getNow().CloneTo(creationTime);
        // Default layout is color 3 and a 200 by 166 note at x 500, y 300.
        setColor(3);
        setWidth(200);
        setHeight(166);
        setXPosition(500);
        setYPosition(300);
        // Fixed values and the current time are stored under fixed tags, so a new note carries
        // them without any call from the caller.
        this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
        this.setProperty(MapiProperty.fromLong(235339779L, 9L));
        this.setProperty(MapiProperty.fromDateTime(805765184L, DateTime.getNow().Clone()));
        this.setProperty(MapiProperty.fromDateTime(805830720L, DateTime.getNow().Clone()));

        // Sets the message class from the static constant, with empty strings for the other two
        // members.
        setsIMapiMessageItemMembers(messageClass, StringFormatter.EMPTY, StringFormatter.EMPTY);
    }

    /**
     Initializes a new instance of MapiNote class.
     @param subject Note subject.
     @param body Note body.
   */
    public MapiNote(String subject, String body)
    {
        // Runs the defaults first, so the given body and subject override a fully initialised
        // note.
        this();
        setBody(body);
        setSubject(subject);
    }

    MapiNote(MapiMessage message)
    {
        super(message.getProperties());
        // Only messages whose class matches a fixed value are accepted; any other message throws
        // InvalidOperationException.
        if (StringFormatter.areEqual(message.getMessageClass(), StringDecoder.decode(new byte[]{})))
        {
            // The mapping is kept so that toMapiMessage can write named properties through the
            // same id mapping.
            setNamedPropertyMapping(message.getNamedPropertyMapping());
            message.getCreationDateTime().CloneTo(creationTime);
            // Ids 35584 and 35586 to 35589 match those written in toMapiMessage, so the layout
            // survives a load and save.
            color = readInt32Property(35584, message);
            width = readInt32Property(35586, message);
            height = readInt32Property(35587, message);
            xPosition = readInt32Property(35588, message);
            yPosition = readInt32Property(35589, message);
        }

        else
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    DateTime getCreationTime()
    {
        return creationTime;
    }

    /**
     Gets the note's create time.
     @return  the note's create time.
   */
    public Date getCreationDate()
    {
        return DateTime.toJava(getCreationTime());
    }

    void setCreationTime(DateTime creationTime)
    {
        creationTime.CloneTo(this.creationTime);
    }

    /**
     Sets the note's create time.
     @param value time.
   */
    public void setCreationDate(Date value)
    {
        setCreationTime(DateTime.fromJava(value));
    }

    /**
     Gets the note color.
   */
    public int getColor()
    {
        return color;
    }

    public void setColor(int value)
    {
        color = value;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int value)
    {
        // Width and height reject negative values, while color and the positions accept any int.
        if (value < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        width = value;
    }

    /**
     Gets the note's height.
   */
    public int getHeight()
    {
        return height;
    }

    public void setHeight(int value)
    {
        if (value < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        height = value;
    }

    /**
     Gets the note's x coordinate.
   */
    public int getXPosition()
    {
        return xPosition;
    }

    public void setXPosition(int value)
    {
        xPosition = value;
    }

    /**
     Gets the note's y coordinate.
   */
    public int getYPosition()
    {
        return yPosition;
    }

    public void setYPosition(int value)
    {
        yPosition = value;
    }

    private int readInt32Property(int propertyId, MapiMessage mapiMessage)
    {
        // The holder starts at 0, and that value is returned when the lookup leaves it unset, so a
        // missing property reads as 0.
        int[] size = new int[] { 0 };
        mapiMessage.tryGetPropertyInt32(mapiMessage.getNamedPropertyTag(propertyId), size);
        return size[0];
    }

    void writeTo(Stream stream, int format)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The stream is checked for writing before the format is checked, so a read-only stream
        // fails even for format 0.
        if (!stream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        switch (format)
        {
            case 0:
                this.toMapiMessage().saveToStream(stream);
                break;
            default:
                throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     Saves the note to a stream.
     @param outputStream Stream to save the MapiNote item to.
     @param format Format to be used for saving. Only 0 is supported.
   */
    public void save(OutputStream outputStream, int format)
    {
        StreamAdapter.run(new MapiNoteStreamWriter(this, outputStream, format));
    }

    /**
     Saves the note to a file.
     @param fileName Path to save the MapiNote item to.
     @param format Format to be used for saving. Only 0 is supported.
   */
    public void save(String fileName, int format)
    {
        // A null or empty path fails before the format is checked.
        if (StringFormatter.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        switch (format)
        {
            case 0:
                this.toMapiMessage().save(fileName);
                break;
            default:
                throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    MapiMessage toMapiMessage()
    {
        // A new message is built from this item's properties and mapping, and then the values this
        // class holds separately are written on top.
        MapiMessage copy = MapiMessage.create(getProperties(), false);
        copy.setNamedPropertyMapping(namedPropertyMappingStorage);
        copy.setSubject(getSubject());
        copy.setMileage(getMileage());
        copy.setBilling(getBilling());
        // The class tag is one higher when the copy reports Unicode storage, and the class text is
        // encoded with the copy's encoding.
        copy.setProperty(MapiProperty.fromBytes(1703966L + (copy.isStoreUnicodeOk() ? 1 : 0),
        copy.getEncoding().getBytes(getMessageClass())));
        copy.setProperty(MapiProperty.fromDateTime(3735616L, creationTime.Clone()));
        // Each layout value is written as 4 unsigned bytes of type 3 under the note guid, using
        // the long form of the int.
        copy.setNamedProperty(3, IntegerUtils.getUInt32Bytes((long)color), 35584L, MapiPropertyType.noteGuid.copy());
        copy.setNamedProperty(3, IntegerUtils.getUInt32Bytes((long)width), 35586L, MapiPropertyType.noteGuid.copy());
        copy.setNamedProperty(3, IntegerUtils.getUInt32Bytes((long)height), 35587L, MapiPropertyType.noteGuid.copy());
        copy.setNamedProperty(3, IntegerUtils.getUInt32Bytes((long)xPosition), 35588L, MapiPropertyType.noteGuid.copy());
        copy.setNamedProperty(3, IntegerUtils.getUInt32Bytes((long)yPosition), 35589L, MapiPropertyType.noteGuid.copy());
        return copy;
    }
}
