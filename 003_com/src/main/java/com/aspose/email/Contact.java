package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.runtime.StringFormatter;
import com.aspose.email.internal.streams.StreamWrapperRunner;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** 
 Represents contact information.
*/
public class Contact implements IPreferredTextEncodingProvider
{
	/** 
	 Field of displayName.
	*/
	private String displayName;
	
	/** 
	 Field of prefix.
	*/
	private String prefix;
	
	/** 
	 Field of givenName.
	*/
	private String givenName;
	
	/** 
	 Field of middleName.
	*/
	private String middleName;
	
	/** 
	 Field of surname.
	*/
	private String surname;
	
	/** 
	 Field of suffix.
	*/
	private String suffix;
	
	/** 
	 Field of nickname.
	*/
	private String nickname;
	
	/** 
	 Field of notes.
	*/
	private String notes;
	
	/** 
	 Field of notesFormat.
	*/
	private int notesFormat = 0;
	
	/** 
	 Field of companyName.
	*/
	private String companyName;
	
	/** 
	 Field of departmentName.
	*/
	private String departmentName;
	
	/** 
	 Represents a photo associated with this ContactInfo object.
	*/
	private ContactPhoto photo;
	
	/** 
	 Field of hobbies.
	*/
	private String hobbies;
	
	/** 
	 Field of language.
	*/
	private String language;
	
	/** 
	 Field of jobTitle.
	*/
	private String jobTitle;
	
	/** 
	 Field of profession.
	*/
	private String profession;
	
	/** 
	 Field of officeLocation.
	*/
	private String officeLocation;
	
	@Deprecated
	/** 
	 Indicates how to order this contact's display name, the default is LastName + FirstMiddle.
	 Obsolete - not used anymore
	*/
	private int displayNameOrdering = 0;
	
	/** 
	 Specifies encoding
	*/
	private com.aspose.email.internal.text.Encoding textEncodingSetting;
	
	/** 
	 Field of initials.
	*/
	private String initials;
	
	/** 
	 Field of fileAs.
	*/
	private String fileAs;
	
	/** 
	 Field of fileAsMapping.
	*/
	private long fileAsMapping = 0xFFFFFFFFL;
	
	/**
	 * An account name for the contact
	 */
	private String account;
	
	/**
	 * A company or government identifier for the contact
	 */
	private String organizationalIdNumber;
	
	  /**
	   * information for how to address a contact, to a customer number set by a company
	   */
	private String customerId;
	
	/**
	 * A government identifier for the contact
	 */
	private String governmentIdNumber;
	
	/** 
	 Identifies the internal object id of message is being processed.
	*/
	private ObjectIdentifier objectId = new ObjectIdentifier();
	
	/** 
	 Field of gender.
	*/
	private int gender = 0;
	
	/** 
	 
	 A location of the contact.
	 
	*/
	private String location;
	
	/** 
	 Gets or sets computer network name associated with the contact.
	 
	*/
	private String computerNetworkName;
	
	/** 
	 Gets or sets a Uri hosting free busy location for the contact.
	 
	*/
	private String freeBusyLocation;
	
	/** 
	 Field of emailAddresses.
	*/
	private EmailAddressList emailAddresses = new EmailAddressList();
	
	/** 
	 Field of phoneNumbers.
	*/
	private PhoneNumberList phoneNumbers = new PhoneNumberList();
	
	/** 
	 Field of physicalAddresses.
	*/
	private PostalAddressList physicalAddresses = new PostalAddressList();
	
	/** 
	 Field of urls.
	*/
	private UrlList urls = new UrlList();
	
	/** 
	 Field of associatedPersons.
	*/
	private AssociatedPersonsList associatedPersons = new AssociatedPersonsList();
	
	/** 
	 Titles and associated dates of the contact.
	*/
	private EventList events = new EventList();
	
	/** 
	 Gets or sets collection of instant messenger associated with contact.
	 
	*/
	private InstantMessengerList instantMessengers = new InstantMessengerList();
	
	/** 
	 Gets a collection of attachments associated with this contact.
	*/
	private AttachmentCollection attachments = new AttachmentCollection();
	
