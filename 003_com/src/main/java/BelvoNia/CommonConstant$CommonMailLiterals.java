package BelvoNia;

/**
 * The Class CommonConstant$CommonMailLiterals This Class contains all the common attributes of Mail and Derivitives.
 */
class CommonConstant$CommonMailLiterals extends CommonConstant$CommonItemLiterals
{
	
	/** The SendTo. */
	static String SendTo = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The BlindCopyTo. */
	static String BlindCopyTo = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The CopyTo. */
	static String CopyTo = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Memo. */
	static String Memo = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The DeliveryPriority. */
	static String DeliveryPriority = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Importance. */
	static String Importance = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Importance_L. */
	static String Importance_L = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Importance_H. */
	static String Importance_H = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The KeepPrivate. */
	static String KeepPrivate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OrgConfidential. */
	static String OrgConfidential = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The SENTITEMS. */
	static String SENTITEMS = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The PostedDate. */
	static String PostedDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The DRAFTS. */
	static String DRAFTS = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The DocCreatedDate. */
	static String DocCreatedDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The DisplayDate. */
	static String DisplayDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The DeliveredDate. */
	static String DeliveredDate = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
}
