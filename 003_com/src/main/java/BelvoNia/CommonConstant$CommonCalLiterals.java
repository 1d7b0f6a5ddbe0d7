package BelvoNia;

/**
 * The Class CommonConstant$CommonCalLiterals This class contains common constants for all classes(Calendar) and Derivitives.
 */
class CommonConstant$CommonCalLiterals extends CommonConstant$CommonItemLiterals
{
	
	// Attendees properties
	/** The AltChair. */
	static String AltChair = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Chair. */
	static String Chair = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
												
	/** The Owner. */
	static String Owner = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The CopyTo. */
	static String CopyTo = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The BlindCopyTo. */
	static String BlindCopyTo = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OrgConfidential. */
	static String OrgConfidential = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The PublicAccess. */
	static String PublicAccess = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The BusyPriority. */
	static String BusyPriority = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The AltFYINames. */
	static String AltFYINames = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The FYIAttendees. */
	static String FYIAttendees = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The INetFYINames. */
	static String INetFYINames = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The tmpFYIAttendees. */
	static String tmpFYIAttendees = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RequiredAttendees. */
	static String RequiredAttendees = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The AltRequiredNames. */
	static String AltRequiredNames = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The INetRequiredNames. */
	static String INetRequiredNames = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The tmpRequiredAttendees. */
	static String tmpRequiredAttendees = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The AltOptionalNames. */
	static String AltOptionalNames = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The INetOptionalNames. */
	static String INetOptionalNames = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The tmpOptionalAttendees. */
	static String tmpOptionalAttendees = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	// Location
	/** The Location. */
	static String Location = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	// Alarm
	/** The Alarm. */
	static String Alarm = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The AlarmOffset. */
	static String AlarmOffset = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The AlarmUnit. */
	static String AlarmUnit = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	// Repeat
	/** The Repeats. */
	static String Repeats = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OrgRepeats. */
	static String OrgRepeats = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatForUnit. */
	static String RepeatForUnit = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatUnit. */
	static String RepeatUnit = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatInterval. */
	static String RepeatInterval = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatHow. */
	static String RepeatHow = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatHow_U. */
	static String RepeatHow_U = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatsType_W. */
	static String RepeatsType_W = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatStartDate. */
	static String RepeatStartDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatEndDates. */
	static String RepeatEndDates = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatUntil. */
	static String RepeatUntil = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatFor. */
	static String RepeatFor = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The RepeatAdjust. */
	static String RepeatAdjust = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	
}
