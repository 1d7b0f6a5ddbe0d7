/*
 * Holds calendar item keys as package-private static fields. Each one is set, in declaration
 * order, from a call to WriterExceptions$WriterExceptions.Z when the class is initialized. The
 * class extends CommonConstant$CommonItemLiterals, so shared keys such as Subject can also be
 * named through this class. Callers read the fields directly, because the class declares no
 * methods.
 */
package BelvoNia;

/**
 * Reading an inherited static such as CommonConstant$CommonCalLiterals.Subject initializes only
 * the declaring superclass. The Z calls below therefore run only when a field declared here is
 * first read.
 */
class CommonConstant$CommonCalLiterals extends CommonConstant$CommonItemLiterals {
    
    static String AltChair = WriterExceptions$WriterExceptions.Z("");
    static String Chair = WriterExceptions$WriterExceptions.Z("");
    static String Owner = WriterExceptions$WriterExceptions.Z("");
    /**
     * CopyTo, BlindCopyTo and OrgConfidential also exist in CommonConstant$CommonMailLiterals, and
     * CopyTo exists in the task class too. Each declaration is its own variable, so assigning one
     * leaves the others unchanged.
     */
    static String CopyTo = WriterExceptions$WriterExceptions.Z("");
    static String BlindCopyTo = WriterExceptions$WriterExceptions.Z("");
    static String OrgConfidential = WriterExceptions$WriterExceptions.Z("");
    static String PublicAccess = WriterExceptions$WriterExceptions.Z("");
    static String BusyPriority = WriterExceptions$WriterExceptions.Z("");
    static String AltFYINames = WriterExceptions$WriterExceptions.Z("");
    static String FYIAttendees = WriterExceptions$WriterExceptions.Z("");
    static String INetFYINames = WriterExceptions$WriterExceptions.Z("");
    static String tmpFYIAttendees = WriterExceptions$WriterExceptions.Z("");
    static String RequiredAttendees = WriterExceptions$WriterExceptions.Z("");
    static String AltRequiredNames = WriterExceptions$WriterExceptions.Z("");
    static String INetRequiredNames = WriterExceptions$WriterExceptions.Z("");
    static String tmpRequiredAttendees = WriterExceptions$WriterExceptions.Z("");
    static String AltOptionalNames = WriterExceptions$WriterExceptions.Z("");
    static String INetOptionalNames = WriterExceptions$WriterExceptions.Z("");
    static String tmpOptionalAttendees = WriterExceptions$WriterExceptions.Z("");
    static String Location = WriterExceptions$WriterExceptions.Z("");
    static String Alarm = WriterExceptions$WriterExceptions.Z("");
    static String AlarmOffset = WriterExceptions$WriterExceptions.Z("");
    static String AlarmUnit = WriterExceptions$WriterExceptions.Z("");
    /**
     * Initializers run top to bottom. If any Z call threw, the first access would fail with
     * ExceptionInInitializerError and every later access with NoClassDefFoundError.
     */
    static String Repeats = WriterExceptions$WriterExceptions.Z("");
    static String OrgRepeats = WriterExceptions$WriterExceptions.Z("");
    static String RepeatForUnit = WriterExceptions$WriterExceptions.Z("");
    static String RepeatUnit = WriterExceptions$WriterExceptions.Z("");
    static String RepeatInterval = WriterExceptions$WriterExceptions.Z("");
    static String RepeatHow = WriterExceptions$WriterExceptions.Z("");
    static String RepeatHow_U = WriterExceptions$WriterExceptions.Z("");
    static String RepeatsType_W = WriterExceptions$WriterExceptions.Z("");
    static String RepeatStartDate = WriterExceptions$WriterExceptions.Z("");
    static String RepeatEndDates = WriterExceptions$WriterExceptions.Z("");
    static String RepeatUntil = WriterExceptions$WriterExceptions.Z("");
    static String RepeatFor = WriterExceptions$WriterExceptions.Z("");
    static String RepeatAdjust = WriterExceptions$WriterExceptions.Z("");
}
