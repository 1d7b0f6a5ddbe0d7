/*
 * Exposes a flat set of public string constants named after message header, appointment, meeting
 * request and contact fields, each produced by StringDecoder.decodeString when the class is first
 * initialized. The class has no methods or instance state, so callers read the constants directly.
 * It carries the same constant names as MhtTemplateName, but that class builds its values with
 * TemplateNameDecoder instead of StringDecoder.
 */
package com.aspose.email;

/** 
  Represents names of attributes needed for parsing Mht files.
*/
public class MthTemplateName
{
    /**
     * Each value comes from a method call, so it is not a compile-time constant: it is not inlined
     * into callers, it cannot serve as a switch case label, and an exception thrown while decoding
     * surfaces as ExceptionInInitializerError on first use of the class.
     */
    public static final String PAGE_HEADER = StringDecoder.decodeString(new byte[] {});
    public static final String FROM = StringDecoder.decodeString(new byte[] {});
    public static final String SENT = StringDecoder.decodeString(new byte[] {});
    public static final String TO = StringDecoder.decodeString(new byte[] {});
    public static final String CC = StringDecoder.decodeString(new byte[] {});
    public static final String BCC = StringDecoder.decodeString(new byte[] {});
    public static final String SUBJECT = StringDecoder.decodeString(new byte[] {});
    public static final String DATE_TIME = StringDecoder.decodeString(new byte[] {});
    public static final String IMPORTANCE = StringDecoder.decodeString(new byte[] {});
    public static final String ATTACHMENTS = StringDecoder.decodeString(new byte[] {});
    /**
     * The constants from here through REQUIRED_ATTENDEES are named after appointment and meeting
     * request fields, in the same order MhtTemplateName uses.
     */
    public static final String LOCATION = StringDecoder.decodeString(new byte[] {});
    public static final String START = StringDecoder.decodeString(new byte[] {});
    public static final String END = StringDecoder.decodeString(new byte[] {});
    public static final String SHOW_TIME_AS = StringDecoder.decodeString(new byte[] {});
    public static final String RECURRENCE = StringDecoder.decodeString(new byte[] {});
    public static final String RECURRENCE_PATTERN = StringDecoder.decodeString(new byte[] {});
    public static final String ORGANIZER = StringDecoder.decodeString(new byte[] {});
    public static final String REQUIRED_ATTENDEES = StringDecoder.decodeString(new byte[] {});
    public static final String FULL_NAME = StringDecoder.decodeString(new byte[] {});
    public static final String LAST_NAME = StringDecoder.decodeString(new byte[] {});
    public static final String MIDDLE_NAME = StringDecoder.decodeString(new byte[] {});
    public static final String FIRST_NAME = StringDecoder.decodeString(new byte[] {});
    public static final String JOB_TITLE = StringDecoder.decodeString(new byte[] {});
    public static final String DEPARTMENT = StringDecoder.decodeString(new byte[] {});
    public static final String COMPANY = StringDecoder.decodeString(new byte[] {});
    public static final String BUSINESS_ADDRESS = StringDecoder.decodeString(new byte[] {});
    public static final String HOME_ADDRESS = StringDecoder.decodeString(new byte[] {});
    public static final String OTHER_ADDRESS = StringDecoder.decodeString(new byte[] {});
    public static final String BUSINESS = StringDecoder.decodeString(new byte[] {});
    public static final String HOME = StringDecoder.decodeString(new byte[] {});
    public static final String MOBILE = StringDecoder.decodeString(new byte[] {});
    public static final String BUSINESS_FAX = StringDecoder.decodeString(new byte[] {});
    public static final String EMAIL = StringDecoder.decodeString(new byte[] {});
    public static final String EMAIL_DISPLAY_AS = StringDecoder.decodeString(new byte[] {});
    public static final String EMAIL_2 = StringDecoder.decodeString(new byte[] {});
    public static final String EMAIL_2_DISPLAY_AS = StringDecoder.decodeString(new byte[] {});
    public static final String EMAIL_3 = StringDecoder.decodeString(new byte[] {});
    public static final String EMAIL_3_DISPLAY_AS = StringDecoder.decodeString(new byte[] {});
    public static final String BIRTHDAY = StringDecoder.decodeString(new byte[] {});
    public static final String ANNIVERSARY = StringDecoder.decodeString(new byte[] {});
    public static final String SPOUSE_PARTNER = StringDecoder.decodeString(new byte[] {});
    /**
     * Static fields initialize in textual order, so a constant defined later may read this one,
     * while a qualified reference from an earlier field to a later one would see null.
     */
    public static final String PROFESSION = StringDecoder.decodeString(new byte[] {});
}
