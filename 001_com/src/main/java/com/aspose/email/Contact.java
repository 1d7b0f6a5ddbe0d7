package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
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

public class Contact implements IPreferredTextEncodingProvider
{
	private String displayName;
	/**
	 Gets or Sets the <strong>DisplayName</strong> heading prefix
	 
	*/
	public String getDisplayName()
	{

		return displayName;
	}
	
	/**
	 Gets or Sets the <strong>DisplayName</strong> heading prefix
	 
	*/
	public void setDisplayName(String value)
	{
		displayName = value;

	}
	
	private String prefix;
	/**
	 Gets or Sets the <strong>NamePrefix</strong> heading prefix
	 
	*/
	public String getPrefix()
	{

		return prefix;
	}
	
	/**
	 Gets or Sets the <strong>NamePrefix</strong> heading prefix
	 
	*/
	public void setPrefix(String value)
	{
		prefix = value;

	}
	
	private String givenName;
	/**
	 Gets or Sets the <strong>GivenName</strong> heading 
	 
	*/
	public String getGivenName()
	{

		return givenName;
	}
	
	/**
	 Gets or Sets the <strong>GivenName</strong> heading 
	 
	*/
	public void setGivenName(String value)
	{
		givenName = value;

	}
	
	private String middleName;
	/**
	 Gets or Sets the <strong>MiddleName</strong> heading 
	 
	*/
	public String getMiddleName()
	{

		return middleName;
	}
	
	/**
	 Gets or Sets the <strong>MiddleName</strong> heading 
	 
	*/
	public void setMiddleName(String value)
	{
		middleName = value;

	}
	
	private String surname;
	/**
	 Gets or Sets the <strong>Surname</strong> heading 
	 
	*/
	public String getSurname()
	{

		return surname;
	}
	
	/**
	 Gets or Sets the <strong>Surname</strong> heading 
	 
	*/
	public void setSurname(String value)
	{
		surname = value;

	}
	
	private String suffix;
	/**
	 Gets or Sets the <strong>NameSuffix</strong> heading 
	 
	*/
	public String getSuffix()
	{

		return suffix;
	}
	
	/**
	 Gets or Sets the <strong>NameSuffix</strong> heading 
	 
	*/
	public void setSuffix(String value)
	{
		suffix = value;

	}
	
	private String notes;
	/**
	 Gets or Sets the notes
	 
	*/
	public String getNotes()
	{

		return notes;
	}
	
	/**
	 Gets or Sets the notes
	 
	*/
	public void setNotes(String value)
	{
		notes = value;

	}
	
	private int notesFormat = 0;
	/**
	 Gets or Sets the Format of the notes property.
	 
	*/
	public int getNotesFormat()
	{

		return notesFormat;
	}
	
	/**
	 Gets or Sets the Format of the notes property.
	 
	*/
	public void setNotesFormat(int value)
	{
		notesFormat = value;

	}
	
	private String nickname;
	/**
	 Gets or Sets the <strong>NickName</strong> heading 
	 
	*/
	public String getNickname()
	{

		return nickname;
	}
	
	/**
	 Gets or Sets the <strong>NickName</strong> heading 
	 
	*/
	public void setNickname(String value)
	{
		nickname = value;

	}
	
	private ContactPhoto photo;
	/**
	 Gets or Sets the <strong>Photo</strong> heading 
	 
	*/
	public ContactPhoto getPhoto()
	{

		return photo;
	}
	
	/**
	 Gets or Sets the <strong>Photo</strong> heading 
	 
	*/
	public void setPhoto(ContactPhoto value)
	{
		photo = value;

	}
	
	private String companyName;
	/**
	 Gets or Sets the <strong>CompanyName</strong> heading 
	 
	*/
	public String getCompanyName()
	{

		return companyName;
	}
	
	/**
	 Gets or Sets the <strong>CompanyName</strong> heading 
	 
	*/
	public void setCompanyName(String value)
	{
		companyName = value;

	}
	
