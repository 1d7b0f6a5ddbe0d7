package Settings;

import TorsaTix.OperatingSystem;
import java.io.File;
import java.net.MalformedURLException;

import javafx.stage.StageStyle;

import javax.swing.ImageIcon;

public class ApplicationSettings 
{
	public final static boolean DEBUG = false;
	
	/**
	 * Indicates whether a Demo version need to be created or full version.
	 */
	public static boolean IsDemoVersion = false;
	
	/**
	 * Indicates whether the Main Stage will finally be DECORATED or UNDECORATED
	 */
	public static final StageStyle CurrentStyle = StageStyle.DECORATED;	
	
	/**
	 * Indicates whether the splash screen need to be hidden after processing
	 */
	public static final boolean IsSplashSceneHide = false;
	
	/**
	 * Indicates whether the configuration file is secured.
	 */
	public static final boolean IsConfigurationFileSecure = true;
	
	/**
	 * Indicates whether the application icon needs to be enabled.
	 */
	public static final boolean IsEnabledApplicationIcon = false;
		
	/**
	 * Note: This field applies only for Demo Version.
	 * Limit of mails processed for every folder.
	 */	
	public final static int DemoLimit_MailsPerFolder = 10;
	
	/**
	 * Name of the Report File
	 */
	public final static String ReportFileName = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Name of the Updated File Report File
	 */
	public final static String UpdatedFileNameReportFileName = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Name of the Failed Report File
	 */
	public final static String FailedReportFileName = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Report File Extension.
	 */	
	public final static String ReportFileExtension = ApplicationSettings$ConfigureProperties.decryptString("");
	
	public final static String Comma = ApplicationSettings$ConfigureProperties.decryptString("");
	
	public final static String SemiColon = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Mailbox Extension.
	 */
	public final static String MBOXExtention = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/*
	 * Key used for Encryption
	 */
	public final static String Key = ApplicationSettings$ConfigureProperties.decryptString("");
	
	public final static String DOT = ApplicationSettings$ConfigureProperties.decryptString("");
	
	public final static char InvalidReplaceChar = '_';
	public final static int MAX_FOLDER_LENGTH = 255;
	public final static int MAX_FILE_LENGTH = 255;
	public final static int MAX_FOLDER_LENGTH_END_INDEX = 10;
	public final static String TILDE = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Maximum Mail File size, before splitting it.
	 * Current Value, 50 MB = 50000000 Bytes
	 */
	public final static long MailMaxSize = 50000000;
	
	/**
	 * Maximum size of Log file, before splitting it.
	 * Current Value, 10 MB = 10000000 Bytes  
	 */
	public final static long LogFileMaxSplitSize =  10000000;
	
	/**
	 * Maximum size required on disk for Event objects.
	 * Current Value: 500 MB = 500000000 Bytes
	 */
	public final static long MaxEventObjectRequiredSizeOnDisk = 500000000;
	
	/**
	 * Default name used in File or Folder naming.
	 */
	public final static String DefaultLongName = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Default name used for the Export file.
	 */
	public final static String DefaultExportFileName = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Default Folder used for the Export folder.
	 */
	public final static String DefaultExportFolder = ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Default New Line Character.
	 */
	public final static String NewLine =  ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Log File Name.
	 */
	public final static String LogFileName =  ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Log File Name extension.
	 */
	public final static String LogFileNameExtension =  ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Time interval between the UI update.
	 */	
	public final static long UIUpdateTimeInterval = 800;
	
	/**
	 * Content type RTF (Rich Text Format)
	 */
	public final static String ContentTypeRTF =  ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Content Type HTML
	 */
	public final static String ContentTypeHTML =  ApplicationSettings$ConfigureProperties.decryptString("");
	
	/**
	 * Current Operating System that user is using.
	 */
	private static OperatingSystem _currentOperatingSystem = null;

	private static String _destinationPath = null;

	public static String DefaultPath = new StringBuilder(ApplicationSettings$ConfigureProperties.decryptString(""))
											.append(getPathSeperator()).toString();
	private static boolean _isInvalidChararacterReplaceInName = false;	
	
	/**
	 * @return Report columns.
	 */
	public static final String getReportColumns()
	{
		return ApplicationSettings$ConfigureProperties.decryptString("");
	}
	
	/**
	 *	Report Columns, when export file path has been changed.
	 * 
	 * @return Export file path changed report columns
	 */
	public final static String getExportFilePathChangedReportColumns()
	{
		return ApplicationSettings$ConfigureProperties.decryptString("");
	}
	
	/**
	 * @return Failed Mail Columns.
	 */
	public final static String getFailedMailColumns()
	{
		return ApplicationSettings$ConfigureProperties.decryptString("");
	}
	