	private Dictionary<PropertyDescriptor, Object> properties = new Dictionary<PropertyDescriptor, Object>();
	
	/** 
	 Identifies the internal object id of message is being processed.
	*/
	public ObjectIdentifier getId()
	{
		return this.objectId;
	}
	
	
	/** 
	 
	 A gender of the contact.
	 
	*/
	public int getGender()
	{
		return this.gender;
	}
	public void setGender(int value)
	{
		this.gender = value;
	}
	
	
	/** 
	 
	 A location of the contact.
	 
	*/
	public String getLocation()
	{
		return this.location;
	}
	public void setLocation(String value)
	{
		this.location = value;
	}
	
	
	/** 
	 
	 An office location of the contact.
	 
	*/
	public String getOfficeLocation()
	{
		return this.officeLocation;
	}
	public void setOfficeLocation(String value)
	{
		this.officeLocation = value;
	}
	
	
	/** 
	 Gets or sets a Uri hosting free busy location for the contact.
	 
	*/
	public String getFreeBusyLocation()
	{
		return this.freeBusyLocation;
	}
	public void setFreeBusyLocation(String value)
	{
		this.freeBusyLocation = value;
	}
	
	
	/** 
	 Gets or sets computer network name associated with the contact.
	 
	*/
	public String getComputerNetworkName()
	{
		return this.computerNetworkName;
	}
	public void setComputerNetworkName(String value)
	{
		this.computerNetworkName = value;
	}
	
	/** 
	 Specifies encoding used to serialize the text properties.
	 Falls back to the default encoding when none is set.
	*/
	com.aspose.email.internal.text.Encoding getTextEncodingSetting()
	{
		com.aspose.email.internal.text.Encoding res = textEncodingSetting;
		if (res == null)
		{
			res = com.aspose.email.internal.text.Encoding.getDefaultEncoding();
		}
		return res;
	}
	public Charset getPreferredTextEncoding()
	{
		return com.aspose.email.internal.text.Encoding.toCharset(getTextEncodingSetting());
	}
	
	
	/** 
	 Specifies encoding used to serialize the text properties.
	*/
	void setTextEncodingSetting(com.aspose.email.internal.text.Encoding value)
	{
		textEncodingSetting = value;
	}
	public void setPreferredTextEncoding(Charset value)
	{
		setTextEncodingSetting(com.aspose.email.internal.text.Encoding.fromCharset(value));
	}
	
	/** 
	 Gets or sets Contact Initials. Initials has two or three letters, typically including a letter 
	 from each of the person's name. Initials property corresponds to INITIALS field in MAPI MSG. 
	 The value is being serialized depending on corresponding setting of TextEncodingSetting property.
	*/
	public String getInitials()
	{
		return this.initials;
	}
	
	/** 
	 Gets or sets Contact Initials. Initials has two or three letters, typically including a letter 
	 from each of the person's name. Initials property corresponds to INITIALS field in MAPI MSG. 
	 The value is being serialized depending on corresponding setting of TextEncodingSetting property.
	*/
	public void setInitials(String value)
	{
		this.initials = value;
	}
	
	/** 
	 Indicates how to order this contact's display name, the default is LastName + FirstMiddle.
	 Obsolete - do not use
	*/
	@Deprecated
	public int getDisplayNameOrdering()
	{
		return this.displayNameOrdering;
	}
	
	/** 
	 Indicates how to order this contact's display name, the default is LastName + FirstMiddle.
	 Obsolete - do not use
	*/
	@Deprecated
	public void setDisplayNameOrdering(int value)
	{
		this.displayNameOrdering = value;
	}
	
	/** 
	 Gets the contact's displayName.
	*/
	public String getDisplayName()
	{
		return this.displayName;
	}
	
	/** 
	 Sets the contact's displayName.
	*/
	public void setDisplayName(String value)
	{
		this.displayName = value;
	}
	
	/** 
	 Gets contact's prefix. For example, the prefix could include the appropriate
	 honorific (Mr., Mrs., Ms., Dr., etc.).
	*/
	public String getPrefix()
	{
		return this.prefix;
	}
	
