package com.aspose.email;

/**
 Determines optional contact fields being retrieved from the exchange server. MessageId and Alias fields are always retrieved by default
 
*/
public final class ContactFieldsSet extends com.aspose.email.system.Enum
{
	/**
	 No additional fields required from the exchange server
	 
	*/
	public static final int None = 0;
	/**
	 Name contact fields are required by the client application. 
	 MobilePhoneNumber, Surname, DisplayName fields are retrieved from the server by default. 
	 Use this set type if client application uses other fields from name fields set(Title, GivenName, etc.)
	 
	*/
	public static final int NameInfo = 1;
	/**
	 Personal info contact fields are required by the client application. 
	 Birthday, ChildrensNames fields are retrieved from the server by default. 
	 Use this set type if client application uses other fields from name personal info fields set(Gusto, Hobbies, etc.)
	 
	*/
	public static final int PersonalInfo = 2;
	/**
	 Professional info contact fields are required by the client application. 
	 Company, Department fields are retrieved from the server by default. 
	 Use this set type if client application uses other fields from name professional info fields set(Manager, 
	 Profession, etc.)
	 
	*/
	public static final int ProfessionalInfo = 4;
	/**
	 Physical addresses contact fields are required by the client application. 
	 HomeAddress, WorkAddress fields are retrieved from the server by default. 
	 Use this set type if client application uses other fields from name physical addresses info fields set(OtherAddress etc.)
	 
	*/
	public static final int PhysicalAddresses = 8;
	/**
	 Telephones contact fields are required by the client application. 
	 HomePhone, WorkPhone fields are retrieved from the server by default. 
	 Use this set type if client application uses other fields from name telephones info fields set(BusinessMobilePhone etc.)
	 
	*/
	public static final int Telephones = 16;
	/**
	 Electronic addresses contact fields are required by the client application. 
	 Hyperlink, InstantMessagingAddress, EmailAddress fields are retrieved from the server by default. 
	 Use this set type if client application uses other fields from name electronic addresses info fields set(UserSMIMECertificate etc.)
	 
	*/
	public static final int ElectronicAddresses = 32;
	/**
	 Contact fields containing the dates of the events related to contact are required by the client application. 
	 
	*/
	public static final int Events = 64;
	/**
	 Other additional contact fields are required by the client application. 
	 Use this set type if client application uses other types of fields from contact
	 
	*/
	public static final int OtherFields = 128;
	/**
	 All fields of the contact the client application is meeting with are required by the client application. 
	 During any types of the queries results set set all the appropriate contact fields will be parsed for Contact object. 
	 Use this field set type if client application needs all the contact fields from the mail server. 
	 This field set type will retrieve biggest amount of data from the database.
	 
	*/
	public static final int AllExisting = 256;
	
	static
	{
		register(new ContactFieldsSetInfo(ContactFieldsSet.class, Integer.class));
	}
	
	private ContactFieldsSet(){}
}
