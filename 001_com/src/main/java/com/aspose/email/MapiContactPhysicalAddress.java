package com.aspose.email;

import com.aspose.email.internal.system.EnvironmentInfo;
import com.aspose.email.internal.system.StringExtensions;

/** 
 Represents physical address of contact.
*/
public final class MapiContactPhysicalAddress
{
	private String street;
	private String city;
	private String stateOrProvince;
	private String postalCode;
	private String country;
	private String countryCode;
	private String address;
	private String postOfficeBox;
	private boolean mailingAddress;

	public MapiContactPhysicalAddress()
	{
		setMailingAddress(false);
	}

	/** 
	 Indicates if address is mailing address.
	 
	 @return True if address is mailing address.
	*/
	public boolean isMailingAddress()
	{
		return mailingAddress;
	}
	/** 
	 Indicates if address is mailing address.
	 
	 @param value True if a mailing address.
	*/
	public void setMailingAddress(boolean value)
	{
		mailingAddress = value;
	}

	/** 
	 Gets address street information.
	*/
	public String getStreet()
	{
		return street;
	}
	/** 
	 Sets address street information.
	*/
	public void setStreet(String value)
	{
		street = value;
	}

	/** 
	 Gets address city information.
	*/
	public String getCity()
	{
		return city;
	}
	/** 
	 Sets address city information.
	*/
	public void setCity(String value)
	{
		city = value;
	}

	/** 
	 Gets address state or province information.
	*/
	public String getStateOrProvince()
	{
		return stateOrProvince;
	}
	/** 
	 Sets address state or province information.
	*/
	public void setStateOrProvince(String value)
	{
		stateOrProvince = value;
	}

	/** 
	 Gets address postal code.
	*/
	public String getPostalCode()
	{
		return postalCode;
	}
	/** 
	 Sets address postal code.
	*/
	public void setPostalCode(String value)
	{
		postalCode = value;
	}

	/** 
	 Gets address country.
	*/
	public String getCountry()
	{
		return country;
	}
	/** 
	 Sets address country.
	*/
	public void setCountry(String value)
	{
		country = value;
	}

	/** 
	 Gets country code.
	*/
	public String getCountryCode()
	{
		return countryCode;
	}
	/** 
	 Sets country code.
	*/
	public void setCountryCode(String value)
	{
		countryCode = value;
	}

	/** 
	 Gets address.
	*/
	public String getAddress()
	{
		if (StringExtensions.isNullOrEmpty(address))
		{
			address = StringExtensions.format(StringExtensions.concatAll(new String[]{ResourceDecoder.decodeString(new byte[]{}), EnvironmentInfo.getNewLine(), ResourceDecoder.decodeString(new byte[]{}), EnvironmentInfo.getNewLine(), ResourceDecoder.decodeString(new byte[]{})}), new Object[]{street, city, stateOrProvince, postalCode, country});
		}

		return address;
	}
	/** 
	 Sets address.
	*/
	public void setAddress(String value)
	{
		address = value;
	}

	/** 
	 Gets box number.
	*/
	public String getPostOfficeBox()
	{
		return postOfficeBox;
	}
	/** 
	 Sets box number.
	*/
	public void setPostOfficeBox(String value)
	{
		postOfficeBox = value;
	}

	static MapiContactPhysicalAddress parse(String value)
	{
		String[] sa = VCardPropertyValue.splitParameters(value);
		MapiContactPhysicalAddress adr = new MapiContactPhysicalAddress();
		if (sa.length > 0)
		{
			adr.setPostOfficeBox(sa[0]);
			if (sa.length > 2)
			{
				adr.setStreet(sa[2]);
				if (sa.length > 3)
				{
					adr.setCity(sa[3]);
					if (sa.length > 4)
					{
						adr.setStateOrProvince(sa[4]);
						if (sa.length > 5)
						{
							adr.setPostalCode(sa[5]);
							if (sa.length > 6)
							{
								adr.setCountry(sa[6]);
							}
						}
					}
				}
			}
		}

		return adr;
	}

	String serialize()
	{
		return VCardPropertyValue.joinValues(new String[]{getPostOfficeBox(), StringExtensions.EMPTY, getStreet(), getCity(), getStateOrProvince(), getPostalCode(), getCountry()});
	}
}