	private String profession;
	/**
	 Gets or Sets the <strong>Profession</strong> heading 
	 
	*/
	public String getProfession()
	{

		return profession;
	}
	
	/**
	 Gets or Sets the <strong>Profession</strong> heading 
	 
	*/
	public void setProfession(String value)
	{
		profession = value;

	}
	
	private String jobTitle;
	/**
	 Gets or Sets the <strong>JobTitle</strong> heading 
	 
	*/
	public String getJobTitle()
	{

		return jobTitle;
	}
	
	/**
	 Gets or Sets the <strong>JobTitle</strong> heading 
	 
	*/
	public void setJobTitle(String value)
	{
		jobTitle = value;

	}
	
	private String departmentName;
	/**
	 Gets or Sets the <strong>DepartmentName</strong> heading 
	 
	*/
	public String getDepartmentName()
	{

		return departmentName;
	}
	
	/**
	 Gets or Sets the <strong>DepartmentName</strong> heading 
	 
	*/
	public void setDepartmentName(String value)
	{
		departmentName = value;

	}
	/**
	 Gets or Sets an explicit assignment of how this entity is filed under for the purpose of sorting and grouping in an alphabetical list 
	 
	*/
	private String fileAs;

	public String getFileAs()
	{
		return fileAs;
	}

	public void setFileAs(String value)
	{
		fileAs = value;
	}
	
	private long fileAsMapping = 4294967295L;
	/**
	 Gets or Sets the an explicit assignment of how this entity is filed under for the purpose of sorting and grouping in an alphabetical list
	 
	*/
	public long getFileAsMapping()
	{

		return fileAsMapping;
	}
	
	/**
	 Gets or Sets the an explicit assignment of how this entity is filed under for the purpose of sorting and grouping in an alphabetical list
	 
	*/
	public void setFileAsMapping(long value)
	{
		fileAsMapping = value;

	}
	
	private String account;
	/**
	 Gets or Sets the <strong>Account</strong> heading 
	 
	*/
	public String getAccount()
	{

		return account;
	}
	
	/**
	 Gets or Sets the <strong>Account</strong> heading 
	 
	*/
	public void setAccount(String value)
	{
		account = value;

	}
	
	private String organizationalIdNumber;
	/**
	 Gets or Sets the <strong>OrganizationalIdNumber</strong> heading 
	 
	*/
	public String getOrganizationalIdNumber()
	{

		return organizationalIdNumber;
	}
	
	/**
	 Gets or Sets the <strong>OrganizationalIdNumber</strong> heading 
	 
	*/
	public void setOrganizationalIdNumber(String value)
	{
		organizationalIdNumber = value;

	}
	
	private String customerId;
	/**
	 Gets or Sets the <strong>CustomerId</strong> heading 
	 
	*/
	public String getCustomerId()
	{

		return customerId;
	}
	
	/**
	 Gets or Sets the <strong>CustomerId</strong> heading 
	 
	*/
	public void setCustomerId(String value)
	{
		customerId = value;

	}
	
	private String governmentIdNumber;
	/**
	 Gets or Sets the <strong>GovernmentIdNumber</strong> heading 
	 
	*/
	public String getGovernmentIdNumber()
	{

		return governmentIdNumber;
	}
	
	/**
	 Gets or Sets the <strong>GovernmentIdNumber</strong> heading 
	 
	*/
	public void setGovernmentIdNumber(String value)
	{
		governmentIdNumber = value;

	}
	
	/**
	 Gets or Sets the <strong>Hobby</strong> heading 
	 
	*/
	private String hobbies;
	/**
	 Gets or Sets the <strong>Hobby</strong> heading 
	 
	*/
	public String getHobbies()
	{
		return hobbies;
	}
	
	/**
	 Gets or Sets the <strong>Hobby</strong> heading 
	 
	*/
	public void setHobbies(String value)
	{
		hobbies = value;
	}
	
	/**
	 Gets or Sets the <strong>Language</strong> heading 
	 
	*/
	private String language;
	/**
	 Gets or Sets the <strong>Language</strong> heading 
	 
	*/
	public String getLanguage()
	{
		return language;
	}
	
