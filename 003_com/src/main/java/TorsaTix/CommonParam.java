/*
 * Holds run-wide settings and progress state as public static fields, so every class reads and
 * writes one shared copy that lasts for the life of the JVM and is never reset here.
 */
package TorsaTix;

import java.io.FileWriter;
import java.util.Date;

public class CommonParam {

    public static String m_StrSubjectName = null;
    public static boolean isStopProcess = false;
    public static Date m_toDate = null;
    public static Date m_fromDate = null;
    public static String m_StrIsDemoVersion = null;
    public static String m_StrDemoVersionLimit = null;
    public static String m_StrNamingConvension = null;
    public static String m_StrDestinationFolderPath = null;
    /**
     * The only flag that starts true; every other boolean here starts false.
     */
    public static boolean m_boolIsFolderHierarchyCheck = true;
    public static int m_intAutoIncrement = 0;
    public static String m_currentReadFilePath = null;
    /**
     * Has no initializer, so it starts at 0 like m_intAutoIncrement.
     */
    public static int m_intDemoScanFileCount;
    public static boolean m_boolIsInterrupt = false;

    public static boolean isboolExportAsMails = false;
    public static boolean isboolExportAsCalendar = false;
    public static boolean isboolExportAsContacts = false;
    
    public static boolean m_boolIsDateFilterCheck = false;

    public static long m_LongMailSize = 0;
    public static Date m_dtMailDate = null;

    public static String f_StrMailFailureReason = null;
    /**
     * Writers stored in these fields are not closed by this class; whoever opens one must close
     * it.
     */
    public static FileWriter failureWriter = null;

    public static FileWriter m_ObjFileWriter = null;

    public static String m_StrconversionReportFileName = null;

    public static String isDemoVersion = null;
    public static String m_StrChangeFileName = null;
    public static String m_StrCDTPLFolderPath = null;
    // Use for old file name get.
    public static String m_StrOriginalFileName = null;

    public static String DestinationFolder = null;
}
