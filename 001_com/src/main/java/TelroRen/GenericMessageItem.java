/*
 * Base data holder for message items, with protected backing fields and public counterparts for
 * attachments, recipients, message class and deletion state.
 */
package TelroRen;

import java.util.ArrayList;
import java.util.Hashtable;

///// <summary>
///// Contains properties common to all message items.
///// </summary>
public class GenericMessageItem {
    public int AttachmentCount;
    protected ArrayList m_Attachments;
    protected String m_IPMClass;
    protected boolean m_IsDeleted;
    protected long m_msgID;
    public Hashtable m_objCustomPropertiesHash;
    public IPMClassType$enum_IPMClassType m_objIPMClassType;
    protected ArrayList m_Recipients;
    public String AbsoluteFilePath;
    public ArrayList Attachments;
    public Object ExtraMailProperties;
    public String IPMClass;
    public boolean IsDeleted;
    public ArrayList Recipients;

    /**
     * Sets fields to null, false or zero; the public Attachments, Recipients and IsDeleted fields
     * are not assigned and keep the Java defaults, which are also null and false.
     */
    protected GenericMessageItem() {
        AbsoluteFilePath = null;
        IPMClass = null;
        m_IsDeleted = false;
        m_msgID = 0;
        AttachmentCount = 0;
        m_IPMClass = null;
        m_IsDeleted = false;
        m_objCustomPropertiesHash = null;
        m_objIPMClassType = null;
        m_IPMClass = null;
        m_IsDeleted = false;
        m_Attachments = null;
        m_Recipients = null;
    }
}
