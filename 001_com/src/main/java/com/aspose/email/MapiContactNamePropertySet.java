package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;

/** 
 Represents properties related to Mapi contact's names.

*/
public final class MapiContactNamePropertySet
{
	private String nickname;
	private String generation;
	private String displayNamePrefix;
	private String surname;
	private String middleName;
	private String givenName;
	private String initials;
	private String displayName;
	private String fileUnder;
	private long fileUnderId;

	/** 
	 Initializes a new instance of the MapiContactNamePropertySet class.
	 
	*/
	public MapiContactNamePropertySet()
	{
	}

	/** 
	 Initializes a new instance of the MapiContactNamePropertySet class.
	 
	 @param givenName The given name (first name of the contact).
	 @param middleName The middle name of the contact.
	 @param surname The contact surname.
	*/
	public MapiContactNamePropertySet(String givenName, String middleName, String surname)
	{
		this.givenName = givenName;
		this.middleName = middleName;
		this.surname = surname;

		//Set File under
		setFileUnder(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{surname, StringUtil.isNullOrEmpty(givenName) ? StringUtil.EMPTY : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{givenName}), StringUtil.isNullOrEmpty(middleName) ? StringUtil.EMPTY : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{middleName})}));

		//Set Display name
		setDisplayName(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{StringUtil.isNullOrEmpty(givenName) ? StringUtil.EMPTY : givenName, StringUtil.isNullOrEmpty(middleName) ? StringUtil.EMPTY : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{middleName}), StringUtil.isNullOrEmpty(surname) ? StringUtil.EMPTY : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{surname})}));
	}

	MapiContactNamePropertySet(MapiMessage message)
	{
		nickname = message.tryGetPropertyString(0x3A4F001EL);
		generation = message.tryGetPropertyString(0x3A05001E);
		displayNamePrefix = message.tryGetPropertyString(0x3A45001E);
		surname = message.tryGetPropertyString(0x3A11001E);
		middleName = message.tryGetPropertyString(0x3A44001E);
		givenName = message.tryGetPropertyString(0x3A06001E);
		initials = message.tryGetPropertyString(0x3A0A001E);
		displayName = message.tryGetPropertyString(0x3001001EL);
		fileUnder = message.tryGetPropertyString(message.findNamedPropertyTagById(0x8005)); // PidLidFileUnder
		long lid = message.findNamedPropertyTagById(0x8006);
		if (message.getProperties().containsKey(lid))
		{
			fileUnderId = message.getProperties().get_Item(lid).getInt32();
		}
		else
		{
			fileUnderId = 0xFFFFFFFDL;
		}
	}

	/** 
	 * Initializes a new instance of the {@code MapiContactNamePropertySet} class.
	 * @param properties The properties.
	 * 
	*/
	MapiContactNamePropertySet(MapiPropertyCollection properties)
	{
		if (properties.containsKey(0x3A4F001EL))
		{
			nickname = properties.get_Item(0x3A4F001EL).getString();
		}

		if (properties.containsKey(0x3A05001E))
		{
			generation = properties.get_Item(0x3A05001E).getString();
		}

		if (properties.containsKey(0x3A45001E))
		{
			displayNamePrefix = properties.get_Item(0x3A45001E).getString();
		}

		if (properties.containsKey(0x3A11001E))
		{
			surname = properties.get_Item(0x3A11001E).getString();
		}

		if (properties.containsKey(0x3A44001E))
		{
			middleName = properties.get_Item(0x3A44001E).getString();
		}

		if (properties.containsKey(0x3A06001E))
		{
			givenName = properties.get_Item(0x3A06001E).getString();
		}

		if (properties.containsKey(0x3A0A001E))
		{
			initials = properties.get_Item(0x3A0A001E).getString();
		}

		if (properties.containsKey(0x3001001EL))
		{
			displayName = properties.get_Item(0x3001001EL).getString();
		}

		if (properties.containsKey(0x8005001EL))
		{
			fileUnder = properties.get_Item(0x8005001EL).getString();
		}

		if (properties.containsKey(0x80060003L))
		{
			fileUnderId = properties.get_Item(0x80060003L).getInt32();
		}
	}

	MapiContactNamePropertySet(ItemCollection items)
	{
		String[] parts;

		// structured name
		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			// split parts
			parts = VCardPropertyValue.splitParameters(items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
			if (parts.length > 0)
			{
				setSurname(parts[0]);
			}

			if (parts.length > 1)
			{
				setGivenName(parts[1]);
			}

			if (parts.length > 2)
			{
				setMiddleName(parts[2]);
			}

			if (parts.length > 3)
			{
				setDisplayNamePrefix(parts[3]);
			}

			if (parts.length > 4)
			{
				setGeneration(parts[4]);
			}
		}

		// display name
		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			setDisplayName(items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		// nickname
		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			setNickname(items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		// file under
		if (items.contains(StringDecoder.decodeString(new byte[]{})))
		{
			setFileUnder(items.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		fileUnderId = 0xFFFFFFFDL;
	}

	/** 
	 Gets or sets the nickname.
	 
	*/
	public String getNickname()
	{
		return nickname;
	}

	/** 
	 Gets or sets the nickname.
	 
	*/
	public void setNickname(String value)
	{
		nickname = value;
	}

	/** 
	 Gets or sets the generational suffix in a contact name.
	 
	*/
	public String getGeneration()
	{
		return generation;
	}

	/** 
	 Gets or sets the generational suffix in a contact name.
	 
	*/
	public void setGeneration(String value)
	{
		generation = value;
	}

	/** 
	 Gets or sets the title in a contact name.
	 
	*/
	public String getDisplayNamePrefix()
	{
		return displayNamePrefix;
	}

	/** 
	 Gets or sets the title in a contact name.
	 
	*/
	public void setDisplayNamePrefix(String value)
	{
		displayNamePrefix = value;
	}

	/** 
	 Gets or sets the surname of the contact.
	 
	*/
	public String getSurname()
	{
		return surname;
	}

	/** 
	 Gets or sets the surname of the contact.
	 
	*/
	public void setSurname(String value)
	{
		surname = value;
	}

	/** 
	 Gets or sets the middle name of the contact.
	 
	*/
	public String getMiddleName()
	{
		return middleName;
	}

	/** 
	 Gets or sets the middle name of the contact.
	 
	*/
	public void setMiddleName(String value)
	{
		middleName = value;
	}

	/** 
	 Gets or sets the given name of the contact.
	 
	*/
	public String getGivenName()
	{
		return givenName;
	}

	/** 
	 Gets or sets the given name of the contact.
	 
	*/
	public void setGivenName(String value)
	{
		givenName = value;
	}

	/** 
	 Gets or sets the initials of the contact.
	 
	*/
	public String getInitials()
	{
		return initials;
	}

	/** 
	 Gets or sets the initials of the contact.
	 
	*/
	public void setInitials(String value)
	{
		initials = value;
	}

	/** 
	 Gets or sets the display name for the contact.
	 
	*/
	public String getDisplayName()
	{
		return displayName;
	}

	/** 
	 Gets or sets the display name for the contact.
	 
	*/
	public void setDisplayName(String value)
	{
		displayName = value;
	}

	/** 
	 Gets or sets the File under value for the contact.
	 
	*/
	public String getFileUnder()
	{
		return fileUnder;
	}

	/** 
	 Gets or sets the File under value for the contact.
	 
	*/
	public void setFileUnder(String value)
	{
		fileUnder = value;
	}

	/** 
	 Gets or sets File Under ID.
	 
	*/
	public long getFileUnderID()
	{
		return fileUnderId;
	}

	/** 
	 Gets or sets File Under ID.
	 
	*/
	public void setFileUnderID(long value)
	{
		fileUnderId = value;
	}

	/** 
	 Add name VCard properties
	 
	 @param items VCard properties
	*/
	void addNameItems(ItemCollection items)
	{
		VCardPropertyValue item;

		// structured name
		String[] parts = new String[]{getSurname(), getGivenName(), getMiddleName(), getDisplayNamePrefix(), getGeneration()};
		item = new VCardPropertyValue();
		item.setName(StringDecoder.decodeString(new byte[]{}));
		item.setDecodedValue(VCardPropertyValue.joinValues(parts));
		items.set(item.getName(), item);

		// display name
		if (!StringUtil.isNullOrEmpty(getDisplayName()))
		{
			item = new VCardPropertyValue();
			item.setName(StringDecoder.decodeString(new byte[]{}));
			item.setDecodedValue(getDisplayName());
			items.set(item.getName(), item);
		}

		fileUnderId = 0xFFFFFFFDL;
	}

	/** 
	 Writes the message properties.
	 
	 @param message The message.
	*/
	void writeNameProperties(MapiMessage message)
	{
		Encoding encoding = message.getStringEncoding();
		int offset = message.isStoreUnicodeOk() ? 1 : 0;

		//Name
		MapiPropertyWriter.setMapiProperty(0x3A4F001EL + offset, nickname, message); // PR_NICKNAME
		MapiPropertyWriter.setMapiProperty(0x3A05001EL + offset, generation, message); // PR_GENERATION
		MapiPropertyWriter.setMapiProperty(0x3A45001EL + offset, displayNamePrefix, message); // PR_DISPLAY_NAME_PREFIX
		MapiPropertyWriter.setMapiProperty(0x3A11001EL + offset, surname, message); // PR_SURNAME
		MapiPropertyWriter.setMapiProperty(0x3A44001EL + offset, middleName, message); // PR_MIDDLE_NAME
		MapiPropertyWriter.setMapiProperty(0x3A06001EL + offset, givenName, message); // PR_GIVEN_NAME
		MapiPropertyWriter.setMapiProperty(0x3A0A001EL + offset, initials, message); // PR_INITIALS
		MapiPropertyWriter.setMapiProperty(0x3001001EL + offset, displayName, message); // PR_DISPLAY_NAME

		if (!StringUtil.isNullOrEmpty(this.fileUnder))
		{
			message.setNamedPropertyById(offset == 1 ? 31 : 30, encoding.getBytes(this.fileUnder), 0x8005L, EmptyValues.emptyBlob3.copy()); // PidLidFileUnder
			message.setNamedPropertyById(3, BitConverter.getBytesInt64(TypeCasts.castToInt64(Long.valueOf(0xFFFFFFFDL), 10)), 0x8006L, EmptyValues.emptyBlob3.copy()); // PidLidFileUnderId
		}

	}
}