	/**
	* @return Default Configuration File
	*/
	public final static String getConfigurationFile()
	{
		String file = null;
		
		if(OperatingSystem.MacOSX == getCurrentOperatingSystem())
		file = getApplicationDirectoryPath() + ApplicationSettings$ConfigureProperties.decryptString("");
		
		else
		if(OperatingSystem.Windows == getCurrentOperatingSystem())
		file = ApplicationSettings$ConfigureProperties.decryptString("");
		
		return file;
	}
	
	/**
	 * @return Application Directory Path.
	 */
	public final static String getApplicationDirectoryPath()
	{
		String path = null;
		
		if(OperatingSystem.MacOSX == getCurrentOperatingSystem())
		{
			path = ApplicationSettings$ConfigureProperties.decryptString("");
		}
		else
			if(OperatingSystem.Windows == getCurrentOperatingSystem())
		{
			path =  ApplicationSettings$ConfigureProperties.decryptString("");
		}
					
		return path;
	}

	/**
	 * @return Log File Name with Full Path
	 */
	public final static String getLogFileFullName()
	{
		String path = null;
		
		if(OperatingSystem.MacOSX == getCurrentOperatingSystem())
		{
			path = getNewLogFileFullName(getApplicationDirectoryPath() + getPathSeperator() + ApplicationSettings$ConfigureProperties.decryptString("") + 
																							ApplicationSettings$ConfigureProperties.decryptString(""));
		}
		else
		if(OperatingSystem.Windows == getCurrentOperatingSystem())
		{
			path = getApplicationDirectoryPath() + getPathSeperator() + ApplicationSettings$ConfigureProperties.decryptString("") + 
																							ApplicationSettings$ConfigureProperties.decryptString("");
		}
		
		return path;
	}
	
	/**
	 * On Mac, numbers the log file name until a file below the split size is found.
	 * 
	 * @param lastFullLogFileName
	 * @return Log file name to be used
	 */
	public static final String getNewLogFileFullName(String lastFullLogFileName)
	{
		String path = lastFullLogFileName;
		
		if(OperatingSystem.MacOSX == getCurrentOperatingSystem())
		{
			int order = 2;
			File file = new File(path);
			
			while(file.exists() && file.length() >= ApplicationSettings.LogFileMaxSplitSize)
			{
				path = getApplicationDirectoryPath() + getPathSeperator() + ApplicationSettings$ConfigureProperties.decryptString("") + 
																				(order++) + ApplicationSettings$ConfigureProperties.decryptString("");
				
				file = new File(path);
			}
		}
		
		return path;
	}
	
	/**
	 * @return Path seperator according to OS.
	 */
	public final static String getPathSeperator()
	{
		String path = null;
		
		if(OperatingSystem.MacOSX == getCurrentOperatingSystem())
		{
			path = ApplicationSettings$ConfigureProperties.decryptString("");
		}
		else
		if(OperatingSystem.Windows == getCurrentOperatingSystem())
		{
			path = ApplicationSettings$ConfigureProperties.decryptString("");
		}
		
		return path;
	}
	
	/**
	 * @return Current OS that user is using..
	 */
	public final static OperatingSystem getCurrentOperatingSystem()
	{
		if(_currentOperatingSystem == null)
		{
			if(ApplicationSettings$ConfigureProperties.decryptString("")
					.equalsIgnoreCase(System.getProperty(ApplicationSettings$ConfigureProperties.decryptString(""))))
			{
				_currentOperatingSystem = OperatingSystem.MacOSX;
			}				
			else
			{
				_currentOperatingSystem = OperatingSystem.Windows;	
			}				
		}
			
		return _currentOperatingSystem;
	}
	
	/**
	 * Invalid name symbols.
	 */
	public final static char[] getInvalidNameSymbols1()
	{
		return new char[] {};
	}
	
	/**
	 * Invalid name symbols.
	 */
	public final static char[] getInvalidNameSymbols()
	{
		return new char[] {};
	}
	
	/**
	 * Checks whether the provided Folder path has read 
	 * 
	 * @return canRead permission status.
	 */
	public static boolean canRead(String path)
	{
		File file = new File(path);
		return file.canRead();
	}
	
	/**
	 * Finds a numbered destination path that does not exist yet,
	 * creates it and checks write permission.
	 * 
	 * @param path 
	 * @return canWrite permission status.
	 */
	public static boolean canWrite(String path)
	{
		int order = 1;
		File file = new File(path);		
		
		_destinationPath =  path;
		
		while(file.exists())
		{
			_destinationPath = path;
			String basePath = _destinationPath;
			_destinationPath =basePath + ApplicationSettings$ConfigureProperties.decryptString("") + (++order) + ApplicationSettings$ConfigureProperties.decryptString("");
			file = new File(_destinationPath);
		}
		
		if(file.exists() && file.canWrite())
			return true;
		
		if(!file.exists())
		{
			if(!file.mkdirs())
				return false;
		}
		
		return true;
	}
	
