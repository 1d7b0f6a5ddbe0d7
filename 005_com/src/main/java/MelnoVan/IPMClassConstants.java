/*
 * Holds item class names as public static string constants, each computed by a decodeString call
 * once, when the class is first initialized.
 */
package MelnoVan;

public class IPMClassConstants {

	public static final String Calendar;
	public static final String Contact;
	public static final String Task;
	public static final String Journal;
	public static final String StickyNote = MSGManagerForAspose.Methods.decodeString("");
	public static final String Mail;
	public static final String Appointment = MSGManagerForAspose.Methods.decodeString("");
	public static final String Contact2;
	
	/**
	 * Assigns each blank final field exactly once, or the class fails to compile; it runs after
	 * the StickyNote and Appointment initializers above it.
	 */
	static
	{
		Task =  MSGManagerForAspose.Methods.decodeString("");
		Mail =  MSGManagerForAspose.Methods.decodeString("");
		Contact2 = MSGManagerForAspose.Methods.decodeString(""); 
		Calendar = MSGManagerForAspose.Methods.decodeString("");
		Journal = MSGManagerForAspose.Methods.decodeString(""); 
		Contact = MSGManagerForAspose.Methods.decodeString("");	
	}
}
