package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.objects.ObjectConverter;
import com.aspose.email.internal.tasks.TaskRunner;
import com.aspose.email.internal.text.ArrayUtils;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.internal.text.TextConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
    Represents the contact in MAPI file format.
*/
public final class MapiContact extends MapiMessageItemBase
{
	final static String messageClass = StringDecoder.decode(new byte[]{});

	private String entryId;

	/**
	    Gets the entry id.
	*/
  	String getEntryId() { return entryId; }

	void setEntryId(String value) { entryId = value; }

	private String originalName;

	/**
	    Gets the original name of contact.
	*/
  	String getOriginalName() { return originalName; }

	void setOriginalName(String value) { originalName = value; }

	private String uid;

  	String getUid() { return uid; }

	void setUid(String value) { uid = value; }

	private MapiContactNamePropertySet nameInfo;

	/**
	    Gets the different display name properties.
	*/
  	public MapiContactNamePropertySet getNameInfo() { return nameInfo; }

	public void setNameInfo(MapiContactNamePropertySet value) 
	{
		if (value == null)
			value = new MapiContactNamePropertySet();

		nameInfo = value;
	}

	private MapiContactTelephonePropertySet telephones;

	/**
	    Gets the telephone number properties.
	*/
  	public MapiContactTelephonePropertySet getTelephones() { return telephones; }

	public void setTelephones(MapiContactTelephonePropertySet value) 
	{
		if (value == null)
			value = new MapiContactTelephonePropertySet();

		telephones = value;
	}

	private MapiContactProfessionalPropertySet professionalInfo;

	/**
	    Gets the category of fields that relate to an individual as a professional.
	*/
  	public MapiContactProfessionalPropertySet getProfessionalInfo() { return professionalInfo; }

	public void setProfessionalInfo(MapiContactProfessionalPropertySet value) 
	{
		if (value == null)
			value = new MapiContactProfessionalPropertySet();

		professionalInfo = value;
	}

	private MapiContactElectronicAddressPropertySet electronicAddresses;

	/**
	    Gets the email addresses.
	*/
  	public MapiContactElectronicAddressPropertySet getElectronicAddresses() { return electronicAddresses; }

	public void setElectronicAddresses(MapiContactElectronicAddressPropertySet value) 
	{
		if (value == null)
			value = new MapiContactElectronicAddressPropertySet();

		electronicAddresses = value;
	}

	private MapiContactPhysicalAddressPropertySet physicalAddresses;

	/**
	    Gets the physical addresses.
	*/
  	public MapiContactPhysicalAddressPropertySet getPhysicalAddresses() { return physicalAddresses; }

	public void setPhysicalAddresses(MapiContactPhysicalAddressPropertySet value) 
	{
		if (value == null)
			value = new MapiContactPhysicalAddressPropertySet();

		physicalAddresses = value;
	}

	private MapiContactEventPropertySet events;

	/**
	    Gets special events such as birthday, anniversary, etc.
	*/
  	public MapiContactEventPropertySet getEvents() { return events; }

	public void setEvents(MapiContactEventPropertySet value) 
	{
		if (value == null)
			value = new MapiContactEventPropertySet();

		events = value;
	}

	private MapiContactPersonalInfoPropertySet personalInfo;

	/**
	    Gets other personal information other than events.
	*/
  	public MapiContactPersonalInfoPropertySet getPersonalInfo() { return personalInfo; }

	public void setPersonalInfo(MapiContactPersonalInfoPropertySet value) 
	{
		if (value == null)
			value = new MapiContactPersonalInfoPropertySet();

		personalInfo = value;
	}

	private MapiContactPhoto photo;

	/**
	    Gets the contact photo.
	*/
  	public MapiContactPhoto getPhoto() { return photo; }

	public void setPhoto(MapiContactPhoto value) { photo = value; }

	private MapiContactOtherPropertySet otherFields;

	/**
	    Gets collection of any other properties contact item has.
	*/
  	public MapiContactOtherPropertySet getOtherFields() { return otherFields; }

	public void setOtherFields(MapiContactOtherPropertySet value) 
	{
		if (value == null)
			value = new MapiContactOtherPropertySet();

		otherFields = value;
	}

	/**
	    Gets the attachments.
	*/
	@Override
  	public MapiAttachmentCollection getAttachments() { return attachments; }

