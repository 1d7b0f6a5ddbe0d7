package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Date;

/** 
 &lt;p&gt;Represents an Outlook Journal.&lt;/p&gt;
 
*/
public final class MapiJournal extends MapiMessageItemBase
{
	private static final String MESSAGE_CLASS = EncodedStrings.getExceptionMessage(new byte[] {});
	
	/** 
	 &lt;p&gt;Initializes a new instance of the &lt;see cref="MapiJournal"/&gt; class.&lt;/p&gt;
	*/
	public MapiJournal()
	{
		MapiProperty property = MapiProperty.fromLong(873267203L, 265849L);
		setProperty(property);
		property = MapiProperty.fromLong(235339779L, 9L);
		setProperty(property);
		property = MapiProperty.fromDateTime(805765184L, DateTime.getNow().Clone());
		setProperty(property);
		property = MapiProperty.fromDateTime(805830720L, DateTime.getNow().Clone());
		setProperty(property);
		setsIMapiMessageItemMembers(MESSAGE_CLASS, StringUtil.EMPTY, StringUtil.EMPTY);
	}
	
	/** 
	 &lt;p&gt;Creates new object of this class.&lt;/p&gt;
	 
	 @param subject Journal subject
	 @param body Journal body
	 @param description Journal description
	 @param briefDescription Journal brief description
	*/
	public MapiJournal(String subject, String body, String description, String briefDescription)
	{
		this();
		setSubject(subject);
		setBody(body);
		this.description = description;
		this.briefDescription = briefDescription;
	}
	
