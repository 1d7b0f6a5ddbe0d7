/*
 * Holds process-wide settings and open writers in public static fields, which any code can read
 * and change directly without synchronization.
 */
package TorsaTix;

import java.io.FileWriter;

public class WriterParam implements IEventObject {

    /**
     * Starts at 0.
     */
    public static int autoIncrement = 0;
    public static String isDemoVersion;
    public static String m_StrconversionReportFileName;
    public static String m_StrDestinationFolderPath;
    public static String m_StrNamingConvension;
    public static FileWriter m_ObjFileWriter;
    public static String m_StrSubjectName = null;
    public static String m_StrOriginalFileName = null;
    public static String m_StrChangeFileName = null;
    public static FileWriter failureWriter = null;
}
