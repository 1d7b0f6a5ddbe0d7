package com.aspose.email;

import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.system.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Represents an electronic mail address in Outlook msg file.
*/
public final class MapiElectronicAddress
{
	/** 
	 Initializes a new instance of the {@link MapiElectronicAddress} class.
	*/
	public MapiElectronicAddress()
	{
	}

	/** 
	 Initializes a new instance of the {@link MapiElectronicAddress} class.
	 
	 @param displayName The display name.
	 @param addressType Type of the address.
	 @param emailAddress The email address.
	*/
	public MapiElectronicAddress(String displayName, String addressType, String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		this.displayName = displayName;
		this.emailAddress = emailAddress;
		this.addressType = addressType;
	}

	/** 
	 Initializes a new instance of the {@link MapiElectronicAddress} class.
	 
	 @param emailAddress The email address.
	*/
	public MapiElectronicAddress(String emailAddress) 
	{
		this(emailAddress, HiddenStringDecoder.decode(new byte[0]), emailAddress);
	}

	/** 
	 Initializes a new instance of the {@link MapiElectronicAddress} class.
	 
	 @param faxNumber The fax number.
	 @param emailAddress The email address.
	*/
	public MapiElectronicAddress(String faxNumber, String emailAddress)
	{
		if (StringFormatter.isNullOrEmpty(emailAddress))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		this.faxNumber = faxNumber;
		this.emailAddress = emailAddress;
	}

	/** 
	 Parses MapiElectronicAddress from the string.
	 
	 @param emailAddressString The email address string representation.
	 @return The instance of MapiElectronicAddress.
	*/
	public static MapiElectronicAddress to_MapiElectronicAddress(String emailAddressString)
	{
		return StringFormatter.isNullOrEmpty(emailAddressString) ? null : new MapiElectronicAddress(emailAddressString);
	}

	public boolean isEmpty()
	{
		if (this.originalDisplayName == null)
		{
			String empty = StringFormatter.EMPTY;
		}
		return StringFormatter.areEqual(StringFormatter.trim(Operators.coalesce(this.displayName, StringFormatter.EMPTY)), StringFormatter.EMPTY) && StringFormatter.areEqual(StringFormatter.trim(Operators.coalesce(this.addressType,
			StringFormatter.EMPTY)), StringFormatter.EMPTY) && StringFormatter.areEqual(StringFormatter.trim(Operators.coalesce(this.emailAddress,
				StringFormatter.EMPTY)), StringFormatter.EMPTY) && StringFormatter.areEqual(StringFormatter.trim(Operators.coalesce(this.faxNumber,
					StringFormatter.EMPTY)), StringFormatter.EMPTY) && StringFormatter.areEqual(StringFormatter.trim(Operators.coalesce(this.originalDisplayName,
						StringFormatter.EMPTY)), StringFormatter.EMPTY);
	}

	/** 
	 The display name.
	*/
	private String displayName;
	
	/** 
	 Returns The display name.
	 @return The display name.
	*/
	public String getDisplayName()
	{
		return this.displayName;
	}
	
	/** 
	 Sets The display name.
	 @param value The display name.
	*/
	public void setDisplayName(String value)
	{
		this.displayName = value;
	}

	/** 
	 The original display name.
	*/
	private String originalDisplayName;
	
	/** 
	 Returns The original display name.
	 @return The original display name.
	*/
	public String getOriginalDisplayName()
	{
		return this.originalDisplayName;
	}
	
	/** 
	 Sets The original display name.
	 @param value The original display name.
	*/
	public void setOriginalDisplayName(String value)
	{
		this.originalDisplayName = value;
	}

	/** 
	 Type of the address.
	*/
	private String addressType;
	
	/** 
	 Returns Type of the address.
	 @return Type of the address.
	*/
	public String getAddressType()
	{
		return this.addressType;
	}
	
	/** 
	 Sets Type of the address.
	 @param value Type of the address.
	*/
	public void setAddressType(String value)
	{
		this.addressType = value;
	}

	/** 
	 The email address.
	*/
	private String emailAddress;
	
	/** 
	 Returns The email address.
	 @return The email address.
	*/
	public String getEmailAddress()
	{
		return this.emailAddress;
	}
	
	/** 
	 Sets The email address.
	 @param value The email address.
	*/
	public void setEmailAddress(String value)
	{
		if (!StringFormatter.isNullOrEmpty(value))
		{
			if (StringFormatter.compare(this.addressType,
				HiddenStringDecoder.decode(new byte[]{}), true) == 0)
			{
				if (!PatternMatcher.isMatch(StringFormatter.replace(StringFormatter.replace(value,
					HiddenStringDecoder.decode(new byte[]{}), StringFormatter.EMPTY), HiddenStringDecoder.decode(new byte[]{}),
					StringFormatter.EMPTY), HiddenStringDecoder.decode(new byte[]{})))
				{
					throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
				}
			}
			else if (StringFormatter.compare(this.addressType,
				HiddenStringDecoder.decode(new byte[]{}), true) == 0)
			{
				if (!MailContentHelper.isValidAddress(value))
				{
					throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
				}
			}
			else if (StringFormatter.compare(this.addressType,
				HiddenStringDecoder.decode(new byte[]{}), true) == 0)
			{
				if (!PatternMatcher.isMatch(value, HiddenStringDecoder.decode(new byte[]{})))
				{
					throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
				}
			}
			else if (!MailContentHelper.isValidAddress(value))
			{
				throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
			}
		}
		this.emailAddress = value;
	}

	/** 
	 Fax number property.
	*/
	private String faxNumber;
	
	/** 
	 Returns Fax number property.
	 @return Fax number property.
	*/
	public String getFaxNumber()
	{
		return this.faxNumber;
	}
	
	/** 
	 Sets Fax number property.
	 @param value Fax number property.
	*/
	public void setFaxNumber(String value)
	{
		this.faxNumber = value;
	}
}
