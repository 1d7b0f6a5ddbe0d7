/*
 * Identifies an appointment by a FolderID and a calendar ID, stored in both strCalendarID and
 * m_strGenericID. GetUniqueID joins folder ID and calendar ID with a separator, and
 * GetAppointmentIDObject splits a string back into those two parts.
 */
package TelroRen;

public class AppointmentID extends GenericItemID
{
	public AppointmentID(){
		
	}
	
	/**
	 * Copies the folder through FolderID's copy constructor and forces its type to APPOINTMENT.
	 */
	public AppointmentID(AppointmentID obj){
		m_objFolderID = new FolderID(obj.m_objFolderID);
		m_objFolderID.m_FolderType = FolderType.APPOINTMENT;
		m_strGenericID = strCalendarID = obj.strCalendarID;
	}
	
	public String strCalendarID;
	
	public AppointmentID(String p_strEmailAddress, String p_strStoreID, String p_strParentFolderID, String p_strCalendarID){
		m_objFolderID = new FolderID(p_strEmailAddress, p_strStoreID, p_strParentFolderID);
		m_objFolderID.m_FolderType = FolderType.APPOINTMENT;
		m_strGenericID = strCalendarID = p_strCalendarID;
	}
	
	public String GetUniqueID()
	{


		String p_strLocalException = "";

		return m_objFolderID.GetUniqueFolderID() + StringDecoder.decryptString("") + strCalendarID;
	}

	/**
	 * @param p_strCalendarID
	 * @return AppointmentID object, or null if the string is not a valid appointment ID
	 */
	public static AppointmentID GetAppointmentIDObject(String p_strCalendarID)
	{
		AppointmentID objResult = null;
		String strSeparator = FolderTypeStrings.decryptString("");
		String p_strLocalException = "";

		if (p_strCalendarID.contains(strSeparator.toString()))
		{
			String[] arr = p_strCalendarID.split(strSeparator);

			// Exactly five parts are required; for p1 s p2 s p3 s p4 s p5 the folder ID becomes p1
			// s p2 s p3 s p4 and the calendar ID p5; otherwise null is returned.
			if (arr.length == 5)
			{
				objResult = new AppointmentID();
				String sFolderID = p_strCalendarID.substring(0, p_strCalendarID.lastIndexOf(strSeparator));
				objResult.m_objFolderID =  FolderID.GetFolderObject(sFolderID);
				objResult.m_strGenericID = objResult.strCalendarID = arr[arr.length - 1];
			}
		}

		return objResult;
	}

}
