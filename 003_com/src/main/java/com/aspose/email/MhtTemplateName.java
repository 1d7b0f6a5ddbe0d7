package com.aspose.email;

/** 
 Represents a mail message part which contains the format for the .mht file.
*/
public class MhtTemplateName
{
	/** 
	 Suffix to be appended to the name for mht page header.
	*/
	public static final String PAGE_HEADER = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate from.
	*/
	public static final String FROM = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate sent date.
	*/
	public static final String SENT = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate an addressee.
	*/
	public static final String TO = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate carbon copy.
	*/
	public static final String CC = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate blind carbon copy.
	*/
	public static final String BCC = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate message subject.
	*/
	public static final String SUBJECT = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate date and time.
	*/
	public static final String DATE_TIME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to indicate importance.
	*/
	public static final String IMPORTANCE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the email content to list attachments.
	*/
	public static final String ATTACHMENTS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the appointment content to indicate meeting location.
	*/
	public static final String LOCATION = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the appointment content to indicate meeting start date.
	*/
	public static final String START = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the appointment content to indicate meeting end date.
	*/
	public static final String END = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the appointment content to show time as.
	*/
	public static final String SHOW_TIME_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the recurring appointment content to indicate its
	 recurring pattern.
	*/
	public static final String RECURRENCE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the recurring appointment content to indicate its
	 recurring time.
	*/
	public static final String RECURRENCE_PATTERN = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the meetingRequest content to indicate meeting organizer.
	*/
	public static final String ORGANIZER = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the meetingRequest content to indicate required attendees.
	*/
	public static final String REQUIRED_ATTENDEES = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate full name.
	*/
	@Deprecated
	public static final String FULL_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate last name.
	*/
	@Deprecated
	public static final String LAST_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate middle name.
	*/
	@Deprecated
	public static final String MIDDLE_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate first name.
	*/
	@Deprecated
	public static final String FIRST_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate job title.
	*/
	@Deprecated
	public static final String JOB_TITLE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate department.
	*/
	@Deprecated
	public static final String DEPARTMENT = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate company.
	*/
	@Deprecated
	public static final String COMPANY = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate business address.
	*/
	@Deprecated
	public static final String BUSINESS_ADDRESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate home address.
	*/
	@Deprecated
	public static final String HOME_ADDRESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate other address.
	*/
	@Deprecated
	public static final String OTHER_ADDRESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate business phone.
	*/
	@Deprecated
	public static final String BUSINESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate home phone.
	*/
	@Deprecated
	public static final String HOME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate mobile phone.
	*/
	@Deprecated
	public static final String MOBILE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate Business Fax.
	*/
	@Deprecated
	public static final String BUSINESS_FAX = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate email.
	*/
	@Deprecated
	public static final String EMAIL = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate display name.
	*/
	@Deprecated
	public static final String EMAIL_DISPLAY_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate second email.
	*/
	@Deprecated
	public static final String EMAIL_2 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate second email display name.
	*/
	@Deprecated
	public static final String EMAIL_2_DISPLAY_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate third email.
	*/
	@Deprecated
	public static final String EMAIL_3 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate third email display name.
	*/
	@Deprecated
	public static final String EMAIL_3_DISPLAY_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate birthday.
	*/
	@Deprecated
	public static final String BIRTHDAY = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate anniversary.
	*/
	@Deprecated
	public static final String ANNIVERSARY = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate spouse or partner.
	*/
	@Deprecated
	public static final String SPOUSE_PARTNER = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate profession.
	*/
	@Deprecated
	public static final String PROFESSION = TemplateNameDecoder.decode(new byte[]
		{
		});
}
