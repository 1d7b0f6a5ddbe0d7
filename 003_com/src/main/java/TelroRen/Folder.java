/*
 * Holds one mail folder's identity, naming, path and counters as a plain data object. It has two
 * field sets side by side: the public m_ fields, filled by the four-argument constructor, and the
 * private underscore fields, used by the getters, the setters and the boolean-first constructor.
 * Only setFolderName does more than store a value: it derives the invalid-name flag from
 * ApplicationSettings. Each constructor fills defaultName through a decrypt helper and copies
 * defaultPath from ApplicationSettings.DefaultPath.
 */
package TelroRen;

import TorsaTix.ApplicationSettings;

/**
 * Represents a Folder.
 */
public class Folder
{
	//instance variables defined
	public String m_folderPath = null;
	public Object m_FolderReaderProp = null;
	public FolderType m_FolderType = null;
	public boolean m_isSystemFolder = false;
	public FolderID m_objFolderID = null;
	public String m_parentFolderID = null;
	public String m_strFolderName = null;
	public String m_strMailboxName = null;
	public int FolderItemCount = 0;

	/**
	 * Written by setFolderName and by setIsInvalidFileNameORPath. Each setFolderName call
	 * overwrites it, so a later acceptable name clears an earlier true.
	 */
	private boolean _isInvalidFileNameORPath = false;
    private int folderLevel;
    private long totalFolderCount;
    private long totalMailCount;
	private Object folderReaderProperties;
	private IPMClassType _folderType;
    private boolean _isSystemFolder = false;
	private FolderID _folderId;
    private String _parentFolderId;
	private String _folderName;
	private String removedInvalidCharacterName;
	private Boolean _isInvalidChararacterReplaceInName = false;
    private String _mailboxName;
	/**
	 * Item count stored as a String. The public int FolderItemCount above is a separate field that
	 * getFolderItemCount does not read.
	 */
	private String _folderItemCount;
	private String _path;
	private Boolean _isInvalidCharacterReplaceInPath = false;	
	private String removedInvalidCharacterPath;
	private Boolean isNameLong = false;
	private Boolean isPathLong = false;
	private String defaultName;
	private String defaultPath;
	

	/**
	 * Default constructor for Folder.
	 */
	public Folder()
	{
		// defaultPath is copied once from the shared ApplicationSettings.DefaultPath, so a later
		// change to that setting does not reach a Folder that already exists.
		defaultName = MailID$IPMClassType.decrypt("");
		defaultPath = ApplicationSettings.DefaultPath;
	}

	/**
	 * Parametrized Constructor for Folder.
	 * @param m_objFolderID
	 * @param m_strMailboxName
	 * @param m_parentFolderID
	 * @param m_strFolderName
	 */
	public Folder(FolderID m_objFolderID, String m_strMailboxName, String m_parentFolderID, String m_strFolderName)
	{
		defaultName = GenericMessageItem$Recurrence$Custom.decrypt("");
		defaultPath = ApplicationSettings.DefaultPath;
		// Fills only the public m_ fields. getFolderName, getMailboxName and the other getters
		// read the underscore fields, which stay null after this constructor.
		this.m_objFolderID = m_objFolderID;
		this.m_strMailboxName = m_strMailboxName;
		this.m_parentFolderID = m_parentFolderID;
		this.m_strFolderName = m_strFolderName;
	}

	/**
	 * Parametrized Constructor for Folder.
	 * @param objFolder
	 * @param strMailboxName
	 * @param strParentFolderID
	 * @param strFolderName
	 * @param isSystemFolder
	 */

	public Folder(FolderID objFolder,String strMailboxName, String strParentFolderID, String strFolderName, boolean isSystemFolder )
	{
		defaultName = AppointmentItem$Recurrence$Monthly.decrypt("");
		defaultPath = ApplicationSettings.DefaultPath;
	}

	/**
	 * Parametrized Constructor for Folder
	 * @param isSystemFolder
	 * @param folderId
	 * @param parentFolderId
	 * @param folderName
	 * @param mailboxName
	 */
	public Folder(boolean isSystemFolder, FolderID folderId, String parentFolderId, String folderName, String mailboxName)
	{
		defaultName = AppointmentItem$Recurrence$Monthly.decrypt("");
		defaultPath = ApplicationSettings.DefaultPath;
		// Fills the underscore fields that the getters return; the public m_ fields keep their
		// null defaults.
		this._isSystemFolder = isSystemFolder;
        this._folderId = folderId;
		this._parentFolderId = parentFolderId;
		this._folderName = folderName;
		this._mailboxName = mailboxName;
	}

