/*
 * Holds one vCard email address with a set of type flags and converts it to and from a
 * VCardProperty. The package-private constructor takes the property's decoded value as the address
 * and ORs in one flag for each parameter name that typeLookup recognizes. toProperty reverses
 * this, writing the address plus a single type parameter. VCardContact creates one instance per
 * extracted email property when loading, and calls toProperty when building its output collection.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.PropertyKeyIndex;
import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents a VCard email.
*/
public final class VCardEmail
{
	/** 
	 Gets the VCard email address.
	*/
	private String eMailAddress;

	public String getEmailAddress()
	{
		return eMailAddress;
	}

	public void setEmailAddress(String value)
	{
		eMailAddress = value;
	}

	/** 
	 Gets or sets the email type corresponding to the kind of email.
	 
	 The email type can be a combination of VCardEmailType values.
	*/
	private int _mailType;

	public int getEmailType()
	{
		return _mailType;
	}

	public void setEmailType(int value)
	{
		_mailType = value;
	}

	/** 
	 Creates a new instance of this class.
	*/
	public VCardEmail()
	{
	}

	VCardEmail(VCardProperty attr)
	{
		if (attr == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		setEmailAddress(attr.getDecodedValue());

		// Gathers every candidate type name before matching, so prefixed and bare parameters are
		// handled alike.
		ArrayList parameterValues = new ArrayList();
		for (String v : attr.getValues())
		{
			if (StringFormatter.isNullOrEmpty(v))
			{
				continue;
			}

			if (StringFormatter.startsWith(v, StringDecoder.decode(new byte[]{}) , (short) 5))
			{
				// Text after the located marker is split on commas, so one parameter can carry
				// several names; two names here yield two list entries.
				String[] values = StringFormatter.split(StringFormatter.substring(v, StringFormatter.indexOf(v, StringDecoder.decode(new byte[]{})) + 1), ',');
				parameterValues.addRange(Array.boxing(values));
			}
			else
			{
				parameterValues.addItem(v);
			}
		}
		for (Object obj : parameterValues)
		{
			String parameterValue = (String)obj;
			// index of the matched type name in typeLookup
			switch (typeLookup.indexOf(StringFormatter.toUpper(parameterValue)))
			{
				// Flags accumulate by OR. Names at indexes 0 and 4 give 0x1 | 0x8 = 0x9. Indexes
				// 11 and 12 share 0x400. An index outside 0 to 14 matches no case and is ignored.
				case 0: 
					_mailType |= 0x1;
					break;
				case 1: 
					_mailType |= 0x2;
					break;
				case 2: 
					_mailType |= 0x4;
					break;
				case 3: 
					_mailType |= 0x2000;
					break;
				case 4: 
					_mailType |= 0x8;
					break;
				case 5: 
					_mailType |= 0x10;
					break;
				case 6: 
					_mailType |= 0x20;
					break;
				case 7: 
					_mailType |= 0x40;
					break;
				case 8: 
					_mailType |= 0x80;
					break;
				case 9: 
					_mailType |= 0x100;
					break;
				case 10: 
					_mailType |= 0x200;
					break;
				case 11: 
				case 12: 
					_mailType |= 0x400;
					break;
				case 13: 
					_mailType |= 0x800;
					break;
				case 14: 
					_mailType |= 0x1000;
					break;
			}
		}
	}

	VCardProperty toProperty()
	{
		VCardProperty attr = new VCardProperty();
		attr.setName(StringDecoder.decode(new byte[]{}) );
		attr.setDecodedValue(eMailAddress);

		// 8192 is 0x2000, the highest flag set above. A combination above it, such as 0x2001,
		// writes no type parameter.
		if (_mailType > 0 && _mailType <= 8192)
		{
			// The flag names from EnumExtensions have a decoded substring removed, then are
			// formatted into one parameter value.
			attr.setValues(new String[]{ StringFormatter.format(StringDecoder.decode(new byte[]{}) , new Object[]{ StringFormatter.replace(EnumExtensions.toString(VCardEmailType.class, _mailType), StringDecoder.decode(new byte[]{}) , StringFormatter.EMPTY)}) });
		}

		return attr;
	}

	/** 
	 Contains the possible VCard internet types for email.
	*/
	private static final PropertyKeyIndex typeLookup = new PropertyKeyIndex(StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}) )  ;
}
