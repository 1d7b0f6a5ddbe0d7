package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

/** 
 <p>Allows to specify follow-up options of the <b>Message</b>.</p>
*/
public final class FollowUpOptions
{
	/** 
	 Request for the sender to persuade to follow-up
	*/
	private String flagRequest;

	/** 
	 Request for the recipients to persuade to follow-up
	*/
	private String recipientsFlagRequest;

	/** 
	 Start date of follow-up activity
	*/
	private DateTime startDate = new DateTime();

	/** 
	 Due date of follow-up activity
	*/
	private DateTime dueDate = new DateTime();

	/** 
	 Date to remind about follow-up
	*/
	private DateTime reminderTime = new DateTime();

	/** 
	 Date to remind about follow-up when recipient selects to flag the message
	*/
	private DateTime recipientsReminderTime = new DateTime();

	/** 
	 Flag that specifies that messages follows-up is completed
	*/
	private boolean completed;

	/** 
	 Gets or sets message's categories.
	*/
	private String categories;

	/** 
	 Gets or sets voting buttons that are associated to the options
	*/
	private String votingButtons;

	/** 
	 Gets or sets message's code page.
	*/
	private int codePage;

	/** 
	 Initializes a new instance of the class.
	*/
	public FollowUpOptions()
	{
	}

