/*
 * Gathers static application settings: fixed limits, decoded string constants, and path helpers
 * that branch on the detected operating system. getCurrentOperatingSystem detects the platform
 * once and caches it in a static field that the path methods consult, so the configuration,
 * application directory, log file and separator paths all follow that one result. canWrite
 * searches for an unused destination folder and leaves the chosen path in shared static state for
 * getDestinationPath to read afterwards. The name helpers replace symbols from the invalid-symbol
 * list and record in another static flag whether the name changed.
 */
package TorsaTix;

import com.apple.eawt.Application;

import java.awt.Image;
import java.io.File;
import java.net.MalformedURLException;

import javafx.stage.StageStyle;

import javax.swing.ImageIcon;

public class ApplicationSettings {

	/**
	 * Cached detection result, null until getCurrentOperatingSystem or one of the length methods
	 * first runs; getTempLocation reads it directly and gets null while it is still unset.
	 */
	private static OperatingSystem _currentOperatingSystem = null;
	/**
	 * Last folder path chosen by canWrite, null until canWrite has been called at least once.
	 */
	private static String _destinationPath = null;

	/**
	 * Overwritten by each removeInvalidCharactersFromName call and true only when that call
	 * changed the name.
	 */
	private static boolean _isInvalidChararacterReplaceInName = false;
	
	public static boolean IsDemoVersion = false;

	public static final boolean IsSplashSceneHide = false;
	public static final boolean IsConfigurationFileSecure = true;
	public static final boolean IsEnabledApplicationIcon = false;

	public static final StageStyle CurrentStyle = StageStyle.DECORATED;
	public static final int DemoLimit_MailsPerFolder = 10;
	
	public static final String ReportFileName = CustodianDetails$ItemType.decrypt("");
	public static final String UpdatedFileNameReportFileName = CustodianDetails$ItemType.decrypt("");
	public static final String FailedReportFileName = CustodianDetails$ItemType.decrypt("");
	public static final String ReportFileExtension = CustodianDetails$ItemType.decrypt("");
	public static final String Comma = CustodianDetails$ItemType.decrypt("");
	public static final String SemiColon = CustodianDetails$ItemType.decrypt("");
	public static final String MBOXExtention = CustodianDetails$ItemType.decrypt("");
	public static final String Key = CustodianDetails$ItemType.decrypt("");
	public static final boolean DEBUG = false;
	public static final String DOT = CustodianDetails$ItemType.decrypt("");
	public static final int MAX_FOLDER_LENGTH = 255;
	public static final int MAX_FILE_LENGTH = 255;
	public static final int MAX_FOLDER_LENGTH_END_INDEX = 10;
	public static final String TILDE = CustodianDetails$ItemType.decrypt("");
	public static final long MailMaxSize = 50000000L;
	/**
	 * Byte threshold for getNewLogFileFullName: a log file at or above 10,000,000 bytes makes it
	 * move on to the next numbered name.
	 */
	public static final long LogFileMaxSplitSize = 10000000L;
	public static final long MaxEventObjectRequiredSizeOnDisk = 500000000L;
	
	public static final String DefaultLongName = CustodianDetails$ItemType.decrypt("");
	public static final String DefaultExportFileName = CustodianDetails$ItemType.decrypt("");

	public static final String NewLine = CustodianDetails$ItemType.decrypt("");
	public static final String LogFileName = CustodianDetails$ItemType.decrypt("");
	public static final String LogFileNameExtension = CustodianDetails$ItemType.decrypt("");
	public static final long UIUpdateTimeInterval = 800;

	public static final String ContentTypeRTF = CustodianDetails$ItemType.decrypt("");
	public static final String ContentTypeHTML = CustodianDetails$ItemType.decrypt("");

	public static final String DefaultExportFolder = CustodianDetails$ItemType.decrypt("");
	public static final char InvalidReplaceChar = '_';
	/**
	 * Evaluated during class initialization, so it triggers OS detection through getPathSeperator;
	 * this works because _currentOperatingSystem is declared earlier and already holds null.
	 */
	public static String DefaultPath = new StringBuilder(CustodianDetails$ItemType.decrypt("")).append(getPathSeperator()).toString();

	public static final String getReportColumns(){
		return WriterSubTypes$IWriter.decrypt("");
	}
	
	public static final String getExportFilePathChangedReportColumns(){
		return WriterSubTypes$IWriter.decrypt("");
	}


	public static final String getFailedMailColumns(){
		return WriterSubTypes$IWriter.decrypt("");
	}



