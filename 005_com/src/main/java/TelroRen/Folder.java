/*
 * Holds the details of one mailbox folder: its id, name, parent id, mailbox, counts, path and
 * flags, read and written through plain accessors. setFolderName is the only setter with logic,
 * recording whether the name has characters ApplicationSettings rejects or runs past 255
 * characters. A second set of public m_ fields sits beside the private ones, and in this class
 * only the four-argument constructor fills them. Each constructor sets defaultName through a
 * decrypt call keyed by its calling method.
 */
package TelroRen;

import TorsaTix.ApplicationSettings;

public class Folder {
    private FolderID _folderId;
    private boolean _isSystemFolder = false;
    private IPMClassType _folderType;
    private int folderLevel;
    private long totalFolderCount;
    private long totalMailCount;
    private Object folderReaderProperties;
    private String _mailboxName;
    private String _parentFolderId;
    private String _folderName;
    /**
     * Recomputed on every setFolderName call, so a valid name after an invalid one clears it; the
     * boolean-first constructor and setIsInvalidFileNameORPath bypass that check.
     */
    private boolean _isInvalidFileNameORPath = false;
    public boolean isInvalidFileNameORPath() {
        return _isInvalidFileNameORPath;
    }
    public void setIsInvalidFileNameORPath(boolean value) {
        this._isInvalidFileNameORPath = value;
    }
    public int getFolderLevel() {
        return this.folderLevel;
    }
    public void setFolderLevel(int folderLevel) {
        this.folderLevel = folderLevel;
    }
    public long getTotalFolderCount() {
        return this.totalFolderCount;
    }
    public void setTotalFolderCount(long totalFolderCount) {
        this.totalFolderCount = totalFolderCount;
    }
    public long getTotalMailCount() {
        return this.totalMailCount;
    }
    public void setTotalMailCount(long totalMailCount) {
        this.totalMailCount = totalMailCount;
    }
    public Object getFolderReaderProperties() {
        return this.folderReaderProperties;
    }
    public void setFolderReaderProperties(Object folderReaderProperties) {
        this.folderReaderProperties = folderReaderProperties;
    }
    public IPMClassType getFolderType() {
        return this._folderType;
    }
    public void setFolderType(IPMClassType value) {
        this._folderType = value;
    }
    public boolean isSystemFolder() {
        return this._isSystemFolder;
    }
    public void setIsSystemFolder(boolean value) {
        this._isSystemFolder = value;
    }
    public FolderID getFolderIdObject() {
        return this._folderId;
    }
    public void setFolderIdObject(FolderID value) {
        this._folderId = value;
    }
    public String getParentFolderId() {
        return this._parentFolderId;
    }
    public void setParentFolderId(String value) {
        this._parentFolderId = value;
    }
    public String getFolderName() {
        return this._folderName;
    }
    /**
     * The length test runs only when no invalid character was found; a 300-character name without
     * such characters sets the flag, a 255-character one does not. The flag is written before the
     * name itself.
     */
    public void setFolderName(String value) {
        setIsInvalidFileNameORPath(ApplicationSettings.isInvalidCharactersIn(value));
        if(!_isInvalidFileNameORPath)
            setIsInvalidFileNameORPath((value.length() > 255)? true : false);
        this._folderName = value;
    }
    private String removedInvalidCharacterName;
    public String getRemovedInvalidCharacterName() {
        return this.removedInvalidCharacterName;
    }
    public Boolean isInvalidChararacterReplaceInName() {
        return _isInvalidChararacterReplaceInName;
    }
    private Boolean _isInvalidChararacterReplaceInName=false;
    public String getMailboxName() {
        return this._mailboxName;
    }
    public void setMailboxName(String value) {
        this._mailboxName = value;
    }
    private String _folderItemCount;
    public String getFolderItemCount() {
        return this._folderItemCount;
    }
    public void setFolderItemCount(String value) {
        this._folderItemCount = value;
    }
    private String _path;
    public String getPath() {
        return this._path;
    }
    public void setPath(String value) {
        this._path = value;
    }
    private Boolean _isInvalidCharacterReplaceInPath = false;
    public Boolean isInvalidCharacterReplaceInPath(){
            return _isInvalidCharacterReplaceInPath;
    }
    private String removedInvalidCharacterPath;
    public String getRemovedInvalidCharacterPath() {
        return this.removedInvalidCharacterPath;
    }
    public void setRemovedInvalidCharacterPath(String removedInvalidCharacterPath) {
        this.removedInvalidCharacterPath = removedInvalidCharacterPath;
    }
    private Boolean isNameLong = false, isPathLong = false;
    public Boolean isNameLong(){
        return this.isNameLong;
    }
    public Boolean isPathLong(){
            return this.isPathLong;
    }
    public Folder() {
        this.defaultName = MailboxID$Recurrence$Monthly.decrypt("");
    }

    /**
     * Decrypts again on each call rather than returning defaultName; since decrypt keys on the
     * calling class and method, this runs under getDefaultName while the constructors run under
     * <init>, so the two results need not agree.
     */
    public String getDefaultName(){
        return FileType$IPMClassType.decrypt("");
    }
    private String defaultName;
    public String getDefaultPath() {
            return defaultPath;
    }
    public void setDefaultPath(String defaultPath) {
            this.defaultPath = ApplicationSettings.DefaultPath;
    }
    /**
     * Field initializers run before the constructor bodies, so every Folder starts with
     * ApplicationSettings.DefaultPath.
     */
    private String defaultPath = ApplicationSettings.DefaultPath;
    public Folder(FolderID folderId, String mailboxName, String parentFolderId, String folderName, boolean isSystemFolder) {
        this.defaultName = FileType$IPMClassType.decrypt("");
    }

    /**
     * Stores its arguments in the public m_ fields, not the private ones, so getFolderName,
     * getMailboxName, getParentFolderId and getFolderIdObject still return null afterwards.
     */
    public Folder(FolderID folderId, String mailboxName, String parentFolderId, String folderName) {
        this.defaultName = FolderType$Recurrence$RecSubType.decrypt("");
        this.m_objFolderID = folderId;
        this.m_strMailboxName = mailboxName;
        this.m_parentFolderID = parentFolderId;
        this.m_strFolderName = folderName;
    }

    /**
     * Assigns _folderName directly instead of through setFolderName, so the invalid-name flag
     * keeps its false default whatever the name.
     */
    public Folder(boolean isSystemFolder, FolderID folderId, String parentFolderId, String folderName, String mailboxName) {
        this.defaultName = ContactID$MetaDataProperties.decrypt("");
        this._isSystemFolder = isSystemFolder;
        this._folderId = folderId;
        this._parentFolderId = parentFolderId;
        this._folderName = folderName;
        this._mailboxName = mailboxName;
    }

    /**
     * Public fields kept apart from the private ones above; FolderItemCount is an int independent
     * of the String _folderItemCount behind getFolderItemCount.
     */
    public String m_folderPath = null;
    public Object m_FolderReaderProp = null;

    public FolderType m_FolderType = null;
    public boolean m_isSystemFolder;
    public FolderID m_objFolderID = null;
    public String m_parentFolderID = null;
    public String m_strFolderName = null;
    public String m_strMailboxName = null;
    public int FolderItemCount = 0;
}
