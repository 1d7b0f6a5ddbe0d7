/*
 * Exposes contact field names as public static strings, grouped by blank lines and short comments
 * into identity, home, company and work, phone, personal, custom and date entries. Each value
 * comes from one EmailProp$ContactsProp.decrypt call, and these calls run in declaration order
 * during class initialization, so the first read of any field triggers all of them. The fields are
 * not final, so an assignment anywhere changes what every later reader sees.
 */
package MibeTor;

public class ContactsProp {

    /**
     * ItemId and ParentId share their names with fields of EmailItem and AppointmentItemProp, but
     * each class holds its own separate field filled by its own decrypt call.
     */
    public static String ItemId = EmailProp$ContactsProp.decrypt("");

    public static String ParentId = EmailProp$ContactsProp.decrypt("");

    /**
     * Work, home and other email are three separate fields rather than one collection, so a caller
     * wanting every address must read all three.
     */
    public static String WorkEmail = EmailProp$ContactsProp.decrypt("");
    public static String HomeEmail = EmailProp$ContactsProp.decrypt("");
    public static String OtherEmail = EmailProp$ContactsProp.decrypt("");
    public static String IMAddress = EmailProp$ContactsProp.decrypt("");
    public static String FirstName = EmailProp$ContactsProp.decrypt("");
    public static String LastName = EmailProp$ContactsProp.decrypt("");

    public static String ContactNotesBody = EmailProp$ContactsProp.decrypt("");
    //Home Address
    public static String HomeAddress = EmailProp$ContactsProp.decrypt("");
    /**
     * The home address parts sit beside the combined HomeAddress above, and none of them is built
     * from the others here; each is filled independently.
     */
    public static String HomeAddressCity = EmailProp$ContactsProp.decrypt("");
    public static String HomeAddressCountry = EmailProp$ContactsProp.decrypt("");
    public static String HomeAddressPostalCode = EmailProp$ContactsProp.decrypt("");
    public static String HomeAddressPostOfficeBox = EmailProp$ContactsProp.decrypt("");
    public static String HomeAddressState = EmailProp$ContactsProp.decrypt("");
    public static String HomeAddressStreet = EmailProp$ContactsProp.decrypt("");
    public static String HomeFaxNumber = EmailProp$ContactsProp.decrypt("");
    public static String HomeTelephoneNumber = EmailProp$ContactsProp.decrypt("");
    public static String Home2TelephoneNumber = EmailProp$ContactsProp.decrypt("");
    public static String WorkWebAddress = EmailProp$ContactsProp.decrypt("");
    public static String HomeWebAddress = EmailProp$ContactsProp.decrypt("");
    //company
    public static String Companies = EmailProp$ContactsProp.decrypt("");
    /**
     * The Company variants with different name orderings sit beside CompanyName, and this class
     * computes none of them from the others.
     */
    public static String CompanyAndFullName = EmailProp$ContactsProp.decrypt("");
    public static String CompanyLastFirstNoSpace = EmailProp$ContactsProp.decrypt("");
    public static String CompanyLastFirstSpaceOnly = EmailProp$ContactsProp.decrypt("");
    public static String CompanyMainTelephoneNumber = EmailProp$ContactsProp.decrypt("");
    public static String CompanyName = EmailProp$ContactsProp.decrypt("");
    public static String JobTitle = EmailProp$ContactsProp.decrypt("");
    /**
     * Business2TelephoneNumber is tagged Work and comes before the business address parts, while
     * BusinessTelephoneNumber closes the block; this order matters only for the order of the
     * decrypt calls.
     */
    public static String Business2TelephoneNumber = EmailProp$ContactsProp.decrypt("");//Work
    public static String BusinessAddress = EmailProp$ContactsProp.decrypt("");
    public static String BusinessAddressCity = EmailProp$ContactsProp.decrypt("");
    public static String BusinessAddressCountry = EmailProp$ContactsProp.decrypt("");
    public static String BusinessAddressPostalCode = EmailProp$ContactsProp.decrypt("");
    public static String BusinessAddressPostOfficeBox = EmailProp$ContactsProp.decrypt("");
    public static String BusinessAddressState = EmailProp$ContactsProp.decrypt("");
    public static String BusinessAddressStreet = EmailProp$ContactsProp.decrypt("");
    public static String BusinessFaxNumber = EmailProp$ContactsProp.decrypt("");
    public static String BusinessHomePage = EmailProp$ContactsProp.decrypt("");
    public static String BusinessTelephoneNumber = EmailProp$ContactsProp.decrypt("");

    public static String Department = EmailProp$ContactsProp.decrypt("");

    public static String OfficeLocation = EmailProp$ContactsProp.decrypt("");
    public static String PagerNumber = EmailProp$ContactsProp.decrypt("");
    public static String MobileTelephoneNumber = EmailProp$ContactsProp.decrypt("");
    public static String PrimaryTelephoneNumber = EmailProp$ContactsProp.decrypt("");
    public static String AssistantTelephoneNumber = EmailProp$ContactsProp.decrypt("");
    public static String NickName = EmailProp$ContactsProp.decrypt("");
    public static String Title = EmailProp$ContactsProp.decrypt("");
    public static String Birthday = EmailProp$ContactsProp.decrypt("");
    public static String Anniversary = EmailProp$ContactsProp.decrypt("");

    /**
     * OtherPhone1 to OtherPhone4 are numbered slots with no shared array, so code that loops over
     * them must name each field.
     */
    public static String OtherPhone1 = EmailProp$ContactsProp.decrypt("");
    public static String OtherPhone2 = EmailProp$ContactsProp.decrypt("");
    public static String OtherPhone3 = EmailProp$ContactsProp.decrypt("");
    public static String OtherPhone4 = EmailProp$ContactsProp.decrypt("");

    public static String MiddleName = EmailProp$ContactsProp.decrypt("");
    public static String Spouse = EmailProp$ContactsProp.decrypt("");
    public static String Children = EmailProp$ContactsProp.decrypt("");
    public static String Age = EmailProp$ContactsProp.decrypt("");
    public static String BloodType = EmailProp$ContactsProp.decrypt("");
    public static String Interests = EmailProp$ContactsProp.decrypt("");
    public static String Suffix = EmailProp$ContactsProp.decrypt("");

    /**
     * Custom1 through Custom8 follow the same pattern: eight separate fields, reachable only by
     * name.
     */
    public static String Custom1 = EmailProp$ContactsProp.decrypt("");
    public static String Custom2 = EmailProp$ContactsProp.decrypt("");
    public static String Custom3 = EmailProp$ContactsProp.decrypt("");
    public static String Custom4 = EmailProp$ContactsProp.decrypt("");
    public static String Custom5 = EmailProp$ContactsProp.decrypt("");
    public static String Custom6 = EmailProp$ContactsProp.decrypt("");
    public static String Custom7 = EmailProp$ContactsProp.decrypt("");
    public static String Custom8 = EmailProp$ContactsProp.decrypt("");

    /**
     * Date1 and Date2, like Birthday and Anniversary, hold only strings here; nothing in this
     * class parses or checks a date.
     */
    public static String Date1 = EmailProp$ContactsProp.decrypt("");
    public static String Date2 = EmailProp$ContactsProp.decrypt("");
    public static String AstrologicalSign = EmailProp$ContactsProp.decrypt("");
    public static String Category = EmailProp$ContactsProp.decrypt("");
    /**
     * UserPhotoSourceFileNumber is the last field declared, so its decrypt call is the last to run
     * when the class loads.
     */
    public static String UserPhotoSourceFileNumber = EmailProp$ContactsProp.decrypt("");

}
