package com.aspose.email;

/** 
 Represents part names needed for Contact items of .mht files.
*/
public class MhtTemplateName$Contact
{
	/** 
	 Represents name to be appended to the contact content to indicate full name.
	*/
	public static final String FULL_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate last name.
	*/
	public static final String LAST_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate middle name.
	*/
	public static final String MIDDLE_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate first name.
	*/
	public static final String FIRST_NAME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate job title.
	*/
	public static final String JOB_TITLE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate department.
	*/
	public static final String DEPARTMENT = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate company.
	*/
	public static final String COMPANY = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate business address.
	*/
	public static final String BUSINESS_ADDRESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate home address.
	*/
	public static final String HOME_ADDRESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate other address.
	*/
	public static final String OTHER_ADDRESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate business phone.
	*/
	public static final String BUSINESS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate home phone.
	*/
	public static final String HOME = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate mobile phone.
	*/
	public static final String MOBILE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate Business Fax.
	*/
	public static final String BUSINESS_FAX = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate email.
	*/
	public static final String EMAIL = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate display name.
	*/
	public static final String EMAIL_DISPLAY_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate second email.
	*/
	public static final String EMAIL_2 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate second email display name.
	*/
	public static final String EMAIL_2_DISPLAY_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate third email.
	*/
	public static final String EMAIL_3 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate third email display name.
	*/
	public static final String EMAIL_3_DISPLAY_AS = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate birthday.
	*/
	public static final String BIRTHDAY = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate anniversary.
	*/
	public static final String ANNIVERSARY = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate spouse or partner.
	*/
	public static final String SPOUSE_PARTNER = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate personal home page.
	*/
	public static final String PERSONAL_HOME_PAGE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate business home page.
	*/
	public static final String BUSINESS_HOME_PAGE = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate hobbies.
	*/
	public static final String HOBBIES = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate profession.
	*/
	public static final String PROFESSION = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate gender.
	*/
	public static final String GENDER = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate user field 1.
	*/
	public static final String USER_FIELD_1 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate user field 2.
	*/
	public static final String USER_FIELD_2 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate user field 3.
	*/
	public static final String USER_FIELD_3 = TemplateNameDecoder.decode(new byte[]
		{
		});
	/** 
	 Represents name to be appended to the contact content to indicate user field 4.
	*/
	public static final String USER_FIELD_4 = TemplateNameDecoder.decode(new byte[]
		{
		});
}
