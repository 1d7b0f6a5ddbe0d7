package com.aspose.email;

/**
* Represents a postal address
*/

public class PostalAddress implements Comparable
{
	private String address;
	private String countryCode;
	private String street;
	private String city;
	private String country;
	private String postalCode;
	private String stateOrProvince;
	private String postOfficeBox;
	
	private PostalAddressCategory category;
	// Whether this address is Mailing Address
	private boolean mailingAddress;
	 private boolean prefered;

	public boolean getPrefered(){
		return prefered;
	}
	public void setPrefered(boolean value){
		prefered = value;
	}
	
	
	/**
	* Gets the category of the mail address
	*/
	public PostalAddressCategory getCategory()
	{
	return category;
	}
	public void setCategory(PostalAddressCategory value)
	{
			this.category =value;

	}

	/**
	* Gets or sets a value indicating whether this address is mailing address.
	*/
	public boolean isMailingAddress()
	{
	return mailingAddress;
	}

	public void setMailingAddress(boolean value)
	{
		mailingAddress = value;
	}

	/**
	* Gets or sets the street for delivery address.
	*/
	public String getStreet()
	{
	return street;
	}

	public void setStreet(String value)
	{
		street = value;
	}

	/**
	* Gets or sets the locality of the address
	*/
	public String getCity()
	{
	return city;
	}

	public void setCity(String value)
	{
		city = value;
	}

	/**
	* Gets or sets complete address constructed from other properties of this mail address as used in envelope of a letter.
	*/
	public String getAddress()
	{
	return address;
	}

	public void setAddress(String value)
	{
		address = value;
	}

	/**
	* Gets or sets the country-code portion of the address
	*/
	public String getCountryCode()
	{
	return countryCode;
	}

	public void setCountryCode(String value)
	{
		countryCode = value;
	}

	/**
	* Gets or sets the post office box for delivery
	*/
	public String getPostOfficeBox()
	{
	return postOfficeBox;
	}

	public void setPostOfficeBox(String value)
	{
		postOfficeBox = value;
	}

	/**
	* Gets or sets the country portion of the address
	*/
	public String getCountry()
	{
	return country;
	}

	public void setCountry(String value)
	{
		country = value;
	}

	/**
	* Gets or sets the postal code
	*/
	public String getPostalCode()
	{
	return postalCode;
	}

	public void setPostalCode(String value)
	{
		postalCode = value;
	}

	/**
	* Gets or sets the region
	*/
	public String getStateOrProvince()
	{
	return stateOrProvince;
	}

	public void setStateOrProvince(String value)
	{
		stateOrProvince = value;
	}

	/**
	* Returns string representation of the object
	* 
	* @return Returns string representation of the object
	*/

	@Override
	public String toString()
	{
		return com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] {getCategory(),getStreet(), getCity(), getStateOrProvince(), getCountry(), getPostalCode()}); 
	}
	
		/**
	* Returns a hash code for this string.
	* 
	* @return Returns a hash code for this string.
	*/
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	/**
	* Returns a hash code for the given object.
	* 
	* @param obj The object to get hash code.
	* @return Returns a hash code for the given object.
	*/
	public int hashCode(Object obj)
	{
		if (obj == null)
			throw new AsposeArgumentNullException(CustomAttachmentStorage$FormatStrings.get(""));

		if (!com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(obj, PostalAddress.class))
			throw new AsposeArgumentException(CustomAttachmentStorage$FormatStrings.get(""));
		return obj.hashCode();
	}

	/**
	* Determines whether this instance and other specified object have the same value.
	* 
	* @param value The object to compare.
	* @return Returns a Boolean value indicating whether this instance and other specified object have the same value.
	*/
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		
		if (!com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(value, PostalAddress.class)) {
			return false;
		}
		
		return com.aspose.email.internal.util.StringHelper.equalsNullSafe(this.toString(), value.toString());
	}
    
	/**
	* Determines whether two specified objects have the same value.
	* 
	* @param value1 The first object to compare.
	* @param value2 The second object to compare.
	* @return Returns a Boolean value indicating whether the two specified objects have the same value.
	*/
	public boolean equals(Object value1, Object  value2)
	{
		if (value1 == null && value2 == null)
		{
			return true;
		}
		if (value1 != null && value2 != null)
		{
			 if (!com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(value1, PostalAddress.class))
				{
					throw new AsposeArgumentException(StringTable.get(""));
				}
			 return value1.equals(value2) ;
		}
		return false;
	}

	/**
	* Determines whether this instance and other specified object have the same value.
	* 
	* @param x The object to compare.
	* @param y The object to compare.
	* @return Returns a Boolean value indicating whether this instance and other specified object have the same value.
	*/
	public static boolean op_Equality (PostalAddress x, PostalAddress y)
	{
		if (x == null && y == null)
			 return true;
		if (x == null || y == null)
		{
			 return false;
		}

		return (x.equals(y));
	}

	/**
	* Determines whether this instance and other specified object have the different value.
	* 
	* @param x The object to compare.
	* @param y The object to compare.
	* @return Returns a Boolean value indicating whether this instance and other specified object have the different value.
	*/
	public static boolean op_Inequality (PostalAddress x, PostalAddress y)
	{
		return  !op_Equality(x, y);
	}

	/**
	* A comparison method.
	* 
	* @param obj An object to compare with current object.
	* @return Returns positive or negative number or zero if this object's string representation is greater than the
	*     {@code obj} string representation, less than it (lexicographical order) or is equal to it respectively.
	*/
	@Override
	public int compareTo(Object obj)
	{
		if (obj == null)
		{
			return 1;
		}

		if (!com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(obj, PostalAddress.class))
		{
			throw new AsposeArgumentException(CipherStrings.decrypt(""));
		}

		PostalAddress second = (PostalAddress) obj;
		return com.aspose.email.internal.util.StringHelper.compare(this.toString(), second.toString(), (short) 3);
	}

}
