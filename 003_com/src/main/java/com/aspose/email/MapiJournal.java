package com.aspose.email;

import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.streams.StreamTaskRunner;
import com.aspose.email.internal.system.IntegerUtils;
import com.aspose.email.internal.system.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;

/** 
 Represents Journal item in Outlook msg file.
*/
public final class MapiJournal extends MapiMessageItemBase
{
	/** 
	 Initializes a new instance of the {@link MapiJournal} class.
	*/
	public MapiJournal()
	{
		this.setProperty(MapiProperty.fromLong(0x340D0003L, 0x40E79L));
		this.setProperty(MapiProperty.fromLong(0xE070003L, 9L));
		this.setProperty(MapiProperty.fromDateTime(0x30070040L, DateTime.getNow().Clone()));
		this.setProperty(MapiProperty.fromDateTime(0x30080040L, DateTime.getNow().Clone()));

		this.setsIMapiMessageItemMembers(MESSAGE_CLASS, StringFormatter.EMPTY, StringFormatter.EMPTY);
	}

	private static final String MESSAGE_CLASS = HiddenStringDecoder.decode(new byte[]{});

	/** 
	 Initializes a new instance of the {@link MapiJournal} class.
	 
	 @param subject The journal subject.
	 @param body The journal body.
	 @param description The Internet journal description.
	 @param briefDescription The brief description of the journal.
	*/
	public MapiJournal(String subject, String body, String description, String briefDescription)
	{
		this();

		this.setSubject(subject);
		this.setBody(body);

		this.description = description;
		this.briefDescription = briefDescription;
	}

