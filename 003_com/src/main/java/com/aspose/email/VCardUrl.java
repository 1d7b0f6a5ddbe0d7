/*
 * Holds a vCard URL and its type, and converts them to and from a VCardProperty. The constructor
 * reads the decoded value and scans the parameters for a HOME or WORK type. toEntry writes the URL
 * and a type parameter, preferring a defined enum type over the raw text kept in urlTypeText.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.Enum;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Provides access to url information of a vCard file.

*/
public final class VCardUrl
{
	/** 
	 Type of the url

	*/
	private int urlType = -1;
	/**
	 * This is -1 until a property is parsed. After parsing it is HOME, WORK or None, or it stays
	 * -1 when only unrecognised type text was found or the property had no parameters.
	 */
	public int getUrlType()
	{
		return urlType;
	}
	public void setUrlType(int value)
	{
		urlType = value;
	}

	/** 
	 URL information

	*/
	private String url;
	public String getUrl()
	{
		return url;
	}
	public void setUrl(String value)
	{
		url = value;
	}

	/** 
	 Instantiate an empty VCardUrl object

	*/
	public VCardUrl()
	{
	}

	/** 
	 Instantiate a VCardUrl object from a VCardProperty object

	 @param entry     The VCardProperty from which to instantiate the 
	 VCardUrl object.
	*/
	VCardUrl(VCardProperty entry)
	{
		if (entry == null)
		{
			throw new ArgumentNullException(StringResources.get(new byte[]{}));
		}

		url = entry.getDecodedValue();
		if (entry.getValues() == null)
		{
			return;
		}

		for (String value : entry.getValues())
		{
			if (value == null)
			{
				continue;
			}

			String v = StringFormatter.Empty;

			// A prefixed parameter offers the text after '=' and also stores it in urlTypeText; an
			// unprefixed one is tried whole but not stored.
			if (StringFormatter.startsWith(value, StringResources.get(new byte[]{}), (short)5))
			{
				int index = StringFormatter.indexOf(value, '=');

				if (index >= 0)
				{
					urlTypeText = StringFormatter.substring(value, index + 1);
					v = urlTypeText;
				}
			}
			else
			{
				v = value;
			}

			// The first match sets the type, clears any stored text and ends the scan.
			switch (urlTypeLookup.indexOf(StringFormatter.toUpperInvariant(v)))
			{
				case 0:
					urlType = VCardUrlType.HOME;
					urlTypeText = null;
					return;
				case 1:
					urlType = VCardUrlType.WORK;
					urlTypeText = null;
					return;
				default:
					break;
			}
		}
		// With no match and no stored text the type becomes None. If text was stored, the type
		// stays at -1 so that toEntry writes that text.
		if (StringFormatter.isNullOrEmpty(urlTypeText))
		{
			urlType = VCardUrlType.None;
		}
	}

	/** 
	 Text for URL type

	*/
	private String urlTypeText;
	private static final com.aspose.email.internal.types.PropertyKeyIndex urlTypeLookup = new com.aspose.email.internal.types.PropertyKeyIndex(StringResources.get(new byte[]{}), StringResources.get(new byte[]{}));

	VCardProperty toEntry()
	{
		VCardProperty entry;
		entry = new VCardProperty();
		entry.setName(StringResources.get(new byte[]{}));

		// None and undefined values count as no type, so a parameter is written only for HOME,
		// WORK or non-empty raw text.
		if ((Enum.isDefined(ObjectConverter.typeOf(VCardUrlType.class), urlType) && urlType != VCardUrlType.None) || !StringFormatter.isNullOrEmpty(urlTypeText))
		{
			String typeValue = (Enum.isDefined(ObjectConverter.typeOf(VCardUrlType.class), urlType) && urlType != VCardUrlType.None) ?
				EnumExtensions.toString(VCardUrlType.class, urlType) :
				urlTypeText;

			entry.setValues(new String[] {StringFormatter.format(StringResources.get(new byte[]{}), new Object[] {typeValue})});
		}

		entry.setDecodedValue(getUrl());
		return entry;
	}
}
