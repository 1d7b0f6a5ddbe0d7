/*
 * Gathers the application's platform-dependent settings in one place: report and log file names,
 * size limits, directory paths and name-validation helpers. getCurrentOperatingSystem detects the
 * platform once from a system property and caches it in a static field. Every anything not
 * recognised as macOS is treated as Windows, and the path getters branch on that value. The
 * helpers build on each other: the application directory plus the separator feeds the
 * configuration and log file names, and on macOS the log name also passes through a numbered
 * rollover check. Some methods leave a result in a static field for a later getter: canWrite
 * stores the path it chose for getDestinationPath, and removeInvalidCharactersFromName sets the
 * flag read by isInvalidChararacterReplaceInName.
 */
package TorsaTix;

import com.apple.eawt.Application;

import java.awt.Image;
import java.io.File;
import java.net.MalformedURLException;

import javafx.stage.StageStyle;

import javax.swing.ImageIcon;

/**
 * This class contains the environment, e.g. application paths, file names and limits used by the application.
 *
 */
public class ApplicationSettings {

    //Static Data Settings
    private static OperatingSystem _currentOperatingSystem =  null;
    /**
     * Path chosen by the most recent canWrite call, read back through getDestinationPath; it stays
     * null until canWrite runs.
     */
    private static String _destinationPath =  null;
    /**
     * Set by each removeInvalidCharactersFromName call to say whether that call changed the name;
     * a later call overwrites it.
     */
    private static boolean _isInvalidChararacterReplaceInName =  false;
    
    /**
     * Left mutable so setIsDemoVersion can switch it at runtime, unlike the final flags below.
     */
    public static boolean IsDemoVersion = false;
    
    static public final boolean IsSplashSceneHide = false;
    public final static boolean IsConfigurationFileSecure = true;
    public final static boolean IsEnabledApplicationIcon= false;
    
    public static final StageStyle CurrentStyle = StageStyle.DECORATED;
    
    //Demo Version Settings
    public final static int DemoLimit_MailsPerFolder = 10;
    public final static String ReportFileName = CommonParam.Security.decode("");
    public final static String UpdatedFileNameReportFileName = CommonParam.Security.decode("");
    public final static String FailedReportFileName = CommonParam.Security.decode("");
    public final static String ReportFileExtension = CommonParam.Security.decode("");
    public final static String Comma = CommonParam.Security.decode("");
    public final static String SemiColon = CommonParam.Security.decode("");
    public final static String MBOXExtention = CommonParam.Security.decode("");
    public final static String Key = CommonParam.Security.decode("");
    
    public final static boolean DEBUG = false;
    public final static String DOT = CommonParam.Security.decode("");
    public final static int MAX_FOLDER_LENGTH = 255;
    public final static int MAX_FILE_LENGTH = 255;
    public final static int MAX_FOLDER_LENGTH_END_INDEX = 10;
    public final static String TILDE = CommonParam.Security.decode("");
    public final static long MailMaxSize = 50000000;//50 MB
    /**
     * Rollover threshold for getNewLogFileFullName: a macOS log file of at least this many bytes
     * counts as full.
     */
    public final static long LogFileMaxSplitSize = 10000000;//10 MB
    public final static long MaxEventObjectRequiredSizeOnDisk = 500000000;//500 MB
    public final static String DefaultLongName = CommonParam.Security.decode("");
    public final static String DefaultExportFileName = CommonParam.Security.decode("");
    public final static String NewLine = CommonParam.Security.decode("");
    public final static String LogFileName = CommonParam.Security.decode("");
    public final static String LogFileNameExtension = CommonParam.Security.decode("");
    public final static long UIUpdateTimeInterval = 800;
    public final static String ContentTypeRTF = CommonParam.Security.decode("");
    public final static String ContentTypeHTML = CommonParam.Security.decode("");
    public final static String DefaultExportFolder = CommonParam.Security.decode("");
    public final static char InvalidReplaceChar = '_';
    /**
     * Building this value calls getPathSeperator during class initialisation, which caches the
     * operating system. _currentOperatingSystem is declared above, so its null initialiser runs
     * first; declared below, it would reset the cached value afterwards.
     */
    public static String DefaultPath = CommonParam.Security.decode("") + getPathSeperator();

    public static final String getReportColumns() {
        return IReader.CSVParams.decode("");
    }
    
    public static final String getExportFilePathChangedReportColumns() {
        return AlgorithmNames.decode("");
    }

    public static final String getFailedMailColumns() {
        return CommonParam.Security.decode("");
    }