	/**
	 Gets or Sets the <strong>Language</strong> heading 
	 
	*/
	public void setLanguage(String value)
	{
		language = value;
	}
	
	private EmailAddressList emailAddresses = new EmailAddressList();
	/**
	 Contains e-mailing addresses
	 
	*/
	public EmailAddressList getEmailAddresses()
	{

		return emailAddresses;
	}
	
	private PostalAddressList physicalAddresses = new PostalAddressList();
	/**
	 Contains the physical postal addresses
	 
	*/
	public PostalAddressList getPhysicalAddresses()
	{

		return physicalAddresses;
	}
	
	private PhoneNumberList phoneNumbers = new PhoneNumberList();
	/**
	 Contains the phone numbers of contact
	 
	*/
	public PhoneNumberList getPhoneNumbers()
	{

		return phoneNumbers;
	}
	
	private UrlList urls = new UrlList();
	/**
	 Contains the URLs of contact
	 
	*/
	public UrlList getUrls()
	{

		return urls;
	}
	/**
	 Contains the events of contact
	 
	*/
	private EventList events = new EventList();

	public EventList getEvents()
	{
		return events;
	}
	private InstantMessengerList instantMessengers = new InstantMessengerList();
	/**
	 Contains the instant messengers of contact
	 
	*/
	public InstantMessengerList getInstantMessengers()
	{

		return instantMessengers;
	}
	private AssociatedPersonsList associatedPersons = new AssociatedPersonsList();
	/**
	 Contains the associated persons of contact
	 
	*/
	public AssociatedPersonsList getAssociatedPersons()
	{

		return associatedPersons;
	}
	private AttachmentCollection attachments = new AttachmentCollection();
	/**
	 Contains the Attachments of contact
	 
	*/
	public AttachmentCollection getAttachments()
	{

		return attachments;
	}
	
	private ObjectIdentifier id = new ObjectIdentifier();
	/**
	 An object identifier which uniquely identifies a contact.
	 
	*/
	public ObjectIdentifier getId()
	{

		return this.id;
	}

	private int gender = 0;
	/**
	 Gets or Sets an enumeration that states the gender of this entity
	 
	*/
	public int getGender()
	{

		return gender;
	}
	
	/**
	 Gets or Sets an enumeration that states the gender of this entity
	 
	*/
	public void setGender(int value)
	{
		gender = value;

	}

	private String location;
	/**
	 Gets or Sets the location of the contact
	 
	*/
	public String getLocation()
	{

		return location;
	}
	
	/**
	 Gets or Sets the location of the contact
	 
	*/
	public void setLocation(String value)
	{
		location = value;

	}

	private String officeLocation;
	/**
	 Gets or Sets the officeLocation of the contact
	 
	*/
	public String getOfficeLocation()
	{

		return officeLocation;
	}
	
	/**
	 Gets or Sets the officeLocation of the contact
	 
	*/
	public void setOfficeLocation(String value)
	{
		officeLocation = value;

	}

	private String freeBusyLocation;
	/**
	 Gets or Sets the freeBusyLocation of the contact
	 
	*/
	public String getFreeBusyLocation()
	{

		return freeBusyLocation;
	}
	
	/**
	 Gets or Sets the freeBusyLocation of the contact
	 
	*/
	public void setFreeBusyLocation(String value)
	{
		freeBusyLocation = value;

	}

	private String computerNetworkName;
	/**
	 Gets or Sets the computerNetworkName of the contact
	 
	*/
	public String getComputerNetworkName()
	{

		return computerNetworkName;
	}
	
	/**
	 Gets or Sets the computerNetworkName of the contact
	 
	*/
	public void setComputerNetworkName(String value)
	{
		computerNetworkName = value;

	}
	
	
	private com.aspose.email.internal.encoding.Encoding encodingInfo;
	
	com.aspose.email.internal.encoding.Encoding getEncodingInfo() 
	{
		com.aspose.email.internal.encoding.Encoding encoding = this.encodingInfo;
		if (encoding == null)
			encoding = com.aspose.email.internal.encoding.Encoding.getUtf8();
		return encoding;
	}
	
