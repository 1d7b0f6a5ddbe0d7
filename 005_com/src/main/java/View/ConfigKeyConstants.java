/*
 * Holds six configuration strings, each set through ConfigTextLookup.decryptString when an
 * instance is constructed, and offers a static helper that reads one key from a properties file.
 * The helper reports failures to the console and LogFile rather than throwing.
 */
package View;

import Logger.LogFile;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class ConfigKeyConstants {

	public String m_strLicenseFileName;
	public String m_strApplicationSupportPath;
	public String m_strExportReportFolderName;
	public String m_strConversionReportName;
	public String m_strFailureReportName;
	public String m_strLongSubjectReport;
	
	public ConfigKeyConstants()
	{
        m_strLicenseFileName= ConfigTextLookup.decryptString("");
        m_strApplicationSupportPath= ConfigTextLookup.decryptString("");
        m_strExportReportFolderName= ConfigTextLookup.decryptString("");
        m_strConversionReportName= ConfigTextLookup.decryptString("");
        m_strFailureReportName= ConfigTextLookup.decryptString("");
        m_strLongSubjectReport= ConfigTextLookup.decryptString("");
	}
	
	/**
	 * Returns the value stored under searchStr in the properties file at strFileName; the result
	 * stays null when the key is absent or when opening or loading the file throws.
	 */
	public static String getImagePath(String strFileName,String searchStr)
	{
		String strMsg = ExportTextLookup.decryptString("");
		String strEndTag = ExportTextLookup.decryptString("");
		InputStream input = null; 
		String m_strReportLogoImagePath = null;
		try {
			Properties prop = new Properties();
			input = new FileInputStream(strFileName);
			prop.load(input);
			m_strReportLogoImagePath = prop.getProperty(searchStr);
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strMsg+ExportTextLookup.decryptString("")+strEndTag+
					ExportTextLookup.decryptString("")+e.getMessage());
		} finally{
			input = null;	
		}
		return m_strReportLogoImagePath;
	}
}