	/** 
	 Sets contact's prefix. For example, the prefix could include the appropriate
	 honorific (Mr., Mrs., Ms., Dr., etc.).
	*/
	public void setPrefix(String value)
	{
		this.prefix = value;
	}
	
	/** 
	 Gets contact's givenName. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public String getGivenName()
	{
		return this.givenName;
	}
	
	/** 
	 Sets contact's givenName. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public void setGivenName(String value)
	{
		this.givenName = value;
	}
	
	/** 
	 Gets contact's middleName. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public String getMiddleName()
	{
		return this.middleName;
	}
	
	/** 
	 Sets contact's middleName. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public void setMiddleName(String value)
	{
		this.middleName = value;
	}
	
	/** 
	 Gets contact's surname. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public String getSurname()
	{
		return this.surname;
	}
	
	/** 
	 Sets contact's surname. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public void setSurname(String value)
	{
		this.surname = value;
	}
	
	/** 
	 Gets contact's suffix. A suffix is any text that follows a name, such as Jr. or III.
	*/
	public String getSuffix()
	{
		return this.suffix;
	}
	
	/** 
	 Sets contact's suffix. A suffix is any text that follows a name, such as Jr. or III.
	*/
	public void setSuffix(String value)
	{
		this.suffix = value;
	}
	
	/** 
	 Gets notes for this contact. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public String getNotes()
	{
		return this.notes;
	}
	
	/** 
	 Sets notes for this contact. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public void setNotes(String value)
	{
		this.notes = value;
	}
	
	/** 
	 Gets notes format.
	*/
	public int getNotesFormat()
	{
		return this.notesFormat;
	}
	
	/** 
	 Sets notes format.
	*/
	public void setNotesFormat(int value)
	{
		this.notesFormat = value;
	}
	
	/** 
	 Gets an alternative name for this contact, such as the contact's middle name.
	 The value is being serialized depending on corresponding setting of TextEncodingSetting property.
	*/
	public String getNickname()
	{
		return this.nickname;
	}
	
	/** 
	 Sets an alternative name for this contact, such as the contact's middle name.
	 The value is being serialized depending on corresponding setting of TextEncodingSetting property.
	*/
	public void setNickname(String value)
	{
		this.nickname = value;
	}
	
	/** 
	 Represents a photo associated with this ContactInfo object.
	*/
	public ContactPhoto getPhoto()
	{
		return this.photo;
	}
	
	/** 
	 Represents a photo associated with this ContactInfo object.
	*/
	public void setPhoto(ContactPhoto value)
	{
		this.photo = value;
	}
	
	/** 
	 The contact's company name. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public String getCompanyName()
	{
		return this.companyName;
	}
	
	/** 
	 The contact's company name. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public void setCompanyName(String value)
	{
		this.companyName = value;
	}
	
	/** 
	 Gets the contact's profession. Professions
	 overlap with job titles to some degree, but each serves a purpose independently.
	 For example, the contact can have a "salesman" profession and a "VP" job title.
	*/
	public String getProfession()
	{
		return this.profession;
	}
	
	/** 
	 Sets the contact's profession. Professions
	 overlap with job titles to some degree, but each serves a purpose independently.
	 For example, the contact can have a "salesman" profession and a "VP" job title.
	*/
	public void setProfession(String value)
	{
		this.profession = value;
	}
	
	/** 
	 Gets the contact's job title, such as "VP". The value is being serialized depending
	 on corresponding setting of TextEncodingSetting property.
	*/
	public String getJobTitle()
	{
		return this.jobTitle;
	}
	
	/** 
	 Sets the contact's job title, such as "VP". The value is being serialized depending
	 on corresponding setting of TextEncodingSetting property.
	*/
	public void setJobTitle(String value)
	{
		this.jobTitle = value;
	}
	
	/** 
	 Gets the contact's department name for use when addressing physical
	 correspondence. For example, "IT"
	*/
	public String getDepartmentName()
	{
		return this.departmentName;
	}
	
