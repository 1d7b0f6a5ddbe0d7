package TorsaTix.TelroRen;

import Settings.ApplicationSettings;

import TelroRen.IPMClassType;

import TorsaTix.IEventObject;

import java.io.Serializable;

/**
 * Represents a folder of a mailbox.
 */
public class Folder implements IEventObject, Serializable {

    /**
     * Instance variable storing FolderID.
     */
    private FolderId _folderId;


    /**
     * Instance variable storing isSystemFolder.
     */
    private boolean _isSystemFolder = false;

    /**
     * Instance variable storing folder item count.
     */
    private String _folderItemCount;

    /**
     * Instance variable storing mailbox name.
     */
    private String _mailboxName;

    /**
     * Instance variable storing folder name.
     */
    private String _folderName;

    /**
     * Instance variable storing folder type.
     */
    private IPMClassType _folderType;

    /**
     * Instance variable storing property for reader.
     */
    private Object folderReaderProperties;

    /**
     * Instance variable storing parent Folder Id.
     */
    private String _parentFolderId;

    /**
     * Instance variable storing total folder count.
     */
    private long totalFolderCount;

    /**
     * Instance variable storing total mail count.
     */
    private long totalMailCount;

    /**
     * Instance variable storing folder level.
     */
    private int folderLevel;

    /**
     * Instance variable storing removedInvalidCharacterName.
     */
    private String removedInvalidCharacterName;

    /**
     * Instance variable storing isInvalidChararacterReplaceInName.
     */
    private Boolean _isInvalidChararacterReplaceInName = false;

    /**
     * Instance variable storing folder path.
     */
    private String _path;

    /**
     * Instance variable storing isInvalidCharacterReplaceInPath.
     */
    private Boolean _isInvalidCharacterReplaceInPath = false;

    /**
     * Instance variable storing removedInvalidCharacterPath.
     */
    private String removedInvalidCharacterPath;

    /**
     * Instance variable storing isNameLong.
     */
    private Boolean isNameLong = false;

    /**
     * Instance variable storing isPathLong.
     */
    private Boolean isPathLong = false;

    /**
     * Instance variable storing default name.
     */
    private String defaultName;

    /**
     * Instance variable storing default path.
     */
    private String defaultPath;


    /**
     * Instance variable storing the boolean value whether the file name and path is invalid or not.
     */
    private boolean _isInvalidFileNameORPath = false;


    /**
     * Initializes a new instance of the Folder class.
     *
     */
    public Folder() {
        defaultName = MailPriority$IPMClassType.d("");
        defaultPath = ApplicationSettings.DefaultPath;
    }

    /**
     * Initializes a new instance of the Folder class.
     *
     * @param folderId the folder id
     * @param parentFolderId the parent folder id
     * @param folderName the folder name
     * @param mailboxName the mailbox name
     */
    public Folder(FolderId folderId, String parentFolderId, String folderName, String mailboxName) {
        defaultName = Mailbox$Sensitivity.B("");
        defaultPath = ApplicationSettings.DefaultPath;

        _folderId = folderId;
        _parentFolderId = parentFolderId;
        _folderName = folderName;
        _mailboxName = mailboxName;
    }

    /**
     * Initializes a new instance of the Folder class.
     *
     * @param isSystemFolder whether the folder is a system folder
     * @param folderId the folder id
     * @param parentFolderId the parent folder id
     * @param folderName the folder name
     * @param mailboxName the mailbox name
     */
    public Folder(boolean isSystemFolder, FolderId folderId, String parentFolderId, String folderName, String mailboxName) {
        defaultName = MailPriority$IPMClassType.d("");
        defaultPath = ApplicationSettings.DefaultPath;

        _isSystemFolder = isSystemFolder;
        _folderId = folderId;
        _parentFolderId = parentFolderId;
        _folderName = folderName;
        _mailboxName = mailboxName;
    }


    /**
     * Returns the value of the instance variable <code>isInvalidFileNameORPath</code>
     * <p>
     * Boolean value whether file name and path contains invalid characters or not.
     *
     * @return folder is invalid file or not.
     */
    public boolean isInvalidFileNameORPath() {
        return _isInvalidFileNameORPath;
    }


