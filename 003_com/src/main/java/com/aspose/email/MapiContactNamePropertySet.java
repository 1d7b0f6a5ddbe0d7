package com.aspose.email;

import com.aspose.email.internal.text.Encoding;

/** 
 Provides special properties for Contact and Distribution list Object Types.
 Name properties.
*/
public final class MapiContactNamePropertySet
{
	/** 
	 The user's nickname.
	*/
	private String nickname;

	/** 
	 Gets the user's nickname.
	 
	 @return The nickname.
	*/
	public String getNickname()
	{
		return this.nickname;
	}
	/** 
	 Sets the user's nickname.
	 
	 @param value The nickname.
	*/
	public void setNickname(String value)
	{
		this.nickname = value;
	}
	/** 
	 The generation of this contact.
	*/
	private String generation;

	/** 
	 Gets the generation of this contact.
	 
	 @return The generation
	*/
	public String getGeneration()
	{
		return this.generation;
	}
	/** 
	 Sets the generation of this contact.
	 
	 @param value The generation to set
	*/
	public void setGeneration(String value)
	{
		this.generation = value;
	}
	/** 
	 The display name prefix for the contact.
	*/
	private String displayNamePrefix;

	/** 
	 Gets the display name prefix for the contact.
	 
	 @return The display name prefix.
	*/
	public String getDisplayNamePrefix()
	{
		return this.displayNamePrefix;
	}
	/** 
	 Sets the display name prefix for the contact.
	 
	 @param value The display name prefix
	*/
	public void setDisplayNamePrefix(String value)
	{
		this.displayNamePrefix = value;
	}
	/** 
	 The primary family name of the contact.
	*/
	private String surname;

	/** 
	 Gets the primary family name of the contact.
	 
	 @return The primary family name.
	*/
	public String getSurname()
	{
		return this.surname;
	}
	/** 
	 Sets the primary family name of the contact.
	 
	 @param value The primary family name.
	*/
	public void setSurname(String value)
	{
		this.surname = value;
	}
	/** 
	 The middle name or initial of the contact.
	*/
	private String middleName;

	/** 
	 Gets the middle name or initial of the contact.
	 
	 @return The middle name or initial.
	*/
	public String getMiddleName()
	{
		return this.middleName;
	}
	/** 
	 Sets the middle name or initial of the contact.
	 
	 @param value The middle name or initial.
	*/
	public void setMiddleName(String value)
	{
		this.middleName = value;
	}
	/** 
	 The given name of the contact.
	*/
	private String givenName;

	/** 
	 Gets the given name of the contact.
	 
	 @return The given Name
	*/
	public String getGivenName()
	{
		return this.givenName;
	}
	/** 
	 Sets the given name of the contact.
	 
	 @param value The given name.
	*/
	public void setGivenName(String value)
	{
		this.givenName = value;
	}
	/** 
	 The contact's initials.
	*/
	private String initials;

	/** 
	 Gets the contact's initials.
	 
	 @return The initials.
	*/
	public String getInitials()
	{
		return this.initials;
	}
	/** 
	 Sets the contact's initials.
	 
	 @param value The initials.
	*/
	public void setInitials(String value)
	{
		this.initials = value;
	}
	/** 
	 The full name of the contact.
	*/
	private String displayName;

	/** 
	 Gets the full name of the contact.
	 
	 @return The display name.
	*/
	public String getDisplayName()
	{
		return this.displayName;
	}
	/** 
	 Sets the full name of the contact.
	 
	 @param value The display name.
	*/
	public void setDisplayName(String value)
	{
		this.displayName = value;
	}
	/** 
	 A name, constructed by the client, to be used to sort and identify the message in the user interface.
	*/
	private String fileUnder;

	/** 
	 Gets the name, constructed by the client, to be used to sort and identify the message in the user interface.
	 
	 @return The value
	*/
	public String getFileUnder()
	{
		return this.fileUnder;
	}
	/** 
	 Sets the name, constructed by the client, to be used to sort and identify the message in the user interface.
	 
	 @param value The value to set
	*/
	public void setFileUnder(String value)
	{
		this.fileUnder = value;
	}
	/** 
	 The FileUnder ID, which specifies the name to use to sort and identify the message in the UI.
	 DefaultValue: 0xfffffffd, ID: 32774
	*/
	private long fileUnderId;

