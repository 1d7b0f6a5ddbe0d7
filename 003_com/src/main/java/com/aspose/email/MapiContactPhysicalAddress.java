package com.aspose.email;

/** 
 A physical address stored in a contact.
 
*/
public final class MapiContactPhysicalAddress 
{
	/** 
	 Gets a value determining if the address is a mailing address.
	 
	*/
	public boolean isMailingAddress()
	{
		return mailingAddress;
	}
	/** 
	 Sets a value determining if the address is a mailing address.
	 
	*/
	public void setMailingAddress(boolean value)
	{
		mailingAddress = value;
	}

	private boolean mailingAddress;

	/** 
	 The street, if filled in.
	 
	*/
	private String street;
	
	public String getStreet()
	{
		return street;
	}

	public void setStreet(String value)
	{
		street = value;
	}
	/** 
	 The city, if filled in.
	 
	*/
	private String city;
	
	public String getCity()
	{
		return city;
	}

	public void setCity(String value)
	{
		city = value;
	}
	/** 
	 The state or province, if filled in.
	 
	*/
	private String stateOrProvince;
	
	public String getStateOrProvince()
	{
		return stateOrProvince;
	}

	public void setStateOrProvince(String value)
	{
		stateOrProvince = value;
	}
	/** 
	 The postal code, if filled in.
	 
	*/
	private String postalCode;
	
	public String getPostalCode()
	{
		return postalCode;
	}

	public void setPostalCode(String value)
	{
		postalCode = value;
	}
	/** 
	 The country, if filled in.
	 
	*/
	private String country;
	
	public String getCountry()
	{
		return country;
	}

	public void setCountry(String value)
	{
		country = value;
	}
	/** 
	 The country code, if filled in.
	 
	*/
	private String countryCode;
	
	public String getCountryCode()
	{
		return countryCode;
	}

	public void setCountryCode(String value)
	{
		countryCode = value;
	}
	/** 
	 Gets or sets the address formatted as text.
	 When empty, it is built from the other parts.
	 
	*/
	private String address;
	
	public String getAddress()
	{
		return !com.aspose.email.internal.system.StringFormatter.isNullOrEmpty(address) ? address : (address = com.aspose.email.internal.system.StringFormatter.format(com.aspose.email.internal.system.StringFormatter.concatAll(new String[] { StringExtensions.decode(new byte[] {}), com.aspose.email.internal.system.Environment.getNewLine(), StringExtensions.decode(new byte[] {}), com.aspose.email.internal.system.Environment.getNewLine(), StringExtensions.decode(new byte[] {}) }), new Object[] { street, city, stateOrProvince, postalCode, country }));
	}
	
	public void setAddress(String value)
	{
		address = value;
	}
	
	/** 
	 The post office box's ID, if filled in.
	 
	*/
	private String postOfficeBox;
	
	public String getPostOfficeBox()
	{
		return postOfficeBox;
	}
	
	public void setPostOfficeBox(String value)
	{
		postOfficeBox = value;
	}
	
	/** 
	 Initializes a new instance of the MapiContactPhysicalAddress class.
	 
	*/
	public MapiContactPhysicalAddress()
	{
		this.setMailingAddress(false);
	}

	/** 
	 Parses an address string.
	 
	 @param address The address string.
	 @return The MapiContactPhysicalAddress.
	*/
	static MapiContactPhysicalAddress parseAddress(String address)
	{
		String[] segments = VCardProperty.splitEscapedValues(address);
		MapiContactPhysicalAddress contactPhysicalAddress = new MapiContactPhysicalAddress();
		if (segments.length > 0)
		{
			contactPhysicalAddress.setPostOfficeBox(segments[0]);
			if (segments.length > 2)
			{
				contactPhysicalAddress.setStreet(segments[2]);
				if (segments.length > 3)
				{
					contactPhysicalAddress.setCity(segments[3]);
					if (segments.length > 4)
					{
						contactPhysicalAddress.setStateOrProvince(segments[4]);
						if (segments.length > 5)
						{
							contactPhysicalAddress.setPostalCode(segments[5]);
							if (segments.length > 6)
							{
								contactPhysicalAddress.setCountry(segments[6]);
							}
						}
					}
				}
			}
		}
		return contactPhysicalAddress;
	}

	/** 
	 Formats an address string.
	 
	 @return The address string.
	*/
	String formatAddress()
	{
		return VCardProperty.joinValues(new String[] { this.getPostOfficeBox(), com.aspose.email.internal.system.StringFormatter.EMPTY, this.getStreet(), this.getCity(), this.getStateOrProvince(), this.getPostalCode(), this.getCountry() });
	}
}