    /**
     * On macOS the name is built from the application directory, and on Windows it is a fixed
     * value; it stays null only if neither branch matches.
     */
    public static final String getConfigurationFile() {
        String configFileName = null;

        if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
            configFileName = getApplicationDirectoryPath() +CommonParam.Security.decode("");
        } else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
            configFileName =CommonParam.Security.decode("");
        }
        return configFileName;
    }

    public static final String getApplicationDirectoryPath() {
        String applicationDirectoryPath = null;

        if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
            applicationDirectoryPath = ConfigStrings.decode("");
        } else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
            applicationDirectoryPath = ConfigStrings.decode("");
        }
        return applicationDirectoryPath;
    }

    /**
     * Only the macOS branch passes through getNewLogFileFullName, so a Windows log name never gets
     * a numbered rollover name.
     */
    public static final String getLogFileFullName() {
        String logFileFullName = null;

        if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
            logFileFullName = getNewLogFileFullName(getApplicationDirectoryPath() + getPathSeperator() + AlgorithmNames.decode("")
                                                  + AlgorithmNames.decode(""));
        } else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
            logFileFullName = getApplicationDirectoryPath() + getPathSeperator() + AlgorithmNames.decode("")
                    + AlgorithmNames.decode("");
        }
        return logFileFullName;
    }

    /**
     * Walks numbered names until it finds one that is missing or under LogFileMaxSplitSize.
     * Example: if the given file holds 12,000,000 bytes, the next name tried carries 2; if that
     * one is also full, 3 is tried, and so on. On Windows the input is returned unchanged.
     */
    public static final String getNewLogFileFullName(String logFileFullName) {
        String newLogFileFullName = logFileFullName;



        if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {

            File logFile = new File(newLogFileFullName);
            int ind = 2;

            while (logFile.exists()
                    && (logFile.length() >= ApplicationSettings.LogFileMaxSplitSize)) {
                // The counter starts at 2, so the first rollover name carries 2 while the original
                // name is treated as the first file.
                newLogFileFullName = getApplicationDirectoryPath() + getPathSeperator() +CommonParam.Security.decode("") + ind++ + CommonParam.Security.decode("");
                logFile = new File(newLogFileFullName);

            }
        }



        return newLogFileFullName;
    }

    public static final String getPathSeperator() {
        String pathSeperator = null;

        if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
            pathSeperator =ConfigStrings.decode("");
        } else if (OperatingSystem.Windows == getCurrentOperatingSystem()) {
            pathSeperator =ConfigStrings.decode("");
        }
        return pathSeperator;
    }

    /**
     * Detection is lazy and happens once; later calls return the cached value.
     */
    public static final OperatingSystem getCurrentOperatingSystem() {
        if (null == _currentOperatingSystem) {
            // The comparison ignores case, and any value that does not match is classed as
            // Windows.
            if (CommonParam.Security.decode("").equalsIgnoreCase(System.getProperty(CommonParam.Security.decode("")))) {
                _currentOperatingSystem = OperatingSystem.MacOSX;
            } else {
                _currentOperatingSystem = OperatingSystem.Windows;
            }
        }
        return _currentOperatingSystem;
    }

    public static final char[] getInvalidNameSymbols1() {
        char[] chars = {};
        return chars;
    }

    /**
     * Returns a new empty array, so the loops that use it match nothing. As a result,
     * isInvalidCharactersIn can flag only a leading dot, and removeInvalidCharactersFromName
     * returns its input unchanged.
     */
    public static final char[] getInvalidNameSymbols() {
        char[] chars = {};
        return chars;
    }
    
    public static boolean canRead(String path)
    {
        File file = new File(path);
        return file.canRead();
    }
    
    /**
     * Finds a destination that does not yet exist, stores it in _destinationPath and tries to
     * create it as a directory. Callers should read the chosen path with getDestinationPath after
     * this returns true.
     */
    public static boolean canWrite(String path)
    {
        File file = new File(path);
        int lastIndex = 1;

        _destinationPath = path;
        
        // Example: if the given path exists, the counter becomes 2 and a suffixed name is built
        // from the original path, not from the previous attempt. If that name also exists, 3 is
        // tried, and so on until a free name is found.
        while (file.exists())
        {
            _destinationPath = path;
            _destinationPath+= CommonParam.Security.decode("") + (++lastIndex) +  CommonParam.Security.decode("");
            file = new File(_destinationPath);
        }
        

        if(file.exists() && file.canWrite())
        {
            return true;
        }
        else if(file.exists() || file.mkdirs())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Only meaningful after canWrite; before that it returns null.
     */
    public static String getDestinationPath()
    {
        return _destinationPath;
    }
    
    public static boolean canExecute(String path)
    {
        File file = new File(path);
        return file.canExecute();
    }
    
    /**
     * Windows gets MAX_FOLDER_LENGTH and other systems get MAX_FILE_LENGTH. Both are 255, so the
     * result is currently the same on every platform.
     */
    public static int getMaxPathLength()
    {
        if(null == _currentOperatingSystem)
        _currentOperatingSystem = getCurrentOperatingSystem();
        
        if(_currentOperatingSystem == OperatingSystem.Windows)
        {
            return MAX_FOLDER_LENGTH;
        }
        else if(_currentOperatingSystem == OperatingSystem.MacOSX)
        {
            return MAX_FILE_LENGTH;
        }
        else
        return MAX_FILE_LENGTH;
        
    }
    
    public static int getMaxNameLength()
    {
        if(null == _currentOperatingSystem)
        _currentOperatingSystem = getCurrentOperatingSystem();
        
        if(_currentOperatingSystem == OperatingSystem.Windows)
        {
            return MAX_FILE_LENGTH;
        }
        else if(_currentOperatingSystem == OperatingSystem.MacOSX)
        {
            return MAX_FILE_LENGTH;
        }
        else
        return MAX_FILE_LENGTH;
    }
    /**
     * Precondition: desiredName must be non-null and non-empty, because charAt(0) is read before
     * anything else. A name starting with a dot is rejected before the symbol scan runs.
     */
    public static boolean isInvalidCharactersIn(String desiredName)
    {
        boolean isInvalidNameFound = false;
        char []invalidCharacterArray = getInvalidNameSymbols();
        
        if(desiredName.charAt(0) == '.')
        {
            isInvalidNameFound = true;
            return isInvalidNameFound;
        }
         
        for(char character:invalidCharacterArray)
        {
           if(-1 != desiredName.indexOf(character))
           {
               isInvalidNameFound = true;
               break;
           }
        }
        
        return isInvalidNameFound;
    }
    
    /**
     * Replaces each symbol from getInvalidNameSymbols with InvalidReplaceChar and records whether
     * anything changed. Check isInvalidChararacterReplaceInName right after this call, before
     * another call resets the flag.
     */
    public static String removeInvalidCharactersFromName(String desiredName)
    {
        String returnValueString = desiredName;
        _isInvalidChararacterReplaceInName = false;
        char []invalidCharacterArray = getInvalidNameSymbols();
        
        for(char character:invalidCharacterArray)
        {
           returnValueString = returnValueString.replace(character, InvalidReplaceChar);
        }
        
        // compareTo returns 0 only for identical strings, so the flag is set only when at least
        // one character was replaced.
        if(0 != desiredName.compareTo(returnValueString))
        {
        _isInvalidChararacterReplaceInName = true;
        }
        
        return returnValueString;
    }
    
    public static final boolean isInvalidChararacterReplaceInName()
    {
        return _isInvalidChararacterReplaceInName;
    }
    
    /**
     * Meant for macOS only: elsewhere getApplicationIconInDock returns null, and new File(null)
     * throws a NullPointerException that this catch does not handle.
     */
    public static void loadAppleDockImage() {
        try {
            Image image = null;
            File iconFile = new File(getApplicationIconInDock());
            ImageIcon icon = new ImageIcon(iconFile.toURL());
            image = icon.getImage();
            Application application = Application.getApplication();
            application.setDockIconImage(image);
        } catch (MalformedURLException ex) {
            //Nothing to do here
        }
    }
    
    /**
     * Reads _currentOperatingSystem directly rather than through getCurrentOperatingSystem, so it
     * returns null, and creates nothing, until detection has run once.
     */
    public static String getTempLocation()//Returns the temporary location for the current system.
    {
        String tempLocation = null;
        
        if(_currentOperatingSystem == OperatingSystem.MacOSX)
                {
                    tempLocation = ConfigStrings.decode("");
                }
                else if(_currentOperatingSystem == OperatingSystem.Windows)
                {
                    tempLocation = ConfigStrings.decode("");
                }
        
        //create the location if it does not exist
        if(null != tempLocation)
        {
            createPathIfNotExists(tempLocation);
        }
        
        return tempLocation;
    }
    
    public static void setIsDemoVersion(boolean isDemo)
    {
        IsDemoVersion = isDemo;
    }


    /**
     * Returns null on any platform other than macOS.
     */
    static private String getApplicationIconInDock() {
        if (OperatingSystem.MacOSX == getCurrentOperatingSystem()) {
            return IReader.CSVParams.decode("");
        } else {
            return null;
        }
    }
    
    /**
     * Returns true only when this call created the directories. It returns false both when the
     * path already exists and when mkdirs fails, so the result cannot tell those two cases apart.
     */
    private static boolean createPathIfNotExists(String path)
    {
        boolean isCreated = false;
        File file = new File(path);
        
        if(!file.exists())
        {
            if(file.mkdirs())
            {
                isCreated = true;
            }
        }
        
        return isCreated;
    }
    
}
