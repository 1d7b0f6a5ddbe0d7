/*
 * Holds one MAPI electronic address as five optional strings: display name, address type, email
 * address, fax number and original display name. The constructors assign fields directly, so they
 * check only that the email address is non-empty. setEmailAddress instead checks a new value
 * against a rule chosen by the current address type. When changing both, set the address type
 * before the email address. isEmpty reports whether every field is blank.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.patterns.StringExtensions;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 MapiElectronicAddress object

*/
public final class MapiElectronicAddress
{
	private String displayName;
	private String addressType;
	private String emailAddress;
	private String faxNumber;
	private String originalDisplayName;
	
	public MapiElectronicAddress()
	{
	}
	
	/**
	 * Rejects a null or empty email address, while the display name and address type may be null.
	 */
	public MapiElectronicAddress(String displayName, String addressType, String emailAddress)
	{
		if (StringUtil.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = addressType;
	}
	
	public MapiElectronicAddress(String emailAddress)
	{
		// Reuses the email address as the display name and supplies a fixed address type, so the
		// three-argument check applies here too.
		this(emailAddress, EncodedStrings.getExceptionMessage(new byte[0]), emailAddress);
	}
	
	/** 
	 MapiElectronicAddress constructor
	 
	 @param faxNumber The fax number.
	 
	 @param emailAddress The fax e-mail address.
	*/
	public MapiElectronicAddress(String faxNumber, String emailAddress)
	{
		// On this path the display name and address type stay null.
		if (StringUtil.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
		}
		
		this.faxNumber = faxNumber;
		this.emailAddress = emailAddress;
	}
	
	/** 
	 Converts string to MapiElectronicAddress
	 
	 @param value String
	 
	 @return The address, or null for a null or empty string
	*/
	public static MapiElectronicAddress to_MapiElectronicAddress(String value)
	{
		// A null or empty input yields null instead of reaching the constructor's exception.
		return (!StringUtil.isNullOrEmpty(value)) ? new MapiElectronicAddress(value) : null;
	}
	
	/** 
	 <p>Use to determine whether the address is full or empty.</p>
	 
	*/
	public boolean isEmpty()
	{
		if (originalDisplayName == null)
		{
			String locationText = StringUtil.EMPTY;
		}
		
		// A field counts as empty when it is null or is only whitespace after trimming. A single
		// non-blank field, such as a fax number of "123", makes the result false.
		return StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(displayName, StringUtil.EMPTY)), StringUtil.EMPTY) && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(addressType, StringUtil.EMPTY)), StringUtil.EMPTY) && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(emailAddress, StringUtil.EMPTY)), StringUtil.EMPTY) && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(faxNumber, StringUtil.EMPTY)), StringUtil.EMPTY) && StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(originalDisplayName, StringUtil.EMPTY)), StringUtil.EMPTY);
	}
	
	/** 
	 Gets and sets display name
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
	 Gets and sets original display name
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
	 Gets and sets address type
	 * */
	
	public String getAddressType()
	{
		return addressType;
	}
	
	public void setAddressType(String value)
	{
		addressType = value;
	}
	
	/** 
	 Gets and sets email address
	 * */
	
	public String getEmailAddress()
	{
		return emailAddress;
	}
	
	public void setEmailAddress(String value)
	{
		// A null or empty value skips every check and is stored as is, which clears the address.
		if (!StringUtil.isNullOrEmpty(value))
		{
			// A case-insensitive comparison of the current address type picks which format rule
			// applies to the new value.
			if (StringUtil.compareIgnoreCase(addressType, EncodedStrings.getExceptionMessage(new byte[] {}), true) == 0)
			{
				// Two substrings are removed from the value before the pattern match, so the match
				// sees the address without them.
				if (!com.aspose.email.internal.text.AddressSplitter.matches(StringUtil.replaceAll(StringUtil.replaceAll(value, EncodedStrings.getExceptionMessage(new byte[] {}), StringUtil.EMPTY), EncodedStrings.getExceptionMessage(new byte[] {}), StringUtil.EMPTY), EncodedStrings.getExceptionMessage(new byte[] {})))
				{
					throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
				}
			}
			else if (StringUtil.compareIgnoreCase(addressType, EncodedStrings.getExceptionMessage(new byte[] {}), true) == 0)
			{
				if (!MapiPropertyWriter.isKnownPrefix(value))
				{
					throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
				}
			}
			else if (StringUtil.compareIgnoreCase(addressType, EncodedStrings.getExceptionMessage(new byte[] {}), true) == 0)
			{
				if (!com.aspose.email.internal.text.AddressSplitter.matches(value, EncodedStrings.getExceptionMessage(new byte[] {})))
				{
					throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
				}
			}
			else if (!MapiPropertyWriter.isKnownPrefix(value))
			{
				// An address type that matches none of the three branches requires the value to
				// pass the known-prefix check.
				throw new ArgumentException(EncodedStrings.getExceptionMessage(new byte[] {}));
			}
			
		}
		
		// The value is stored only after the chosen check passes. A failed check throws
		// ArgumentException and keeps the previous address.
		this.emailAddress = value;
	}
	
	/** 
	 Gets and sets fax number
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
