package BelvoNia;

/**
 * The Class CommonConstant$CommonTaskLiterals This Class contains all common attributes for Task and Derivitives.
 */
class CommonConstant$CommonTaskLiterals extends CommonConstant$CommonItemLiterals
{
	
	/** The CopyTo. */
	static String CopyTo = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
	/** The Task. */
	static String Task = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
	/** The DueDate. */
	static String DueDate = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
	/** The Importance. */
	static String Importance = ASPOSEWriter$BelvoNiaFactory.lookupLiteral("");
	
}
