/*
 * Keeps one log file, shared through a static File. Constructing LogFile or calling createLogFile
 * sets that File from the name in ErrorLogSettings and creates the file if it is absent. The
 * static writeMsg then appends timestamped lines to it, so the File must be set first, and its
 * failures are printed rather than thrown.
 */
package Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.time.ZonedDateTime;

public class LogFile {

  /**
   * Static, so writeMsg and every LogFile instance use whichever file was set last.
   */
  public static File m_objErrorLogger = null;

  public LogFile() {
    try {
      createLogFile();
    } catch (Exception f_Ex) {
    }
  }

  public void createLogFile() {

    ErrorLogSettings objErrorLogSettings = null;

    try {
      objErrorLogSettings = new ErrorLogSettings();

      m_objErrorLogger = new File(objErrorLogSettings.getErrorLogFileName());
      // ownerOnly is false on each call, so the permissions are requested for all users and not
      // only the owner.
      m_objErrorLogger.setExecutable(true, false);
      m_objErrorLogger.setReadable(true, false);
      m_objErrorLogger.setWritable(true, false);
      // createNewFile leaves an existing file as it is, and writeMsg appends, so earlier log lines
      // are kept.
      m_objErrorLogger.createNewFile();
    } catch (Exception f_Ex) {
    } finally {
      objErrorLogSettings = null;
    }
  }

  public static void writeMsg(String f_strMessage) {
   FileWriter objFW = null;
    BufferedWriter objBW = null;
    try {
      // Each line holds the current zoned date-time, then a separator decoded for this calling
      // method, then the message.
      f_strMessage = ZonedDateTime.now() + LogFile$ErrorLogSettings.decryptString("") + f_strMessage;
      objFW = new FileWriter(m_objErrorLogger, true);
      objBW = new BufferedWriter(objFW);
      objBW.write(f_strMessage);
      objBW.newLine();
      objBW.close();
    } catch (Exception f_Ex) {
      f_Ex.printStackTrace();
    } finally {
      objFW = null;
      objBW = null;
      f_strMessage = null;
    }
  }

}
