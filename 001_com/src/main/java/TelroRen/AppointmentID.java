/*
 * Builds and parses the string key of an appointment: a folder ID, a separator and a calendar ID.
 * The constructors fill the inherited folder and generic ID fields. GetUniqueID renders the key,
 * and GetAppointmentIDObject splits a key back into an object or returns null.
 */
package TelroRen;

/**
 * Identifies an appointment by its folder and calendar ID.
 */
public class AppointmentID extends GenericItemID {
	
	public String strCalendarID;
	
	public AppointmentID(){	
		
	}//End of Block
	
	/**
	 * Copies the folder through a new FolderID, forces its type to APPOINTMENT and mirrors the
	 * calendar ID into the generic ID; a null argument throws NullPointerException.
	 */
	public AppointmentID(AppointmentID objCalendar){
		
		this.m_objFolderID = new FolderID(objCalendar.m_objFolderID);
		
		this.m_objFolderID.m_FolderType = FolderType.APPOINTMENT;
		
		this.strCalendarID = objCalendar.strCalendarID;
		
		this.m_strGenericID = strCalendarID;				

	}//End of Block
	
	public AppointmentID(String strMailboxName,String strParentFolderID,String strFolderName,String Calendar_ID){
		
		this.m_objFolderID = new FolderID(strMailboxName, strParentFolderID, strFolderName);
		
		this.m_objFolderID.m_FolderType = FolderType.APPOINTMENT;	
		
		this.strCalendarID = Calendar_ID;
		
		this.m_strGenericID = strCalendarID;
	}//End of Block
	
	@Override
	public String GetUniqueID(){
		
		String strSaperatorPath = CalendarItem.Recurrence.Monthly.decryptString("");
		
		StringBuilder objSuffixPath = new StringBuilder(strSaperatorPath);
		
		return (this.m_objFolderID.GetUniqueFolderID() + objSuffixPath + this.strCalendarID);

	}//End of Block
	
	public static AppointmentID GetAppointmentIDObject(String strAppointmentID){
		
		String strSaperatorPath = CalendarItem.MailboxID.decryptString("");
		
		StringBuilder objSuffixPath = new StringBuilder(strSaperatorPath);
		
		AppointmentID objAppointmentID = null;
		
		// String.split takes a regex and drops trailing empty pieces, and exactly five pieces are
		// required. For example, the pieces m, p, f, x, 42 give a folder parsed from the text
		// before the last separator and a calendar ID of 42. Keys of any other shape return null.
		if(strAppointmentID.contains(objSuffixPath.toString())){
			
			String[] strAllAppointmentID = strAppointmentID.split(objSuffixPath.toString());			
			
			if(strAllAppointmentID.length == 4 +  1){
				
				objAppointmentID = new AppointmentID();
				
				int intPositionID = strAppointmentID.lastIndexOf(objSuffixPath.toString());
				
				objAppointmentID.m_objFolderID = FolderID.GetFolderObject(strAppointmentID.substring(0, intPositionID));
		
				objAppointmentID.m_strGenericID = objAppointmentID.strCalendarID= strAllAppointmentID[strAllAppointmentID.length -1];				

			}//End of Block			
			
		}//End of Block
		
		return objAppointmentID;
	}//End of Block

}
