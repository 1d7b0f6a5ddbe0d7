package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Provides access to the encryption and security informal properties of a vCard
 file.

*/
public final class VCardSecurity
{

	/** 
	 The value of this property points to an individual's public key (e.g., a
	 certificate). It also may designate the method by which a given key may be
	 obtained.
	*/
	private String privateKey;
	public String getKey()
	{
		return privateKey;
	}
	public void setKey(String value)
	{
		privateKey = value;
	}

	/** 
	 The value of this property is a single text value. It is used to specify a
	 specific type of security classification.

	*/
	private String privateAccessClass;
	public String getAccessClass()
	{
		return privateAccessClass;
	}
	public void setAccessClass(String value)
	{
		privateAccessClass = value;
	}


	/** 
	 Instantiate an empty VCardSecurity object

	*/
	public VCardSecurity()
	{
	}

	/** 
	 Instantiate a VCardSecurity object from a ContactItemCollection object

	 @param properties     The ContactItemCollection from which to instantiate the 
	 VCardSecurity object.
	*/
	VCardSecurity(ContactItemCollection properties)
	{
		if (properties == null)
		{
			throw new ArgumentNullException(StringResources.get(new byte[]{}));
		}

		if (properties.contains(StringResources.get(new byte[]{})))
		{
			privateKey = properties.getByName(StringResources.get(new byte[]{})).getDecodedValue();
			properties.removeItem(StringResources.get(new byte[]{}));
		}
		if (properties.contains(StringResources.get(new byte[]{})))
		{
			privateAccessClass = properties.getByName(StringResources.get(new byte[]{})).getDecodedValue();
			properties.removeItem(StringResources.get(new byte[]{}));
		}
	}

	/** 
	 Write the information in this VCardSecurity object to a given ContactItemCollection object

	 @param properties     The ContactItemCollection to write the information to.
	*/
	void writeProperties(ContactItemCollection properties)
	{
		if (properties == null)
		{
			throw new ArgumentNullException(StringResources.get(new byte[]{}));
		}

		if (!StringFormatter.isNullOrEmpty(privateKey))
		{
			VCardProperty entry;
			entry = new VCardProperty();
			entry.setName(StringResources.get(new byte[]{}));
			entry.setValueType(1);
			entry.setDecodedValue(privateKey);
			properties.setByName(StringResources.get(new byte[]{}), entry);
		}
	}
}
