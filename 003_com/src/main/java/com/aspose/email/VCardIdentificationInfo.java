package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/// <summary>
/// Represents identification information of a vCard.
/// </summary>
public final class VCardIdentificationInfo
{
	private VCardFullName fullName;
	private String displayName;
	private String nickname;
	private DateTime birthdayValue = new DateTime();
	private VCardPhoto photo;

	/**
	 * Creates a new instance of VCardIdentificationInfo.
	 */
	public VCardIdentificationInfo()
	{
		fullName = new VCardFullName();
	}

	/**
	 * Initializes a new instance of the <see cref="VCardIdentificationInfo"/> class using a collection of vCard properties.
	 * @param properties The vCard properties.
	 */
	VCardIdentificationInfo(ContactItemCollection properties)
	{
		if (properties == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			fullName = new VCardFullName(properties.getItem(StringDecoder.decode(new byte[] {})));
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}
		else
		{
			fullName = new VCardFullName();
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			displayName = properties.getItem(StringDecoder.decode(new byte[] {})).getValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			nickname = properties.getItem(StringDecoder.decode(new byte[] {})).getValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			DateTime[] tempVar = new DateTime[] { birthdayValue };
			properties.getItem(StringDecoder.decode(new byte[] {})).tryParseDate(tempVar);
			tempVar[0].CloneTo(birthdayValue);
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			photo = new VCardPhoto(properties.getItem(StringDecoder.decode(new byte[] {})));
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Returns <see cref="Aspose.Email.vCard.FullName"/> object containing information about person's name.
	 * @return FullName object.
	 */
	public VCardFullName getFullName()
	{
		return fullName;
	}
	
	/**
	 * Sets <see cref="Aspose.Email.vCard.FullName"/> object containing information about person's name.
	 * @param value There is a new value which you want to set.
	 */
	public void setFullName(VCardFullName value)
	{
		fullName = value;
	}

	/**
	 * Returns the display name of the vCard.
	 * @return Display name as string.
	 */
	public String getDisplayName()
	{
		return displayName;
	}
	
	/**
	 * Sets the display name of the vCard.
	 * @param value The display name as string.
	 */
	public void setDisplayName(String value)
	{
		displayName = value;
	}

	/**
	 * Get or set person's nickname.
	 * @return String value representing person's nickname.
	 */
	public String getNickname()
	{
		return nickname;
	}
	
	/**
	 * Get or set person's nickname.
	 * @param value String value representing person's nickname.
	 */
	public void setNickname(String value)
	{
		nickname = value;
	}

	/**
	 * Date and time of person's birthday. Same as Birthday but using DateTime type.
	 * @return DateTime value representing date and time of person's birthday.
	 */
	DateTime getBirthdayDateTime()
	{
		return birthdayValue;
	}

	/**
	 * Gets or sets date and time of person's birthday.
	 * @return DateTime value representing date and time of person's birthday.
	 */
	public Date getBirthday()
	{
		return DateTime.toJava(getBirthdayDateTime());
	}

	/**
	 * Gets or sets date and time of person's birthday. Same as Birthday but using DateTime type.
	 * @param value DateTime value representing date and time of person's birthday.
	 */
	void setBirthdayDateTime(DateTime value)
	{
		value.CloneTo(birthdayValue);
	}

	/**
	 * Gets or sets date and time of person's birthday.
	 * @param value DateTime value representing date and time of person's birthday.
	 */
	public void setBirthday(Date value)
	{
		setBirthdayDateTime(DateTime.fromJava(value));
	}

	/**
	 * A digital image(s) containing the image or photograph information.
	 * @return Photo object.
	 */
	public VCardPhoto getPhoto()
	{
		return photo;
	}
	
	/**
	 * A digital image(s) containing the image or photograph information.
	 * @param value Photo object.
	 */
	public void setPhoto(VCardPhoto value)
	{
		photo = value;
	}

	/**
	 * Writes properties of the object to the collection of vCard properties.
	 */
	void writeProperties(ContactItemCollection properties)
	{
		if (properties == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (fullName != null && !fullName.isEmpty())
			properties.setItem(StringDecoder.decode(new byte[] {}), fullName.toProperty());

		// Set display name
		if (!StringExtensions.isNullOrEmpty(displayName))
		{
			VCardProperty displayNamePr = new VCardProperty();
			displayNamePr.setName(StringDecoder.decode(new byte[] {}));
			displayNamePr.setDecodedValue(displayName);
			properties.setItem(StringDecoder.decode(new byte[] {}), displayNamePr);
		}

		if (DateTime.op_Inequality(birthdayValue, DateTime.MinValue))
		{
			VCardProperty birthday = new VCardProperty();
			birthday.setName(StringDecoder.decode(new byte[] {}));
			birthday.setDecodedValue(birthdayValue.toString(StringDecoder.decode(new byte[] {})));
			properties.setItem(StringDecoder.decode(new byte[] {}), birthday);
		}

		if (photo != null)
		{
			properties.setItem(StringDecoder.decode(new byte[] {}),
				photo.toProperty(StringDecoder.decode(new byte[] {})));
		}
	}

}
