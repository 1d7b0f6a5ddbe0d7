package TelroRen;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds the properties of a message attachment.
 */
public class Attachment {
    /**
     * The ID of the Attachment object.
     */
    public AttachmentID Attachment_ID = null;
    /**
     * Additional information.
     */
    public byte[] AdditionalInfo = null;
    /**
     * The attachment represented as a byte array.
     */
    public byte[] AsArray = null;
    /**
     * Path of the attachment.
     */
    public String Attachment_Path = null;
    /**
     * Indicates whether the attachment is contact photo.
     */
    public boolean AttachmentContactPhoto = false;
    /**
     * ID of the attachment link.
     */
    public int AttachmentLinkID = 0;
    /**
     * Number of the attachment.
     */
    public int AttachmentNo = 0;
    /**
     * Unique ID of the attachment.
     */
    public String AttachUniqueID = null;
    /**
     * Content base of the attachment.
     */
    public String ContentBase = null;
    /**
     * Content ID of the attachment.
     */
    public String ContentID = null;
    /**
     * Content location of the attachment.
     */
    public String ContentLocation = null;
    /**
     * Creation time of the attachment.
     */
    public Date CreationTime = null;
    /**
     * Indicates the desired name to be displayed for this attachment.
     */
    public String DisplayName = null;
    /**
     * Embedded message.
     */
    public Object EmbeddedMessage = null;
    /**
     * Type of the embedded message.
     */
    public int EmbeddedMessageType = 0;
    /**
     * Exception end time of the attachment.
     */
    public Date ExceptionEndTime = null;
    /**
     * Exception start time of the attachment.
     */
    public Date ExceptionStartTime = null;
    /**
     * Extension of the attachment.
     */
    public String Extension = null;
    /**
     * Extra mail properties.
     */
    public Object ExtraMailProperties = null;
    /**
     * Metadata properties of the file.
     */
    public MetaDataProperties FileMetaDataProperties = null;
    /**
     * The attachment node name.
     */
    public String FileName = null;
    /**
     * The long attachment node name.
     */
    public String FileNameLong = null;
    /**
     * The size of the attachment.
     */
    public int FileSize = 0;
    /**
     * Flags that indicate the state of the attachment.
     */
    public long Flags = 0;
    /**
     * Indicates whether the attachment is marked as a hidden.
     */
    public boolean Hidden = false;
    /**
     * Indicates whether the attachment is embedded.
     */
    public boolean IsEmbeded = false;
    /**
     * Indicates whether the attachment is indexed.
     */
    public boolean IsIndexed = false;
    /**
     * Indicates whether the attachment is OLE object.
     */
    public boolean IsOLEObject = false;
    /**
     * Last modification time of the attachment.
     */
    public java.util.Date LastModificationTime = null;
    /**
     * MIME encoding of the attachment.
     */
    public String MIMEEncoding = null;
    /**
     * MIME sequence number of the attachment.
     */
    public int MIMESeq = 0;
    /**
     * Node path of the attachment.
     */
    public String PathName = null;
    /**
     * The long attachment node path.
     */
    public String PathNameLong = null;
    /**
     * The position where the attachment appears in the message body.
     */
    public int Position = 0;
    /**
     * The attachment source name.
     */
    public String SourceFileName = null;
    /**
     * Type of the attachment.
     */
    public int Type = 0;

    public Attachment() {

    }

    public boolean Clone(Attachment objAttachment) {

        return false;
    }

    public ArrayList CloneAttachments(ArrayList alAttachments) {
        return null;
    }

}//End of Block