	/** 
	 Sets the contact's department name for use when addressing physical
	 correspondence. For example, "IT"
	*/
	public void setDepartmentName(String value)
	{
		this.departmentName = value;
	}
	
	/** 
	 Gets indicates, how contact shall be named.
	*/
	public String getFileAs()
	{
		return this.fileAs;
	}
	
	/** 
	 Sets indicates, how contact shall be named.
	*/
	public void setFileAs(String value)
	{
		this.fileAs = value;
	}
	
	/** 
	 Gets enum, indicates how contact shall be named.
	*/
	public long getFileAsMapping()
	{
		return this.fileAsMapping;
	}
	
	/** 
	 Sets enum, indicates how contact shall be named.
	*/
	public void setFileAsMapping(long value)
	{
		this.fileAsMapping = value;
	}
	
	/** 
	 Gets an account name for the contact.
	*/
	public String getAccount()
	{
		return this.account;
	}
	
	/** 
	 Sets an account name for the contact.
	*/
	public void setAccount(String value)
	{
		this.account = value;
	}
	
	/** 
	 Gets a company or government identifier for the contact.
	*/
	public String getOrganizationalIdNumber()
	{
		return this.organizationalIdNumber;
	}
	
	/** 
	 Sets a company or government identifier for the contact.
	*/
	public void setOrganizationalIdNumber(String value)
	{
		this.organizationalIdNumber = value;
	}
	
	/** 
	 Gets the information for how to address a contact, to a customer number set by a company.
	*/
	public String getCustomerId()
	{
		return this.customerId;
	}
	
	/** 
	 Sets the information for how to address a contact, to a customer number set by a company.
	*/
	public void setCustomerId(String value)
	{
		this.customerId = value;
	}
	
	/** 
	 Gets a government identifier for the contact.
	*/
	public String getGovernmentIdNumber()
	{
		return this.governmentIdNumber;
	}
	
	/** 
	 Sets a government identifier for the contact.
	*/
	public void setGovernmentIdNumber(String value)
	{
		this.governmentIdNumber = value;
	}
	
	/** 
	 The contact's hobbies. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public String getHobbies()
	{
		return this.hobbies;
	}
	
	/** 
	 The contact's hobbies. The value is being serialized depending on corresponding
	 setting of TextEncodingSetting property.
	*/
	public void setHobbies(String value)
	{
		this.hobbies = value;
	}
	
	/** 
	 The contact's language. For example, English, French, Korean, or Spanish.
	*/
	public String getLanguage()
	{
		return this.language;
	}
	
	/** 
	 The contact's language. For example, English, French, Korean, or Spanish.
	*/
	public void setLanguage(String value)
	{
		this.language = value;
	}
	
	/** 
	 Collection of EmailAddress.
	*/
	public EmailAddressList getEmailAddresses()
	{
		return this.emailAddresses;
	}
	
	/** 
	 Collection of PostalAddress.
	*/
	public PostalAddressList getPhysicalAddresses()
	{
		return this.physicalAddresses;
	}
	
	/** 
	 Collection of PhoneNumber.
	*/
	public PhoneNumberList getPhoneNumbers()
	{
		return this.phoneNumbers;
	}
	
	/** 
	 Gets URLs (Web sites) associated with the contact.
	*/
	public UrlList getUrls()
	{
		return this.urls;
	}
	
	/** 
	 Gets collection of events associated with contact.
	*/
	public EventList getEvents()
	{
		return this.events;
	}
	
	/** 
	 Gets or sets collection of instant messenger associated with contact.
	*/
	public InstantMessengerList getInstantMessengers()
	{
		return this.instantMessengers;
	}
	
	/** 
	 The list of other persons, associated with this contact.
	*/
	public AssociatedPersonsList getAssociatedPersons()
	{
		return this.associatedPersons;
	}
	
	/** 
	 Gets a collection of attachments associated with this contact.
	*/
	public AttachmentCollection getAttachments()
	{
		return this.attachments;
	}
	
	Dictionary<PropertyDescriptor, Object> getProperties()
	{
		return this.properties;
	}
	