	/** 
	 Initializes a new follow-up options.
	 @param flagRequest Specific text that should be shown in follow-up.
	*/
	public FollowUpOptions(String flagRequest)
	{
		if (StringUtil.isNullOrEmpty(flagRequest))
			throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}));

		this.flagRequest = flagRequest;
	}

	/** 
	 Initializes a new follow-up options.
	 @param flagRequest Specific text that should be shown in follow-up.
	 @param startDate Follow-up start date.
	 @param dueDate Follow-up due date.
	*/
	FollowUpOptions(String flagRequest, DateTime startDate, DateTime dueDate)
	{
		this(flagRequest);
		if (DateTime.op_Inequality(startDate,DateTime.MinValue))
			if (DateTime.op_LessThan(dueDate,startDate))
				throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}));

		startDate.CloneTo(this.startDate);
		dueDate.CloneTo(this.dueDate);
	}

	/** 
	 Initializes a new follow-up options.
	 @param flagRequest Specific text that should be shown in follow-up.
	 @param startDate Follow-up start date.
	 @param dueDate Follow-up due date.
	*/
	public FollowUpOptions(String flagRequest, java.util.Date startDate, java.util.Date dueDate)
	{
		this(flagRequest,DateTime.fromJava(startDate),DateTime.fromJava(dueDate));
	}

	/** 
	 Initializes a new follow-up options.
	 @param flagRequest Specific text that should be shown in follow-up.
	 @param startDate Follow-up start date.
	 @param dueDate Follow-up due date.
	 @param reminder Follow-up reminder date.
	*/
	FollowUpOptions(String flagRequest, DateTime startDate, DateTime dueDate, DateTime reminder)
	{
		this(flagRequest,startDate.Clone(),dueDate.Clone());
		reminder.CloneTo(reminderTime);
	}

	/** 
	 Initializes a new follow-up options.
	 @param flagRequest Specific text that should be shown in follow-up.
	 @param startDate Follow-up start date.
	 @param dueDate Follow-up due date.
	 @param reminder Follow-up reminder date.
	*/
	public FollowUpOptions(String flagRequest, java.util.Date startDate, java.util.Date dueDate, java.util.Date reminder)
	{
		this(flagRequest,DateTime.fromJava(startDate),DateTime.fromJava(dueDate),DateTime.fromJava(reminder));
	}

	/** 
	 Gets Request for the sender to persuade to follow-up
	*/
	public String getFlagRequest()
	{
		return flagRequest;
	}
	/** 
	 Sets Request for the sender to persuade to follow-up
	*/
	public void setFlagRequest(String value)
	{
		flagRequest = value;
	}

	/** 
	 Gets Start date of follow-up activity
	*/
	DateTime getStartDateTime()
	{
		return startDate;
	}

	/** 
	 Gets Start date of follow-up activity
	*/
	public java.util.Date getStartDate()
	{
        return DateTime.toJava( getStartDateTime() );
	}
	/** 
	 Sets Start date of follow-up activity
	*/
	void setStartDateTime(DateTime value)
	{
		value.CloneTo(startDate);
	}

	/** 
	 Sets Start date of follow-up activity
	*/
	public void setStartDate(java.util.Date value)
	{
        setStartDateTime( DateTime.fromJava(value) );
	}

	/** 
	 Gets Due date of follow-up activity
	*/
	DateTime getDueDateTime()
	{
		return dueDate;
	}

	/** 
	 Gets Due date of follow-up activity
	*/
	public java.util.Date getDueDate()
	{
        return DateTime.toJava( getDueDateTime() );
	}
	/** 
	 Sets Due date of follow-up activity
	*/
	void setDueDateTime(DateTime value)
	{
		value.CloneTo(dueDate);
	}

	/** 
	 Sets Due date of follow-up activity
	*/
	public void setDueDate(java.util.Date value)
	{
        setDueDateTime( DateTime.fromJava(value) );
	}

	/** 
	 Gets Date to remind about follow-up
	*/
	DateTime getReminderTimeDateTime()
	{
		return reminderTime;
	}

	/** 
	 Gets Date to remind about follow-up
	*/
	public java.util.Date getReminderTime()
	{
        return DateTime.toJava( getReminderTimeDateTime() );
	}
	/** 
	 Sets Date to remind about follow-up
	*/
	void setReminderTimeDateTime(DateTime value)
	{
		value.CloneTo(reminderTime);
	}

	/** 
	 Sets Date to remind about follow-up
	*/
	public void setReminderTime(java.util.Date value)
	{
		setReminderTimeDateTime(DateTime.fromJava(value));
	}

	/** 
	 Gets Request for the recipients to persuade to follow-up
	*/
	public String getRecipientsFlagRequest()
	{
		return recipientsFlagRequest;
	}
	/** 
	 Sets Request for the recipients to persuade to follow-up
	*/
	public void setRecipientsFlagRequest(String value)
	{
		recipientsFlagRequest = value;
	}

	/** 
	 Gets Date to remind about follow-up when recipient selects to flag the message
	*/
	DateTime getRecipientsReminderTimeDateTime()
	{
		return recipientsReminderTime;
	}

	/** 
	 Gets Date to remind about follow-up when recipient selects to flag the message
	*/
	public java.util.Date getRecipientsReminderTime()
	{
        return DateTime.toJava( getRecipientsReminderTimeDateTime() );
	}
	/** 
	 Sets Date to remind about follow-up when recipient selects to flag the message
	*/
	void setRecipientsReminderTimeDateTime(DateTime value)
	{
		value.CloneTo(recipientsReminderTime);
	}

	/** 
	 Sets Date to remind about follow-up when recipient selects to flag the message
	*/
	public void setRecipientsReminderTime(java.util.Date value)
	{
		setRecipientsReminderTimeDateTime(DateTime.fromJava(value));
	}

	/** 
	 Gets Flag that specifies that messages follows-up is completed
	*/
	public boolean isCompleted()
	{
		return completed;
	}

	/** 
	 Gets message's categories.
	*/
	public String getCategories()
	{
		return this.categories;
	}
	/** 
	 Sets message's categories.
	*/
	public void setCategories(String value)
	{
		this.categories = value;
	}

	/** 
	 Gets voting buttons that are associated to the options
	*/
	public String getVotingButtons()
	{
		return this.votingButtons;
	}
	/** 
	 Sets voting buttons that are associated to the options
	*/
	public void setVotingButtons(String value)
	{
		this.votingButtons = value;
	}

	/** 
	 Gets message's code page.
	*/
	public int getCodePage()
	{
		return this.codePage;
	}
	/** 
	 Sets message's code page.
	*/
	public void setCodePage(int value)
	{
		this.codePage = value;
	}

	/** 
	 Sets Flag that specifies that messages follows-up is completed
	*/
	void setCompleted(boolean value)
	{
		completed = value;
	}


	byte[] encodeVotingButtons()
	{
		String[] categories = StringUtil.splitCharsFlags(this.votingButtons,new char[]{},(short)1);
		MemoryStream stream = new MemoryStream();
		try
		{
			BinaryWriter binaryWriter = new BinaryWriter(stream);
			try
			{
				binaryWriter.writeInt16((short)0x0102);
				binaryWriter.writeInt32(categories.length);
				for (int i = 1; i <= categories.length; i++)
				{
					binaryWriter.write(encodeCategory(categories[i - 1],i));
				}
				binaryWriter.writeInt16((short)0x0104);
				for(String category : categories)
				{
					binaryWriter.write(encodeUnicodeString(category));
				}
				binaryWriter.flush();
				return stream.toArray();
			}
			finally
			{
				if (binaryWriter != null)
				{
					binaryWriter.dispose();
				}
			}
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	void parseVotingButtons(byte[] encodedVals)
	{
		String voteButtons = StringUtil.EMPTY;
		if (encodedVals != null)
		{
			int arraySize = 0;
			BinaryReader binaryReader = new BinaryReader(new MemoryStream(encodedVals));
			try
			{
				short blockType = binaryReader.readInt16();
				arraySize = binaryReader.readInt32();
				long remaining = binaryReader.getBaseStream().getLength() - binaryReader.getBaseStream().getPosition();
				if (arraySize < 0 || arraySize > remaining)
					throw new AsposeArgumentException("encodedVals");
				switch(blockType)
				{
					case (short)0x0102:
						byte[] buttonIds = new byte[arraySize];
						for (int i = 0; i < arraySize; i++)
						{
							buttonIds[i] = (byte)binaryReader.readInt32();
							byte[] bytes = binaryReader.readBytes(binaryReader.readByte());
							String mapiVoteString = Encoding.getAscii().getString(bytes);
							bytes = binaryReader.readBytes(binaryReader.readByte());
							Encoding.getAscii().getString(bytes);
							int skipLength = binaryReader.readByte();
							if (skipLength != 0)
							{
								binaryReader.readBytes(skipLength); // binary array size depending on above value.
							}
							binaryReader.readBytes(binaryReader.readByte());
							binaryReader.readBytes(29); // fixed len of 29 bytes
							voteButtons = StringUtil.format(StringUtil.equals(voteButtons,StringUtil.EMPTY) ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}),voteButtons,mapiVoteString);
						}
						break;
				}
				// an optional unicode block may follow
				if (binaryReader.getBaseStream().getPosition() < binaryReader.getBaseStream().getLength())
				{
					voteButtons = StringDecoder.decodeString(new byte[0]);
					String buttonVal = "";
					switch(binaryReader.readInt16())
					{
						case (short)0x0104:
							for (int i = 0; i < arraySize; i++)
							{
								byte[] bytes = binaryReader.readBytes(binaryReader.readByte()*2);
								buttonVal = Encoding.getUnicode().getString(bytes);
								voteButtons = StringUtil.format(StringUtil.equals(voteButtons,StringUtil.EMPTY) ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}),voteButtons,buttonVal);
								int skipLength = binaryReader.readByte();
								//skip data
								binaryReader.readBytes(skipLength*2);
							}
							break;
					}
				}
			}
			finally
			{
				if (binaryReader != null)
				{
					binaryReader.dispose();
				}
			}
		}
		votingButtons = voteButtons;
	}

	void parseFollowUpData(byte[] data)
	{
		long flags = BitConverter.toUInt32(data,4);
		if ((flags & 0x20) == 0x20)
		{
			byte[] bReqBuffer = new byte[512];
			ArrayCopy.copyElements(Array.boxing(data),12,Array.boxing(bReqBuffer),0,512);
			this.flagRequest = StringUtil.trimEndChars(Encoding.getUnicode().getString(bReqBuffer),new char[]{0});
		}
		if ((flags & 0x8) == 0x8)
		{
			int minutes = BitConverter.toInt32(data,524);
			if (minutes == 0x5AE980E0)
			{
				DateTime.MinValue.CloneTo(this.startDate);
			}
			else
			{
				(new DateTime(1601,1,1)).toUniversalTime().Clone().addMinutes(minutes).toLocalTime().CloneTo(this.startDate);
			}
		}
		if ((flags & 0x10) == 0x10)
		{
			int minutes = BitConverter.toInt32(data,528);
			if (minutes == 0x5AE980E0)
			{
				DateTime.MinValue.CloneTo(this.dueDate);
			}
			else
			{
				(new DateTime(1601,1,1)).toUniversalTime().Clone().addMinutes(minutes).toLocalTime().CloneTo(this.dueDate);
			}
		}
		if ((flags & 0x40) == 0x40
				&& BitConverter.toInt32(data,536) == 1
				&& (flags & 0x80) == 0x80)
		{
			int minutes = BitConverter.toInt32(data,532);
			if (minutes == 0x5AE980E0)
			{
				DateTime.MinValue.CloneTo(this.reminderTime);
			}
			else
			{
				(new DateTime(1601,1,1)).toUniversalTime().Clone().addMinutes(minutes).toLocalTime().CloneTo(this.reminderTime);
			}
		}
	}


	MapiProperty toMapiProperty(long flags)
	{
		return MapiProperty.fromBytes(0x0E2D0102L,buildFollowUpData(flags));
	}

	byte[] buildFollowUpData(long flags)
	{
		byte[] data = new byte[540];
		ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(1)),0,Array.boxing(data),0,4);

		ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(249)),0,Array.boxing(data),4,4);

		if (flags != 0)
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt32(flags)),0,Array.boxing(data),8,4);
		}
		if (!StringUtil.isNullOrEmpty(flagRequest))
		{
			byte[] byteVal = Encoding.getUnicode().getBytes(this.flagRequest);
			ArrayCopy.copyElements(Array.boxing(byteVal),0,Array.boxing(data),12,byteVal.length);
		}
		DateTime dt = (new DateTime(1601,1,1)).toUniversalTime().Clone();
		if (DateTime.op_Inequality(startDate,DateTime.MinValue))
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32((int)(DateTime.op_Subtraction(startDate.toUniversalTime(),dt).getTotalMinutes()))),0,Array.boxing(data),524,4);
		}
		else
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(0x5AE980E0)),0,Array.boxing(data),524,4);
		}
		if (DateTime.op_Inequality(dueDate,DateTime.MinValue))
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32((int)(DateTime.op_Subtraction(dueDate.toUniversalTime(),dt).getTotalMinutes()))),0,Array.boxing(data),528,4);
		}
		else
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(0x5AE980E0)),0,Array.boxing(data),528,4);
		}
		if (DateTime.op_Inequality(reminderTime,DateTime.MinValue))
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32((int)(DateTime.op_Subtraction(reminderTime.toUniversalTime(),dt).getTotalMinutes()))),0,Array.boxing(data),532,4);
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(1)),0,Array.boxing(data),536,4);
		}
		else
		{
			ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(0x5AE980E0)),0,Array.boxing(data),532,4);
		}
		return data;
	}


	byte[] encodeCategory(String name, int id)
	{
		Encoding enc = null;
		try
		{
			enc = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);
			if (!enc.isAlwaysSingleByte())
				enc = Encoding.getAscii();
		}
		catch (RuntimeException ex)
		{
			enc = Encoding.getAscii();
		}

		byte[] nameBytes = enc.getBytes(name);
		MemoryStream stream = new MemoryStream();
		try
		{
			BinaryWriter binaryWriter = new BinaryWriter(stream);
			try
			{
				binaryWriter.writeInt32(4);
				binaryWriter.writeByte((byte)name.length()); //category text size
				binaryWriter.write(nameBytes); //category name
				binaryWriter.writeByte((byte)8);
				binaryWriter.write(Encoding.getAscii().getBytes(StringDecoder.decodeString(new byte[]{})));
				binaryWriter.writeByte((byte)0); //termination
				binaryWriter.writeByte((byte)name.length());
				binaryWriter.write(nameBytes);
				binaryWriter.writeInt32(0); //fixed len of 29 bytes
				binaryWriter.writeByte((byte)0);
				binaryWriter.writeInt32(0);
				binaryWriter.writeInt32(1);
				binaryWriter.writeInt32(2);
				binaryWriter.writeInt32(2);
				binaryWriter.writeInt32(id);
				binaryWriter.writeUInt32(0xFFFFFFFFL);

				binaryWriter.flush();
				return stream.toArray();
			}
			finally
			{
				if (binaryWriter != null)
				{
					binaryWriter.dispose();
				}
			}
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	byte[] encodeUnicodeString(String value)
	{
		MemoryStream stream = new MemoryStream();
		try
		{
			BinaryWriter binaryWriter = new BinaryWriter(stream);
			try
			{
				binaryWriter.writeByte((byte)value.length());
				binaryWriter.write(Encoding.getUnicode().getBytes(value));
				binaryWriter.writeByte((byte)value.length());
				binaryWriter.write(Encoding.getUnicode().getBytes(value));
				binaryWriter.flush();
				return stream.toArray();
			}
			finally
			{
				if (binaryWriter != null)
				{
					binaryWriter.dispose();
				}
			}
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	String formatDateTime(DateTime date)
	{
		return date.toString(StringDecoder.decodeString(new byte[]{}));
	}
}
