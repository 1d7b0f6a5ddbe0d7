package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.runtime.ObjectConverter;
import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Iterator;

/** 
 Represents a business card textual data (fn, title, company, etc.) and attributes (av, sound, photo, etc.).
*/
public final class VCardContact
{
	/** 
	 Gets the VCard identification descriptors
	*/
	private VCardIdentificationInfo name;

	public VCardIdentificationInfo getIdentificationInfo()
	{
		return name;
	}

	public void setIdentificationInfo(VCardIdentificationInfo value)
	{
		name = value;
	}

	/** 
	 Gets the VCard delivery addresses of the contact.
	*/
	private VCardDeliveryAddressCollection addresses = new VCardDeliveryAddressCollection();

	public VCardDeliveryAddressCollection getDeliveryAddresses()
	{
		return addresses;
	}

	public void setDeliveryAddresses(VCardDeliveryAddressCollection value)
	{
		addresses = value;
	}

	/** 
	 Gets the VCard telephony numbers of the contact.
	*/
	private VCardTelephoneNumberCollection phones = new VCardTelephoneNumberCollection();

	public VCardTelephoneNumberCollection getTelephoneNumbers()
	{
		return phones;
	}

	public void setTelephoneNumbers(VCardTelephoneNumberCollection value)
	{
		phones = value;
	}

	/** 
	 Gets the VCard email addresses of the contact.
	*/
	private VCardEmailCollection emails = new VCardEmailCollection();

	public VCardEmailCollection getEmails()
	{
		return emails;
	}

	public void setEmails(VCardEmailCollection value)
	{
		emails = value;
	}


	/** 
	 Gets the VCard mailer property.
	*/
	private String _mailer;

	public String getMailer()
	{
		return _mailer;
	}

	public void setMailer(String value)
	{
		_mailer = value;
	}

	/** 
	 Gets the VCard time zone property.
	*/
	private String _timeZone;

	public String getTimeZone()
	{
		return _timeZone;
	}

	public void setTimeZone(String value)
	{
		_timeZone = value;
	}

	/** 
	 Gets the VCard GEO property.
	*/
	private VCardGeo _geo;

	public VCardGeo getGeo()
	{
		return _geo;
	}

	public void setGeo(VCardGeo value)
	{
		_geo = value;
	}

	/** 
	 Gets the VCard organization properties.
	*/
	private VCardOrganization orgInfo;

	public VCardOrganization getOrganization()
	{
		return orgInfo;
	}

	public void setOrganization(VCardOrganization value)
	{
		orgInfo = value;
	}

	/** 
	 Gets the VCard general explanatory descriptors.
	*/
	private VCardExplanatoryInfo _explanatoryInfo;

	public VCardExplanatoryInfo getExplanatoryInfo()
	{
		return _explanatoryInfo;
	}

	public void setExplanatoryInfo(VCardExplanatoryInfo value)
	{
		_explanatoryInfo = value;
	}

	/** 
	 Gets the VCard security descriptors.
	*/
	private VCardSecurity securityInfo;

	public VCardSecurity getSecurity()
	{
		return securityInfo;
	}

	public void setSecurity(VCardSecurity value)
	{
		securityInfo = value;
	}

	/** 
	 Gets the VCard extended properties (non standard), kept as text.
	*/
	private StringCollection properties = new StringCollection();

	public StringCollection getExtendedProperties()
	{
		return properties;
	}

	public void setExtendedProperties(StringCollection value)
	{
		properties = value;
	}

	/** 
	 Creates a default contact.
	*/
	public VCardContact()
	{
		_explanatoryInfo = new VCardExplanatoryInfo();
		name = new VCardIdentificationInfo();
		orgInfo = new VCardOrganization();
		securityInfo = new VCardSecurity();

	}