	/** 
	 Converts a Contact to a MapiContact.
	 
	 @param contact A contact object.
	*/
	public static MapiContact to_MapiContact(Contact contact)
	{
		if (contact == null)
			return null;
	
		ContactConverter processor = new ContactConverter(contact);
	
		return processor.toMapiContact();
	}		
	
	/** 
	 Converts a MapiContact to a Contact object.
	 
	 @param contact A MapiContact object.
	*/
	public static Contact to_Contact(MapiContact contact)
	{
		if (contact == null)
			return null;
	
		ContactConverter processor = new ContactConverter(contact);
	
		return processor.toContact();
	}
	
	/** 
	 Writes the Contact to the stream with the default vCard options.
	 
	 @param stream Destination stream
	*/
	void writeToStream(com.aspose.email.system.io.Stream stream)
	{
		writeToStreamWithOptions(stream, VCardSaveOptions.getDefault());
	}
	
	/** 
	 Saves the Contact in vCard format.
	 
	 @param stream Output stream where to save the Contact.
	*/
	public void save(OutputStream stream)
	{
		StreamWrapperRunner.run(new ContactSaveStreamAction(this, stream));
	}
	
	/** 
	 Saves the Contact in vCard format.
	 
	 @param path contact vCard file path
	*/
	public void save(String path)
	{
		save(path, VCardSaveOptions.getDefault());
	}
	
