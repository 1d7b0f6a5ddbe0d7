/*
 * Holds a vCard sound value, either inline bytes or a URI, with its sound type, and converts it to
 * and from a VCardProperty. The package-private constructor reads the location, the payload and a
 * type parameter from a parsed property, and toEntry builds a property back from the current
 * fields. Type text that matches no known name stays in typeText, so toEntry can still write it
 * when the sound type is not a defined enum value.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.Enum;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class VCardSound
{
	/**
	 * -1 means no recognised type. It is not a defined VCardSoundType value, so toEntry falls back
	 * to typeText.
	 */
	private int privateSoundType = -1;
	public int getSoundType()
	{
		return privateSoundType;
	}
	public void setSoundType(int value)
	{
		privateSoundType = value;
	}

	private byte[] privateData;
	public byte[] getData()
	{
		return privateData;
	}
	public void setData(byte[] value)
	{
		privateData = value;
	}

	private String privateUri;
	public String getUri()
	{
		return privateUri;
	}
	public void setUri(String value)
	{
		privateUri = value;
	}

	private int privateValueLocation;
	public int getValueLocation()
	{
		return privateValueLocation;
	}
	public void setValueLocation(int value)
	{
		privateValueLocation = value;
	}

	public VCardSound()
	{
	}

	VCardSound(VCardProperty entry)
	{
		if (entry == null)
		{
			throw new ArgumentNullException(StringResources.get(new byte[]{}));
		}

		privateValueLocation = entry.getValueLocation();
		// Inline values keep the raw encoded bytes, and every other location keeps the decoded
		// text as the URI.
		if (entry.getValueLocation() == VCardValueLocation.INLINE)
		{
			privateData = entry.getEncodedBytes();
		}
		else
		{
			privateUri = entry.getDecodedValue();
		}

		if (entry.getValues() == null)
		{
			return;
		}

		for (String value : entry.getValues())
		{
			// Take the sound type text from the first matching parameter
			int index;
			// A prefixed parameter with no '=' is passed over, and the loop keeps looking; only
			// the first parameter that has both counts.
			if (StringFormatter.startsWith(value, StringResources.get(new byte[]{}), (short)5) && (index = StringFormatter.indexOf(value, '=')) >= 0)
			{
				typeText = StringFormatter.substring(value, index + 1);
				break;
			}
		}

		// Return if input type value not set
		if (StringFormatter.isNullOrEmpty(typeText))
		{
			return;
		}

		// Lookup positions do not follow the enum values: position 1 gives WMA (7) and position 3
		// gives PCM (2). An unknown name leaves the type at -1, while typeText keeps the raw text.
		switch (soundTypeLookup.indexOf(StringFormatter.toUpperInvariant(typeText)))
		{
			case 0:
				privateSoundType = VCardSoundType.BASIC;
				break;
			case 1:
				privateSoundType = VCardSoundType.WMA;
				break;
			case 2:
				privateSoundType = VCardSoundType.WAVE;
				break;
			case 3:
				privateSoundType = VCardSoundType.PCM;
				break;
			case 4:
				privateSoundType = VCardSoundType.OGG;
				break;
			case 5:
				privateSoundType = VCardSoundType.MPEG;
				break;
			case 6:
				privateSoundType = VCardSoundType.MP4;
				break;
			case 7:
				privateSoundType = VCardSoundType.AIFF;
				break;
			default:
				break;
		}
	}

	/**
	 * Raw type text from parsing, which toEntry writes back when the sound type is not defined.
	 */
	private String typeText;
	private static final com.aspose.email.internal.types.PropertyKeyIndex soundTypeLookup = new com.aspose.email.internal.types.PropertyKeyIndex(StringResources.get(new byte[]{}), StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}), StringResources.get(new byte[]{}),
			StringResources.get(new byte[]{}), StringResources.get(new byte[]{}));

	VCardProperty toEntry()
	{
		VCardProperty entry;
		entry = new VCardProperty();
		entry.setName(StringResources.get(new byte[]{}));

		// A defined type is written by its enum name, otherwise the stored raw text is used. The
		// parameter is set only if the formatted result is non-empty.
		String typeValue = StringFormatter.format(StringResources.get(new byte[]{}), new Object[] {Enum.isDefined(ObjectConverter.typeOf(VCardSoundType.class), privateSoundType) ? EnumExtensions.toString(VCardSoundType.class, privateSoundType) : typeText});
		if (!StringFormatter.isNullOrEmpty(typeValue))
		{
			entry.setValues(new String[] {typeValue});
		}
		entry.setValueLocation(privateValueLocation);

		// Inline data is written as bytes with value type 1, the counterpart of the constructor
		// reading getEncodedBytes.
		if (privateValueLocation == VCardValueLocation.INLINE)
		{
			entry.setValueType(1);
			entry.setBytes(privateData);
		}
		else
		{
			entry.setDecodedValue(privateUri);
		}

		return entry;
	}
}
