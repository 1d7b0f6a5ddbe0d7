/*
 * Holds message property names as string constants. Each one is filled in during class
 * initialization by a call to the converter's decrypt method. Since decrypt keys its stream on the
 * class and method name of its caller, every value here depends on this class's static
 * initializer. Moving an initializer into another method or class, or renaming the class, changes
 * the resulting text. The first field initialized also triggers the converter's one-time table
 * setup.
 */
package MelnoVan;

/**
 * The initializers are method calls, not compile-time constants, so readers always get the value
 * through the field after class initialization; it is never inlined into callers.
 */
public class PropertyNames
{


    /**
     * Every initializer below shares one caller identity, so all of them start from the same first
     * cipher block; the stored argument must have been made with that same identity.
     */
    static final String DelegationState  = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Ownership        = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Left             = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String FlagStatus       = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String BusyStatus       = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String TaskMode         = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Attachments      = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Importance       = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String RTFBody          = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Body             = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String TaskHistory      = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String CustomProperties = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String ActualWork       = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String RTFScript        = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String FlagIcon         = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Priority         = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String RecurrenceType   = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Color            = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String AppoinmentType   = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Flags            = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Sensitivity      = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String IPMCLASS         = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String Top              = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String m_HTMLBody       = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String ObjectRecurrence = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String RecurrenceObject = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String TaskState        = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String BodyFormat       = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String LogFlags         = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
    static final String HTMLBody         = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");

}
