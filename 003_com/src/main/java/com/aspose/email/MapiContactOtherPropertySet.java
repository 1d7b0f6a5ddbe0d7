package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 Provides special properties for Contact and Distribution list Object Types.
 Descriptions, conference memberships, categories and recommended uses of the contact.
*/
public final class MapiContactOtherPropertySet
{
	/** 
	 If true, this object is marked as Private.
	*/
	private boolean privateFlag;

	/** 
	 Gets a value indicating whether this MapiContactOtherPropertySet object is marked as Private.
	 
	 @return Value indicating whether this object is marked as Private.
	*/
	public boolean getPrivate()
	{
		return this.privateFlag;
	}
	/** 
	 Sets a value indicating whether this MapiContactOtherPropertySet object is marked as Private.
	 
	 @param value Value indicating whether this object is marked as Private.
	*/
	public void setPrivate(boolean value)
	{
		this.privateFlag = value;
	}
	/** 
	 Has this contact participated in interactions with the user that can be tracked in the Journal.
	*/
	private boolean journalFlag;

	/** 
	 Gets a value indicating whether this contact has participated in interactions
	 with the user that can be tracked in the Journal.
	 
	 @return Value indicating whether this contact has participated in interactions
	 with the user that can be tracked in the Journal.
	*/
	public boolean getJournal()
	{
		return this.journalFlag;
	}
	/** 
	 Sets a value indicating whether this contact has participated in interactions
	 with the user that can be tracked in the Journal.
	 
	 @param value Value indicating whether this contact has participated in interactions
	 with the user that can be tracked in the Journal.
	*/
	public void setJournal(boolean value)
	{
		this.journalFlag = value;
	}
	/** 
	 The next time that a reminder is scheduled for this object.
	*/
	private DateTime reminderTime = new DateTime();

	/** 
	 Gets the next time that a reminder is scheduled for this object.
	 
	 @return The reminder time
	*/
	DateTime getReminderTimeDateTime()
	{
		return (DateTime)this.reminderTime;
	}
	/** 
	 Gets the next time that a reminder is scheduled for this object.
	 
	 @return The reminder time
	*/
	public java.util.Date getReminderTime()
	{
		return DateTime.toJava(this.getReminderTimeDateTime());
	}
	/** 
	 Sets the next time that a reminder is scheduled for this object.
	 
	 @param value DateTime
	*/
	void setReminderTimeDateTime(DateTime value)
	{
		value.CloneTo(this.reminderTime);
	}
	/** 
	 Sets the next time that a reminder is scheduled for this object.
	 
	 @param value Date
	*/
	public void setReminderTime(java.util.Date value)
	{
		this.setReminderTimeDateTime(DateTime.fromJava(value));
	}
	/** 
	 The topic of the reminder for this object.
	*/
	private String reminderTopic;

	/** 
	 Gets the topic of the reminder for this object.
	 
	 @return The topic
	*/
	public String getReminderTopic()
	{
		return this.reminderTopic;
	}
	/** 
	 Sets the topic of the reminder for this object.
	 
	 @param value The topic to set
	*/
	public void setReminderTopic(String value)
	{
		this.reminderTopic = value;
	}
	/** 
	 The first of four client extensible fields that can be used to store miscellaneous data about this object.
	*/
	private String userField1;

	/** 
	 Gets the first of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @return The first user field.
	*/
	public String getUserField1()
	{
		return this.userField1;
	}
	/** 
	 Sets the first of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @param value The first user field.
	*/
	public void setUserField1(String value)
	{
		this.userField1 = value;
	}
	/** 
	 The second of four client extensible fields that can be used to store miscellaneous data about this object.
	*/
	private String userField2;

	/** 
	 Gets the second of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @return The second user field
	*/
	public String getUserField2()
	{
		return this.userField2;
	}
	/** 
	 Sets the second of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @param value The second user field
	*/
	public void setUserField2(String value)
	{
		this.userField2 = value;
	}
	/** 
	 The third of four client extensible fields that can be used to store miscellaneous data about this object.
	*/
	private String userField3;

	/** 
	 Gets the third of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @return The third user field.
	*/
	public String getUserField3()
	{
		return this.userField3;
	}
	/** 
	 Sets the third of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @param value The third user field.
	*/
	public void setUserField3(String value)
	{
		this.userField3 = value;
	}
	/** 
	 The forth of four client extensible fields that can be used to store miscellaneous data about this object.
	*/
	private String userField4;

