/*
 * Builds and parses the string key of a contact: a folder ID, a separator and a contact ID.
 * GetContactIDObject turns such a key back into an object, or returns null for keys of the wrong
 * shape.
 */
package TelroRen;

/**
 * Identifies a contact by its folder and contact ID.
 */
public class ContactID extends GenericItemID {

	public String strContactID;

	public ContactID() {

	}//End of Block

	public ContactID(ContactID objContact) {

		this.m_objFolderID = new FolderID(objContact.m_objFolderID);

		this.m_objFolderID.m_FolderType = FolderType.CONTACT;

		this.strContactID = objContact.strContactID;

		this.m_strGenericID = this.strContactID;

	}//End of Block

	/**
	 * The last argument becomes both the contact ID and the inherited generic ID, and the folder
	 * type is forced to CONTACT.
	 */
	public ContactID(String strMailboxName, String strParentFolderID,
			String strFolderName, String strCalendarID) {

		this.m_objFolderID = new FolderID(strMailboxName, strParentFolderID, strFolderName);

		this.m_objFolderID.m_FolderType = FolderType.CONTACT;

		this.strContactID = strCalendarID;

		this.m_strGenericID = strContactID;
	}//End of Block

	public String GetUniqueID() {
		String strSaperatorPath = MetaDataProperties.FolderID.decryptString("");
		
		StringBuilder objSuffixPath = new StringBuilder(strSaperatorPath);		
		
		return (this.m_objFolderID.GetUniqueFolderID() + objSuffixPath + this.strContactID);

	}//End of Block

	public static ContactID GetContactIDObject(String strContactID) {

		String strSaperatorPath = FolderID.Attachment.decrypt("");		
		
		StringBuilder objSuffixPath = new StringBuilder(strSaperatorPath);		
	
		ContactID objContactID = null;

		if (strContactID.contains(objSuffixPath.toString())) {

			String[] strAllContactID = strContactID.split(objSuffixPath.toString());

			// Exactly five split pieces are required, since split uses a regex and drops trailing
			// empty pieces. The folder part ends at the last underscore rather than the last
			// separator, so a key without '_' throws StringIndexOutOfBoundsException.
			if (strAllContactID.length == 4 + 1) {

				objContactID = new ContactID();

				int intPositionID = strContactID.lastIndexOf('_');

				objContactID.m_objFolderID = FolderID.GetFolderObject(strContactID.substring(0, intPositionID));

				objContactID.m_strGenericID = objContactID.strContactID= strAllContactID[strAllContactID.length -1];				

			}//End of Block			

		}//End of Block

		return objContactID;
	}//End of Block

}
