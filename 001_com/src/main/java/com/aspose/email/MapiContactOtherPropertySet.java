package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;

/** 
 Represents the other (uncategorized) properties of Mapi contact.

*/
public final class MapiContactOtherPropertySet
{
	private boolean privateFlag;
	private boolean journal;
	private DateTime reminderTime = new DateTime();
	private String reminderTopic;
	private String userField1;
	private String userField2;
	private String userField3;
	private String userField4;

	/** 
	 Initializes a new instance of the MapiContactOtherPropertySet class.
	 
	*/
	public MapiContactOtherPropertySet()
	{
	}

	MapiContactOtherPropertySet(MapiMessage message)
	{
		setPrivate(readBooleanProperty(0x8506, message));
		setJournal(readBooleanProperty(0x8025, message));
		setReminderTimeValue(readDateTimeProperty(0x8502, message).Clone());
		setReminderTopic(message.tryGetPropertyString(message.findNamedPropertyTagById(0x8530)));
		setUserField1(message.tryGetPropertyString(message.findNamedPropertyTagById(0x804F)));
		setUserField2(message.tryGetPropertyString(message.findNamedPropertyTagById(0x8050)));
		setUserField3(message.tryGetPropertyString(message.findNamedPropertyTagById(0x8051)));
		setUserField4(message.tryGetPropertyString(message.findNamedPropertyTagById(0x8052)));
	}

	/** 
	 * Initializes a new instance of the {@code MapiContactOtherPropertySet} class.
	 * @param items The items.
	 * 
	*/
	MapiContactOtherPropertySet(ItemCollection items)
	{
		for (VCardPropertyValue item : items.getAllByName(StringDecoder.decodeString(new byte[]{})))
		{
			if (item.getParameters().length > 0 && StringDecoder.decodeString(new byte[]{}).equals(item.getParameters()[0]))
			{
				setUserField1(item.getDecodedValue());
			}
			else if (item.getParameters().length > 0 && StringDecoder.decodeString(new byte[]{}).equals(item.getParameters()[0]))
			{
				setUserField2(item.getDecodedValue());
			}
			else if (item.getParameters().length > 0 && StringDecoder.decodeString(new byte[]{}).equals(item.getParameters()[0]))
			{
				setUserField3(item.getDecodedValue());
			}
			else if (item.getParameters().length > 0 && StringDecoder.decodeString(new byte[]{}).equals(item.getParameters()[0]))
			{
				setUserField4(item.getDecodedValue());
			}
		}
	}

	/** 
	 Gets or sets a value indicating whether the contact is private.
	 
	*/
	public boolean getPrivate()
	{
		return privateFlag;
	}

	/** 
	 Gets or sets a value indicating whether the contact is private.
	 
	*/
	public void setPrivate(boolean value)
	{
		privateFlag = value;
	}

	/** 
	 Gets or sets a value indicating whether contact was declared to be journal.
	 
	*/
	public boolean getJournal()
	{
		return journal;
	}

	/** 
	 Gets or sets a value indicating whether contact was declared to be journal.
	 
	*/
	public void setJournal(boolean value)
	{
		journal = value;
	}

	DateTime getReminderTimeValue()
	{
		return reminderTime;
	}
	/** 
	 Gets or sets the reminder time.
	 
	*/
	public java.util.Date getReminderTime()
	{
		return DateTime.toJava(getReminderTimeValue());
	}

	void setReminderTimeValue(DateTime value)
	{
		value.CloneTo(reminderTime);
	}
	/** 
	 Gets or sets the reminder time.
	 
	*/
	public void setReminderTime(java.util.Date value)
	{
		setReminderTimeValue(DateTime.fromJava(value));
	}

	/** 
	 Gets or sets the reminder topic.
	 
	*/
	public String getReminderTopic()
	{
		return reminderTopic;
	}

