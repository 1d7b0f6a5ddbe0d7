package com.aspose.email;

/** 
 Class holding a collection of known properties.
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	 
	/** 
	 Title property.
	*/
	public static final PidNamePropertyDescriptor TITLE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Subject property.
	*/
	public static final PidNamePropertyDescriptor SUBJECT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Keywords property.
	*/
	public static final PidNamePropertyDescriptor KEYWORDS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Template property.
	*/
	public static final PidNamePropertyDescriptor TEMPLATE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 RevisionNumber property.
	*/
	public static final PidNamePropertyDescriptor REVISION_NUMBER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Manager property.
	*/
	public static final PidNamePropertyDescriptor MANAGER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Thumbnail property.
	*/
	public static final PidNamePropertyDescriptor THUMBNAIL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 258, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 LocationUrl property.
	*/
	public static final PidNamePropertyDescriptor LOCATION_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 LastPrinted property.
	*/
	public static final PidNamePropertyDescriptor LAST_PRINTED = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 LastSaveDateTime property.
	*/
	public static final PidNamePropertyDescriptor LAST_SAVE_DATE_TIME = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 PageCount property.
	*/
	public static final PidNamePropertyDescriptor PAGE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 WordCount property.
	*/
	public static final PidNamePropertyDescriptor WORD_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Security property.
	*/
	public static final PidNamePropertyDescriptor SECURITY = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 LastAuthor property.
	*/
	public static final PidNamePropertyDescriptor LAST_AUTHOR = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 Scale property.
	*/
	public static final PidNamePropertyDescriptor SCALE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 SlideCount property.
	*/
	public static final PidNamePropertyDescriptor SLIDE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 NoteCount property.
	*/
	public static final PidNamePropertyDescriptor NOTE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 MultimediaClipCount property.
	*/
	public static final PidNamePropertyDescriptor MULTIMEDIA_CLIP_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 LinksDirty property.
	*/
	public static final PidNamePropertyDescriptor LINKS_DIRTY = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 ParagraphCount property.
	*/
	public static final PidNamePropertyDescriptor PARAGRAPH_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 PresentationFormat property.
	*/
	public static final PidNamePropertyDescriptor PRESENTATION_FORMAT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 LineCount property.
	*/
	public static final PidNamePropertyDescriptor LINE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 InternetSubject property.
	*/
	public static final PidNamePropertyDescriptor INTERNET_SUBJECT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.INTERNET_HEADERS.copy());
	 
	/** 
	 QuarantineOriginalSender property.
	*/
	public static final PidNamePropertyDescriptor QUARANTINE_ORIGINAL_SENDER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 OmsAccountGuid property.
	*/
	public static final PidNamePropertyDescriptor OMS_ACCOUNT_GUID = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 OmsSourceType property.
	*/
	public static final PidNamePropertyDescriptor OMS_SOURCE_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 OmsMobileModel property.
	*/
	public static final PidNamePropertyDescriptor OMS_MOBILE_MODEL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 OmsServiceType property.
	*/
	public static final PidNamePropertyDescriptor OMS_SERVICE_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 OmsScheduleTime property.
	*/
	public static final PidNamePropertyDescriptor OMS_SCHEDULE_TIME = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 RightsManagementLicense property.
	*/
	public static final PidNamePropertyDescriptor RIGHTS_MANAGEMENT_LICENSE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4354, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
	/** 
	 XFaxNumberOfPages property.
	*/
	public static final PidNamePropertyDescriptor X_FAX_NUMBER_OF_PAGES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 2, KnownPropertySets.INTERNET_HEADERS.copy());
	 
	/** 
	 XRequireProtectedPlayOnPhone property.
	*/
	public static final PidNamePropertyDescriptor X_REQUIRE_PROTECTED_PLAY_ON_PHONE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.INTERNET_HEADERS.copy());
	 
	/** 
	 XCallId property.
	*/
	public static final PidNamePropertyDescriptor X_CALL_ID = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.INTERNET_HEADERS.copy());
	 
	/** 
	 PhishingStamp property.
	*/
	public static final PidNamePropertyDescriptor PHISHING_STAMP = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());
	 
}
