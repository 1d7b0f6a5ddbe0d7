package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * Static descriptor constants for named properties (fax, file-under, exception and invitation fields).
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /// <summary>
    /// Represents the email 3 original display name property.
    /// </summary>
	public static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32932L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the email 3 original entry identifier property.
    /// </summary>
	public static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32933L, 258, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the end recurrence date property.
    /// </summary>
	public static final PidLidPropertyDescriptor END_RECURRENCE_DATE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 15L, 3, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the end recurrence time property.
    /// </summary>
	public static final PidLidPropertyDescriptor END_RECURRENCE_TIME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 16L, 3, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the exception replace time property.
    /// </summary>
	public static final PidLidPropertyDescriptor EXCEPTION_REPLACE_TIME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33320L, 64, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 1 address type property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_1_ADDRESS_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32946L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 1 email address property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32947L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 1 original display name property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32948L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 1 original entry identifier property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32949L, 258, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 2 address type property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_2_ADDRESS_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32962L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 2 email address property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32963L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 2 original display name property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32964L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 2 original entry identifier property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32965L, 258, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 3 address type property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_3_ADDRESS_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32978L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 3 email address property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32979L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 3 original display name property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32980L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the fax 3 original entry identifier property.
    /// </summary>
	public static final PidLidPropertyDescriptor FAX_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32981L, 258, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the exceptional attendees.
    /// </summary>
	public static final PidLidPropertyDescriptor F_EXCEPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33323L, 11, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the exceptional body.
    /// </summary>
	public static final PidLidPropertyDescriptor F_EXCEPTIONAL_BODY = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33286L, 11, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the file under property.
    /// </summary>
	public static final PidLidPropertyDescriptor FILE_UNDER = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32773L, 31, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the file under identifier property.
    /// </summary>
	public static final PidLidPropertyDescriptor FILE_UNDER_ID = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32774L, 3, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the file under list property.
    /// </summary>
	public static final PidLidPropertyDescriptor FILE_UNDER_LIST = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32806L, 4099, new Guid(ExceptionMessages.getString("")));
    /// <summary>
    /// Represents the invited.
    /// </summary>
	public static final PidLidPropertyDescriptor F_INVITED = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33321L, 11, new Guid(ExceptionMessages.getString("")));
}
