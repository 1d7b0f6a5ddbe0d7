package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/** 
 <p>Represents a list of field descriptors. Returns descriptors that are used in the library.</p>*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/** 
	<p>Describes a DAV property name for a contact's company name.</p>*/
	public static final PidNamePropertyDescriptor COMPANY = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's content base.</p>*/
	public static final PidNamePropertyDescriptor CONTENT_BASE = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's content class.</p>*/
	public static final PidNamePropertyDescriptor CONTENT_CLASS = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's content type.</p>*/
	public static final PidNamePropertyDescriptor CONTENT_TYPE = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's creation date time.</p>*/
	public static final PidNamePropertyDescriptor CREATE_DATE_TIME_READ_ONLY = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 64, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's cross reference.</p>*/
	public static final PidNamePropertyDescriptor CROSS_REFERENCE = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's DAV identifier.</p>*/
	public static final PidNamePropertyDescriptor DAV_ID = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name to determine whether the item is a collection.</p>*/
	public static final PidNamePropertyDescriptor DAV_IS_COLLECTION = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 11, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name to determine whether the item is a structured document.</p>*/
	public static final PidNamePropertyDescriptor DAV_IS_STRUCTURED_DOCUMENT = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 11, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a parent's name.</p>*/
	public static final PidNamePropertyDescriptor DAV_PARENT_NAME = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for the resource uid value.</p>*/
	public static final PidNamePropertyDescriptor DAV_UID = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's document parts.</p>*/
	public static final PidNamePropertyDescriptor DOCUMENT_PARTS = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 4127, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a PidName property name for a message's edit time.</p>*/
	public static final PidNamePropertyDescriptor EDIT_TIME = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a intended busy status.</p>*/
	public static final PidNamePropertyDescriptor EXCHANGE_INTENDED_BUSY_STATUS = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 31, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's junk email move stamp.</p>*/
	public static final PidNamePropertyDescriptor EXCHANGE_JUNK_EMAIL_MOVE_STAMP = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 3, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for modifying exception structure.</p>*/
	public static final PidNamePropertyDescriptor EXCHANGE_MODIFY_EXCEPTION_STRUCTURE = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 258, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name to check if message has exceptions.</p>*/
	public static final PidNamePropertyDescriptor EXCHANGE_NO_MODIFY_EXCEPTIONS = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 11, new Guid(StringPool.Decoder.decode("")));
	/** 
	<p>Describes a DAV property name for a message's pattern end.</p>*/
	public static final PidNamePropertyDescriptor EXCHANGE_PATTERN_END = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 64, new Guid(StringPool.Decoder.decode("")));
	
}
