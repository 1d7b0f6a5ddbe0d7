package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.TextEncoding;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.io.MemoryStream;

/** 
 <p>Represents a member of a Microsoft Exchange distribution list.</p>


*/
public final class MapiDistributionListMember
{
	/** 
	 Initializes a new instance of the <see cref="MapiDistributionListMember"/> class 
	 by using the specified member email address and a default one-off entry identifier.
	 
	 @param displayName The display name of the proposed member.
	 @param emailAddress The email address of the proposed member.
	*/
	public MapiDistributionListMember(String displayName, String emailAddress)
	{
		if (StringUtil.isNullOrEmpty(displayName))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		if (StringUtil.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = EncodedStrings.getExceptionMessage(new byte[] {});
		this.setEntryIdType(0);
		this.setContactAddressType(3);
		setEntryId(buildOneOffEntryId());
	}
	
	/** 
	 Internal. Creates new object of this class.
	 
	 @param entryId DistributionListMember entryId
	 @param entryIdType DistributionListMember entryIdType
	 @param contactAddressType DistributionListMember contactAddressType
	*/
	MapiDistributionListMember(byte[] entryId, int entryIdType, int contactAddressType)
	{
		this.contactAddressType = contactAddressType;
		this.entryId = entryId;
		this.entryIdType = entryIdType;
	}
	
	/** 
	 <p>Returns or sets the display name of proposed member of the Microsoft Exchange distribution list.</p>
	 
	*/
	private String displayName;
	
	public String getDisplayName()
	{
		return displayName;
	}
	
	public void setDisplayName(String value)
	{
		if (StringUtil.isNullOrEmpty(value))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		this.displayName = value;
	}
	
	/** 
	 <p>Returns or sets the member email address of the Microsoft Exchange distribution list.</p>
	 
	*/
	private String emailAddress;
	
	public String getEmailAddress()
	{
		return emailAddress;
	}
	
	public void setEmailAddress(String value)
	{
		if (StringUtil.isNullOrEmpty(value))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		this.emailAddress = value;
	}
	
	/** 
	 <p>Returns or sets the member address type of the Microsoft Exchange distribution list.
	 This property stores the address type of the associated email address.</p>
	 
	*/
	private String addressType;
	
	public String getAddressType()
	{
		return addressType;
	}
	
	public void setAddressType(String value)
	{
		addressType = value;
	}
	
	/** 
	 <p>Returns or sets the entryId of the Microsoft Exchange distribution list.</p>
	 
	*/
	private byte[] entryId;
	
	public byte[] getEntryId()
	{
		return entryId;
	}
	
	public void setEntryId(byte[] value)
	{
		entryId = value;
	}
	
	/** 
	 <p>Returns or sets the entryId type of the Microsoft Exchange distribution list.</p>
	 
	*/
	private int entryIdType;
	
	public int getEntryIdType()
	{
		return entryIdType;
	}
	
	public void setEntryIdType(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiDistributionListEntryIdType.class), value))
		{
			entryIdType = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
	}
	
	/** 
	 <p>Returns or sets the contact address type of the member of the Microsoft Exchange distribution list.</p>
	 
	*/
	private int contactAddressType;
	
	public int getContactAddressType()
	{
		return contactAddressType;
	}
	
	public void setContactAddressType(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(MapiDistributionListContactAddressType.class), value))
		{
			contactAddressType = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
	}
	
	/** 
	 <p>Returns the OneOff entry identifier of this member of the Microsoft Exchange distribution list.</p>
	 
	*/
	byte[] buildOneOffEntryId()
	{
		MemoryStream memoryStream = new MemoryStream();
		try
		{
			BinaryWriter binaryWriter = new BinaryWriter(memoryStream);
			binaryWriter.writeInt32(0);
			binaryWriter.write(new byte[] {});
			binaryWriter.writeUInt16(0);
			binaryWriter.writeUInt16(32769);
			// each string is written null-terminated
			binaryWriter.write(com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(StringUtil.concatObjects(new Object[] {getDisplayName(), (char)0})));
			binaryWriter.write(com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(StringUtil.concatObjects(new Object[] {getAddressType(), (char)0})));
			binaryWriter.write(com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(StringUtil.concatObjects(new Object[] {getEmailAddress(), (char)0})));
			binaryWriter.flush();
			return memoryStream.toArray();
		}
		finally
		{
			if (memoryStream != null)
			{
				memoryStream.dispose();
			}
		}
		
	}
	
	/** 
	 <p>Creates and returns the PermanentEntryId of this member of the Microsoft Exchange distribution list.</p>
	 
	*/
	byte[] buildPermanentEntryId()
	{
		MemoryStream memoryStream = new MemoryStream();
		try
		{
			BinaryWriter binaryWriter = new BinaryWriter(memoryStream);
			binaryWriter.writeInt32(0);
			binaryWriter.write(new byte[] {});
			// high bit set, contact address type in bits 4-6, entry id type in the low bits
			binaryWriter.writeByte((byte)(0x80 | ((byte)getContactAddressType() & 0xff) << 4 | (byte)getEntryIdType()));
			binaryWriter.write(getEntryId());
			binaryWriter.flush();
			return memoryStream.toArray();
		}
		finally
		{
			if (memoryStream != null)
			{
				memoryStream.dispose();
			}
		}
		
	}
}
