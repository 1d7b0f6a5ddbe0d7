/*
 * Identifies a contact by a folder ID plus a contact string, and turns it into a single unique-ID
 * string and back.
 */
package TelroRen;

public class ContactID extends GenericItemID
{
	public String strContactID;

	public ContactID(){};

	/**
	 * The folder ID is rebuilt as a new FolderID with its type set to CONTACT, and the contact
	 * string also becomes the generic ID.
	 */
	public ContactID(ContactID CopyObj)
	{ 
		super();
		m_objFolderID = new FolderID(CopyObj.m_objFolderID);
		m_objFolderID.m_FolderType = FolderType.CONTACT;
		this.m_strGenericID = this.strContactID = CopyObj.strContactID;
	}

	public ContactID(String strRootEntryID, String strStoreID, String strFolderID, String strConobject)
	{
		this.m_objFolderID = new FolderID(strRootEntryID, strStoreID,strFolderID);
		this.m_objFolderID.m_FolderType = FolderType.CONTACT;
		this.m_strGenericID = this.strContactID = strConobject;
	}

	public String GetUniqueID()
	{
		String strUniqueID= "";
		strUniqueID += this.m_objFolderID.GetUniqueFolderID() + FolderType$Recurrence$RecSubType.decryptString(strUniqueID) + this.strContactID;
		return strUniqueID;
	}
	
	public static ContactID GetContactIDObject(String UniqueID)
	{
		ContactID ConObj = null;
		
		// Format: Conobj_Rooentryid_StoreID_folderID_Contactid
		
		String strArrUniqueID[] = null;
		
		if (UniqueID.contains(FileType$IPMClassType.decrypt("")))
		{
			strArrUniqueID = UniqueID.split(FileType$IPMClassType.decrypt(""));
			// Only a split into exactly five parts builds an object; other shapes, or a string
			// without the separator, return null.
			if(strArrUniqueID.length == 5)
			{
				ConObj = new ContactID();
				// The folder part is everything before the last underscore, and the contact ID is
				// the final part.
				ConObj.m_objFolderID = FolderID.GetFolderObject(UniqueID.substring(0,UniqueID.lastIndexOf('_')));
				ConObj.m_strGenericID = ConObj.strContactID = strArrUniqueID[strArrUniqueID.length - 1];
			}
		}
		return ConObj;
	}
}
