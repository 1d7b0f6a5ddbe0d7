/*
 * Identifies a mailbox by two strings; the two-string constructor takes the reader ID first and
 * the mailbox ID second, so callers must keep that order.
 */
package TelroRen;

/// <summary>
/// Represents a unique Mailbox.
/// </summary>
public class MailboxID 
{
    public String m_strMailboxID;
    public String m_strReaderID;

    public   MailboxID()
    {
        this.m_strMailboxID = null;
        this.m_strReaderID = null;
    }

    public MailboxID( MailboxID sourceMailboxID) 
    {

    }

    public  MailboxID(String strReaderId, String strMailboxID)
    {
        this.m_strMailboxID = strMailboxID;
        this.m_strReaderID = strReaderId;
        
    }
}
