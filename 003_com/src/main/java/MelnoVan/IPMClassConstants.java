/*
 * Holds eight string constants, each set once when the class is initialized by a call to
 * WRITE_MSG_FROM$ContactToMSGConverter.decrypt.
 */
package MelnoVan;

public class IPMClassConstants
{
	  public static final String Contact = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  public static final String Calendar = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  public static final String Journal = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  public static final String Mail = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  public static final String StickyNote = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  public static final String Task = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  public static final String Appointment = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	  /**
	   * Contact2 is built by the same kind of call as Contact, a separate constant alongside it.
	   */
	  public static final String Contact2 = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
}