	/**
	    Initialises a new instance of the MapiContact class.
	*/
	public MapiContact()
	{
		setOtherFields(new MapiContactOtherPropertySet());
		setNameInfo(new MapiContactNamePropertySet());
		setPhysicalAddresses(new MapiContactPhysicalAddressPropertySet());
		setPersonalInfo(new MapiContactPersonalInfoPropertySet());
		setProfessionalInfo(new MapiContactProfessionalPropertySet());
		setEvents(new MapiContactEventPropertySet());
		setTelephones(new MapiContactTelephonePropertySet());
		setElectronicAddresses(new MapiContactElectronicAddressPropertySet());


		setProperty(MapiProperty.fromLong(873267203L, 265849L));
		setsIMapiMessageItemMembers(messageClass, StringFormatter.EMPTY, StringFormatter.EMPTY);
		setMessageFlags(8L);
	}

	/**
	    Initialises a new instance of the MapiContact class.

		@param fullName "The full name of the contact, assigned to the DisplayName property."
		@param emailAddress "The first email address of the contact, assigned to the Email1 property."
	*/
	public MapiContact(String fullName, String emailAddress) 
	{
		this();

		this.setSubject(fullName);
		this.nameInfo.setDisplayName(fullName);
		this.electronicAddresses.setEmail1(MapiContactElectronicAddress.to_MapiContactElectronicAddress(emailAddress));
		this.electronicAddresses.getEmail1().setDisplayName(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{fullName, emailAddress}));
	}

	/**
	    Initialises a new instance of the MapiContact class.

		@param fullName "The full name of the contact, assigned to the DisplayName property."
		@param emailAddress "The first email address of the contact, assigned to the Email1 property."
		@param companyName "The company name, assigned to the CompanyName property."
	*/
	public MapiContact(String fullName, String emailAddress, String companyName) 
	{
		this(fullName, emailAddress);
		this.professionalInfo.setCompanyName(companyName);
	}

	/**
	    Initialises a new instance of the MapiContact class.

		@param fullName "The full name of the contact, assigned to the DisplayName property."
		@param emailAddress "The first email address of the contact, assigned to the Email1 property."
		@param companyName "The company name, assigned to the CompanyName property."
		@param businessTelephoneNumber "The telephone number, assigned to the PrimaryTelephoneNumber property."
	*/
	public MapiContact(String fullName, String emailAddress, String companyName, String businessTelephoneNumber) 
	{
		this(fullName, emailAddress, companyName);
		this.telephones.setPrimaryTelephoneNumber(businessTelephoneNumber);
	}

	/**
	    Initialises a new instance of the MapiContact class.

		@param message "The Outlook message."
	*/
	MapiContact(MapiMessage message) 
	{
		super(message.getProperties());

		if (StringFormatter.equals(message.getMessageClass(), StringDecoder.decode(new byte[]{})) == false)
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}

		setNamedPropertyMapping(message.getNamedPropertyMapping());

		otherFields = new MapiContactOtherPropertySet(message);
		nameInfo = new MapiContactNamePropertySet(message);
		personalInfo = new MapiContactPersonalInfoPropertySet(message);
		professionalInfo = new MapiContactProfessionalPropertySet(message);
		telephones = new MapiContactTelephonePropertySet(message);
		electronicAddresses = new MapiContactElectronicAddressPropertySet(message);
		physicalAddresses = new MapiContactPhysicalAddressPropertySet(message);
		events = new MapiContactEventPropertySet(message);
		photo = MapiContactPhoto.fromMessage(message);

		if (message.getProperties().contains(1728512030L))
		{
			MapiProperty uidProperty = message.getProperties().get_Item(1728512030L);
			setUid(uidProperty.getString());
		}

		for (MapiAttachment attach : message.getAttachments()) 
		{
			if (attach.getBinaryData() != null && attach.getBinaryData().length > 0) 
			{
				attachments.add(attach.getLongFileName(), attach.getBinaryData());
			}
		}
	}

	/**
	    Initialises a new instance of the MapiContact class from the vCard property collection.

		@param props "The vCard property collection"
	*/
	MapiContact(ContactItemCollection props) 
	{
		this();
		if (props == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		nameInfo = new MapiContactNamePropertySet(props);
		personalInfo = new MapiContactPersonalInfoPropertySet(props);
		professionalInfo = new MapiContactProfessionalPropertySet(props);
		telephones = new MapiContactTelephonePropertySet(props);
		electronicAddresses = new MapiContactElectronicAddressPropertySet(props);
		physicalAddresses = new MapiContactPhysicalAddressPropertySet(props);
		events = new MapiContactEventPropertySet(props);

		// photo
		if (props.contains(StringDecoder.decode(new byte[]{})))
		{
			photo = MapiContactPhoto.fromVCardPhoto(new VCardPhoto(props.getByName(StringDecoder.decode(new byte[]{}))));
		}
		// a nested vCard carrying assistant details
		if (props.contains(StringDecoder.decode(new byte[]{})) && props.getByName(StringDecoder.decode(new byte[]{})).getValueLocation() == 0)
		{
			String nestedText = props.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue();
			nestedText = StringFormatter.replace(nestedText, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			nestedText = StringFormatter.replace(nestedText, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			ContactItemCollection nestedItems;
			Encoding tmp = Encoding.getDefault();
			MemoryStream stream = new MemoryStream(tmp.getBytes(nestedText));

			try 
			{
				nestedItems = VCardFile.read(stream, Encoding.getDefault());
			}
			finally 
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}

			if (nestedItems.contains(StringDecoder.decode(new byte[]{})))
			{
				this.professionalInfo.setAssistant(nestedItems.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
			}
			if (nestedItems.contains(StringDecoder.decode(new byte[]{})))
			{
				this.telephones.setAssistantTelephoneNumber(nestedItems.getByName(StringDecoder.decode(new byte[]{})).getDecodedValue());
			}
		}

		setsIMapiMessageItemMembers(messageClass, personalInfo.getNotes(), getNameInfo().getDisplayName());
	}

	/**
	    Creates a contact from VCard file.

		@param fileName "The name of the .vcf file."
		@return "The MapiContact that was loaded."
	*/
	public static MapiContact fromVCard(String fileName) 
	{
		if (StringFormatter.isNullOrEmpty(fileName)) throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	
		return new MapiContact(VCardFile.open(fileName));
	}

	/**
	    Creates a contact from VCard file.

		@param text "The name of the .vcf file."
		@param encoding "The encoding to read the file."
		@return "The MapiContact that was loaded."
	*/
	static MapiContact fromVCardText(String text, Encoding encoding) 
	{
		if (StringFormatter.isNullOrEmpty(text)) throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	
		return new MapiContact(VCardFile.open(text, encoding));
	}

	/**
	    Creates a contact from VCard file.

		@param text "The name of the .vcf file."
		@param charset "The charset to read the file."
		@return "The MapiContact that was loaded."
	*/
	public static MapiContact fromVCard(String text, Charset charset) 
	{
		return fromVCardText(text, Encoding.fromCharset(charset));
	}

	/**
	    Creates a contact from VCard file in the stream.

		@param stream "The data stream."
		@return "The MapiContact that was loaded."
	*/
	static MapiContact fromVCardStream(Stream stream) 
	{
		if (stream == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		if (stream.canRead() == false) throw new NotSupportedException(StringDecoder.decode(new byte[]{}));

		return new MapiContact(VCardFile.read(stream));
	}

	/**
	    Creates a contact from VCard file in the stream.

		@param iStream "The data stream."
	*/
	public static MapiContact fromVCard(InputStream iStream) 
	{
		return MapiContact.fromVCardStream(Stream.fromJava(iStream));
	}

	/**
	    Creates a contact from VCard file in the stream.

		@param stream "The data stream."
		@param encoding "The default encoding to read the stream."
		@return "The MapiContact that was loaded."
	*/
	static MapiContact fromVCardStreamWithEncoding(Stream stream, Encoding encoding) 
	{
		if (stream == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (stream.canRead() == false) throw new NotSupportedException(StringDecoder.decode(new byte[]{}));

		return new MapiContact(VCardFile.read(stream, encoding));
	}

	/**
	    Creates a contact from VCard file in the stream.

		@param iStream "The data stream."
		@param charset "The default charset to read the stream."
		@return "The MapiContact that was loaded."
	*/
	public static MapiContact fromVCard(InputStream iStream, Charset charset) 
	{
		return MapiContact.fromVCardStreamWithEncoding(Stream.fromJava(iStream), Encoding.fromCharset(charset));
	}

	/**
	    Returns the underlying MapiMessage.

		@return "The underlying MapiMessage"
	*/
  	public MapiMessage getUnderlyingMessage() 
	{
		return buildMessage();
	}

	/**
	    Saves the contact in vCard format.

		@param fileName "The name of the file."
	*/
	public void save(String fileName) 
	{
		save(fileName, VCardSaveOptions.getDefault());
	}

	/**
	     Saves the contact in the explicitly specified file format.

		@param fileName "File name"
		@param saveFormat "Explicit identifier of the document format"
	*/
	public void save(String fileName, int saveFormat) 
	{
		switch (saveFormat) 
		{
			case 0:
				save(fileName, VCardSaveOptions.getDefault());
				break;

			case 2:
				buildMessage().save(fileName);
				break;

			default:
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	    Saves the contact in with specified options.

		@param fileName "The name of the file."
	*/
	public void save(String fileName, ContactSaveOptions saveOptions) 
	{
		if (StringFormatter.isNullOrEmpty(fileName)) throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		if (saveOptions == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		Stream stream;
		stream = new FileStream(fileName, 2, 2);
		try 
		{
			writeWithOptions(stream, saveOptions);
		}
		finally 
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	/**
	    Writes the contact in vCard format to stream.

		@param stream "The stream."
	*/
	void writeVCard(Stream stream) 
	{
		writeWithOptions(stream, VCardSaveOptions.getDefault());
	}

	/**
	    Writes the contact in vCard format to stream.

		@param oStream "The stream."
	*/
	public void save(OutputStream oStream) 
	{
		TaskRunner.run(new ContactSaveTask(this, oStream));
	}

	/**
	    Writes the contact in vCard/MSG format.

		@param stream "The stream."
		@param saveFormat "Explicit identifier of the document format"
	*/
	void writeVCardFormat(Stream stream, int saveFormat) 
	{
		switch (saveFormat) 
		{
			//Save as VCard
			case 0:
				this.writeWithOptions(stream, VCardSaveOptions.getDefault());
				break;
			case 1:
				this.writeWithOptions(stream, WebDavContactSaveOptions.getDefault());
				break;
			//Save as MSG
			case 2:
				buildMessage().writeTo(stream);
				break;
			default:
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	    Saves the contact in the explicitly specified file format.

		@param oStream "The stream."
		@param saveFormat "Explicit identifier of the document format"
	*/
	public void save(OutputStream oStream, int saveFormat) 
	{
		TaskRunner.run(new ContactSaveWithFormatTask(this, oStream, saveFormat));
	}

	/**
	    Saves the contact in with specified options.

		@param stream "The stream."
		@param saveOptions "The save options."
	*/
	void writeWithOptions(Stream stream, ContactSaveOptions saveOptions) 
	{
		if (stream == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (saveOptions == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (stream.canWrite() == false) throw new NotSupportedException(StringDecoder.decode(new byte[]{}));

		switch (saveOptions.getSaveFormat()) 
		{
			//Save as VCard
			case 0:
			 {
					 VCardSaveOptions vOptions;
					 vOptions = (VCardSaveOptions) ((saveOptions instanceof VCardSaveOptions) ? saveOptions : null);
					 if (vOptions == null)
					 {
						 throw new ArgumentException(StringDecoder.decode(new byte[]{}));
					 }
	
					 if (com.aspose.email.system.Enum.isDefined(ObjectConverter.typeOf(VCardVersion.class), vOptions.getVersion()) == false)
					 {
						 throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
					 }
					 ContactItemCollection props = buildPropertyBag();
					 VCardFile.write(stream, props, vOptions);
					 break;
				 }
			case 1:
			 {
					 ContactStreamWriter webdavWriter = new ContactStreamWriter(this);
					 Stream stBytes = webdavWriter.toStream();
					 byte[] buffer = ObjectConverter.convert(stBytes, MemoryStream.class).toArray();
					 stream.write(buffer, 0, buffer.length);
					 break;
				 }
			//Save as MSG
			case 2:
			buildMessage().writeTo(stream);
				break;
			default:
					throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	    Saves the contact in with specified options.

		@param oStream "The stream."
		@param saveOptions "The save options."
	*/
	public void save(OutputStream oStream, ContactSaveOptions saveOptions) 
	{
		TaskRunner.run(new ContactSaveWithOptionsTask(this, oStream, saveOptions));
	}

	/**
	    Builds the Mapi Message.

		@return "The MapiMessage."
	*/
	MapiMessage buildMessage() 
	{
		MapiMessage msg = MapiMessage.createFromProperties(getProperties(), false);
		msg.setNamedPropertyMapping(namedPropertyMappingStorage);

		if (StringFormatter.isNullOrEmpty(getPersonalInfo().getNotes()) == false) 
		{
			switch (getPersonalInfo().getBodyType()) 
			{
				case 0:
					msg.setBodyContent(getPersonalInfo().getNotes(), 0);
					break;
				case 1:
					msg.setBodyContent(getPersonalInfo().getNotes(), 1);
					break;
				case 2:
					msg.setBodyContent(getPersonalInfo().getNotes(), 2);
					break;
			}
		}

		String subject = getSubject();

		if (subject == null) subject = nameInfo.getDisplayName();
		if (subject == null) subject = StringFormatter.EMPTY;

		msg.setSubject(subject);

		msg.setMileage(getMileage());
		msg.setBilling(getBilling());

		msg.setProperty(MapiProperty.fromBytes(1703966L + (msg.isStoreUnicodeOk() ? 1 : 0), msg.getEncoder().encode(getMessageClass())));

		getOtherFields().writeToMessage(msg);
		getNameInfo().writeToMessage(msg);
		personalInfo.writeToMessage(msg);
		getProfessionalInfo().writeProperties(msg);
		telephones.writeProperties(msg);
		electronicAddresses.saveToMessage(msg);
		physicalAddresses.saveToMessage(msg);
		events.writeToMessage(msg);

		if (photo != null)
		{
			photo.saveToMessage(msg);
		}
		// attachments
		for (MapiAttachment attach : attachments) 
		{
			if (attach.getBinaryData() != null && attach.getBinaryData().length > 0 && isPhotoAttachment(attach) == false) 
			{
				msg.getAttachments().add(attach.getLongFileName(), attach.getBinaryData());
			}
		}

		return msg;
	}

	private boolean isPhotoAttachment(MapiAttachment attach)
	{
		if (photo == null)
		{
			return false;
		}

		return Arrays.equals(photo.getData(), attach.getBinaryData());
	}

	private ContactItemCollection buildPropertyBag()
	{
		ContactItemCollection items = new ContactItemCollection();

		if (nameInfo != null)
		{
			nameInfo.writeToItems(items);
		}
		if (personalInfo != null)
		{
			personalInfo.writeToItems(items);
		}
		if (professionalInfo != null)
		{
			professionalInfo.fillPropertyList(items);
		}
		if (telephones != null)
		{
			telephones.writeTelephoneNumbers(items);
		}
		if (electronicAddresses != null)
		{
			electronicAddresses.saveToContacts(items);
		}
		if (physicalAddresses != null)
		{
			physicalAddresses.saveToStore(items);
		}
		if (events != null)
		{
			events.writeToItems(items);
		}
		if (photo != null)
		{
			photo.saveToVCard(items);
		}

		if (StringFormatter.isNullOrEmpty(getBody()) == false)
		{
			VCardProperty prop = new VCardProperty();
			prop.setName(StringDecoder.decode(new byte[]{}));
			prop.setValueType(0);
			byte[] bytes = Encoding.forCodePage(getCodePage()).getBytes(StringFormatter.trimChars(getBody(), new char[]{}));
			ByteBuilder res = new ByteBuilder();
			res.write(bytes, 0, bytes.length);
			prop.setDecodedValue(Encoding.getDefault().decode(res.toResult().getBuffer(), 0, res.toResult().getLength()));
			items.setByName(StringDecoder.decode(new byte[]{}), prop);
		}

		if (StringFormatter.isNullOrEmpty(getSubject()) == false)
		{
			VCardProperty prop = new VCardProperty();
			prop.setName(StringDecoder.decode(new byte[]{}));
			prop.setDecodedValue(getSubject());
			items.setByName(StringDecoder.decode(new byte[]{}), prop);
		}

		if (getProperties() != null && getProperties().contains(980422914L) == true)
		{
			MapiProperty prop = getProperties().get_Item(980422914L);
			if (prop.getMVEntries().size() > 0)
			{
				for (byte[] buff : (Iterable<byte[]>) prop.getMVEntries())
				{
					byte[] dataValue = null;
					// Parse items: each starts with a 16-bit type and a 16-bit length that includes the 4-byte header
					int index = 0;
					while (index < buff.length - 4)
					{
						int oType = (int)com.aspose.email.internal.text.IntegerUtils.readUInt16(buff, index);
						int oLen = com.aspose.email.internal.text.IntegerUtils.readUInt16(buff, index + 2);

						if ((oLen & 0xFFFF) < 4 || (oLen & 0xFFFF) > buff.length - index)
						{
							break;
						}

						if ((oType & 0xFFFF) == 0x03)
						{
							dataValue = new byte[(oLen & 0xFFFF) - 4];
							ArrayUtils.copyArray(Array.boxing(buff), index + 4, Array.boxing(dataValue), 0, (int)(oLen & 0xFFFF) - 4);
							break;
						}
						index += oLen & 0xFFFF;
					}
					if (dataValue != null)
					{

						VCardProperty p = new VCardProperty();
						p.setName(StringDecoder.decode(new byte[]{}));
						p.setValues(new String[] {StringDecoder.decode(new byte[]{})});
						p.setValueType(1);
						p.setCharset(Encoding.getDefault());
						p.setValue(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[]{}), TextConverter.toText(dataValue, 1), StringDecoder.decode(new byte[]{})}));
						items.setByName(StringDecoder.decode(new byte[]{}), p);
						break;
					}
				}
			}
		}

		return items;
	}

}