	VCardContact(ContactItemCollection contactItems)
	{
		if (contactItems == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		contactItems.removeAll((Object) StringDecoder.decode(new byte[]{}) );
		contactItems.removeAll((Object) StringDecoder.decode(new byte[]{}) );

		// the identification descriptors
		name = new VCardIdentificationInfo(contactItems);

		// the addresses
		VCardProperty[] addr = contactItems.extractAll(StringDecoder.decode(new byte[]{}));
		for (int i = 0; i < addr.length; i++)
		{
			addresses.addItem(new VCardDeliveryAddress(addr[i]));
		}

		// the telephones
		contactItems.removeAll((Object) StringDecoder.decode(new byte[]{}) );
		contactItems.removeAll((Object) StringDecoder.decode(new byte[]{}) );
		VCardProperty[] tel = contactItems.extractAll(StringDecoder.decode(new byte[]{}));
		for (int i = 0; i < tel.length; i++)
		{
			phones.addItem(new VCardTelephoneNumber(tel[i]));
		}

		// mail emails
		contactItems.removeAll((Object) StringDecoder.decode(new byte[]{}) );
		tel = contactItems.extractAll(StringDecoder.decode(new byte[]{}));
		for (int i = 0; i < tel.length; i++)
		{
			emails.addItem(new VCardEmail(tel[i]));
		}

		// mailer
		contactItems.removeAll((Object) StringDecoder.decode(new byte[]{}) );
		if (contactItems.contains(StringDecoder.decode(new byte[]{})))
		{
			_mailer = contactItems.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue();

			contactItems.removeItem(StringDecoder.decode(new byte[]{}));
		}

		// timezone
		if (contactItems.contains(StringDecoder.decode(new byte[]{})))
		{
			_timeZone = contactItems.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue();

			contactItems.removeItem(StringDecoder.decode(new byte[]{}));
		}

		// geo
		if (contactItems.contains(StringDecoder.decode(new byte[]{})))
		{
			_geo = new VCardGeo(contactItems.getByName(StringDecoder.decode(new byte[]{})));

			contactItems.removeItem(StringDecoder.decode(new byte[]{}));
		}

		orgInfo = new VCardOrganization(contactItems);
		_explanatoryInfo = new VCardExplanatoryInfo(contactItems);
		securityInfo = new VCardSecurity(contactItems);

		// other unsupported properties
		for (int i = 0; i < contactItems.size(); i++)
		{
			properties.addItem(contactItems.get_Item(i).toString());
		}
	}

	/** 
	 Load a VCF file.
	 
	 @param fileName Path to the file to load.
	*/
	public static VCardContact load(String fileName)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}));
		}

		VCardContact ret = null;
		{
			ret = new VCardContact(VCardFile.open(fileName));
		}

		return ret;
	}

	/**Load a VCF file.
Use the specified text encoding to interpret the contact file text content.	
	 @param fileName Path to the file to load.
	 @param encoding Text encoding to use when interpreting the file content.
	*/
	static VCardContact loadWithEncoding(String fileName, Encoding encoding)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}));
		}

		VCardContact ret = null;
		{
			ret = new VCardContact(VCardFile.open(fileName, encoding));
		}

		return ret;
	}

	/**Load a VCF file.
Use the specified text encoding to interpret the contact file text content.	
	 @param fileName Path to the file to load.
	 @param charset Character set to use when interpreting the file content.
	*/
	public static VCardContact load(String fileName, Charset charset)
	{
		return loadWithEncoding(fileName, Encoding.fromCharset(charset));
	}

	/** 
	 Load a VCF stream.
	 
	 @param stream Stream to read
	*/
	static VCardContact loadFromStream(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}) );
		}
		if (!stream.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
		}

		return new VCardContact(VCardFile.read(stream));
	}

	/** 
	 Load a VCF stream.
	 
	 @param stream0 Stream to read
	*/
	public static VCardContact load(InputStream stream0)
	{
		Stream stream = Stream.fromJava(stream0);
		return loadFromStream(stream);
	}

	/**Load a VCF stream.
Use the specified text encoding to interpret the contact file text content.	
	 @param stream Stream to read
	 @param encoding Text encoding to use when interpreting the file content.
	*/
	static VCardContact loadFromStreamWithEncoding(Stream stream, Encoding encoding)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}) );
		}
		if (!stream.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
		}

		return new VCardContact(VCardFile.read(stream, encoding));
	}

	/**Load a VCF stream.
Use the specified text encoding to interpret the contact file text content.	
	 @param inStream Stream to read
	 @param charset Character set to use when interpreting the file content.
	*/
	public static VCardContact load(InputStream inStream, Charset charset)
	{
		Stream stream = Stream.fromJava(inStream);
		return loadFromStreamWithEncoding(stream, Encoding.fromCharset(charset));
	}

	/** 
	 Saves the VCF file with the default save options.
	 
	 @param fileName Path to the saved file.
	*/
	public void save(String fileName)
	{
		save(fileName, VCardSaveOptions.getDefault());
	}

	/** 
	 Saves the VCF file.
	 
	 @param fileName Path to the saved file.
	 @param format Contact format, expressed as a ContactSaveFormat Enum.
	*/
	public void save(String fileName, int format)
	{
		switch (format)
		{
			case 0: 
				save(fileName, VCardSaveOptions.getDefault());
				break;
			default: 
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
		}
	}

	/** 
	 Saves the VCF file.
	 
	 @param fileName Path to the saved file.
	 @param saveOptions Contact save options.
	*/
	public void save(String fileName, ContactSaveOptions saveOptions)
	{
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}) , StringDecoder.decode(new byte[]{}));
		}
		if (saveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}) );
		}

		Stream stream = new FileStream(fileName, 2, 2);
		try
		{
			writeTo(stream, saveOptions);
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	void writeDefault(Stream stream)
	{
		writeTo(stream, VCardSaveOptions.getDefault());
	}

	public void save(OutputStream stream)
	{
		ActionRunner.run(new ContactWriter(this, stream));
	}
	
	void saveWithFormat(Stream stream, int format)
	{
		switch (format)
		{
			case 0: 
				writeTo(stream, VCardSaveOptions.getDefault());
				break;
			default: 
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
		}
	}

	/** 
	 Saves the contact to a stream.
	 
	 @param stream The stream where the the contact is saved.
	 @param format Contact format, expressed as a ContactSaveFormat enum.
	*/
	public void save(OutputStream stream, int format)
	{
		ActionRunner.run(new VersionedContactWriter(this, stream, format));
	}

	/** 
	 Saves the contact to a stream.
	 
	 @param stream The stream where the the contact is saved.
	 @param saveOptions Contact's saving options.
	*/
	void writeTo(Stream stream, ContactSaveOptions saveOptions)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}) );
		}
		if (saveOptions == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}) );
		}
		if (!stream.canWrite())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
		}

		switch (saveOptions.getSaveFormat())
		{
			case 0: 
				VCardSaveOptions vCardSaveOptions = ObjectConverter.asType(saveOptions, VCardSaveOptions.class);
				if (vCardSaveOptions == null) 
				{
					throw new ArgumentException(StringDecoder.decode(new byte[]{}) );
				}
				if (!com.aspose.email.system.Enum.isDefined(ObjectConverter.toType(VCardVersion.class), vCardSaveOptions.getVersion()))
				{
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
				}
				VCardFile.write(stream, buildVCard(), vCardSaveOptions);
				break;
			default: 
				throw new NotSupportedException(StringDecoder.decode(new byte[]{}) );
		}
	}
	
	/** 
	 Saves the contact to a stream.
	
	* @param stream The stream where the the contact is saved. 
	* @param saveOptions Contact's saving options.
	*/
	public void save(OutputStream stream, ContactSaveOptions saveOptions)
	{
		ActionRunner.run(new OptionsContactWriter(this, stream, saveOptions));
	}

	/**Returns contact in ContactItemCollection format.** 
	 
	* @return VCard contact in ContactItemsCollection format. */
	private ContactItemCollection buildVCard()
	{
		ContactItemCollection retValue = new ContactItemCollection();

		// identification
		if (name != null)
		{
			name.writeProperties(retValue);
		}

		// addresses
		if (addresses != null)
		{
			for (VCardDeliveryAddress addr:addresses)
			{
				retValue.addItem(addr.toProperty(false));
				retValue.addItem(addr.toProperty(true));
			}
		}

		// email
		if (emails != null)
		{
			Iterator iterator = emails.iterator();
			while (iterator.hasNext())
			{
				retValue.addItem(((VCardEmail) iterator.next()).toProperty());
			}
		}

		// general explanatory properties
		if (_explanatoryInfo != null)
		{
			_explanatoryInfo.writeProperties(retValue);
		}

		// geo
		if (_geo != null)
		{
			retValue.put(StringDecoder.decode(new byte[]{}) , _geo.toProperty());
		}

		// mailer
		if (!StringFormatter.isNullOrEmpty(_mailer))
		{
			VCardProperty temp = new VCardProperty();
			temp.setName(StringDecoder.decode(new byte[]{}) );
			temp.setDecodedValue(_mailer);

			retValue.put(StringDecoder.decode(new byte[]{}) , temp);
		}

		// organization
		if (orgInfo != null) 
		{
			orgInfo.writeProperties(retValue);
		}

		// security
		if (securityInfo != null) 
		{
			securityInfo.writeProperties(retValue);
		}

		// telephone numbers
		if (phones != null)
		{
			Iterator iterator = phones.iterator();
			while (iterator.hasNext())
			{
				retValue.addItem(((VCardTelephoneNumber) iterator.next()).toProperty());
			}
		}

		// timezone
		if (!StringFormatter.isNullOrEmpty(_timeZone))
		{
			VCardProperty temp = new VCardProperty();
			temp.setName(StringDecoder.decode(new byte[]{}) );
			temp.setDecodedValue(_timeZone);

			retValue.put(StringDecoder.decode(new byte[]{}) , temp);
		}

		return retValue;
	}
}
