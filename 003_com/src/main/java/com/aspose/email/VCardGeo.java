package com.aspose.email;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.lang.FloatExtensions;
import com.aspose.email.system.exceptions.ArgumentNullException;

/// <summary>
/// Represents a global position of a vCard.
/// </summary>
public final class VCardGeo
{
	private float latitude;
	private float longitude;

	/**
	 * Get or set geographic latitude.
	 */
	public float getLatitude()
	{
		return latitude;
	}
	
	/**
	 * Get or set geographic latitude.
	 */
	public void setLatitude(float value)
	{
		latitude = value;
	}

	/**
	 * Get or set geographic longitude.
	 */
	public float getLongitude()
	{
		return longitude;
	}
	
	/**
	 * Get or set geographic longitude.
	 */
	public void setLongitude(float value)
	{
		longitude = value;
	}

	public VCardGeo()
	{
	}

	/**
	 * Initializes a new instance of the <see cref="Aspose.Email.vCard.VCardGeo"/> class using specified vCard property.
	 * @param property vCard property which data represents geographic postion.
	 */
	VCardGeo(VCardProperty property)
	{
		if (property == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		String[] values = VCardProperty.splitEscapedValues(property.getDecodedValue());

		if (values.length > 0)
		{
			// 167 is the floating point number style
			float[] tempVar = new float[] { latitude };
			FloatExtensions.tryParse(values[0], 167, CultureInfo.getInvariantCulture(), tempVar);
			latitude = tempVar[0];
			if (values.length > 1)
			{
				float[] tempVar3 = new float[] { longitude };
				FloatExtensions.tryParse(values[1], 167, CultureInfo.getInvariantCulture(), tempVar3);
				longitude = tempVar3[0];
			}
		}
	}

	/**
	 * Returns vCard property representing geographic position.
	 */
	VCardProperty toProperty()
	{
		String[] values = new String[] { FloatExtensions.toString(latitude, CultureInfo.getInvariantCulture()),
										  FloatExtensions.toString(longitude, CultureInfo.getInvariantCulture()) };

		VCardProperty property = new VCardProperty();
		property.setName(StringDecoder.decode(new byte[] {}));
		property.setDecodedValue(VCardProperty.joinValues(values));

		return property;
	}

}