	void setEncodingInfo(com.aspose.email.internal.encoding.Encoding value)
	{
		encodingInfo = value;
	}
	
	@Override
	public Charset getPreferredTextEncoding() {
		return com.aspose.email.internal.encoding.Encoding.toCharset(getEncodingInfo());
	}

	@Override
	public void setPreferredTextEncoding(Charset value) 
	{
		setEncodingInfo(com.aspose.email.internal.encoding.Encoding.getEncoding(value));
	}
	
	private String initials;
	/**
	 Gets or Sets the <strong>Initials</strong> 
	 
	*/
	public String getInitials()
	{
		return initials;
	}
	
	/**
	 Gets or Sets the <strong>Initials</strong> 
	 
	*/
	public void setInitials(String value)
	{
		initials = value;
	}
		
	@Deprecated
	private int displayNameOrdering = 0;
	/**
	 Gets or Sets the <strong>DisplayNameOrdering</strong> 
	 
	*/
	@Deprecated
	public int getDisplayNameOrdering()
	{
		return displayNameOrdering;
	}
	
	/**
	 Gets or Sets the <strong>DisplayNameOrdering</strong> 
	 
	*/
	@Deprecated
	public void setDisplayNameOrdering(int value)
	{
		displayNameOrdering = value;
	}
	
	private Dictionary<PropertyDescriptor, Object> properties = new Dictionary<PropertyDescriptor, Object>();
	
	Dictionary<PropertyDescriptor, Object> getProperties()
	{
		return properties;
	}
	
	/**
	 Converts <see cref="com.aspose.email.Contact">com.aspose.email.Contact</see> instance to proprietary <see cref="com.aspose.email.MapiContact">com.aspose.email.MapiContact</see> instance.
	 
	 @param contact <see cref="com.aspose.email.Contact">com.aspose.email.Contact</see> instance
	 @return Returns proprietary <see cref="com.aspose.email.MapiContact">com.aspose.email.MapiContact</see> instance
	*/
	public static MapiContact to_MapiContact(Contact contact)
	{
		if (contact == null)
		{
			return null;
		}

		return new MapiContactConverter(contact).resolveMapiContact();
	}

	/**
	 Converts proprietary <see cref="com.aspose.email.MapiContact">com.aspose.email.MapiContact</see> instance to <see cref="com.aspose.email.Contact">com.aspose.email.Contact</see> instance.
	 
	 @param contact proprietary <see cref="com.aspose.email.MapiContact">com.aspose.email.MapiContact</see> instance
	 @return Returns <see cref="com.aspose.email.Contact">com.aspose.email.Contact</see> instance
	*/
	public static Contact to_Contact(MapiContact contact)
	{
		if (contact == null)
		{
			return null;
		}

		return new MapiContactConverter(contact).toContact();
	}

	/**
	 Saves this contact to a stream using the default vCard save options.
	 
	 @param outputStream Stream to use.
	*/
	void saveToStream(Stream outputStream)
	{
		VCardSaveOptions options = VCardSaveOptions.getDefault();
		writeTo(outputStream, options);
	}
	
	public void save(OutputStream outStream) {
		ActionRunner.run(new SaveContactToStreamAction(this, outStream));
	}

	/**
	 Saves this contact to the specified file using the default vCard save options.
	 
	 @param path File to save to.
	*/
	public void save(String path)
	{
		save(path, VCardSaveOptions.getDefault());
	}
	
