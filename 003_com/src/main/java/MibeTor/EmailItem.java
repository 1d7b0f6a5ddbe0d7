/*
 * Mutable holder for one email with only public fields and no methods; object fields start as null
 * and Unread starts false, so readers must treat null as not yet filled.
 */
package MibeTor;

import java.util.Date;

public class EmailItem {
    public String ParentId = null;
    public String ItemId = null;
    public String Subject = null;
    public String To = null;
    public String CC = null;
    public String Bcc = null;
    public String From = null;
    public String HeaderInfo = null;
    public String Body = null;
    public String AttachmentName = null;
    /**
     * AttachmentCount is kept as a String, not a number, so callers convert it themselves.
     */
    public String AttachmentCount = null;
    public String AttachmentSourceFileNo = null;
    public String MessageId = null;
    public String MessageSourceFileName = null;
    public String m_Categories = null;
    public String m_Importance = null;
    public Date ReceivedTime = null;
    public Date SentTime = null;
    public Date DateTime = null;

    public String olkFilePath = null;
    public boolean Unread;
}