	/** 
	 Saves the Contact to contact file with the specified options.
	 
	 @param path Destination path
	 @param options VCard save options
	*/
	public void save(String path, ContactSaveOptions options)
	{
		if (StringFormatter.isNullOrEmpty(path))
			throw new ArgumentException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		if (options == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
	
		FileStream file = new FileStream(path, 2, 2);
		try
		{
			writeToStreamWithOptions(file, options);
		}
		finally
		{
			if (file != null)
				file.dispose();
		}
	}
	
	/** 
	 Saves the Contact in the specified file and format.
	 
	 @param path Destination path
	 @param format contact file format
	*/
	public void save(String path, int format)
	{
		ContactSaveOptions options = null;
		switch (format)
		{
			case ContactSaveFormat.VCard:
				options = VCardSaveOptions.getDefault();
				break;
			case ContactSaveFormat.WebDav:
				options = WebDavContactSaveOptions.getDefault();
				break;
			case ContactSaveFormat.Msg:
				options = MapiContactSaveOptions.getDefault();
				break;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
		save(path, options);
	}
	
	/** 
	 Serializes contact in the given format.
	 
	 @param stream Destination stream
	 @param format contact file format
	*/
	void writeToStreamFormat(com.aspose.email.system.io.Stream stream, int format)
	{
		ContactSaveOptions options = null;
		switch (format)
		{
			case ContactSaveFormat.VCard:
				options = VCardSaveOptions.getDefault();
				break;
			case ContactSaveFormat.WebDav:
				options = WebDavContactSaveOptions.getDefault();
				break;
			case ContactSaveFormat.Msg:
				options = MapiContactSaveOptions.getDefault();
				break;
			default:
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
		}
		writeToStreamWithOptions(stream, options);
	}
	
	/** 
	 Saves the Contact in the specified file and format.
	 
	 @param stream Output stream where to save the Contact.
	 @param format contact file format
	*/
	public void save(OutputStream stream, int format)
	{
		StreamWrapperRunner.run(new ContactSaveFormatStreamAction(this, stream, format));
	}
	
	/** 
	 Serializes Contact to stream with the given options.
	 
	 @param stream Destination stream
	 @param options VCard save options
	*/
	void writeToStreamWithOptions(com.aspose.email.system.io.Stream stream, ContactSaveOptions options)
	{
		if (stream == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		if (options == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		if (!stream.canWrite())
			throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
	
		switch (options.getSaveFormat())
		{
			case com.aspose.email.ContactSaveFormat.VCard:
			{
				com.aspose.email.VCardSaveOptions vcardOptions = ObjectConverter.tryCast(options, VCardSaveOptions.class);
				if (vcardOptions == null)
					throw new ArgumentException(StringDecoder.decode(new byte[] {}));
				if (!com.aspose.email.system.Enum.isDefined(ObjectConverter.typeOf(VCardVersion.class), ObjectConverter.box(vcardOptions.getVersion())))
					throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
	
				ContactConverter processor = new ContactConverter(this);
				VCardFile.write(stream, processor.toVCardContact(), vcardOptions);
				break;
			}
			case com.aspose.email.ContactSaveFormat.WebDav:
			{
				ContactConverter processor = new ContactConverter(this);
				Stream contactResultStream = processor.toWebDavStream();
				byte[] data = ((MemoryStream)contactResultStream).toArray();
				stream.write(data, 0, data.length);
				break;
			}
			case com.aspose.email.ContactSaveFormat.Msg:
			{
				ContactConverter processor = new ContactConverter(this);

				MapiMessage msgProcessor = processor.toMapiContact().getUnderlyingMessage();

				msgProcessor.saveToStream(stream);

				break;
			}
			default:
			{
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
			}
		}
	}
	
	/** 
	 Saves the Contact in the specified file and format.
	 
	 @param stream Output stream where to save the Contact.
	 @param options Settings for contact saving.
	*/
	public void save(OutputStream stream, ContactSaveOptions options)
	{
		StreamWrapperRunner.run(new ContactSaveOptionsStreamAction(this, stream, options));
	}
	
	/** 
	 Loads Contact object from contact file.
	 
	 @param path contact file path.
	 
	 @return Contact object.
	*/
	public static Contact load(String path)
	{
		FileStream file = new FileStream(path, 3, 1);
		try
		{
			return loadFromStream(file);
		}
		finally
		{
			if (file != null)
				file.dispose();
		}
	}
	
	/** 
	 Loads Contact object from contact file.
	 
	 @param path Contact file path
	 @param format contact file format
	 
	 @return Contact object
	*/
	public static Contact load(String path, int format)
	{
		FileStream file = new FileStream(path, 3, 1);
		try
		{
			return loadFromStreamFormat(file, format);
		}
		finally
		{
			if (file != null)
				file.dispose();
		}
	}
	
	/** 
	 Reads Contact from stream in vCard format.
	 
	 @param stream Source stream.
	 
	 @return Contact object.
	*/
	static Contact loadFromStream(com.aspose.email.system.io.Stream stream)
	{
		return loadFromStreamFormat(stream, ContactLoadFormat.VCard);
	}
	
	/** 
	 Loads Contact object from stream.
	 
	 @param stream Input stream with contact data.
	 
	 @return Contact object.
	*/
	public static Contact load(InputStream stream)
	{
		return loadFromStream(Stream.fromJava(stream));
	}
	
	/** 
	 Reads Contact from stream.
	 
	 @param stream Source stream
	 @param format contact file format
	 
	 @return Contact object
	*/
	static Contact loadFromStreamFormat(com.aspose.email.system.io.Stream stream, int format)
	{
		switch (format)
		{
			case ContactLoadFormat.VCard:
			{
				ContactConverter processor = new ContactConverter(stream);
				return processor.toContact();
			}
			case ContactLoadFormat.WebDav:
			{
				ContactConverter processor = new ContactConverter(stream);
				return processor.toContact();
			}
			case ContactLoadFormat.Msg:
			{
				MapiMessage message = MapiMessage.loadFromStream(stream);
				MapiContact contact = new MapiContact(message);
				ContactConverter processor = new ContactConverter(contact);
				return processor.toContact();
			}
			default:
			{
				throw new NotSupportedException(StringDecoder.decode(new byte[] {}));
			}
		}
	}
	
	/** 
	 Loads Contact object from stream.
	 
	 @param stream Input stream with contact data.
	 @param format contact file format.
	 
	 @return Contact object.
	*/
	public static Contact load(InputStream stream, int format)
	{
		return loadFromStreamFormat(Stream.fromJava(stream), format);
	}
	
	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	public String toString()
	{
		return getDisplayName();
	}
}
