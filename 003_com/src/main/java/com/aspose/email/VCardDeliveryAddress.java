package com.aspose.email;

import com.aspose.email.internal.runtime.PropertyKeyIndex;
import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents a VCard delivery address.
*/
public final class VCardDeliveryAddress
{
	/** 
	 Gets the VCard post office box of the contact address.
	*/
	private String _poBox;

	public String getPoBox()
	{
		return _poBox;
	}

	public void setPoBox(String value)
	{
		_poBox = value;
	}

	/** 
	 Gets the VCard extended address (building, floor...) informations of the contact.
	*/
	private String _extendedAddress;

	public String getExtendedAddress()
	{
		return _extendedAddress;
	}

	public void setExtendedAddress(String value)
	{
		_extendedAddress = value;
	}

	/** 
	 Gets the VCard street of the contact address.
	*/
	private String _street;

	public String getStreet()
	{
		return _street;
	}

	public void setStreet(String value)
	{
		_street = value;
	}

	/** 
	 Gets the VCard city of the contact address.
	*/
	private String _locality;

	public String getLocality()
	{
		return _locality;
	}

	public void setLocality(String value)
	{
		_locality = value;
	}

	/** 
	 Gets the VCard region of the contact address.
	*/
	private String _region;

	public String getRegion()
	{
		return _region;
	}

	public void setRegion(String value)
	{
		_region = value;
	}

	/** 
	 Gets the VCard postal code of the contact address.
	*/
	private String _postalCode;

	public String getPostalCode()
	{
		return _postalCode;
	}

	public void setPostalCode(String value)
	{
		_postalCode = value;
	}

	/** 
	 Gets the VCard country name of the contact address.
	*/
	private String _countryName;

	public String getCountryName()
	{
		return _countryName;
	}

	public void setCountryName(String value)
	{
		_countryName = value;
	}

	/** 
	 Gets or sets the VCard type of the contact address indicating the kind of address.
	*/
	private int _addressType;

	public int getAddressType()
	{
		return _addressType;
	}

	public void setAddressType(int value)
	{
		_addressType = value;
	}

	/** 
	 Creates a new instance of this class.
	*/
	public VCardDeliveryAddress()
	{
	}

	VCardDeliveryAddress(VCardProperty attr)
	{
		if (attr == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		String[] data = VCardProperty.splitEscapedValues(attr.getDecodedValue());
		if (data.length > 0)
		{
			setPoBox(data[0]);

			if (data.length > 1)
			{
				setExtendedAddress(data[1]);

				if (data.length > 2)
				{
					setStreet(data[2]);

					if (data.length > 3)
					{
						setLocality(data[3]);

						if (data.length > 4)
						{
							setRegion(data[4]);

							if (data.length > 5)
							{
								setPostalCode(data[5]);

								if (data.length > 6)
								{
									setCountryName(data[6]);
								}
							}
						}
					}
				}
			}
		}
		if (attr.getValues() != null)
		{
			for (String v : attr.getValues())
			{
				if (StringFormatter.isNullOrEmpty(v))
				{
					continue;
				}

				String[] parameterValues = StringFormatter.startsWith(v, StringDecoder.decode(new byte[]{}) , (short) 5) ? StringFormatter.split(StringFormatter.substring(v, StringFormatter.indexOf(v, StringDecoder.decode(new byte[]{})) + 1), ',') : new String[]{ v };

				for (String parameterValue : parameterValues)
				{
					// index of the matched type name in typeLookup
					switch (typeLookup.indexOf(StringFormatter.toUpper(parameterValue)))
					{
						case 0:
							_addressType |= VCardDeliveryAddressType.PREF;
							break;
						case 1: 
							_addressType |= VCardDeliveryAddressType.WORK;
							break;
						case 2: 
							_addressType |= VCardDeliveryAddressType.HOME;
							break;
						case 3: 
							_addressType |= VCardDeliveryAddressType.POSTAL;
							break;
						case 4: 
							_addressType |= VCardDeliveryAddressType.DOM;
							break;
						case 5: 
							_addressType |= VCardDeliveryAddressType.INTL;
							break;
						case 6: 
							_addressType |= VCardDeliveryAddressType.PARCEL;
							break;
					}
				}
			}
		}
	}

	VCardProperty toProperty(boolean preferred)
	{
		VCardProperty attr = new VCardProperty();
		if (preferred)
		{
			attr.setName(StringDecoder.decode(new byte[]{}) );
			attr.setValueType(0);
		}
		else
		{
			attr.setName(StringDecoder.decode(new byte[]{}) );
		}
		attr.setDecodedValue(VCardProperty.joinValues(new String[]{getPoBox(), getExtendedAddress(), getStreet(), getLocality(), getRegion(), getPostalCode(), getCountryName()}));

		if (_addressType > 0 && _addressType <= VCardDeliveryAddressType.INTL)
		{
			attr.setValues(new String[]{ StringFormatter.format(StringDecoder.decode(new byte[]{}) , new Object[]{ StringFormatter.replace(EnumExtensions.toString(VCardDeliveryAddressType.class, _addressType), StringDecoder.decode(new byte[]{}) , StringFormatter.EMPTY)}) });
		}

		return attr;
	}

	/** 
	 Contains the possible VCard types for an address.
	*/
	private static final PropertyKeyIndex typeLookup = new PropertyKeyIndex(StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}));
}
