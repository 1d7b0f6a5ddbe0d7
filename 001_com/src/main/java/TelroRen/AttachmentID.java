package TelroRen;

/**
 * Identifies an attachment within a message item.
 */
public class AttachmentID {

    public String m_strAttachmentID;
    public GenericItemID m_objItemID;
    public IPMClassType m_objItemType;

    public AttachmentID() {

    }//End of Block

    public AttachmentID(AttachmentID objAttachmentID) {

    }//End of Block

    public AttachmentID(String strMailboxID, String strFolderID, String strMessageID, String strMessageType,
            String strAttachmentID) {

        m_objItemID = new MailID(strMailboxID, strFolderID, strMessageID, strMessageType);

        this.m_strAttachmentID = strAttachmentID;

    }//End of Block	

    public AttachmentID(String strMailboxID, String strFolderID, String strMessageID, String strMessageType,
            String strAttachmentID, IPMClassType attachmentType) {

    }//End of Block	

    public static AttachmentID GetAttachmentIDObject(String strAttachmentID) {

        AttachmentID objAttachmentID = null;

        return objAttachmentID;

    }//End of Block
}
