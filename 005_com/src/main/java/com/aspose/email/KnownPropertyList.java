package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/** 
 Holds known MAPI properties.
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_ARRAY_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32809L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_EMAIL_LIST = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32808L, 4099, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32989L, 31, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor AGING_DONT_AGE_ME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 34062L, 11, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor ALL_ATTENDEES_STRING = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33336L, 31, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor ALLOW_EXTERNAL_CHECK = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33350L, 11, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor ANNIVERSARY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 32846L, 258, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_AUXILIARY_FLAGS = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33287L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_COLOR = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33300L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_COUNTER_PROPOSAL = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33367L, 11, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_DURATION = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33299L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_END_DATE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33297L, 64, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_END_TIME = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33296L, 64, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_END_WHOLE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33294L, 64, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_LAST_SEQUENCE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33283L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_MESSAGE_CLASS = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 36L, 31, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_NOT_ALLOW_PROPOSE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33370L, 11, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSAL_NUMBER = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33369L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSED_DURATION = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33366L, 3, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSED_END_WHOLE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33361L, 64, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSED_START_WHOLE = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33360L, 64, new Guid(ExceptionMessages.getString("")));
    
	/** 
	 Provides descriptors of the known MAPI properties.
	*/
	public static final PidLidPropertyDescriptor APPOINTMENT_RECUR = new PidLidPropertyDescriptor(ExceptionMessages.getString(""), 33302L, 258, new Guid(ExceptionMessages.getString("")));
    
}
