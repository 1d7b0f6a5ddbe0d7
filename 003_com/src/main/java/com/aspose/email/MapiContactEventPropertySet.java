package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Date;

/** 
 Provides special properties for Contact and Distribution list Object Types.
 A single Appointment, Contact or Distribution list object can have multiple date-time items of importance to the user, 
 such as a birthday or anniversary.
*/
public final class MapiContactEventPropertySet
{
	/** 
	 The birthday date for this contact.
	*/
	private DateTime birthday = new DateTime();

	/** 
	 Gets the birthday date for this contact.
	 
	 @return DateTime
	*/
	DateTime getBirthdayDateTime()
	{
		return (DateTime)this.birthday;
	}
	/** 
	 Gets the birthday date for this contact.
	 
	 @return Date
	*/
	public java.util.Date getBirthday()
	{
		return DateTime.toJava(this.getBirthdayDateTime());
	}
	/** 
	 Sets the birthday date for this contact.
	 
	 @param value DateTime
	*/
	void setBirthdayDateTime(DateTime value)
	{
		value.CloneTo(this.birthday);
	}
	/** 
	 Sets the birthday date for this contact.
	 
	 @param value Date
	*/
	public void setBirthday(java.util.Date value)
	{
		this.setBirthdayDateTime(DateTime.fromJava(value));
	}
	/** 
	 The date the user married or made another commitment to another contact for this contact.
	*/
	private DateTime weddingAnniversary = new DateTime();

	/** 
	 Gets the date the user married or made another commitment to another contact for this contact.
	 
	 @return DateTime
	*/
	DateTime getWeddingAnniversaryDateTime()
	{
		return (DateTime)this.weddingAnniversary;
	}
	/** 
	 Gets the date the user married or made another commitment to another contact for this contact.
	 
	 @return Date
	*/
	public java.util.Date getWeddingAnniversary()
	{
		return DateTime.toJava(this.getWeddingAnniversaryDateTime());
	}
	/** 
	 Sets the date the user married or made another commitment to another contact for this contact.
	 
	 @param value DateTime
	*/
	void setWeddingAnniversaryDateTime(DateTime value)
	{
		value.CloneTo(this.weddingAnniversary);
	}
	/** 
	 Sets the date the user married or made another commitment to another contact for this contact.
	 
	 @param value Date
	*/
	public void setWeddingAnniversary(java.util.Date value)
	{
		this.setWeddingAnniversaryDateTime(DateTime.fromJava(value));
	}

	/** 
	 Initializes a new instance of MapiContactEventPropertySet class.
	*/
	public MapiContactEventPropertySet()
	{
	}

	/** 
	 Initializes a new instance of MapiContactEventPropertySet class.
	 
	 @param collection The specified MapiPropertyCollection object.
	*/
	public MapiContactEventPropertySet(MapiPropertyCollection collection)
	{
		if (collection.contains(0x3A420040L))
		{
			collection.get_Item(0x3A420040L).getFileTimeValue().CloneTo(this.birthday);
		}
		if (collection.contains(0x3A410040L))
		{
			collection.get_Item(0x3A410040L).getFileTimeValue().CloneTo(this.weddingAnniversary);
		}
	}

	/** 
	 Initializes a new instance of MapiContactEventPropertySet class.
	 
	 @param items The specified ContactItemCollection collection.
	*/
	MapiContactEventPropertySet(ContactItemCollection items)
	{
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			DateTime[] parsedBirthday = new DateTime[]{this.birthday};
			items.getItem(StringDecoder.decode(new byte[]{})).tryParseDate(parsedBirthday);
			parsedBirthday[0].CloneTo(this.birthday);
		}
		String tempWeddingAnniversary = com.aspose.email.internal.core.StringFormatter.EMPTY;
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			tempWeddingAnniversary = items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue();
		}
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			tempWeddingAnniversary = items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue();
		}
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			tempWeddingAnniversary = items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue();
		}
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			tempWeddingAnniversary = items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue();
		}
		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(tempWeddingAnniversary))
		{
			DateTime[] tempOutResult = new DateTime[]{this.weddingAnniversary};
			boolean error = !DateTime.tryParse(tempWeddingAnniversary, tempOutResult);
			tempOutResult[0].CloneTo(this.weddingAnniversary);

			// fall back to parsing with an exact format
			if (error)
			{
				tempOutResult = new DateTime[]{this.weddingAnniversary};
				DateTime.tryParseExact(tempWeddingAnniversary, StringDecoder.decode(new byte[]{}), null, 0, tempOutResult);
				tempOutResult[0].CloneTo(this.weddingAnniversary);
			}	
		}
	}

	/** 
	 Initializes a new instance of MapiContactEventPropertySet class.
	 
	 @param message The specified MapiMessage object.
	*/
	MapiContactEventPropertySet(MapiMessage message)
	{
		readBirthday(message).CloneTo(this.birthday);
		readWeddingAnniversary(message).CloneTo(this.weddingAnniversary);
	}

	/** 
	 Writes event properties to specified message object.
	 
	 @param message The specified MapiMessage object.
	*/
	void writeToMessage(MapiMessage message)
	{
		if (DateTime.op_Inequality(this.birthday, DateTime.MinValue))
		{
			message.setProperty(MapiProperty.fromDateTime(0x3A420040L, this.birthday.Clone()));
		}
		if (DateTime.op_Inequality(this.weddingAnniversary, DateTime.MinValue))
		{
			message.setProperty(MapiProperty.fromDateTime(0x3A410040L, this.weddingAnniversary.Clone()));
		}
	}

	/** 
	 Writes event properties to specified ContactItemCollection collection.
	 
	 @param items The specified ContactItemCollection collection.
	*/
	void writeToContactItems(ContactItemCollection items)
	{
		if (getBirthdayDateTime().getTicks() > 0)
		{
			VCardProperty vcard = new VCardProperty();
			vcard.setName(StringDecoder.decode(new byte[]{}));
			vcard.setDecodedValue(getBirthdayDateTime().toString(StringDecoder.decode(new byte[]{})));
			items.addItem(vcard);
		}
		if (getWeddingAnniversaryDateTime().getTicks() > 0)
		{
			VCardProperty vcard = new VCardProperty();
			vcard.setName(StringDecoder.decode(new byte[]{}));
			vcard.setDecodedValue(getWeddingAnniversaryDateTime().toString(StringDecoder.decode(new byte[]{})));
			items.addItem(vcard);
		}
	}

	/** 
	 Reads wedding anniversary from specified message.
	 
	 @param message The specified MapiMessage object
	 @return The wedding anniversary date.
	*/
	private DateTime readWeddingAnniversary(MapiMessage message)
	{
		DateTime date = message.getDateTimeProperty(message.getNamedPropertyTag(0x80DF));
		return (date != null) ? date.Clone().toUniversalTime() : DateTime.MinValue;
	}

	/** 
	 Reads birthday from specified message.
	 
	 @param message The specified MapiMessage object
	 @return The birthday date.
	*/
	private DateTime readBirthday(MapiMessage message)
	{
		DateTime date = message.getDateTimeProperty(message.getNamedPropertyTag(0x80DE));
		return (date != null) ? date.Clone().toUniversalTime() : DateTime.MinValue;
	}
}
