/*
 * Gathers contact and contact-group keys as package-private static fields, each set during class
 * initialization from a call to WriterExceptions$WriterExceptions.Z. Through
 * CommonConstant$CommonItemLiterals it also exposes the shared item keys. Any object of this class
 * also carries that superclass's per-object type fields.
 */
package BelvoNia;

/**
 * The class declares no methods, so its values are used only by reading the fields by name.
 */
class CommonConstant$CommonContactsLiterals extends CommonConstant$CommonItemLiterals {
    
    static String FirstName = WriterExceptions$WriterExceptions.Z("");
    static String MiddleInitial = WriterExceptions$WriterExceptions.Z("");
    static String LastName = WriterExceptions$WriterExceptions.Z("");
    static String AltFullName = WriterExceptions$WriterExceptions.Z("");
    static String Comment = WriterExceptions$WriterExceptions.Z("");
    static String Department = WriterExceptions$WriterExceptions.Z("");
    static String CompanyName = WriterExceptions$WriterExceptions.Z("");
    static String JobTitle = WriterExceptions$WriterExceptions.Z("");
    static String InternetAddress = WriterExceptions$WriterExceptions.Z("");
    /**
     * PhoneNumber_6 and PhoneNumber are separate fields with independent values, so reading one
     * never yields the other.
     */
    static String PhoneNumber_6 = WriterExceptions$WriterExceptions.Z("");
    static String OfficePhoneNumber = WriterExceptions$WriterExceptions.Z("");
    static String OfficeFaxPhoneNumber = WriterExceptions$WriterExceptions.Z("");
    static String OfficeCity = WriterExceptions$WriterExceptions.Z("");
    static String OfficeZip = WriterExceptions$WriterExceptions.Z("");
    static String OfficeState = WriterExceptions$WriterExceptions.Z("");
    static String OfficeStreetAddress = WriterExceptions$WriterExceptions.Z("");
    static String OfficeCountry = WriterExceptions$WriterExceptions.Z("");
    static String PhoneNumber = WriterExceptions$WriterExceptions.Z("");
    static String HomePhoneNumber2 = WriterExceptions$WriterExceptions.Z("");
    static String HomeFaxPhoneNumber = WriterExceptions$WriterExceptions.Z("");
    static String City = WriterExceptions$WriterExceptions.Z("");
    static String Country = WriterExceptions$WriterExceptions.Z("");
    static String Zip = WriterExceptions$WriterExceptions.Z("");
    static String State = WriterExceptions$WriterExceptions.Z("");
    static String StreetAddress = WriterExceptions$WriterExceptions.Z("");
    static String OtherCity = WriterExceptions$WriterExceptions.Z("");
    static String OtherCountry = WriterExceptions$WriterExceptions.Z("");
    static String OtherZip = WriterExceptions$WriterExceptions.Z("");
    static String OtherState = WriterExceptions$WriterExceptions.Z("");
    static String OtherStreetAddress = WriterExceptions$WriterExceptions.Z("");
    static String MailAddress = WriterExceptions$WriterExceptions.Z("");
    /**
     * dspEmail1 and dspEmail2, like MiscPhone1 and MiscPhone2, are initialized one after the
     * other. The second field of each pair is assigned only after the first one's Z call has
     * returned.
     */
    static String dspEmail1 = WriterExceptions$WriterExceptions.Z("");
    static String dspEmail2 = WriterExceptions$WriterExceptions.Z("");
    static String MiscPhone1 = WriterExceptions$WriterExceptions.Z("");
    static String MiscPhone2 = WriterExceptions$WriterExceptions.Z("");
    static String CellPhoneNumber = WriterExceptions$WriterExceptions.Z("");
    /**
     * None of these fields is final, so any class in package BelvoNia can assign a new value.
     * Every later reader of that name sees the change, since each static has one copy per loaded
     * class.
     */
    static String Group = WriterExceptions$WriterExceptions.Z("");
    static String GroupForm = WriterExceptions$WriterExceptions.Z("");
    static String ListName = WriterExceptions$WriterExceptions.Z("");
    static String DisplayName = WriterExceptions$WriterExceptions.Z("");
    static String Members = WriterExceptions$WriterExceptions.Z("");
}
