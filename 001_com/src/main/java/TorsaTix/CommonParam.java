/*
 * Process-wide settings and state held in public static fields with no synchronization, so every
 * reader and writer shares and overwrites the same values. AsposeMBOXWriter reads the naming
 * convention and demo flag from here when naming files.
 */
package TorsaTix;

import java.io.FileWriter;
import java.util.Date;

public class CommonParam {

	public static String m_currentReadFilePath = null;
	public static String m_StrSubjectName = null;
	public static String f_StrMailFailureReason = null;
	public static boolean isStopProcess = false;
	public static Date m_toDate;
	public static Date m_fromDate;

	public static boolean m_boolIsDateFilterCheck;
	public static String m_StrIsDemoVersion;
	public static int m_intDemoScanFileCount;
	public static String m_StrDemoVersionLimit;
	public static long m_LongMailSize;
	public static boolean m_boolIsFolderHierarchyCheck = true;
	public static boolean m_boolIsFolder = false;
	public static String m_StrNamingConvension;
	public static int autoIncrement; // Auto increment number
	/**
	 * AsposeMBOXWriter sets this and m_StrChangeFileName only for the length of a LongPath or
	 * LongSubject event, then resets both to null.
	 */
	public static String m_StrOriginalFileName;
	public static String m_StrChangeFileName;
	public static String m_StrDestinationFolderPath;

	public static String m_StrconversionReportFileName = null;
	public static FileWriter m_ObjFileWriter;
	public static FileWriter failureWriter;
}