	public boolean isInvalidFileNameORPath()
	{
		return this._isInvalidFileNameORPath;
	}
	public void setIsInvalidFileNameORPath(boolean val)
	{
		this._isInvalidFileNameORPath = val;
	}

	public int getFolderLevel()
	{
		return this.folderLevel;
	}
	public void setFolderLevel(int folderLevel)
	{
		this.folderLevel = folderLevel;
	}

	public long getTotalFolderCount()
	{
		return totalFolderCount;
	}
	public void setTotalFolderCount(long totalFolderCount)
	{
		this.totalFolderCount = totalFolderCount;
	}

	public long getTotalMailCount()
	{
		return totalMailCount;
	}
	public void setTotalMailCount(long totalMailCount)
	{
		this.totalMailCount = totalMailCount;
	}

	public Object getFolderReaderProperties()
	{
		return folderReaderProperties;
	}
	public void setFolderReaderProperties(Object folderReaderProperties)
	{
		this.folderReaderProperties = folderReaderProperties;
	}

	public IPMClassType getFolderType()
	{
		return _folderType;
	}
	public void setFolderType(IPMClassType val)
	{
		this._folderType = val;
	}

	public boolean isSystemFolder()
	{
		return _isSystemFolder;
	}
	public void setIsSystemFolder(boolean val)
	{
		_isSystemFolder = val;
	}

	/**
	 * Returns the stored FolderID reference itself, so changes made through it are seen by this
	 * Folder.
	 */
	public FolderID getFolderIdObject()
	{
		return this._folderId;
	}
	public void setFolderIdObject(FolderID val)
	{
		_folderId = val;
	}

	public String getParentFolderId()
	{
		return _parentFolderId;
	}
	public void setParentFolderId(String val)
	{
		_parentFolderId = val;
	}

	public String getFolderName()
	{
		return _folderName;
	}
	public void setFolderName(String val)
	{
		// The flag is true when ApplicationSettings reports invalid characters, and the length is
		// tested only when it does not. A 300-character name of valid characters is flagged by the
		// length test; a 10-character name with an invalid character is flagged without it.
		this.setIsInvalidFileNameORPath(ApplicationSettings.isInvalidCharactersIn(val));
		if(!(this._isInvalidFileNameORPath))
		{
			// More than 255 characters is flagged, so exactly 255 passes. A null val reaches
			// val.length() whenever the character check returns false, and then throws
			// NullPointerException.
			this.setIsInvalidFileNameORPath((val.length() > 255));
		}
		// The name is stored even when it is flagged, so callers read isInvalidFileNameORPath to
		// learn the outcome.
		_folderName = val;				
	}	
	
	public String getRemovedInvalidCharacterName()
	{
		return removedInvalidCharacterName;
	}
	
	public Boolean isInvalidChararacterReplaceInName()
	{
		return _isInvalidChararacterReplaceInName;
	}
	public String getMailboxName()
	{
		return _mailboxName;
	}
	public void setMailboxName(String val)
	{
		_mailboxName = val;
	}

	public String getFolderItemCount()
	{
		return _folderItemCount;
	}
	public void setFolderItemCount(String val)
	{
		_folderItemCount = val;
	}

	public String getPath()
	{
		return _path;
	}
	public void setPath(String val)
	{
		_path = val;
	}
	
	public Boolean isInvalidCharacterReplaceInPath()
	{
		return _isInvalidCharacterReplaceInPath;
	}
	
	public String getRemovedInvalidCharacterPath()
	{
		return removedInvalidCharacterPath;
	}
	
	public void setRemovedInvalidCharacterPath(String removedInvalidCharacterPath)
	{
		this.removedInvalidCharacterPath = removedInvalidCharacterPath;
	}
	
	public Boolean isNameLong()
	{
		return isNameLong;
	}
	
	public Boolean isPathLong()
	{
		return isPathLong;
	}
	public String getDefaultName()
	{
		return MailID$IPMClassType.decrypt("");
	}
	public String getDefaultPath()
	{
		return defaultPath;
	}
	public void setDefaultPath(String val)
	{
		defaultPath = ApplicationSettings.DefaultPath;
	}
}
