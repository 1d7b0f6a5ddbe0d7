package BelvoNia;

/**
 * The Class CommonConstant$CommonContactsLiterals This class contains all the common constants for Contacts and derivitives.
 */
class CommonConstant$CommonContactsLiterals extends CommonConstant$CommonItemLiterals
{
	
	/** The FirstName. */
	static String FirstName = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The MiddleInitial. */
	static String MiddleInitial = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The LastName. */
	static String LastName = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The AltFullName. */
	static String AltFullName = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Comment. */
	static String Comment = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Department. */
	static String Department = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The CompanyName. */
	static String CompanyName = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The JobTitle. */
	static String JobTitle = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The InternetAddress. */
	static String InternetAddress = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The PhoneNumber_6. */
	static String PhoneNumber_6 = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficePhoneNumber. */
	static String OfficePhoneNumber = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficeFaxPhoneNumber. */
	static String OfficeFaxPhoneNumber = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficeCity. */
	static String OfficeCity = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficeZip. */
	static String OfficeZip = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficeState. */
	static String OfficeState = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficeStreetAddress. */
	static String OfficeStreetAddress = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OfficeCountry. */
	static String OfficeCountry = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The PhoneNumber. */
	static String PhoneNumber = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The HomePhoneNumber2. */
	static String HomePhoneNumber2 = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The HomeFaxPhoneNumber. */
	static String HomeFaxPhoneNumber = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The City. */
	static String City = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Country. */
	static String Country = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Zip. */
	static String Zip = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The State. */
	static String State = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The StreetAddress. */
	static String StreetAddress = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OtherCity. */
	static String OtherCity = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OtherCountry. */
	static String OtherCountry = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OtherZip. */
	static String OtherZip = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OtherState. */
	static String OtherState = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The OtherStreetAddress. */
	static String OtherStreetAddress = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The MailAddress. */
	static String MailAddress = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The dspEmail1. */
	static String dspEmail1 = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The dspEmail2. */
	static String dspEmail2 = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The MiscPhone1. */
	static String MiscPhone1 = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The MiscPhone2. */
	static String MiscPhone2 = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The CellPhoneNumber. */
	static String CellPhoneNumber = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Group. */
	static String Group = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The GroupForm. */
	static String GroupForm = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The ListName. */
	static String ListName = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The DisplayName. */
	static String DisplayName = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	/** The Members. */
	static String Members = ASPOSEWriter$CommonConstant$CommonMessageLiterals.lookupLiteral("");
	
	
	
	
}
