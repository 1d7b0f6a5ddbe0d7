package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;

/// <summary>
/// The information about the person's full name.
/// </summary>
public final class VCardFullName
{
	private String familyName;
	private String givenName;
	private String middleName;
	private String honorificPrefixes;
	private String honorificPostfixes;

	/**
	 * Creates a new instance of VCardFullName.
	 */
	public VCardFullName()
	{
	}

	/**
	 * Initializes a new instance of the <see cref="VCardFullName"/> class by parsing a vCard property.
	 */
	VCardFullName(VCardProperty property)
	{
		if (property == null)
			return;

		String[] values = VCardProperty.splitEscapedValues(property.getDecodedValue());
		if (values.length > 0)
		{
			setFamilyName(values[0]);
			if (values.length > 1)
			{
				setGivenName(values[1]);
				if (values.length > 2)
				{
					setMiddleName(values[2]);
					if (values.length > 3)
					{
						setHonorificPrefixes(values[3]);
						if (values.length > 4)
							setHonorificPostfixes(values[4]);
					}
				}
			}
		}
	}

	/**
	 * Family name (the surname). For example: "Doe".
	 * @return String value representing family name.
	 */
	public String getFamilyName()
	{
		return familyName;
	}
	
	/**
	 * Family name (the surname). For example: "Doe".
	 * @param value String value representing family name.
	 */
	public void setFamilyName(String value)
	{
		familyName = value;
	}

	/**
	 * Given name (the first name) of the person. For example: "John".
	 * @return String value representing given name.
	 */
	public String getGivenName()
	{
		return givenName;
	}
	
	/**
	 * Given name (the first name) of the person. For example: "John".
	 * @param value String value representing given name.
	 */
	public void setGivenName(String value)
	{
		givenName = value;
	}

	/**
	 * Middle name of the person. For example: "Fitzgerald".
	 * @return String value representing middle name.
	 */
	public String getMiddleName()
	{
		return middleName;
	}
	
	/**
	 * Middle name of the person. For example: "Fitzgerald".
	 * @param value String value representing middle name.
	 */
	public void setMiddleName(String value)
	{
		middleName = value;
	}

	/**
	 * Prefixes of a person's name. For example: "Dr., Sir" for "Dr. John Fitzgerald Doe, Sir, BS"
	 * @return String value representing prefixes of a person's name.
	 */
	public String getHonorificPrefixes()
	{
		return honorificPrefixes;
	}
	
	/**
	 * Prefixes of a person's name. For example: "Dr., Sir" for "Dr. John Fitzgerald Doe, Sir, BS"
	 * @param value String value representing prefixes of a person's name.
	 */
	public void setHonorificPrefixes(String value)
	{
		honorificPrefixes = value;
	}

	/**
	 * Postfixes of a person's name. For example: "BS" for "Dr. John Fitzgerald Doe, Sir, BS"
	 * @return String value representing postfixes of a person's name.
	 */
	public String getHonorificPostfixes()
	{
		return honorificPostfixes;
	}
	
	/**
	 * Postfixes of a person's name. For example: "BS" for "Dr. John Fitzgerald Doe, Sir, BS"
	 * @param value String value representing postfixes of a person's name.
	 */
	public void setHonorificPostfixes(String value)
	{
		honorificPostfixes = value;
	}

	/**
	 * Returns true if all name parts are empty.
	 */
	boolean isEmpty()
	{
		return StringExtensions.isNullOrEmpty(familyName) && StringExtensions.isNullOrEmpty(givenName)
			&& StringExtensions.isNullOrEmpty(middleName) && StringExtensions.isNullOrEmpty(honorificPrefixes)
			&& StringExtensions.isNullOrEmpty(honorificPostfixes);
	}

	/**
	 * Creates a vCard property from this object.
	 */
	VCardProperty toProperty()
	{
		VCardProperty property = new VCardProperty();
		property.setName(StringDecoder.decode(new byte[] { -98 }));
		property.setDecodedValue(VCardProperty.joinValues(new String[]
			{ getFamilyName(), getGivenName(), getMiddleName(), getHonorificPrefixes(), getHonorificPostfixes() }));
		return property;
	}

}
