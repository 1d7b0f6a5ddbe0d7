package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;

/**
 * 
 *  Contains known property list or collection of <see cref="PropertyDescriptor">PropertyDescriptors</see>.
 * 
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidNamePropertyDescriptor OMS_ACCOUNT_GUID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Null-terminated array of Unicode characters
     
    */
    public static final PidNamePropertyDescriptor OMS_MOBILE_MODEL = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor OMS_SCHEDULE_TIME = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 64, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     32-bit signed integer value
     
    */
    public static final PidNamePropertyDescriptor OMS_SERVICE_TYPE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     32-bit signed integer value
     
    */
    public static final PidNamePropertyDescriptor OMS_SOURCE_TYPE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Specifies the number of pages in a document.
     
    */
    public static final PidNamePropertyDescriptor PAGE_COUNT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Specifies the number of paragraphs in a document.
     
    */
    public static final PidNamePropertyDescriptor PARAGRAPH_COUNT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     32-bit signed integer value
     
    */
    public static final PidNamePropertyDescriptor PHISHING_STAMP = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Document presentation format.
     
    */
    public static final PidNamePropertyDescriptor PRESENTATION_FORMAT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Null-terminated array of Unicode characters
     
    */
    public static final PidNamePropertyDescriptor QUARANTINE_ORIGINAL_SENDER = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Revision number of document
     
    */
    public static final PidNamePropertyDescriptor REVISION_NUMBER = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Object stored in this property is a multi-value array of bytes holding the Rights Management License information.
     
    */
    public static final PidNamePropertyDescriptor RIGHTS_MANAGEMENT_LICENSE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 4354, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor SCALE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 11, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     32-bit signed integer value
     
    */
    public static final PidNamePropertyDescriptor SECURITY = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Specifies the number of slides in a presentation type document.
     
    */
    public static final PidNamePropertyDescriptor SLIDE_COUNT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Null-terminated array of Unicode characters
     
    */
    public static final PidNamePropertyDescriptor SUBJECT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Null-terminated array of Unicode characters
     
    */
    public static final PidNamePropertyDescriptor TEMPLATE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Thumbnail representation of document.
     
    */
    public static final PidNamePropertyDescriptor THUMBNAIL = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 258, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     The title of the document, Message, Calendar event etc.
     
    */
    public static final PidNamePropertyDescriptor TITLE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Specifies the number of words in a document.
     
    */
    public static final PidNamePropertyDescriptor WORD_COUNT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    /** 
     Null-terminated array of Unicode characters
     
    */
    public static final PidNamePropertyDescriptor X_CALL_ID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
}