	/** 
	 Gets the forth of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @return The value
	*/
	public String getUserField4()
	{
		return this.userField4;
	}
	/** 
	 Sets the forth of four client extensible fields that can be used to store miscellaneous data about this object.
	 
	 @param value The value
	*/
	public void setUserField4(String value)
	{
		this.userField4 = value;
	}

	/** 
	 Initializes a new instance of MapiContactOtherPropertySet class.
	*/
	public MapiContactOtherPropertySet()
	{
	}

	/** 
	 Initializes a new instance of MapiContactOtherPropertySet class.
	 
	 @param message The specified MapiMessage object.
	*/
	MapiContactOtherPropertySet(MapiMessage message)
	{
		this.setPrivate(readFlag(0x8506, message));
		this.setJournal(readFlag(0x8025, message));
		this.setReminderTimeDateTime(readTime(0x8502, message).Clone());
		this.setReminderTopic(message.tryGetPropertyString(message.getNamedPropertyTag(0x8530)));
		this.setUserField1(message.tryGetPropertyString(message.getNamedPropertyTag(0x804F)));
		this.setUserField2(message.tryGetPropertyString(message.getNamedPropertyTag(0x8050)));
		this.setUserField3(message.tryGetPropertyString(message.getNamedPropertyTag(0x8051)));
		this.setUserField4(message.tryGetPropertyString(message.getNamedPropertyTag(0x8052)));
	}

	/** 
	 Writes all other properties to specified message.
	 
	 @param message The specified MapiMessage object.
	*/
	void writeToMessage(MapiMessage message)
	{
		int userInfoStringType = (message.isStoreUnicodeOk()) ? 0x1F : 0x1E;
		Encoding encoding = message.getEncoding();
		if (this.getPrivate())
		{
			message.setNamedProperty(0x000b, com.aspose.email.internal.core.IntegerUtils.getBytes(com.aspose.email.internal.convert.ObjectConverter.changeType(0x00000001, 9)), 0x8506L, MapiPropertyType.COMMON.getValue());
		}

		if (this.getJournal())
		{
			message.setNamedProperty(0x000b, com.aspose.email.internal.core.IntegerUtils.getBytes(com.aspose.email.internal.convert.ObjectConverter.changeType(0x00000001, 9)), 0x8025L, MapiPropertyType.ADDRESS.getValue());
		}

		if (DateTime.op_Inequality(this.getReminderTimeDateTime(), DateTime.MinValue))
		{
			message.setNamedProperty(0x0040, MapiProperty.fromDateTime(0x00000001L, this.getReminderTimeDateTime().Clone()).getData(), 0x8502L, MapiPropertyType.COMMON.getValue());
		}

		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.getUserField1()))
		{
			message.setNamedProperty(userInfoStringType, encoding.getBytes(this.getUserField1()), 0x804FL, MapiPropertyType.ADDRESS.getValue());
		}

		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.getUserField2()))
		{
			message.setNamedProperty(userInfoStringType, encoding.getBytes(this.getUserField2()), 0x8050L, MapiPropertyType.ADDRESS.getValue());
		}

		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.getUserField3()))
		{
			message.setNamedProperty(userInfoStringType, encoding.getBytes(this.getUserField3()), 0x8051L, MapiPropertyType.ADDRESS.getValue());
		}

		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.getUserField4()))
		{
			message.setNamedProperty(userInfoStringType, encoding.getBytes(this.getUserField4()), 0x8052L, MapiPropertyType.ADDRESS.getValue());
		}
	}

	/** 
	 Reads time from specified message.
	 
	 @param propertyId The mapi property id.
	 @param message The specified MapiMessage object
	 @return DateTime
	*/
	private DateTime readTime(int propertyId, MapiMessage message)
	{
		DateTime reminderTime = DateTime.MinValue.Clone();
		long id = message.getNamedPropertyTag(propertyId);
		if (id > 1)
		{
			DateTime[] tempOutResult = new DateTime[]{reminderTime};
			message.tryGetDateTimeProperty(id, tempOutResult);
			tempOutResult[0].CloneTo(reminderTime);
		}

		return reminderTime;
	}

	/** 
	 Reads boolean from specified message.
	 
	 @param propertyId The mapi property id.
	 @param message The specified MapiMessage object
	 @return true if property found, otherwise false.
	*/
	private boolean readFlag(int propertyId, MapiMessage message)
	{
		boolean flag = false;
		long id = message.getNamedPropertyTag(propertyId);
		if (id > 1)
		{
			MapiProperty property = message.getProperties().get_Item(id);
			flag = (property != null) ? property.getBoolean() : false;
		}

		return flag;
	}
}