	/** 
	 Gets the FileUnder ID, which specifies the name to use to sort and identify the message in the UI.
	 
	 @return The fileUnderId that indicates how to construct FileUnder value from properties.
	*/
	public long getFileUnderID()
	{
		return this.fileUnderId;
	}
	/** 
	 Sets the FileUnder ID, which specifies the name to use to sort and identify the message in the UI.
	 
	 @param value The fileUnderId that indicates how to construct FileUnder value from properties.
	*/
	public void setFileUnderID(long value)
	{
		this.fileUnderId = value;
	}

	/** 
	 Initializes a new instance of MapiContactNamePropertySet class.
	*/
	public MapiContactNamePropertySet()
	{
	}

	/** 
	 Initializes a new instance of MapiContactNamePropertySet class.
	 
	 @param givenName The given name of the contact.
	 @param middleName The middle name or initial of the contact.
	 @param surname The primary family name of the contact.
	*/
	public MapiContactNamePropertySet(String givenName, String middleName, String surname)
	{
		this.givenName = givenName;
		this.middleName = middleName;
		this.surname = surname;
		this.setFileUnder(com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {surname, (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(givenName)) ? com.aspose.email.internal.core.StringFormatter.EMPTY : com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {givenName}), (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(middleName)) ? com.aspose.email.internal.core.StringFormatter.EMPTY : com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {middleName})}));
		this.setDisplayName(com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {(com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(givenName)) ? com.aspose.email.internal.core.StringFormatter.EMPTY : givenName, (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(middleName)) ? com.aspose.email.internal.core.StringFormatter.EMPTY : com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {middleName}), (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(surname)) ? com.aspose.email.internal.core.StringFormatter.EMPTY : com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {surname})}));
	}

	/** 
	 Initializes a new instance of MapiContactNamePropertySet class.
	 
	 @param properties The specified MapiPropertyCollection object.
	*/
	MapiContactNamePropertySet(MapiPropertyCollection properties)
	{
		if (properties.contains(0x3A4F001EL))
		{
			this.nickname = properties.get_Item(0x3A4F001EL).getString();
		}
		if (properties.contains(0x3A05001EL))
		{
			this.generation = properties.get_Item(0x3A05001EL).getString();
		}
		if (properties.contains(0x3A45001EL))
		{
			this.displayNamePrefix = properties.get_Item(0x3A45001EL).getString();
		}
		if (properties.contains(0x3A11001EL))
		{
			this.surname = properties.get_Item(0x3A11001EL).getString();
		}
		if (properties.contains(0x3A44001EL))
		{
			this.middleName = properties.get_Item(0x3A44001EL).getString();
		}
		if (properties.contains(0x3A06001EL))
		{
			this.givenName = properties.get_Item(0x3A06001EL).getString();
		}
		if (properties.contains(0x3A0A001EL))
		{
			this.initials = properties.get_Item(0x3A0A001EL).getString();
		}
		if (properties.contains(0x3001001EL))
		{
			this.displayName = properties.get_Item(0x3001001EL).getString();
		}
		if (properties.contains(0x8005001EL))
		{
			this.fileUnder = properties.get_Item(0x8005001EL).getString();
		}
		if (properties.contains(0x80060003L))
		{
			this.fileUnderId = properties.get_Item(0x80060003L).getInt32();
		}

	}

	/** 
	 Initializes a new instance of MapiContactNamePropertySet class.
	 
	 @param items The specified ContactItemCollection collection.
	*/
	MapiContactNamePropertySet(ContactItemCollection items)
	{
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			String[] names = VCardProperty.splitEscapedValues(items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue());
			if (names.length > 0)
			{
				this.setSurname(names[0]);
				if (names.length > 1)
				{
					this.setGivenName(names[1]);
					if (names.length > 2)
					{
						this.setMiddleName(names[2]);
						if (names.length > 3)
						{
							this.setDisplayNamePrefix(names[3]);
							if (names.length > 4)
							{
								this.setGeneration(names[4]);
							}
						}
					}
				}
			}
		}
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			this.setDisplayName(items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			this.setNickname(items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		if (items.contains(StringDecoder.decode(new byte[]{})))
		{
			this.setFileUnder(items.getItem(StringDecoder.decode(new byte[]{})).getDecodedValue());
		}
		this.fileUnderId = 0xFFFFFFFDL;
	}

	/** 
	 Initializes a new instance of MapiContactNamePropertySet class.
	 
	 @param message The specified MapiMessage object.
	*/
	MapiContactNamePropertySet(MapiMessage message)
	{
		this.nickname = message.tryGetPropertyString(0x3A4F001EL);
		this.generation = message.tryGetPropertyString(0x3A05001EL);
		this.displayNamePrefix = message.tryGetPropertyString(0x3A45001EL);
		this.surname = message.tryGetPropertyString(0x3A11001EL);
		this.middleName = message.tryGetPropertyString(0x3A44001EL);
		this.givenName = message.tryGetPropertyString(0x3A06001EL);
		this.initials = message.tryGetPropertyString(0x3A0A001EL);
		this.displayName = message.tryGetPropertyString(0x3001001EL);
		this.fileUnder = message.tryGetPropertyString(message.getNamedPropertyTag(0x8005));
		this.fileUnderId = 0xFFFFFFFDL;
	}

	/** 
	 Writes all name properties to specified message.
	 
	 @param message The specified MapiMessage object.
	*/
	void writeToMessage(MapiMessage message)
	{
		Encoding encoding = message.getEncoding();
		boolean unicode = message.isStoreUnicodeOk();

		MailContentHelper.setStringProperty(0x3A4F001EL + (unicode ? 0x0001 : 0x0000), this.nickname, message);
		MailContentHelper.setStringProperty(0x3A05001EL + (unicode ? 0x0001 : 0x0000), this.generation, message);
		MailContentHelper.setStringProperty(0x3A45001EL + (unicode ? 0x0001 : 0x0000), this.displayNamePrefix, message);
		MailContentHelper.setStringProperty(0x3A11001EL + (unicode ? 0x0001 : 0x0000), this.surname, message);
		MailContentHelper.setStringProperty(0x3A44001EL + (unicode ? 0x0001 : 0x0000), this.middleName, message);
		MailContentHelper.setStringProperty(0x3A06001EL + (unicode ? 0x0001 : 0x0000), this.givenName, message);
		MailContentHelper.setStringProperty(0x3A0A001EL + (unicode ? 0x0001 : 0x0000), this.initials, message);
		MailContentHelper.setStringProperty(0x3001001EL + (unicode ? 0x0001 : 0x0000), this.displayName, message);

		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.fileUnder))
		{
			message.setNamedProperty(unicode ? 0x1F : 0x1E, encoding.getBytes(this.fileUnder), 0x8005L, MapiPropertyType.ADDRESS.getValue());
			message.setNamedProperty(0x3, com.aspose.email.internal.core.IntegerUtils.getBytes(com.aspose.email.internal.convert.ObjectConverter.changeType(Long.valueOf(0xFFFFFFFDL), 10)), 0x8006L, MapiPropertyType.ADDRESS.getValue());
		}
	}

	/** 
	 Writes all name properties to specified ContactItemCollection collection.
	 
	 @param items The specified ContactItemCollection collection.
	*/
	void writeToContactItems(ContactItemCollection items)
	{
		String[] names = new String[]{this.getSurname(), this.getGivenName(), this.getMiddleName(), this.getDisplayNamePrefix(), this.getGeneration()};
		VCardProperty vcard = new VCardProperty();
		vcard.setName(StringDecoder.decode(new byte[]{}));
		vcard.setDecodedValue(VCardProperty.joinValues(names));
		items.setItem(vcard.getName(), vcard);

		if (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(this.getDisplayName()))
		{
			vcard = new VCardProperty();
			vcard.setName(StringDecoder.decode(new byte[]{}));
			vcard.setDecodedValue(this.getDisplayName());
			items.setItem(vcard.getName(), vcard);
		}
		this.fileUnderId = 0xFFFFFFFDL;
	}
}