	/** 
	 Internal. Creates new object of this class and initializes it from the specified MapiMessage.
	 
	 @param source A MapiMessage to copy properties from. Must contain a valid journal item.
	*/
	MapiJournal(MapiMessage source)
	{
		super(source.getProperties());
		if (source == null)
		{
			throw new ArgumentNullException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		setNamedPropertyMapping(source.getNamedPropertyMapping());
		if ((!com.aspose.email.internal.arrays.StringUtil.equalsOptions(source.getMessageClass(), EncodedStrings.getExceptionMessage(new byte[] {}), (short)5)) && (!com.aspose.email.internal.arrays.StringUtil.startsWith(source.getMessageClass(), EncodedStrings.getExceptionMessage(new byte[] {}), (short)5)))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}), EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		setDescription(source.getPropertyString(source.findNamedPropertyTagById(34578)));
		setBriefDescription(source.getPropertyString(source.findNamedPropertyTagById(34560)));
		DateTime[] assignStartTime = new DateTime[]{startTime};
		source.copyDateTimeProperty(source.findNamedPropertyTagById(34566), assignStartTime);
		assignStartTime[0].CloneTo(startTime);
		DateTime[] assignEndTime = new DateTime[]{endTime};
		source.copyDateTimeProperty(source.findNamedPropertyTagById(34568), assignEndTime);
		assignEndTime[0].CloneTo(endTime);
		int[] assignDuration = new int[]{0};
		source.tryGetPropertyInt32(source.findNamedPropertyTagById(34567), assignDuration);
		int v = assignDuration[0];
		TimeSpan vd = v > 0 ? TimeSpan.fromMinutes(v) : getEndDateTime().subtract(getStartDateTime().Clone());
		vd.CloneTo(duration);
		int[] assignflags = new int[]{0};
		source.tryGetPropertyInt32(source.findNamedPropertyTagById(34572), assignflags);
		this.flags = assignflags[0];
		this.documentStatus = readFlags(source);
		for (MapiAttachment a : source.getAttachments())
		{
			if (a.getBinaryData() != null && a.getBinaryData().length > 0)
			{
				attachments.add(a.getLongFileName(), a.getBinaryData());
			}
			
		}
		
	}
	
	/** 
	 Represents the brief description of the journal
	 
	*/
	private String briefDescription;
	
	public String getBriefDescription()
	{
		return briefDescription;
	}
	
	public void setBriefDescription(String value)
	{
		briefDescription = value;
	}
	
	/** 
	 Represents Description of the journal
	 
	*/
	private String description;
	
	public String getDescription()
	{
		return description;
	}
	
	public void setDescription(String value)
	{
		description = value;
	}
	
	/** 
	 Returns start time of the Journal item.
	 
	*/
	private DateTime startTime = new DateTime();
	
	DateTime getStartDateTime()
	{
		return startTime;
	}
	
	/** 
	 Returns start time of the Journal item.
	 
	*/
	public Date getStartTime()
	{
		return DateTime.toJava(getStartDateTime());
	}
	
	/** 
	 Sets start time of the Journal item and recalculates the duration.
	 
	 @param value Journal start time of the Journal item
	*/
	void setStartDateTime(DateTime value)
	{
		value.CloneTo(startTime);
		TimeSpan vd = getEndDateTime().subtract(value.Clone());
		vd.CloneTo(duration);
	}
	
	/** 
	 Sets start time of the Journal item.
	 
	 @param value Journal start time of the Journal item
	*/
	public void setStartTime(Date value)
	{
		setStartDateTime(DateTime.fromJava(value));
	}
	
	/** 
	 Returns end time of the Journal item.
	 
	*/
	private DateTime endTime = new DateTime();
	
	DateTime getEndDateTime()
	{
		return endTime;
	}
	
	/** 
	 Returns end time of the Journal item.
	 
	*/
	public Date getEndTime()
	{
		return DateTime.toJava(getEndDateTime());
	}
	
	/** 
	 Sets end time of the Journal item.
	 
	 @param value Journal end time of the Journal item
	*/
	void setEndDateTime(DateTime value)
	{
		if (DateTime.op_LessThan(value, startTime))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		value.CloneTo(endTime);
		getEndDateTime().subtract(getStartDateTime().Clone()).CloneTo(duration);
	}
	
	/** 
	 Sets end time of the Journal item.
	 
	 @param value Journal endTime of the Journal item
	*/
	public void setEndTime(Date value)
	{
		setEndDateTime(DateTime.fromJava(value));
	}
	
	/** 
	 Duration of the Journal item.
	 
	*/
	private TimeSpan duration = new TimeSpan();
	
	/** 
	 Returns the duration of the Journal item.
	 
	*/
	TimeSpan getDurationSpan()
	{
		return duration;
	}
	
	public double getDuration()
	{
		return TimeSpan.toMilliseconds(getDurationSpan());
	}
	
	/** 
	 Represents DocumentStatus of the journal
	 
	*/
	private int documentStatus;
	
	public int getDocumentStatus()
	{
		return documentStatus;
	}
	
	public void setDocumentStatus(int value)
	{
		documentStatus = value;
	}
	
	/** 
	 Represents Flags of the Journal
	 
	*/
	private int flags;
	
	public int getFlags()
	{
		return flags;
	}
	
	public void setFlags(int value)
	{
		flags = value;
	}
	
	/** 
	 &lt;p&gt;Save current message to the MSG file&lt;/p&gt;
	 
	 @param fileName The name of the file where message is being saved.
	*/
	public void save(String fileName)
	{
		FileStream fs = new FileStream(fileName, 2);
		try
		{
			writeToStream(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
			
		}
		
	}
	
	/** 
	 &lt;p&gt;Serializes MapiJournal and save to stream.&lt;/p&gt;
	 
	 @param stream The stream to save MapiJournal to.
	*/
	void writeToStream(Stream stream)
	{
		toMapiMessage().writeMsgStream(stream);
	}
	
	/** 
	 &lt;p&gt;Serializes MapiJournal and save to stream.&lt;/p&gt;
	 
	 @param stream The stream to save MapiJournal to.
	*/
	public void save(OutputStream stream)
	{
		ActionRunner.run(new JournalWriter(this, stream));
	}
	
	MapiMessage toMapiMessage()
	{
		MapiMessage msg = MapiMessage.fromPropertyCollectionInternal(getProperties(), false);
		msg.setNamedPropertyMapping(namedPropertyMappingStorage);
		msg.setBody(getBody());
		msg.setSubject(getSubject());
		msg.setMileage(getMileage());
		msg.setBilling(getBilling());
		MapiProperty p = MapiProperty.fromBytes(1703966L + (msg.isStoreUnicodeOk() ? 1 : 0), msg.getStringEncoding().getBytes(getMessageClass()));
		msg.setProperty(p);
		setStringProperty(description, 34578, msg);
		setStringProperty(briefDescription, 34560, msg);
		MapiProperty property = MapiProperty.fromDateTime(6291520L, DateTime.op_Equality(startTime, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : startTime.Clone());
		MapiProperty endProperty = MapiProperty.fromDateTime(6357056L, DateTime.op_Equality(endTime, DateTime.MinValue) ? new DateTime(1601, 1, 1, 0, 0, 0, 1L) : endTime.Clone());
		msg.setNamedPropertyById(64, property.getData(), 34566L, EmptyValues.emptyBlob7.copy());
		msg.setNamedPropertyById(64, property.getData(), 34070L, EmptyValues.emptyBlob1.copy());
		msg.setNamedPropertyById(64, endProperty.getData(), 34568L, EmptyValues.emptyBlob7.copy());
		msg.setNamedPropertyById(64, endProperty.getData(), 34071L, EmptyValues.emptyBlob1.copy());
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(TypeCasts.toInt64(Double.valueOf(duration.getTotalMinutes()), 14)), 34567L, EmptyValues.emptyBlob7.copy());
		msg.setNamedPropertyById(3, BitConverter.getBytesInt64(flags), 34572L, EmptyValues.emptyBlob7.copy());
		writeFlags(msg);
		for (MapiAttachment a : attachments)
		{
			if (a.getBinaryData() != null && a.getBinaryData().length > 0)
			{
				msg.getAttachments().add(a.getLongFileName(), a.getBinaryData());
			}
			
		}
		
		
		return msg;
	}
	
	private void setStringProperty(String value, int tag, MapiMessage msg)
	{
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
			msg.setNamedPropertyById(msg.isStoreUnicodeOk() ? 31 : 30, msg.getStringEncoding().getBytes(value), tag, EmptyValues.emptyBlob7.copy());
	}
	
	private int readFlags(MapiMessage msg)
	{
		int v = 0;
		if (TypeCasts.coalesce(msg.getPropertyBoolean(msg.findNamedPropertyTagById(34575)), Boolean.valueOf(false)).booleanValue())
		{
			v = v | 2;
		}
		
		if (TypeCasts.coalesce(msg.getPropertyBoolean(msg.findNamedPropertyTagById(34576)), Boolean.valueOf(false)).booleanValue())
		{
			v = v | 4;
		}
		
		if (TypeCasts.coalesce(msg.getPropertyBoolean(msg.findNamedPropertyTagById(34574)), Boolean.valueOf(false)).booleanValue())
		{
			v = v | 1;
		}
		
		if (TypeCasts.coalesce(msg.getPropertyBoolean(msg.findNamedPropertyTagById(34577)), Boolean.valueOf(false)).booleanValue())
		{
			v = v | 8;
		}
		
		return v;
	}
	
	private void writeFlags(MapiMessage msg)
	{
		msg.setNamedPropertyById(11, (documentStatus & 1) == 1?BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(1), 9)):BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(0), 9)), 34574l, EmptyValues.emptyBlob7.copy());
		msg.setNamedPropertyById(11, (documentStatus & 2) == 2?BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(1), 9)):BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(0), 9)), 34575l, EmptyValues.emptyBlob7.copy());
		msg.setNamedPropertyById(11, (documentStatus & 4) == 4?BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(1), 9)):BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(0), 9)), 34576l, EmptyValues.emptyBlob7.copy());
		msg.setNamedPropertyById(11, (documentStatus & 8) == 8?BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(1), 9)):BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(0), 9)), 34577l, EmptyValues.emptyBlob7.copy());
	}
}