	/** 
	 Initializes a new instance of the {@link MapiJournal} class.
	 
	 @param msg The Outlook message which corresponds to journal.
	*/
	MapiJournal(MapiMessage msg)
	{
		super(msg.getProperties());

		if (msg == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		this.setNamedPropertyMapping(msg.getNamedPropertyMapping());

		if (!StringFormatter.endsWith(msg.getMessageClass(),
			HiddenStringDecoder.decode(new byte[]{}), (short)5) && !StringFormatter.startsWith(msg.getMessageClass(),
				HiddenStringDecoder.decode(new byte[]{}), (short)5))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}));
		}

		this.setDescription(msg.getPropertyString(msg.getNamedPropertyTag(0x8712)));
		this.setBriefDescription(msg.getPropertyString(msg.getNamedPropertyTag(0x8700)));
		// read start time
		DateTime[] startValue = new DateTime[] { startTime };
		msg.tryGetPropertyDateTime(msg.getNamedPropertyTag(0x8706), startValue);
		startValue[0].CloneTo(startTime);
		// read end time
		DateTime[] endValue = new DateTime[] { endTime };
		msg.tryGetPropertyDateTime(msg.getNamedPropertyTag(0x8708), endValue);
		endValue[0].CloneTo(endTime);

		// read duration; without a stored value it equals the end time minus the start time
		int[] minutesValue = new int[] { 0 };
		msg.tryGetPropertyInt32(msg.getNamedPropertyTag(0x8707), minutesValue);
		int minutes = minutesValue[0];

		(minutes > 0 ? TimeSpan.fromMinutes(minutes) : this.getEndDateTime().subtract(this.getStartDateTime().Clone())).CloneTo(duration);

		// read flags
		int[] flagsValue = new int[] { 0 };
		msg.tryGetPropertyInt32(msg.getNamedPropertyTag(0x870C), flagsValue);
		flags = flagsValue[0];
		documentStatus = this.readFlags(msg);
		for (MapiAttachment att : msg.getAttachments())
		{
			if (att.getBinaryData() != null && att.getBinaryData().length > 0)
			{
				this.attachments.add(att.getLongFileName(), att.getBinaryData());
			}
		}
	}

	/** 
	 Internet journal brief description.
	*/
	private String briefDescription;
	
	/** 
	 Returns Internet journal description.
	 @return Internet journal description.
	*/
	public String getBriefDescription()
	{
		return this.briefDescription;
	}
	
	/** 
	 Sets Internet journal description.
	 @param value Internet journal description.
	*/
	public void setBriefDescription(String value)
	{
		this.briefDescription = value;
	}

	/** 
	 The Journal description - internet journal specific property.
	*/
	private String description;
	
	/** 
	 Returns The Journal description - internet journal specific property.
	 @return The Journal description - internet journal specific property.
	*/
	public String getDescription()
	{
		return this.description;
	}
	
	/** 
	 Sets The Journal description - internet journal specific property.
	 @param value The Journal description - internet journal specific property.
	*/
	public void setDescription(String value)
	{
		this.description = value;
	}

	/** 
	 Journal start time.
	*/
	private DateTime startTime = new DateTime();
	
	/** 
	 Returns Journal start time.
	 @return Journal start time.
	*/
	DateTime getStartDateTime()
	{
		return this.startTime;
	}
	
	/** 
	 Returns Journal start time.
	 @return Journal start time.
	*/
	public Date getStartTime()
	{
		return DateTime.toJava(this.getStartDateTime());
	}

	/** 
	 Sets Journal start time.
	 @param value Journal start time.
	*/
	void setStartDateTime(DateTime value)
	{
		value.CloneTo(this.startTime);
		this.getEndDateTime().subtract(value.Clone()).CloneTo(this.duration);
	}
	
	/** 
	 Sets Journal start time.
	 @param value Journal start time.
	*/
	public void setStartTime(Date value)
	{
		this.setStartDateTime(DateTime.fromJava(value));
	}

	/** 
	 Journal end time.
	*/
	private DateTime endTime = new DateTime();
	
	/** 
	 Returns Journal end time.
	 @return Journal end time.
	*/
	DateTime getEndDateTime()
	{
		return this.endTime;
	}
	
	/** 
	 Returns Journal end time.
	 @return Journal end time.
	*/
	public Date getEndTime()
	{
		return DateTime.toJava(this.getEndDateTime());
	}

	/** 
	 Sets Journal end time.
	 @param value Journal end time.
	*/
	void setEndDateTime(DateTime value)
	{
		if (DateTime.op_LessThan(value, this.startTime))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		value.CloneTo(this.endTime);
		this.getEndDateTime().subtract(this.getStartDateTime().Clone()).CloneTo(this.duration);
	}
	
	/** 
	 Sets Journal end time.
	 @param value Journal end time.
	*/
	public void setEndTime(Date value)
	{
		this.setEndDateTime(DateTime.fromJava(value));
	}

	/** 
	 Journal duration.
	*/
	private TimeSpan duration = new TimeSpan();
	
	/** 
	 Returns Journal duration.
	 @return Journal duration.
	*/
	TimeSpan getDurationSpan()
	{
		return this.duration;
	}
	
	/** 
	 Returns Journal duration in milliseconds.
	 @return Journal duration in milliseconds.
	*/
	public double getDuration()
	{
		return TimeSpan.toMilliseconds(getDurationSpan());
	}

	/** 
	 The journal document status.
	*/
	private int documentStatus;
	
	/** 
	 Returns The journal document status.
	 @return The journal document status.
	*/
	public int getDocumentStatus()
	{
		return this.documentStatus;
	}
	
	/** 
	 Sets The journal document status.
	 @param value The journal document status.
	*/
	public void setDocumentStatus(int value)
	{
		this.documentStatus = value;
	}

	/** 
	 Journal flags.
	*/
	private int flags;
	
	/** 
	 Returns Journal flags.
	 @return Journal flags.
	*/
	public int getFlags()
	{
		return this.flags;
	}
	
	/** 
	 Sets Journal flags.
	 @param value Journal flags.
	*/
	public void setFlags(int value)
	{
		this.flags = value;
	}

	/** 
	 Saves Journal to MSG stream.
	 
	 @param fileName Path to MSG file.
	*/
	public void save(String fileName)
	{
		FileStream fileStream = new FileStream(fileName, 2);
		try
		{
			this.writeTo(fileStream);
		}
		finally
		{
			if (fileStream != null)
			{
				fileStream.dispose();
			}
		}
	}

	/** 
	 Write Outlook message data to the stream.
	 
	 @param stream Stream.
	*/
	void writeTo(Stream stream)
	{
		MapiMessage message = this.toMapiMessage();

		message.saveToStream(stream);
	}

	/** 
	 Saves Journal to MSG stream.
	 
	 @param stream The message stream.
	*/
	public void save(OutputStream stream)
	{
		StreamTaskRunner.run(new JournalSaveTask(this, stream));
	}

	/** 
	 Converts to Outlook msg.
	 
	 @return The msg file.
	*/
	MapiMessage toMapiMessage()
	{
		MapiMessage msg = MapiMessage.fromProperties(this.getProperties(), false);
		msg.setNamedPropertyMapping(this.namedPropertyMappingStorage);
		msg.setBody(this.getBody());
		msg.setSubject(this.getSubject());
		msg.setMileage(this.getMileage());
		msg.setBilling(this.getBilling());
		// write message class
		msg.setProperty(MapiProperty.fromBytes(0x1A001EL + (msg.isStoreUnicodeOk() ? 1 : 0), msg.getStringEncoding().getBytes(this.getMessageClass())));
		// write description (named property)
		this.setNamedStringProperty(this.description, 0x8712, msg);
		// write brief description(named property)
		this.setNamedStringProperty(this.briefDescription, 0x8700, msg);
		// write start and end times
		MapiProperty startProperty = MapiProperty.fromDateTime(0x600040L, DateTime.op_Equality(this.startTime, DateTime.MinValue) ? new DateTime(1601,
			1, 1, 0, 0, 0, 1L) : this.startTime.Clone());
		MapiProperty endProperty = MapiProperty.fromDateTime(0x610040L, DateTime.op_Equality(this.endTime,
			DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : this.endTime.Clone());
		msg.addNamedProperty(64, startProperty.getData(), 0x8706L, MapiPropertyType.JOURNAL.getGuid());
		msg.addNamedProperty(64, startProperty.getData(), 0x8516L, MapiPropertyType.COMMON.getGuid());

		msg.addNamedProperty(64, endProperty.getData(), 0x8708L, MapiPropertyType.JOURNAL.getGuid());
		msg.addNamedProperty(64, endProperty.getData(), 0x8517L, MapiPropertyType.COMMON.getGuid());

		msg.addNamedProperty(3, IntegerUtils.getBytes(Operators.convert(this.duration.getTotalMinutes(), 14)), 0x8707L,
			MapiPropertyType.JOURNAL.getGuid());
		msg.addNamedProperty(3, IntegerUtils.getBytes((long)this.flags), 0x870CL, MapiPropertyType.JOURNAL.getGuid());

		// write all journal flags
		this.writeFlags(msg);

		// write attachments 
		for (MapiAttachment mapiAtt : this.attachments)
		{
			if (mapiAtt.getBinaryData() != null && mapiAtt.getBinaryData().length > 0)
			{
				msg.getAttachments().add(mapiAtt.getLongFileName(), mapiAtt.getBinaryData());
			}
		}

		return msg;
	}

	private void setNamedStringProperty(String value, int id, MapiMessage msg)
	{
		msg.addNamedStringProperty(value, id, MapiPropertyType.JOURNAL.getGuid());
	}

	private int readFlags(MapiMessage msg)
	{
		int flags = 0;

		if (Operators.coalesce(msg.getPropertyBoolean(msg.getNamedPropertyTag(0x870f)),
			Boolean.valueOf(false)))
		{
			flags |= MapiJournalDocumentStatus.Saved;
		}

		if (Operators.coalesce(msg.getPropertyBoolean(msg.getNamedPropertyTag(0x8710)),
			Boolean.valueOf(false)))
		{
			flags |= MapiJournalDocumentStatus.Routed;
		}

		if (Operators.coalesce(msg.getPropertyBoolean(msg.getNamedPropertyTag(0x870e)),
			Boolean.valueOf(false)))
		{
			flags |= MapiJournalDocumentStatus.Printed;
		}

		if (Operators.coalesce(msg.getPropertyBoolean(msg.getNamedPropertyTag(0x8711)),
			Boolean.valueOf(false)))
		{
			flags |= MapiJournalDocumentStatus.Posted;
		}

		return flags;
	}

	private void writeFlags(MapiMessage msg)
	{
		// write document printed flag
		msg.addNamedProperty(11, (this.documentStatus & MapiJournalDocumentStatus.Printed)
			== MapiJournalDocumentStatus.Printed ? IntegerUtils.getBytes(Operators.convert(Integer.valueOf(1), 9)) : IntegerUtils.getBytes(Operators.convert(Integer.valueOf(0), 9)), 0x870eL, MapiPropertyType.JOURNAL.getGuid());

		// write document saved flag
		msg.addNamedProperty(11, (this.documentStatus & MapiJournalDocumentStatus.Saved)
			== MapiJournalDocumentStatus.Saved ? IntegerUtils.getBytes(Operators.convert(Integer.valueOf(1), 9)) : IntegerUtils.getBytes(Operators.convert(Integer.valueOf(0), 9)), 0x870fL, MapiPropertyType.JOURNAL.getGuid());
		// write document routed flag
		msg.addNamedProperty(11, (this.documentStatus & MapiJournalDocumentStatus.Routed)
			== MapiJournalDocumentStatus.Routed ? IntegerUtils.getBytes(Operators.convert(Integer.valueOf(1), 9)) : IntegerUtils.getBytes(Operators.convert(Integer.valueOf(0), 9)), 0x8710L, MapiPropertyType.JOURNAL.getGuid());
		// write document posted flag
		msg.addNamedProperty(11, (this.documentStatus & MapiJournalDocumentStatus.Posted)
			== MapiJournalDocumentStatus.Posted ? IntegerUtils.getBytes(Operators.convert(Integer.valueOf(1), 9)) : IntegerUtils.getBytes(Operators.convert(Integer.valueOf(0), 9)), 0x8711L, MapiPropertyType.JOURNAL.getGuid());
	}
}
