package com.aspose.email;

/** 
  Represents names of attributes needed for parsing Mht files.
*/
public class MthTemplateName
{
    public static final String PAGE_HEADER = StringDecoder.decode(new byte[] {});
    public static final String FROM = StringDecoder.decode(new byte[] {});
    public static final String SENT = StringDecoder.decode(new byte[] {});
    public static final String TO = StringDecoder.decode(new byte[] {});
    public static final String CC = StringDecoder.decode(new byte[] {});
    public static final String BCC = StringDecoder.decode(new byte[] {});
    public static final String SUBJECT = StringDecoder.decode(new byte[] {});
    public static final String DATE_TIME = StringDecoder.decode(new byte[] {});
    public static final String IMPORTANCE = StringDecoder.decode(new byte[] {});
    public static final String ATTACHMENTS = StringDecoder.decode(new byte[] {});
    public static final String LOCATION = StringDecoder.decode(new byte[] {});
    public static final String START = StringDecoder.decode(new byte[] {});
    public static final String END = StringDecoder.decode(new byte[] {});
    public static final String SHOW_TIME_AS = StringDecoder.decode(new byte[] {});
    public static final String RECURRENCE = StringDecoder.decode(new byte[] {});
    public static final String RECURRENCE_PATTERN = StringDecoder.decode(new byte[] {});
    public static final String ORGANIZER = StringDecoder.decode(new byte[] {});
    public static final String REQUIRED_ATTENDEES = StringDecoder.decode(new byte[] {});
    public static final String FULL_NAME = StringDecoder.decode(new byte[] {});
    public static final String LAST_NAME = StringDecoder.decode(new byte[] {});
    public static final String MIDDLE_NAME = StringDecoder.decode(new byte[] {});
    public static final String FIRST_NAME = StringDecoder.decode(new byte[] {});
    public static final String JOB_TITLE = StringDecoder.decode(new byte[] {});
    public static final String DEPARTMENT = StringDecoder.decode(new byte[] {});
    public static final String COMPANY = StringDecoder.decode(new byte[] {});
    public static final String BUSINESS_ADDRESS = StringDecoder.decode(new byte[] {});
    public static final String HOME_ADDRESS = StringDecoder.decode(new byte[] {});
    public static final String OTHER_ADDRESS = StringDecoder.decode(new byte[] {});
    public static final String BUSINESS = StringDecoder.decode(new byte[] {});
    public static final String HOME = StringDecoder.decode(new byte[] {});
    public static final String MOBILE = StringDecoder.decode(new byte[] {});
    public static final String BUSINESS_FAX = StringDecoder.decode(new byte[] {});
    public static final String EMAIL = StringDecoder.decode(new byte[] {});
    public static final String EMAIL_DISPLAY_AS = StringDecoder.decode(new byte[] {});
    public static final String EMAIL_2 = StringDecoder.decode(new byte[] {});
    public static final String EMAIL_2_DISPLAY_AS = StringDecoder.decode(new byte[] {});
    public static final String EMAIL_3 = StringDecoder.decode(new byte[] {});
    public static final String EMAIL_3_DISPLAY_AS = StringDecoder.decode(new byte[] {});
    public static final String BIRTHDAY = StringDecoder.decode(new byte[] {});
    public static final String ANNIVERSARY = StringDecoder.decode(new byte[] {});
    public static final String SPOUSE_PARTNER = StringDecoder.decode(new byte[] {});
    public static final String PROFESSION = StringDecoder.decode(new byte[] {});
}