    /**
     * Sets the value for the instance variable <code>isInvalidFileNameORPath</code>.
     * <p>
     * Sets value whether the file name and path exist in folder is invalid or not.
     *
     * @param isInvalidFileNameORPath the valid or invalid file or path of folder.
     */
    public void setIsInvalidFileNameORPath(boolean isInvalidFileNameORPath) {
        this._isInvalidFileNameORPath = isInvalidFileNameORPath;
    }


    /**
     * Returns the value of the instance variable <code>folderLevel</code>.
     * <p>
     * Folder level information
     *
     * @return folder level
     */
    public int getFolderLevel() {
        return folderLevel;
    }

    /**
     * Sets the value for the instance variable <code>folderLevel</code>.
     * <p>
     * Folder level information
     *
     * @param folderLevel the folder level
     */
    public void setFolderLevel(int folderLevel) {
        this.folderLevel = folderLevel;
    }

    /**
     * Returns the value of the instance variable <code>totalFolderCount</code>.
     *
     * @return folder count
     */
    public long getTotalFolderCount() {
        return totalFolderCount;
    }

    /**
     * Sets the value for the instance variable <code>totalFolderCount</code>.
     *
     * @param totalFolderCount the folder count
     */
    public void setTotalFolderCount(long totalFolderCount) {
        this.totalFolderCount = totalFolderCount;
    }

    /**
     * Returns the value of the instance variable <code>totalMailCount</code>.
     *
     * @return mail message count
     */
    public long getTotalMailCount() {
        return totalMailCount;
    }

    /**
     * Sets the value for the instance variable <code>totalMailCount</code>.
     *
     * @param totalMailCount the mail message count
     */
    public void setTotalMailCount(long totalMailCount) {
        this.totalMailCount = totalMailCount;
    }

    /**
     * Returns the value of the instance variable <code>folderReaderProperties</code>. Property for reader
     *
     * @return the reader properties.
     */
    public Object getFolderReaderProperties() {
        return folderReaderProperties;
    }

    /**
     * Sets the value for the instance variable <code>folderReaderProperties</code>.
     * <p>
     * Property for reader
     *
     * @param folderReaderProperties the reader properties
     */
    public void setFolderReaderProperties(Object folderReaderProperties) {
        this.folderReaderProperties = folderReaderProperties;
    }

    /**
     * Returns the value of the instance variable <code>folderType</code>.
     * <p>
     * Type of the Folder
     *
     * @return Folder type
     */
    public IPMClassType getFolderType() {
        return _folderType;
    }


    /**
     * Sets the value for the instance variable <code>FolderType</code>.
     * <p>
     * set type of the Folder
     *
     * @param folderType the Folder type
     */
    public void setFolderType(IPMClassType folderType) {
        this._folderType = folderType;
    }

    /**
     * Returns the value of the instance variable <code>isSystemFolder</code>.
     * <p>
     * Bool value indicate whether it is system Folder or not.
     *
     * @return Bool value.
     */

    public boolean isSystemFolder() {
        return _isSystemFolder;
    }

    /**
     * Sets the value for the instance variable <code>isSystemFolder</code>.
     * <p>
     * Set the bool value
     *
     * @param isSystemFolder boolean val
     */
    public void setIsSystemFolder(boolean isSystemFolder) {
        _isSystemFolder = isSystemFolder;
    }

    /**
     * Returns the value of the instance variable <code>_folderId</code>.
     * <p>
     * This method is used to get FolderID object
     *
     * @return FolderId
     */
    public FolderId getFolderIdObject() {
        return _folderId;
    }

    /**
     * Sets the value for the instance variable <code>_folderId</code>.
     * <p>
     * This method is used to set Folder Id object
     *
     * @param folderId folderId
     */
    public void setFolderIdObject(FolderId folderId) {
        _folderId = folderId;
    }

    /**
     * Returns the value of the instance variable <code>_parentFolderId</code>.
     * <p>
     * This method is used to get the parent Folder Id
     *
     * @return Parent Folder Id
     */
    public String getParentFolderId() {
        return _parentFolderId;
    }


    /**
     * Sets the value for the instance variable <code>_parentFolderId</code>.
     * <p>
     * This method is used to set the parent Folder Id
     *
     * @param parentFolderId Parent Folder Id
     */
    public void setParentFolderId(String parentFolderId) {
        _parentFolderId = parentFolderId;
    }


    /**
     * Returns the value of the instance variable <code>_folderName</code>.
     * <p>
     * This method is to get the name of the Folder
     *
     * @return  name of the Folder.
     */
    public String getFolderName() {
        return _folderName;
    }

