package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.system.Enum;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// Represents a vCard photo. Photo could be a picture or a graphical image.
/// </summary>
public final class VCardPhoto
{
	private int photoType = -1;
	private byte[] data;
	private int valueLocation;
	private String uri;
	private String typeName;
	// type names, in the same order as corresponding type values - for mapping to/from type values
	private static final StringSwitchMap photoTypeNames = new StringSwitchMap(
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}));

	/**
	 * Creates a new instance of VCardPhoto.
	 */
	public VCardPhoto()
	{
	}

	/**
	 * Initializes a new instance of the <see cref="Aspose.Email.vCard.VCardPhoto"/> class using specified vCard property
	 * @param property vCard property which data represents photo.
	 */
	VCardPhoto(VCardProperty property)
	{
		if (property == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		valueLocation = property.getValueLocation();

		if (property.getValueLocation() == 0)
		{
			data = property.getEncodedBytes();
		}
		else
		{
			uri = property.getDecodedValue();
		}

		if (property.getValues() == null)
			return;

		// iterate through attributes
		for (String value : property.getValues())
		{
			// find the attribute carrying the type name
			int index;
			if ((StringExtensions.startsWith(value, StringDecoder.decode(new byte[] {}), (short)5)
				&& (index = StringExtensions.indexOf(value, '=')) >= 0))
			{
				// use type name
				typeName = StringExtensions.substring(value, index + 1);
				break;
			}
		}

		if (StringExtensions.isNullOrEmpty(typeName))
			return;

		// map type name to type value
		int nameIndex = photoTypeNames.indexOf(StringExtensions.toUpperInvariant(typeName));
		switch (nameIndex)
		{
			case 0:
			{
				photoType = 0;
				break;
			}
			case 1:
			{
				photoType = 1;
				break;
			}
			case 2:
			{
				photoType = 2;
				break;
			}
			case 3:
			{
				photoType = 3;
				break;
			}
			case 4:
			{
				photoType = 4;
				break;
			}
			case 5:
			{
				photoType = 5;
				break;
			}
			case 6:
			{
				photoType = 6;
				break;
			}
			case 7:
			{
				photoType = 7;
				break;
			}
			case 8:
			{
				photoType = 8;
				break;
			}
			case 9:
			{
				photoType = 9;
				break;
			}
			case 10:
			{
				photoType = 10;
				break;
			}
			case 11:
			{
				photoType = 11;
				break;
			}
			case 12:
			{
				photoType = 12;
				break;
			}
			case 13:
			{
				photoType = 13;
				break;
			}
			case 14:
			{
				photoType = 14;
				break;
			}
			case 15:
			{
				photoType = 15;
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Returns image type using standard MIME support.
	 * @return MIME image type.
	 */
	public int getPhotoType()
	{
		return photoType;
	}
	
	/**
	 * Sets image type using standard MIME support.
	 * @param value MIME image type.
	 */
	public void setPhotoType(int value)
	{
		photoType = value;
	}

	/**
	 * Get or sets picture as byte data.
	 * @return byte array representing picture as byte data.
	 */
	public byte[] getData()
	{
		return data;
	}
	
	/**
	 * Get or sets picture as byte data.
	 * @param value byte array representing picture as byte data.
	 */
	public void setData(byte[] value)
	{
		data = value;
	}

	/**
	 * Returns an uri referring to the picture.
	 * @return String value representing an uri.
	 */
	public String getUri()
	{
		return uri;
	}
	
	/**
	 * Sets an uri referring to the picture.
	 * @param value String value representing an uri.
	 */
	public void setUri(String value)
	{
		uri = value;
	}

	/**
	 * The type of picture value: a standalone MIME body part within the vCard, or a URI to the external data.
	 * @return A <see cref="ValueLocation"/>.
	 */
	public int getValueLocation()
	{
		return valueLocation;
	}
	
	/**
	 * The type of picture value: a standalone MIME body part within the vCard, or a URI to the external data.
	 * @param value A <see cref="ValueLocation"/>.
	 */
	public void setValueLocation(int value)
	{
		valueLocation = value;
	}

	/**
	 * Returns vCard property which value represent photo.
	 */
	VCardProperty toProperty(String propertyName)
	{
		VCardProperty property = new VCardProperty();
		property.setName(propertyName);
		String type = StringExtensions.format(StringDecoder.decode(new byte[] {}),
			new Object[]{Enum.isDefined(Operators.classOf(VCardPhotoType.class),
				photoType) ? EnumExtensions.toString(VCardPhotoType.class, photoType) : typeName});
		if (!StringExtensions.isNullOrEmpty(type))
			property.setValues(new String[] { type });

		property.setValueLocation(valueLocation);
		if (valueLocation == 0 /* binary photos */)
		{
			property.setValueType(1);
			property.setBytes(data);
		}
		else
		{
			property.setDecodedValue(uri);
		}

		return property;
	}

}
