package BelvoNia;

/**
 * The Class CommonConstant$CommonJournalLiterals This Class contains all common attributes of Journal and derivitives.
 */
class CommonConstant$CommonJournalLiterals extends CommonConstant$CommonItemLiterals
{
	
	/** The DairyDate. */
	static String DairyDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The TimeCreated. */
	static String TimeCreated = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The JournalEntry. */
	static String JournalEntry = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
}