	/**
	 * getCurrentOperatingSystem only ever returns MacOSX or Windows, so one of the two branches
	 * always assigns a path. On MacOSX the file sits under the application directory, and on
	 * Windows it is a fixed decoded path.
	 */
	public static final String getConfigurationFile() {
		String currentConfigurationFilePath = null;
		if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
			currentConfigurationFilePath = new StringBuilder(
					getApplicationDirectoryPath()).append(CustodianDetails$ItemType.decrypt("")).toString();
		} else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
			currentConfigurationFilePath = CustodianDetails$ItemType.decrypt("");
		}
		return currentConfigurationFilePath;
	}

	public static final String getApplicationDirectoryPath() {
		String currentApplicationDirectoryPath = null;
		if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
			currentApplicationDirectoryPath = CustodianDetails$ItemType.decrypt("");
		} else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
			currentApplicationDirectoryPath = CustodianDetails$ItemType.decrypt("");

		}
		return currentApplicationDirectoryPath;
	}

	public static final String getLogFileFullName() {
		String currentLogFileFullName = null;
		if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
			// Only the MacOSX branch goes through getNewLogFileFullName, so only there does the
			// log roll over to numbered files; Windows always gets the base name.
			currentLogFileFullName = getNewLogFileFullName(new StringBuilder(
					getApplicationDirectoryPath()).append(getPathSeperator()).append(WriterSubTypes$IWriter.decrypt("")).append(WriterSubTypes$IWriter.decrypt("")).toString());
		} else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
			currentLogFileFullName = new StringBuilder(getApplicationDirectoryPath()).append(getPathSeperator()).append(WriterSubTypes$IWriter.decrypt("")).append(WriterSubTypes$IWriter.decrypt("")).toString();
		}
		return currentLogFileFullName;
	}

	/**
	 * Walks numbered names while the current candidate exists and has reached LogFileMaxSplitSize.
	 * For example, if the base file holds 12,000,000 bytes, counter 2 is tried next, then 3, and
	 * the first missing or smaller file is returned. On Windows the input comes back unchanged.
	 */
	public static final String getNewLogFileFullName(String logFileName) {
		int i = 2;
		String currentLogFileFullName = logFileName;
		if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
			File logFile = new File(currentLogFileFullName);
			while (logFile.exists()
					&& logFile.length() >= LogFileMaxSplitSize) {
				// Each replacement name is built from the application directory and decoded parts
				// rather than from the passed name, so only the counter differs between
				// candidates.
				currentLogFileFullName = new StringBuilder(
						getApplicationDirectoryPath()).append(getPathSeperator()).append(StringDecryptor.decryptString("")).append(i++).append(StringDecryptor.decryptString("")).toString();
				logFile = new File(currentLogFileFullName);
			}
		}
		return currentLogFileFullName;
	}

	public static final String getPathSeperator() {
		String currentPathSeperator = null;
		if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
			currentPathSeperator = CustodianDetails$ItemType.decrypt("");
		} else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
			currentPathSeperator = CustodianDetails$ItemType.decrypt("");
		}
		return currentPathSeperator;
	}

	/**
	 * Compares a decoded system property with a decoded name, ignoring case. A match means MacOSX,
	 * and anything else, including a missing property, means Windows. The result is cached, so
	 * later calls skip the lookup.
	 */
	public static final OperatingSystem getCurrentOperatingSystem() {
		if (_currentOperatingSystem == null) {
			if (PropertyReader$MESSAGE.decrypt("").equalsIgnoreCase(
					System.getProperty(PropertyReader$MESSAGE.decrypt("")))) {
				_currentOperatingSystem = OperatingSystem.MacOSX;
			} else {
				_currentOperatingSystem = OperatingSystem.Windows;
			}
		}
		return _currentOperatingSystem;
	}

	public static final char[] getInvalidNameSymbols1() {
		return new char[] {};
	}

	/**
	 * Returns an empty array, so removeInvalidCharactersFromName replaces nothing and
	 * isInvalidCharactersIn only checks for a leading dot.
	 */
	public static final char[] getInvalidNameSymbols() {
		return new char[] {};
	}

	/**
	 * Thin wrapper over File.canRead on the given path; unlike canWrite, it creates or renames
	 * nothing.
	 */
	public static boolean canRead(String testFolder) {
		File folder = new File(testFolder);
		return folder.canRead();
	}

	/**
	 * Appends a decoded prefix, a counter and a decoded suffix to testFolder until the path does
	 * not exist: the first retry uses 2, the next 3. Once the loop ends the folder is missing, so
	 * the result depends on whether mkdirs creates it. The chosen path is kept for
	 * getDestinationPath, so call this first.
	 */
	public static boolean canWrite(String testFolder) {
		boolean canCreate = true;
		int i = 1;
		File folder = new File(testFolder);
		// Set before the loop so it still holds testFolder when the folder does not exist and the
		// loop never runs.
		_destinationPath = testFolder;

		// append a counter until a folder name that does not exist yet is found
		while (folder.exists()) {
			_destinationPath = testFolder;
			_destinationPath = new StringBuilder(_destinationPath).append(CustodianDetails$ItemType.decrypt("")).append(++i).append(CustodianDetails$ItemType.decrypt("")).toString();
			folder = null;
			folder = new File(_destinationPath);
		}
		if (folder.exists() && folder.canWrite()) {
			canCreate = true;
		} else if (!folder.exists() && !folder.mkdirs()) {
			canCreate = false;
		}
		return canCreate;
	}

	public static String getDestinationPath() {
		return _destinationPath;
	}

	public static boolean canExecute(String testFolder) {
		File folder = new File(testFolder);
		return folder.canExecute();
	}

	/**
	 * Every branch yields 255, so the detected system does not change the result; the null check
	 * only forces detection.
	 */
	public static int getMaxPathLength() {
		if (_currentOperatingSystem == null) {
			_currentOperatingSystem = getCurrentOperatingSystem();
		}
		int maxPathLength = 0;

		if (_currentOperatingSystem == OperatingSystem.Windows) {
			maxPathLength = 255;
		} else if (_currentOperatingSystem == OperatingSystem.MacOSX) {
			maxPathLength = 255;
		} else {
			maxPathLength = 255;
		}
		return maxPathLength;
	}

	/**
	 * Like getMaxPathLength, every branch returns 255.
	 */
	public static int getMaxNameLength() {
		if (_currentOperatingSystem == null) {
			_currentOperatingSystem = getCurrentOperatingSystem();
		}
		int maxNameLength = 0;
		if (_currentOperatingSystem == OperatingSystem.Windows) {
			maxNameLength = 255;
		} else if (_currentOperatingSystem == OperatingSystem.MacOSX) {
			maxNameLength = 255;
		} else {
			maxNameLength = 255;
		}
		return maxNameLength;
	}

	/**
	 * Treats a leading dot as invalid before checking any symbols. An empty name throws
	 * StringIndexOutOfBoundsException from charAt(0), and a null name throws NullPointerException.
	 */
	public static boolean isInvalidCharactersIn(String name) {
		boolean isInvalidCharacters = false;
		char[] invalidCharaceters = getInvalidNameSymbols();

		if (name.charAt(0) == '.') {
			isInvalidCharacters = true;
		} else {
			for (char invalidCharaceter : invalidCharaceters) {
				if (-1 != name.indexOf(invalidCharaceter)) {
					isInvalidCharacters = true;
					break;
				}
			}
		}
		return isInvalidCharacters;
	}

	/**
	 * Replaces each listed symbol with InvalidReplaceChar and sets the shared flag when the result
	 * differs, so callers must read isInvalidChararacterReplaceInName before the next call
	 * overwrites it.
	 */
	public static String removeInvalidCharactersFromName(String name) {
		String returnName = name;
		_isInvalidChararacterReplaceInName = false;
		char[] invalidCharaceters = getInvalidNameSymbols();

		for (char invalidCharaceter : invalidCharaceters) {
			returnName = returnName.replace(invalidCharaceter, InvalidReplaceChar);
		}

		if (name.compareTo(returnName) != 0) {
			_isInvalidChararacterReplaceInName = true;
		}
		return returnName;
	}

	public static final boolean isInvalidChararacterReplaceInName() {
		return _isInvalidChararacterReplaceInName;
	}

	/**
	 * Loads the dock icon image through ImageIcon and sets it on the Apple Application object; a
	 * malformed URL is swallowed and the icon is left unchanged.
	 */
	public static void loadAppleDockImage() {
		try {
			File iconFile = new File(getApplicationIconInDock());
			Image image = new ImageIcon(iconFile.toURL()).getImage();
			Application.getApplication().setDockIconImage(image);

		} catch (MalformedURLException e1) {

		}
	}

	/**
	 * Picks a decoded directory from the cached system value and creates it if missing. The
	 * creation result is ignored, so the returned path may still not exist.
	 */
	public static String getTempLocation() {
		String tempLocation = null;
		if (_currentOperatingSystem == OperatingSystem.MacOSX) {
			tempLocation = CustodianDetails$ItemType.decrypt("");
		} else if (_currentOperatingSystem == OperatingSystem.Windows) {
			tempLocation = CustodianDetails$ItemType.decrypt("");
		}

		if (tempLocation != null) {
			createPathIfNotExists(tempLocation);
		}
		return tempLocation;
	}

	public static void setIsDemoVersion(boolean isDemoVersion) {
		IsDemoVersion = isDemoVersion;
	}

	private static String getApplicationIconInDock() {
		String iconFileName = null;
		if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
			iconFileName = CustodianDetails$ItemType.decrypt("");
		}
		return iconFileName;
	}

	/**
	 * Returns true only when the directory was absent and mkdirs created it; a path that already
	 * exists gives false.
	 */
	private static boolean createPathIfNotExists(String path) {
		File file = null;
		boolean isExists = false;
		file = new File(path);
		if (!file.exists()) {
			if (file.mkdirs()) {
				isExists = true;
			}
		}
		return isExists;
	}

}
