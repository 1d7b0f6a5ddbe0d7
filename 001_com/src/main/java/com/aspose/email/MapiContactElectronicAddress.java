package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.helpers.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;

public final class MapiContactElectronicAddress
{

	//Fields
	private String displayName;
	private String addressType;
	private String emailAddress;
	private String faxNumber;
	private String originalDisplayName;

	// Constructors
	public MapiContactElectronicAddress()
	{

	}

	public MapiContactElectronicAddress(String displayName, String addressType, String emailAddress)
	{
		if (StringUtil.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = addressType;
	}

	public MapiContactElectronicAddress(String emailAddress)
	{
		this(EncodedStrings.decode(new byte[0]), emailAddress);
	}

	public MapiContactElectronicAddress(String faxNumber, String emailAddress)
	{
		if (StringUtil.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		this.faxNumber = faxNumber;
		this.emailAddress = emailAddress;
	}

	/** 
	 * Creates and returns a new instance of the MapiContactElectronicAddress class, based on specified string value.
	 * 
	 * @param value String containing the contact email address.
	 * @return the new instance, or null if the value is null or empty
	*/
	public static MapiContactElectronicAddress to_MapiContactElectronicAddress(String value)
	{
		return StringUtil.isNullOrEmpty(value) ? null : new MapiContactElectronicAddress(value);
	}

	/// <summary>
	/// Gets a value indicating whether all fields are null, empty or whitespace.
	/// </summary>
	public boolean isEmpty()
	{
		return StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.displayName, StringUtil.EMPTY)), StringUtil.EMPTY)
 && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.addressType, StringUtil.EMPTY)), StringUtil.EMPTY)
 && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.emailAddress, StringUtil.EMPTY)), StringUtil.EMPTY)
 && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.faxNumber, StringUtil.EMPTY)), StringUtil.EMPTY)
 && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.originalDisplayName, StringUtil.EMPTY)), StringUtil.EMPTY);
	}

	/** 
	 * Gets or sets a friendly (human readable) name of the e-mail address.
	*/
	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String value)
	{
		displayName = value;
	}

	/** 
	 * Gets or sets the original display name.
	*/
	public String getOriginalDisplayName()
	{
		return originalDisplayName;
	}

	public void setOriginalDisplayName(String value)
	{
		originalDisplayName = value;
	}

	/** 
	 * Gets or sets an address type of the e-mail address.
	*/
	public String getAddressType()
	{
		return addressType;
	}

	public void setAddressType(String value)
	{
		addressType = value;
	}

	/** 
	 * Gets or sets e-mail address.
	*/
	public String getEmailAddress()
	{
		return emailAddress;
	}

	public void setEmailAddress(String value)
	{
		emailAddress = value;
	}

	/** 
	 * Gets or sets fax number.
	*/
	public String getFaxNumber()
	{
		return faxNumber;
	}

	public void setFaxNumber(String value)
	{
		faxNumber = value;
	}

}
