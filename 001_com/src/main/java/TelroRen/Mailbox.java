/*
 * Pairs a mailbox ID with a display name and a public-store flag; the two-argument constructor
 * stores the given ID object itself.
 */
package TelroRen;

/// <summary>
/// Describes mailbox.
/// </summary>
public class Mailbox 
{
    public boolean m_isPublicStore;
    public MailboxID m_objMailboxID;
    public String m_strMailboxName;
    public   Mailbox()
    {

    }
    public   Mailbox(MailboxID mailboxID, String strMailboxName)
    {
        this.m_objMailboxID = mailboxID;
        this.m_strMailboxName = strMailboxName;
    }
}
