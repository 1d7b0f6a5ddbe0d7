/*
 * Holds package-private string constants, one per property name used by the package. Each is
 * produced by ContactToMSGConverter$Methods.decryptString during class initialization. Because
 * they are set by a method call, they are not compile-time constants, so Java does not inline them
 * into the classes that read them. Any exception from decryptString makes the whole class fail to
 * load with ExceptionInInitializerError.
 */
package MelnoVan;

public class PropertyNames {
    /**
     * Initialized in declaration order, so a field's value is not yet set while an earlier
     * initializer runs.
     */
    static final String AppoinmentType = ContactToMSGConverter$Methods
            .decryptString("");
    static final String Attachments = ContactToMSGConverter$Methods
            .decryptString("");
    static final String BusyStatus = ContactToMSGConverter$Methods
            .decryptString("");
    static final String Importance = ContactToMSGConverter$Methods
            .decryptString("");
    static final String IPMCLASS = ContactToMSGConverter$Methods
            .decryptString("");
    static final String RecurrenceType = ContactToMSGConverter$Methods
            .decryptString("");
    static final String RTFScript = ContactToMSGConverter$Methods
            .decryptString("");
    static final String RTFBody = ContactToMSGConverter$Methods
            .decryptString("");
    static final String Body = ContactToMSGConverter$Methods
            .decryptString("");
    static final String CustomProperties = ContactToMSGConverter$Methods
            .decryptString("");
    static final String Priority = ContactToMSGConverter$Methods
            .decryptString("");
    static final String BodyFormat=ContactToMSGConverter$Methods
            .decryptString("");
    static final String LogFlags=ContactToMSGConverter$Methods
            .decryptString("");
    /**
     * m_HTMLBody and HTMLBody are separate constants, each with its own decryptString call, so
     * code that uses one does not pick up changes made to the other.
     */
    static final String m_HTMLBody=ContactToMSGConverter$Methods
            .decryptString("");
    static final String TaskMode=ContactToMSGConverter$Methods.decryptString("");
    static final String Color=ContactToMSGConverter$Methods.decryptString("");
    static final String Left=ContactToMSGConverter$Methods.decryptString("");
    static final String Top=ContactToMSGConverter$Methods.decryptString("");
    static final String ActualWork=ContactToMSGConverter$Methods.decryptString("");
    static final String DelegationState=ContactToMSGConverter$Methods.decryptString("");
    static final String FlagIcon=ContactToMSGConverter$Methods
            .decryptString("");
    
    static final String Flags=ContactToMSGConverter$Methods
            .decryptString("");
    
    static final String FlagStatus=ContactToMSGConverter$Methods.decryptString("");
    static final String ObjectRecurrence=ContactToMSGConverter$Methods.decryptString("");
    static final String Ownership=ContactToMSGConverter$Methods.decryptString("");
    static final String Sensitivity=ContactToMSGConverter$Methods.decryptString("");
    static final String TaskHistory=ContactToMSGConverter$Methods.decryptString("");
    static final String TaskState=ContactToMSGConverter$Methods.decryptString("");
    static final String RecurrenceObject=ContactToMSGConverter$Methods.decryptString("");
    static final String HTMLBody=ContactToMSGConverter$Methods.decryptString("");
}
