package com.aspose.email;

import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.system.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.io.MemoryStream;

/** 
 Represents a member of an Outlook distribution list (personal distribution list, contact group).
*/
public final class MapiDistributionListMember
{
	/** 
	 Initializes a new instance of the {@link MapiDistributionListMember} class.
	 
	 @param displayName The display name.
	 @param emailAddress The email address.
	*/
	public MapiDistributionListMember(String displayName, String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(displayName))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = HiddenStringDecoder.decode(new byte[]{});
		this.setEntryIdType(0);
		this.setContactAddressType(3);
		this.setEntryId(this.buildEntryId());
	}

	/** 
	 Initializes a new instance of the {@link MapiDistributionListMember} class.
	 
	 @param entryId The entry ID.
	 @param entryIdType Entry ID type.
	 @param contactAddressType Type of the contact email address.
	*/
	MapiDistributionListMember(byte[] entryId, int entryIdType, int contactAddressType)
	{
		this.contactAddressType = contactAddressType;
		this.entryId = entryId;
		this.entryIdType = entryIdType;
	}

	/** 
	 The member display name.
	*/
	private String displayName;
	
	/** 
	 Returns The member display name.
	 @return The member display name.
	*/
	public String getDisplayName()
	{
		return this.displayName;
	}
	
	/** 
	 Sets The member display name.
	 @param value The member display name.
	*/
	public void setDisplayName(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		this.displayName = value;
	}

	/** 
	 The member email address.
	*/
	private String emailAddress;
	
	/** 
	 Returns The member email address.
	 @return The member email address.
	*/
	public String getEmailAddress()
	{
		return this.emailAddress;
	}
	
	/** 
	 Sets The member email address.
	 @param value The member email address.
	*/
	public void setEmailAddress(String value)
	{
		if (StringFormatter.isNullOrEmpty(value))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
		this.emailAddress = value;
	}

	/** 
	 The current email address type.
	*/
	private String addressType;
	
	/** 
	 Returns The current email address type.
	 @return The current email address type.
	*/
	public String getAddressType()
	{
		return this.addressType;
	}
	
	/** 
	 Sets The current email address type.
	 @param value The current email address type.
	*/
	public void setAddressType(String value)
	{
		this.addressType = value;
	}

	/** 
	 The entry ID.
	*/
	private byte[] entryId;
	
	/** 
	 Returns The entry ID.
	 @return The entry ID.
	*/
	public byte[] getEntryId()
	{
		return this.entryId;
	}
	
	/** 
	 Sets The entry ID.
	 @param value The entry ID.
	*/
	public void setEntryId(byte[] value)
	{
		this.entryId = value;
	}

	/** 
	 Type of the entry ID.
	*/
	private int entryIdType;
	
	/** 
	 Returns Type of the entry ID.
	 @return Type of the entry ID.
	*/
	public int getEntryIdType()
	{
		return this.entryIdType;
	}
	
	/** 
	 Sets Type of the entry ID.
	 @param value Type of the entry ID.
	*/
	public void setEntryIdType(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(Operators.typeOf(MapiDistributionListEntryIdType.class), value))
		{
			this.entryIdType = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Type of the member email address.
	*/
	private int contactAddressType;
	
	/** 
	 Returns Type of the member email address.
	 @return Type of the member email address.
	*/
	public int getContactAddressType()
	{
		return this.contactAddressType;
	}
	
	/** 
	 Sets Type of the member email address.
	 @param value Type of the member email address.
	*/
	public void setContactAddressType(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(Operators.typeOf(MapiDistributionListContactAddressType.class), value))
		{
			this.contactAddressType = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Builds the entry identifier.
	 
	 @return The new entry ID.
	*/
	byte[] buildEntryId()
	{
		MemoryStream memory = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(memory);

			// Flags is always set to 0.
			writer.writeUInt32(0);

			writer.writeBytes(new byte[] {});

			writer.writeUInt16(0);

			writer.writeUInt16(0x8001);

			// Null-terminated Unicode display name.
			writer.writeBytes(Encoding.getUnicode().getBytes(StringFormatter.concat(new Object[] { this.getDisplayName(), '\0' })));

			// Null-terminated Unicode address type.
			writer.writeBytes(Encoding.getUnicode().getBytes(StringFormatter.concat(new Object[] { this.getAddressType(), '\0' })));

			// Null-terminated Unicode email address.
			writer.writeBytes(Encoding.getUnicode().getBytes(StringFormatter.concat(new Object[] { this.getEmailAddress(), '\0' })));

			writer.flush();
			return memory.toArray();
		}
		finally
		{
			if (memory != null)
			{
				memory.dispose();
			}
		}
	}

	/** 
	 Builds the one off entry identifier.
	 
	 @return The one off entry ID.
	*/
	byte[] buildOneOffEntryId()
	{
		MemoryStream memory = new MemoryStream();
		try
		{
			BinaryWriter writer = new BinaryWriter(memory);

			writer.writeUInt32(0);
			writer.writeBytes(new byte[] {});
			writer.writeByte((byte)(0x80 | ((byte)this.getContactAddressType() & 0xFF) << 4 | (byte)this.getEntryIdType()));
			writer.writeBytes(this.getEntryId());

			writer.flush();
			return memory.toArray();
		}
		finally
		{
			if (memory != null)
			{
				memory.dispose();
			}
		}
	}
}