	/** 
	 Gets or sets the reminder topic.
	 
	*/
	public void setReminderTopic(String value)
	{
		reminderTopic = value;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 1 is most important field.
	 
	*/
	public String getUserField1()
	{
		return userField1;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 1 is most important field.
	 
	*/
	public void setUserField1(String value)
	{
		userField1 = value;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 2 is second most important field.
	 
	*/
	public String getUserField2()
	{
		return userField2;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 2 is second most important field.
	 
	*/
	public void setUserField2(String value)
	{
		userField2 = value;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 3 is third most important field.
	 
	*/
	public String getUserField3()
	{
		return userField3;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 3 is third most important field.
	 
	*/
	public void setUserField3(String value)
	{
		userField3 = value;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 4 is fourth most important field.
	 
	*/
	public String getUserField4()
	{
		return userField4;
	}

	/** 
	 Gets or sets the field categorized.<br>
	 Field 4 is fourth most important field.
	 
	*/
	public void setUserField4(String value)
	{
		userField4 = value;
	}

	/** 
	 Writes the message properties.
	 
	 @param message The message.
	*/
	void writeOtherProperties(MapiMessage message)
	{
		int type = message.isStoreUnicodeOk() ? 31 : 30;
		Encoding encoding = message.getStringEncoding();

		if (getPrivate())
		{
			message.setNamedPropertyById(0x0B, BitConverter.getBytesInt64(TypeCasts.castToInt64(Integer.valueOf(1), 9)), 0x8506L, EmptyValues.emptyBlob1.copy()); // PidLidPrivate
		}

		if (getJournal())
		{
			message.setNamedPropertyById(0x0B, BitConverter.getBytesInt64(TypeCasts.castToInt64(Integer.valueOf(1), 9)), 0x8025L, EmptyValues.emptyBlob3.copy()); // PidLidJournal
		}

		// 1: Reminder Time. only if reminder is set
		if (DateTime.op_Inequality(getReminderTimeValue(), DateTime.MinValue))
		{
			message.setNamedPropertyById(0x40, MapiProperty.fromDateTime(1L, getReminderTimeValue().Clone()).getData(), 0x8502L, EmptyValues.emptyBlob1.copy()); // PidLidReminderTime
		}

		//2: User Fields 1-4
		if (!StringUtil.isNullOrEmpty(getUserField1()))
		{
			message.setNamedPropertyById(type, encoding.getBytes(getUserField1()), 0x804FL, EmptyValues.emptyBlob3.copy()); // PidLidContactUserField1
		}

		if (!StringUtil.isNullOrEmpty(getUserField2()))
		{
			message.setNamedPropertyById(type, encoding.getBytes(getUserField2()), 0x8050L, EmptyValues.emptyBlob3.copy()); // PidLidContactUserField2
		}

		if (!StringUtil.isNullOrEmpty(getUserField3()))
		{
			message.setNamedPropertyById(type, encoding.getBytes(getUserField3()), 0x8051L, EmptyValues.emptyBlob3.copy()); // PidLidContactUserField3
		}

		if (!StringUtil.isNullOrEmpty(getUserField4()))
		{
			message.setNamedPropertyById(type, encoding.getBytes(getUserField4()), 0x8052L, EmptyValues.emptyBlob3.copy()); // PidLidContactUserField4
		}

	}

	/** 
	 Add properties to VCard.
	 
	 @param items VCard items.
	*/
	void addOtherItems(ItemCollection items)
	{
		VCardPropertyValue item;

		// user field 1
		if (!StringUtil.isNullOrEmpty(getUserField1()))
		{
			item = new VCardPropertyValue();
			item.setName(StringDecoder.decodeString(new byte[]{}));
			item.setParameters(new String[]{});
			item.setDecodedValue(getUserField1());
			items.addItem(item);
		}

		// user field 2
		if (!StringUtil.isNullOrEmpty(getUserField2()))
		{
			item = new VCardPropertyValue();
			item.setName(StringDecoder.decodeString(new byte[]{}));
			item.setParameters(new String[]{});
			item.setDecodedValue(getUserField2());
			items.addItem(item);
		}

		// user field 3
		if (!StringUtil.isNullOrEmpty(getUserField3()))
		{
			item = new VCardPropertyValue();
			item.setName(StringDecoder.decodeString(new byte[]{}));
			item.setParameters(new String[]{});
			item.setDecodedValue(getUserField3());
			items.addItem(item);
		}

		// user field 4
		if (!StringUtil.isNullOrEmpty(getUserField4()))
		{
			item = new VCardPropertyValue();
			item.setName(StringDecoder.decodeString(new byte[]{}));
			item.setParameters(new String[]{});
			item.setDecodedValue(getUserField4());
			items.addItem(item);
		}

	}

	private boolean readBooleanProperty(int id, MapiMessage message)
	{
		boolean ret = false;
		long lid = message.findNamedPropertyTagById(id);
		if (lid > 1)
		{
			MapiProperty property = message.getProperties().get_Item(lid);
			ret = property != null ? property.getBoolean() : false;
		}
		return ret;
	}

	private DateTime readDateTimeProperty(int id, MapiMessage message)
	{
		DateTime date = DateTime.MinValue.Clone();
		long lid = message.findNamedPropertyTagById(id);
		if (lid > 1)
		{
			DateTime[] tempRef_value = new DateTime[]{date};
			message.copyDateTimeProperty(lid, tempRef_value);
			tempRef_value[0].CloneTo(date);
		}
		return date;
	}
}
