/*
 * Holds appointment-related names as public static strings, each set once during class
 * initialization by a call to EmailProp$ContactsProp.decrypt. The class has no methods, so callers
 * only read these values by field name, for example AppointmentItemProp.Subject.
 */
package MibeTor;

public class AppointmentItemProp {
    /**
     * Static initializers run in declaration order the first time the class is used, so every
     * decrypt call in this class runs then, and an exception from any one of them fails the load
     * of the whole class.
     */
    public static String ItemId = EmailProp$ContactsProp.decrypt("");
    public static String ParentId = EmailProp$ContactsProp.decrypt("");
    public static String HasReminder = EmailProp$ContactsProp.decrypt("");
    public static String Status = EmailProp$ContactsProp.decrypt("");
    public static String Subject = EmailProp$ContactsProp.decrypt("");
    public static String To = EmailProp$ContactsProp.decrypt("");

    public static String Duration = EmailProp$ContactsProp.decrypt("");
    public static String Location = EmailProp$ContactsProp.decrypt("");
    public static String RecurrenceObject = EmailProp$ContactsProp.decrypt("");
    public static String IsRecurring = EmailProp$ContactsProp.decrypt("");
    public static String AttachmentName = EmailProp$ContactsProp.decrypt("");
    public static String AttachmentFilePath = EmailProp$ContactsProp.decrypt("");
    public static String Categories = EmailProp$ContactsProp.decrypt("");
    public static String Unread = EmailProp$ContactsProp.decrypt("");
    //Date
    public static String CreationTime = EmailProp$ContactsProp.decrypt("");
    /**
     * These date-named fields, like CreationTime above, still hold only string values; nothing in
     * this class stores or parses a date.
     */
    public static String StartDateTime = EmailProp$ContactsProp.decrypt("");
    public static String EndDateTime = EmailProp$ContactsProp.decrypt("");
    public static String SentTime = EmailProp$ContactsProp.decrypt("");
    public static String ReceivedTime = EmailProp$ContactsProp.decrypt("");



    public static String Organizer = EmailProp$ContactsProp.decrypt("");
    public static String From = EmailProp$ContactsProp.decrypt("");
    public static String AllDayEvent = EmailProp$ContactsProp.decrypt("");
    public static String Body = EmailProp$ContactsProp.decrypt("");

    /**
     * timeZone and the later TimeZone are two distinct fields because Java names are
     * case-sensitive, and each gets its own decrypt result, so code must pick the one it means.
     */
    public static String timeZone = EmailProp$ContactsProp.decrypt("");
    public static String ResponseStatus = EmailProp$ContactsProp.decrypt("");
    public static String TimeZone = EmailProp$ContactsProp.decrypt("");

    public static String ReminderTime = EmailProp$ContactsProp.decrypt("");
}