    /**
     * Sets the value for the instance variable <code>_folderName</code>.
     * <p>
     * This method is used to set the name for the Folder.
     *
     * @param folderName folder name
     */

    public void setFolderName(String folderName) {


        String nameValue = folderName;

        // Checking if name is having any invalid characters.
        this.setIsInvalidFileNameORPath(ApplicationSettings.isInvalidCharactersIn(folderName));

        // Checking if invalid characters are not present  length should be <=255.
        if (!this.isInvalidFileNameORPath()) {

            this.setIsInvalidFileNameORPath(nameValue.length() > 255);

        }

        this._folderName = nameValue;
    }

    /**
     *
     * Returns removal of  invalid character name .
     *
     * @return removedInvalidCharacterName
     *
     */
    public String getRemovedInvalidCharacterName() {
        return removedInvalidCharacterName;
    }

    /**
     * Returns if name contains invalid characters, replacement can be done or not.
     *
     * @return isInvalidChararacterReplaceInName
     */
    public Boolean isInvalidChararacterReplaceInName() {
        return _isInvalidChararacterReplaceInName;
    }

    /**
     * Returns the value of the instance variable <code>mailboxName</code>.
     * <p>
     * This method is to get the Mailbox Name belongs to Folder.
     *
     * @return MailboxName
     */
    public String getMailboxName() {
        return _mailboxName;
    }

    /**
     * Sets the value for the instance variable <code>_mailboxName</code>.
     * <p>
     * This method is used to set the Mailbox Name belongs to Folder.
     *
     * @param mailboxName Mailbox Name
     */
    public void setMailboxName(String mailboxName) {
        _mailboxName = mailboxName;
    }

    /**
     * Returns the value of the instance variable <code>_folderItemCount</code>.
     * <p>
     * This method is to get the count of item in Folder.
     *
     * @return getFolderItemCount
     */
    public String getFolderItemCount() {
        return _folderItemCount;
    }

    /**
     * Sets the value for the instance variable <code>_folderItemCount</code>.
     * <p>
     * This method is used to set the count of item in Folder.
     *
     * @param folderItemCount Item count
     */
    public void setFolderItemCount(String folderItemCount) {
        _folderItemCount = folderItemCount;
    }


    /**
     * Returns the value of the instance variable <code>_path</code>.
     * <p>
     * This method is to get the path for the Folder.
     *
     * @return getPath
     */
    public String getPath() {
        return _path;
    }


    /**
     * Sets the value for the instance variable <code>_path</code>.
     * <p>
     * This method is to set the path for the Folder.
     *
     * @param path folder path
     */
    public void setPath(String path) {
        this._path = path;
    }

    /**
     * Returns if path contains invalid characters, replacement can be done or not.
     *
     * @return isInvalidCharacterReplaceInPath
     */
    public Boolean isInvalidCharacterReplaceInPath() {
        return _isInvalidCharacterReplaceInPath;
    }

    /**
     * Return Replaced invalid character in path.
     *
     * @return removedInvalidCharacterPath.
     */
    public String getRemovedInvalidCharacterPath() {
        return removedInvalidCharacterPath;
    }

    /**
     * Sets the invalid path name.
     *
     * @param removedInvalidCharacterPath
     */
    public void setRemovedInvalidCharacterPath(
            String removedInvalidCharacterPath) {
        this.removedInvalidCharacterPath = removedInvalidCharacterPath;
    }

    /**
     * Return if file name is long or not.
     */
    public Boolean isNameLong() {
        return isNameLong;
    }

    /**
     * Return if whether total path is long or not.
     */
    public Boolean isPathLong() {
        return isPathLong;
    }


    /**
     * Returns the default name for the Folder.
     *
     * @return default name for Folder
     */
    public String getDefaultName() {
        return MailPriority$IPMClassType.d("");
    }


    /**
     * Returns the value of the instance variable <code>defaultPath</code>.
     * <p>
     * This method is to get the default path for the Folder.
     *
     * @return default path for Folder
     */
    public String getDefaultPath() {
        return defaultPath;
    }


    /**
     * Resets the default path of the Folder to the application's default path.
     * The given path is not used.
     *
     * @param path folder default path
     */
    public void setDefaultPath(String path) {
        defaultPath = ApplicationSettings.DefaultPath;
    }
}