	/**
	 Saves this Outlook contact to the specified file.
	 
	 @param outputPath File to save to.
	 @param options    Saving options.
	*/
	public void save(String outputPath, ContactSaveOptions options)
	{
		if (StringUtil.isNullOrEmpty(outputPath))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}) , ResourceDecoder.decodeString(new byte[]{}));
		}

		if (options == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}
		
		FileStream fileStream = new FileStream(outputPath, 2, 2);
		try		
		{
			this.writeTo(fileStream, options);
		}
		finally
		{
			if (fileStream != null) {fileStream.dispose();}
		}
	}
	

	/**
	 Saves this contact to a file in the specified format.
	 
	 @param outputPath File to save to.
	 @param format Save format.
	*/
	public void save(String outputPath, int format)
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
				throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
		}
		
		this.save(outputPath, options);		
	}
	
	
	void saveToStreamWithFormat(Stream outputStream, int format)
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
				throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
		}
		
		this.writeTo(outputStream, options);
	}	
	
	
	public void save(OutputStream outputStream, int format)
	{
		ActionRunner.run(new SaveContactWithFormatAction(this, outputStream, format));
	}	

	/**
	 Saves this contact to a stream.
	 
	 @param outputStream Stream to use.
	 @param options      Saving options.
	*/
	void writeTo(Stream outputStream, ContactSaveOptions options)
	{
		if (outputStream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (options == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (outputStream.canWrite())
		{
			int saveFormat = options.getSaveFormat();

			switch (saveFormat)
			{
				case ContactSaveFormat.VCard:
					VCardSaveOptions vcardOptions = TypeCasts.as(options, VCardSaveOptions.class);
					if (vcardOptions == null)
					{
						throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
					}
					int fullKey = vcardOptions.getVersion();

					if (!com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(VCardVersion.class), TypeCasts.toObject(Integer.valueOf(fullKey))))
					{
						throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
					}

					VCardIO.save(outputStream, new MapiContactConverter(this).getPreparedItem(), vcardOptions);
					break;

				case  ContactSaveFormat.WebDav:
					byte[] data = ((MemoryStream)new MapiContactConverter(this).createStream()).toArray();
					outputStream.write(data, 0, data.length);
					break;

				case ContactSaveFormat.Msg:

					new MapiContactConverter(this).resolveMapiContact().toMapiMessage().writeMsgStream(outputStream);
					break;

				default:
					throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
			}
		}
		else
		{
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
		}
	}
	
	public void save(OutputStream stream, ContactSaveOptions options)
	{
		ActionRunner.run(new SaveContactWithOptionsAction(this, stream, options));
	}

	/**
	 Loads a vCard contact from the specified file.
	 
	 @param path Name of the file to be loaded.
	 @return Returns contact object.
	*/
	public static Contact load(String path)
	{
		FileStream stream = new FileStream(path, 3, 1);
		try
		{
			return loadFromStream(stream);			
		}
		finally
		{
			if (stream != null) {stream.dispose();}
		}
	}
	
	
	public static Contact load(String path, int saveFormat)
	{
		FileStream stream = new FileStream(path, 3, 1);
		try
		{
			return loadFromStreamWithFormat(stream, saveFormat);			
		}
		finally
		{
			if (stream != null) {stream.dispose();}
		}
	}		

	static Contact loadFromStream(Stream stream) 
	{
		int format = ContactLoadFormat.VCard;		
		return loadFromStreamWithFormat(stream, format);
	}
	
	
	public static Contact load(InputStream stream) 
	{   
		return loadFromStream(Stream.fromJava(stream));   
	}	
	
	
	static Contact loadFromStreamWithFormat(Stream stream, int format) {
		switch (format) {
		case ContactLoadFormat.VCard:
			return new MapiContactConverter(stream).toContact();
		case ContactLoadFormat.WebDav:
			return new MapiContactConverter(stream).toContact();
		case ContactLoadFormat.Msg:

			MapiMessage message = MapiMessage.readFromStream(stream);
			MapiContact mapiContact = new MapiContact(message);
			MapiContactConverter mapiConverter = new MapiContactConverter(mapiContact);
			return mapiConverter.toContact();
		default:

			throw new NotSupportedException(
					ResourceDecoder.decodeString(new byte[] {}));
		}
	}

	public static Contact load(InputStream stream, int format)
	{
		return loadFromStreamWithFormat(Stream.fromJava(stream), format);
	}	
	
	@Override
	public String toString()
	{
		return getDisplayName();
	}
}
