package BelvoNia;

/**
 * The Class CommonConstant$CommonMessageLiterals This class contains common message literals.
 */
class CommonConstant$CommonMessageLiterals
{
	
	/** The PST max file size limit. */
	static double PSTMaxFileSizeLimit = 0;
	
	/** The DB null. */
	static String DBNull = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Session null. */
	static String SessionNull = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Path null. */
	static String PathNull = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Object null. */
	static String ObjectNull = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Mail template. */
	static String MailTemplate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Contacts template. */
	static String ContactsTemplate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Journal template. */
	static String JournalTemplate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Appoinment type. */
	static String AppoinmentType = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Contact type. */
	static String ContactType = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Task type. */
	static String TaskType = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Note type. */
	static String NoteType = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Journal type. */
	static String JournalType = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Sticky note. */
	static String StickyNote = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Contact group type. */
	String ContactGroupType = "";
	
	/** The All folder type. */
	static String AllFolderType = "";
	
	/** The Others type. */
	static String OthersType = "";
	
}
