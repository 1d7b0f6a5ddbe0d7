package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;

/// <summary>
/// Represents an Outlook Notes message which can be saved to .msg file format.
/// Also can be read from the existing .msg file.
/// </summary>
public final class MapiNote extends MapiMessageItemBase
{
	private static final String noteClassName = ResourceDecoder.decodeString(new byte[] {});

	/// <summary>
	/// The creation time of the message.
	/// </summary>
	private DateTime creationTime = new DateTime();
		
	private int color;
		
	private int width;
		
	private int height;
		
	private int xPosition;
		
	private int yPosition;
		
	/// <summary>
	/// Initializes a new instance of the MapiNote class.
	/// </summary>
	public  MapiNote()
	{
		DateTime.getNow().CloneTo(creationTime);
		this.color = 3;
		this.setWidth(200);
		this.height = 166;
		this.setXPosition(500);
		this.setYPosition(300);
		//Generate and set other necessary some properties
			
		this.setProperty(MapiProperty.fromLong(0x340D0003L, 0x40E79L));
		this.setProperty(MapiProperty.fromLong(0x0E070003L, 9L));
		this.setProperty(MapiProperty.fromDateTime(0x30070040L, DateTime.getNow().Clone()));
		this.setProperty(MapiProperty.fromDateTime(0x30080040L, DateTime.getNow().Clone()));
		this.setsIMapiMessageItemMembers(noteClassName, StringUtil.EMPTY, StringUtil.EMPTY);
	}
		
	/// <summary>
	/// Initializes a new instance of the MapiNote class.
	/// </summary>
	/// <param name="subject">The subject of the note.</param>
	/// <param name="body">The body of the note.</param>
	public  MapiNote(String subject, String body)
	{
		this();
		this.setBody(body);
		this.setSubject(subject);
	}
		
	MapiNote(MapiMessage message)
	{
		super(message.getProperties());
		if (StringUtil.equalsObject(message.getMessageClass(), ResourceDecoder.decodeString(new byte[] {})))
		{
			this.setNamedPropertyMapping(message.getNamedPropertyMapping());
			message.getMessageFlags().CloneTo(this.creationTime);
			this.color = this.readInt32Property(0x8B00, message);
			this.width = this.readInt32Property(0x8B02, message);
			this.height = this.readInt32Property(0x8B03, message);
			this.xPosition = this.readInt32Property(0x8B04, message);
			this.yPosition = this.readInt32Property(0x8B05, message);
		}
		else
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {}));
		}
	}
		
	DateTime createDefaultNamedPropertyStorage()
	{
		return creationTime;
	}
		
	/// <summary>
	/// Gets or sets the date and time when the note was created.
	/// </summary>
	public Date getCreationDate()
	{
		return DateTime.toJava(createDefaultNamedPropertyStorage());
	}
		
	void toOleDate(DateTime value)
	{
		value.CloneTo(creationTime);
	}
    public void setCreationDate(Date date)
    {
        toOleDate(DateTime.fromJava(date));
    }
    
    public int getColor()
    {
        return color;
    }
	/// <summary>
    /// The color of the note by index.
    /// </summary>
    public void setColor(int value)
    {
        color = value;
    }
	
    public int getWidth()
    {
        return width;
    }
	/// <summary>
    /// Gets or sets the width of a Note message <see cref="F:System.Drawing.Rectangle.X">Note</see> in pixels. The value is greater than or equal to 0.
    /// </summary>
    public void setWidth(int value)
    {
    	if (value < 0)
            {
                throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            }
            width = value;
	}
		public int getHeight()
		{
			return height;
		}

		/**
		 * Gets or sets the height of a Note message in pixels. The value is greater than or equal to 0.

		 */
		public void setHeight(int value)
		{
			if (value < 0)
			{
				throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
			}
			this.height = value;
		}

		/**
		 * Gets or sets the x-position of a Note message <see cref="field:System.Drawing.Rectangle.X">Note</see> in pixels.
		 * .
		 * The top-left corner of the display is x = 0, y = 0. Down is positive y, right is positive x.
		 */
		public int getXPosition()
		{
			return xPosition;
		}

		public void setXPosition(int value)
		{
			this.xPosition = value;
		}

		/**
		 * Gets or sets the y-position of a Note message <see cref="field:System.Drawing.Rectangle.Y">Note</see> in pixels.

		 * The top-left corner of the display is x = 0, y = 0. Down is positive y, right is positive x.
		 */
		public int getYPosition()
		{
			return yPosition;
		}
		public void setYPosition(int value)
		{
			this.yPosition = value;
		}

		private int readInt32Property(int id, MapiMessage message)
		{
			int[] result = { 0 };
			message.tryGetPropertyInt32(message.findNamedPropertyTagById(id), result);
			return result[0];
		}

		/// <summary>
		/// Saves the message to the specified stream in the specified format.
		/// </summary>
		/// <param name="stream">A stream to save a message to.</param>
		/// <param name="format">Specifies the format of the saved message.</param>
		void writeTo(Stream stream, int format)
		{
			if (stream == null)
			{
				throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
			}

			if (!stream.canWrite())
			{
				throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
			}
			switch (format)
			{
				case 0:
					this.getMessageFlags().writeMsgStream(stream);
					return;
				default:
					throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
			}
		}
		/**
		 * Saves the message to the specified stream in the specified format.

		 */
		public void save(OutputStream stream, int format)
		{
			ActionRunner.ActionRunner(new MapiNoteWriter(this, stream, format));
		}

		/// <summary>
		/// Saves the Microsoft Outlook Message Note to the specified file, in the specified format.
		/// </summary>
		/// <param name="path">A String that represents the path of the file to create.</param>
		/// <param name="format">Specifies the format of the saved file.</param>
		public void save(String path, int format)
		{
			if (StringUtil.isNullOrEmpty(path))
			{
				throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
			}

			switch (format)
			{
				case 0:
					this.getMessageFlags().save(path);
					return;
				default:
					throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
			}
		}

		MapiMessage getMessageFlags()
		{
			MapiMessage message = MapiMessage.fromPropertyCollectionInternal(this.getProperties(), false);
			message.setNamedPropertyMapping(this.namedPropertyMappingStorage);
			message.setSubject(this.getSubject());
			message.setMileage(this.getMileage());
			message.setBilling(this.getBilling());
			MapiProperty property;
			if(message.isStoreUnicodeOk())
				property = MapiProperty.fromBytes(0x001A001FL, message.getStringEncoding().getBytes(this.getMessageClass()));
			else
				property = MapiProperty.fromBytes(0x001A001EL, message.getStringEncoding().getBytes(this.getMessageClass()));
			message.setProperty(property);
			message.setProperty(MapiProperty.fromDateTime((long) 0x00390040, creationTime.Clone()));

			message.setNamedPropertyById(3, BitConverter.getBytesInt64((long) this.color), (long) 0x8B00, EmptyValues.emptyBlob9.copy());
			message.setNamedPropertyById(3, BitConverter.getBytesInt64((long) this.width), (long) 0x8B02, EmptyValues.emptyBlob9.copy());
			message.setNamedPropertyById(3, BitConverter.getBytesInt64((long) this.height), (long) 0x8B03, EmptyValues.emptyBlob9.copy());
			message.setNamedPropertyById(3, BitConverter.getBytesInt64((long) this.xPosition), (long) 0x8B04, EmptyValues.emptyBlob9.copy());
			message.setNamedPropertyById(3, BitConverter.getBytesInt64((long) this.yPosition), (long) 0x8B05, EmptyValues.emptyBlob9.copy());
			return message;
		}
}
