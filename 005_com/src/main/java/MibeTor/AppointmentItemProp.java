/*
 * Holds one public static string per appointment attribute, each filled once, when the class is
 * initialized, by a call to StringDecoder.decryptString. The fields are not final, so any
 * assignment elsewhere changes the value every later reader sees.
 */
package MibeTor;

public class AppointmentItemProp
{
		
	/**
	 * ParentId and ItemId also appear in EmailProp, but these are distinct fields decoded
	 * independently.
	 */
	public static String ParentId = StringDecoder.decryptString("");
	public static String ItemId = StringDecoder.decryptString("");
	public static String Subject =StringDecoder.decryptString("");
	public static String To =StringDecoder.decryptString("");
	public static String From =StringDecoder.decryptString("");
	public static String Location =StringDecoder.decryptString("");
	public static String Body =StringDecoder.decryptString("");
	public static String AttachmentName =StringDecoder.decryptString("");
	public static String StartDateTime =StringDecoder.decryptString("");
	public static String EndDateTime =StringDecoder.decryptString("");
    public static String AllDayEvent =StringDecoder.decryptString("");
	public static String AttachmentFilePath =StringDecoder.decryptString("");
	public static String IsRecurring =StringDecoder.decryptString("");
	public static String HasReminder = StringDecoder.decryptString("");
	public static String Duration =StringDecoder.decryptString("");
	public static String Categories =StringDecoder.decryptString("");
	public static String Status =StringDecoder.decryptString("");
	public static String Unread =StringDecoder.decryptString("");
	public static String SentTime = StringDecoder.decryptString("");
	public static String ReceivedTime = StringDecoder.decryptString("");
	public static String RecurrenceObject =StringDecoder.decryptString("");
	public static String CreationTime =StringDecoder.decryptString("");
	/**
	 * timeZone and TimeZone are two separate fields because Java names are case-sensitive, each
	 * with its own decoded value; code must reference the exact spelling it needs.
	 */
	public static String timeZone= StringDecoder.decryptString("");
	public static String ResponseStatus =StringDecoder.decryptString("");
	public static String Organizer =StringDecoder.decryptString(""); 
	public static String TimeZone=StringDecoder.decryptString("");
	public static String ReminderTime=StringDecoder.decryptString("");
	
		
}
