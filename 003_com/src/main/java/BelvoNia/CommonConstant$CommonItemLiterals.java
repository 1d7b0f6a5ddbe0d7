package BelvoNia;

/**
 * The Class CommonConstant$CommonItemLiterals This Class contains all the common attributes for all items.
 */
class CommonConstant$CommonItemLiterals
{
	
	/** The Subject. */
	static String Subject = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Body. */
	static String Body = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The From. */
	static String From = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Form. */
	static String Form = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Type. */
	static String Type = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Categories. */
	static String Categories = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The CalendarDateTime. */
	static String CalendarDateTime = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The STARTDATETIME. */
	static String STARTDATETIME = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The EndDateTime. */
	static String EndDateTime = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The STARTDATE. */
	static String STARTDATE = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The EndDate. */
	static String EndDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The StartTime. */
	static String StartTime = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The EndTime. */
	static String EndTime = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Attachment. */
	static String Attachment = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	// Common Constant
	
	/** The Appoinment type. */
	String AppoinmentType = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
	/** The Contact type. */
	String ContactType = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
	/** The Task type. */
	String TaskType = "";
	
	/** The Note type. */
	String NoteType = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
	/** The Journal type. */
	String JournalType = "";
	
	/** The Sticky note. */
	String StickyNote = "";
	
	/** The Contact group type. */
	String ContactGroupType = "";
	
	/** The All folder type. */
	String AllFolderType = "";
	
	/** The Others type. */
	String OthersType = "";
}
