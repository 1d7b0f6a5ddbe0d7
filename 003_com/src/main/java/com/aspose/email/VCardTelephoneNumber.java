/*
 * Holds one vCard telephone entry: the number text and a bit-flag set of VCardTelephoneType
 * values. The package-private constructor reads both from a parsed VCardProperty: it gathers type
 * names from the property's parameters and ORs together the flags that match. toEntry writes the
 * number back out, and adds a type parameter only when the flag set falls in a limited range.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 A telephone number present in the contact item.

*/
public final class VCardTelephoneNumber
{
	/** 
	 Telephone number.

	*/
	private String telephoneNumber;
	public String getTelephoneNumber()
	{
		return telephoneNumber;
	}
	public void setTelephoneNumber(String value)
	{
		telephoneNumber = value;
	}

	/** 
	 The type of the telephone number.

	*/
	private int telephoneType;
	public int getTelephoneType()
	{
		return telephoneType;
	}
	/**
	 * Accepts any int, with no check that the value is a combination of VCardTelephoneType flags.
	 */
	public void setTelephoneType(int value)
	{
		telephoneType = value;
	}


	/** 
	 Instantiate an empty VCardTelephoneNumber object

	*/
	public VCardTelephoneNumber()
	{
	}

	/** 
	 Instantiate an VCardTelephoneNumber object from a VCardProperty object

	 @param entry     The VCardProperty from which to instantiate the 
	 VCardTelephoneNumber object.
	*/
	VCardTelephoneNumber(VCardProperty entry)
	{
		if (entry == null)
		{
			throw new ArgumentNullException(StringResources.get(new byte[]{}));
		}

		// The number is the property's decoded value, taken as is.
		setTelephoneNumber(entry.getDecodedValue());

		// Collect parameter values, splitting list-valued parameters at commas
		ArrayList types = new ArrayList();

		// Empty parameters are skipped. A parameter with the resource prefix adds the
		// comma-separated list that follows the first occurrence of a resource marker, and any
		// other parameter counts as one type name on its own.
		for (String parameterValue : entry.getValues())
		{
			if (StringFormatter.isNullOrEmpty(parameterValue))
			{
				continue;
			}

			if (StringFormatter.startsWith(parameterValue, StringResources.get(new byte[]{}), (short)5))
			{
				types.addRange(Array.boxing(StringFormatter.split(StringFormatter.substring(parameterValue, StringFormatter.indexOf(parameterValue, StringResources.get(new byte[]{})) + 1), ',')));
			}
			else
			{
				types.addItem(parameterValue);
			}

		}

		// Names are upper-cased before lookup. Each known name ORs in its flag, so repeated names
		// change nothing and unknown names are ignored. For example, names at lookup positions 2
		// and 3 give WORK | HOME = 4 | 8 = 12.
		for (String type : (Iterable<String>)types)
		{
			switch (telephoneTypeLookup.indexOf(StringFormatter.toUpperInvariant(type)))
			{
				case 0:
					telephoneType |= VCardTelephoneType.VOICE;
					break;
				case 1:
					telephoneType |= VCardTelephoneType.PREF;
					break;
				case 2:
					telephoneType |= VCardTelephoneType.WORK;
					break;
				case 3:
					telephoneType |= VCardTelephoneType.HOME;
					break;
				case 4:
					telephoneType |= VCardTelephoneType.FAX;
					break;
				case 5:
					telephoneType |= VCardTelephoneType.MSG;
					break;
				case 6:
					telephoneType |= VCardTelephoneType.CELL;
					break;
				case 7:
					telephoneType |= VCardTelephoneType.PAGER;
					break;
				case 8:
					telephoneType |= VCardTelephoneType.BBS;
					break;
				case 9:
					telephoneType |= VCardTelephoneType.MODEM;
					break;
				case 10:
					telephoneType |= VCardTelephoneType.CAR;
					break;
				case 11:
					telephoneType |= VCardTelephoneType.ISDN;
					break;
				case 12:
					telephoneType |= VCardTelephoneType.VIDEO;
					break;
				case 13:
					telephoneType |= VCardTelephoneType.PCS;
					break;
				default:
					break;
			}

		}
	}

	private static final com.aspose.email.internal.types.PropertyKeyIndex telephoneTypeLookup = new com.aspose.email.internal.types.PropertyKeyIndex(StringResources.get(new byte[]{}), StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}));

	VCardProperty toEntry()
	{
		VCardProperty entry;
		entry = new VCardProperty();
		entry.setName(StringResources.get(new byte[]{}));
		entry.setDecodedValue(telephoneNumber);

		// A type parameter is written only for values from 1 to 8192 (MSG). So 12 (WORK | HOME) is
		// written, while 0 and anything above MSG, such as 8193 (MSG | VOICE), are not.
		int none = VCardTelephoneType.None;
		if ((int)telephoneType > (int)none && ((int)telephoneType <= VCardTelephoneType.MSG))
		{
			// The enum's text for the flag set has a resource substring removed and is placed into
			// a resource template as the only parameter.
			entry.setValues(new String[] {StringFormatter.format(StringResources.get(new byte[]{}), new Object[] {StringFormatter.replace(EnumExtensions.toString(VCardTelephoneType.class, telephoneType), StringResources.get(new byte[]{}), StringFormatter.Empty)})});
		}
		return entry;
	}
}
