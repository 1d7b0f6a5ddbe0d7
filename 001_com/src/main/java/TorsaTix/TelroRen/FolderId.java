package TorsaTix.TelroRen;

import TelroRen.IPMClassType;
import TelroRen.MailboxID;

import java.io.Serializable;
import java.util.UUID;

/**
 * Represents a Folder Id.
 */
public class FolderId implements Serializable {

    /**
     * Type of the Folder.
     */
    private IPMClassType _folderType;

    /**
     * mailboxId type MailboxId instance variable.
     */
    private MailboxID _mailboxId;


    /**
     * folderId type String instance variable.
     */
    private String _folderId;

    /**
     * uniqueFolderId type String instance variable.
     */
    private String _uniqueFolderId;

    /**
     * readerId type String instance variable.
     */
    private String _readerId;


    /**
     * Initializes a new instance of the FolderId class.
     *
     */
    public FolderId() {
    }


    /**
     * Initializes a new instance of the FolderId class.
     *
     * @param folderId the folder id
     */
    public FolderId(String folderId) {
        _folderId = folderId;
    }

    /**
     * Initializes a new instance of the FolderId class.
     *
     * @param parentFolderId the parent folder id
     * @param folderName the folder name
     * @param mailboxName the mailbox name
     */
    public FolderId(String parentFolderId, String folderName, String mailboxName) {

    }

    /**
     * Initializes a new instance of the FolderId class.
     *
     * @param parentFolderId the parent folder id
     * @param folderName the folder name
     * @param mailboxName the mailbox name
     * @param FolderType the folder type
     */
    public FolderId(String parentFolderId, String folderName, String mailboxName, IPMClassType FolderType) {

    }

    /**
     * Initializes a new instance of the FolderId class.
     *
     * @param parentFolderId the parent folder id
     * @param folderName the folder name
     * @param mailboxName the mailbox name
     * @param readerId the reader id
     */
    public FolderId(String parentFolderId, String folderName, String mailboxName, String readerId) {

    }


    /**
     * Returns the value of the instance variable <code>getFolderType</code>.
     * <p>
     * Gets the type of the Folder.
     *
     * @return FolderType
     */
    public IPMClassType getFolderType() {
        return _folderType;
    }

    /**
     * Sets the value for the instance variable <code>_folderType</code>.
     * <p>
     * Sets the type of the Folder.
     *
     * @param folderType FolderType
     */
    public void setFolderType(IPMClassType folderType) {
        this._folderType = folderType;
    }

    /**
     * Returns the value of the instance variable <code>mailboxId</code>.
     * <p>
     * This method is to get the object of mailboxId.
     *
     * @return mailboxId
     */
    public MailboxID getMailboxIdObject() {
        return _mailboxId;
    }

    /**
     * Sets the value for the instance variable <code>_mailboxId</code>.
     * <p>
     * This method is used to set the mailboxId object.
     *
     * @param mailboxId Mailbox id object
     */
    public void setMailboxIdObject(MailboxID mailboxId) {
        _mailboxId = mailboxId;
    }

    /**
     * Returns the value of the instance variable <code>folderIdObject</code>.
     * <p>
     * This method is to get the object of folderId.
     *
     * @return folderIdObject
     */
    public String getFolderId() {
        return _folderId;
    }

    /**
     * Sets the value for the instance variable <code>folderIdObject</code>.
     * <p>
     * This method is used to set the object of folderId.
     *
     * @param folderId folder id
     */
    public void setFolderId(String folderId) {
        _folderId = folderId;
    }


    /**
     * Returns the value of the instance variable <code>uniqueFolderId</code>.
     * <p>
     * This method is to get the object of uniqueFolderId.
     *
     * @return uniqueFolderId
     */
    public String getUniqueFolderId() {
        return _uniqueFolderId;
    }

    /**
     * Sets the value for the instance variable <code>uniqueFolderId</code>.
     * <p>
     * This method is used to set the object of uniqueFolderId.
     *
     * @param uniqueFolderId folder id
     */
    public void setUniqueFolderId(String uniqueFolderId) {
        this._uniqueFolderId = uniqueFolderId;
    }


    /**
     * Returns the folder id object for the given folder id; always null.
     *
     * @param folderId the folderId
     * @return null
     */
    public static FolderId getFolderObject(String folderId) {
        FolderId folderIdValue = null;
        return folderIdValue;
    }


    /**
     * Returns the object id and type for the given folder id; always null.
     *
     * @param folderId   folder id
     * @param folderType folder type
     * @return null
     */
    public static GenericItemId getObjectIdAndTheType(String folderId, IPMClassType folderType) {
        return null;
    }

    /**
     * used to create unique Folder id.
     *
     * @return unique folder id
     */
    public String getUniqueFolderID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the value of the instance variable <code>readerId</code>.
     * <p>
     * This method is to get the readerId.
     *
     * @return ReaderId
     */
    public String getReaderId() {
        return _readerId;
    }

    /**
     * Sets the value for the instance variable <code>_readerId</code>.
     * <p>
     * This method is used to set the readerId.
     *
     * @param readerId reader id
     */
    public void setReaderId(String readerId) {
        _readerId = readerId;
    }
}