	/**
	 * 
	 * @return Destination Path (Where data is now getting stored)
	 */
	public static String getDestinationPath() { return _destinationPath; }
	
	/**
	 * Checks whether the provided Folder path has execute permission
	 * 
	 * @return canExecute permission status.
	 */
	public static boolean canExecute(String path)
	{
		File file = new File(path);
		return file.canExecute();
	}	
	
	/**
	 * 
	 * @return Maximum allowed path length
	 */
	public static int getMaxPathLength()
	{
		if(_currentOperatingSystem == null)
		{
			_currentOperatingSystem = getCurrentOperatingSystem();
		}
		
		if(_currentOperatingSystem == OperatingSystem.Windows)
			return ApplicationSettings.MAX_FOLDER_LENGTH;
		
		if(_currentOperatingSystem == OperatingSystem.MacOSX)
			return ApplicationSettings.MAX_FOLDER_LENGTH;
		
		return ApplicationSettings.MAX_FOLDER_LENGTH;
	}
	
	/**
	 * @return Maximum allowed name length
	 */
	public static int getMaxNameLength()
	{
		if(_currentOperatingSystem == null)
		{
			_currentOperatingSystem = getCurrentOperatingSystem();
		}
		
		if(_currentOperatingSystem == OperatingSystem.Windows)
			return ApplicationSettings.MAX_FOLDER_LENGTH;
		
		if(_currentOperatingSystem == OperatingSystem.MacOSX)
			return ApplicationSettings.MAX_FOLDER_LENGTH;
		
		return ApplicationSettings.MAX_FOLDER_LENGTH;
	}
	
	/**
	 * Check whether the String provided is containing invalid char
	 * 
	 * @param text 
	 * @return boolean result
	 */
	public static boolean isInvalidCharactersIn(String text)
	{
		final char[] invalidChars = getInvalidNameSymbols();
		
		boolean isFound = false;
		
		if(text.charAt(0)=='.')
			return true;
		
		for(char ch : invalidChars)
		{
			if(-1 != text.indexOf(ch))
			{
				isFound = true;
				break;
			}
		}
		
		return isFound;
	}
	
	/**
	 * Remove all Invalid chars from String input (for String)
	 * 
	 * @param text
	 * @return String with invalid chars replaced with "_"
	 */
	public static String removeInvalidCharactersFromName(String text)
	{
		
		String originalText = text;
		
		_isInvalidChararacterReplaceInName = false;
		
		final char[] invalidChars = getInvalidNameSymbols();
		
		for(char ch : invalidChars)
			text = text.replace(ch, ApplicationSettings.InvalidReplaceChar);
		
		if(0 != originalText.compareTo(text))
			_isInvalidChararacterReplaceInName = true;
		
		return text;
	}
	
	/**
	 * @return Whether Invalid character has replaced by "_" in the last name.
	 */
	public final static boolean isInvalidChararacterReplaceInName()
	{
		return _isInvalidChararacterReplaceInName;
	}
	
	/**
	 * Loads the application icon image for the dock.
	 */
	public static void loadAppleDockImage()
	{
		try 
		{
			File file = new File(ApplicationSettings.getApplicationIconInDock());
			new ImageIcon(file.toURL()).getImage();
		} 
		catch (MalformedURLException e) 
		{
		}
	}
	
	/**
	 * @return Temporary location, created if it does not exist.
	 */
	public static String getTempLocation()
	{
		String path = null;

		if(_currentOperatingSystem == OperatingSystem.MacOSX)
		{
			path = ApplicationSettings$ConfigureProperties.decryptString("");
		}
		else
		if(_currentOperatingSystem == OperatingSystem.Windows)
		{
			path = ApplicationSettings$ConfigureProperties.decryptString("");
		}
		
		if(null != path)
			createPathIfNotExists(path);
		
		return path;
	}
	
	/**
	 * Note: Set true for Demo version.
	 * 
	 * @param isDemoVersion
	 */
	public static void setIsDemoVersion(boolean isDemoVersion)
	{
		IsDemoVersion = isDemoVersion;
	}
	
	/**
	 * 
	 * @return Application Icon path in Dock
	 */
	private static String getApplicationIconInDock()
	{
		String path = null;
		
		if(OperatingSystem.MacOSX == getCurrentOperatingSystem())
			path = ApplicationSettings$ConfigureProperties.decryptString("");
	
		return path;
	}

	/**
	 * Create path if not exists.
	 * 
	 * @param path
	 * @return boolean
	 */
	private static boolean createPathIfNotExists(String path)
	{
		boolean result = false;
		
		File file = new File(path);
		
		if(!file.exists())
		{
			if(file.mkdirs())
				result = true;
		}
		
		return result;
	}
}
