/*
 * Saves mail messages as EMLX files in a destination folder and reports each outcome to a
 * listener. addItem builds a file name from the subject, the sender and the date, using the shared
 * naming convention in CommonParam. It then picks an unused path inside the folder, saves the
 * message with Aspose and rewrites the file by reading it back line by line. Results go out as
 * status events on one reused StatusEventObject, so setEventListener must be called before
 * addItem. Some CommonParam fields are set during a call and cleared after it, while the naming
 * convention and the auto-increment counter carry over to later calls.
 */
package TorsaTix;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.GenericMessageItem;

import com.aspose.email.EmlSaveOptions;
import com.aspose.email.MailMessage;
import com.aspose.email.MailMessageSaveType;
import com.aspose.email.system.exceptions.IOException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class EMLXWriter
  implements IWriter
{
  /**
   * Destination folder: the base for every output path, the containment check and the free-space
   * check.
   */
  private String m_StrDestinationPath;
  private IEventListener _eventListener = null;
  private String m_StrSubjectName = null;

  /**
   * One status object is created per writer and reused for every event, so a listener sees the
   * same instance with a changing status.
   */
  public StatusEventObject m_objEventObject = null;

  public EMLXWriter(String sPath)
  {
    this.m_StrDestinationPath = sPath;

    if (this.m_objEventObject == null) {
      this.m_objEventObject = new StatusEventObject();
    }
  }

  public IEventListener get_eventListener() {
    return this._eventListener;
  }

  @Override
  public void setEventListener(IEventListener eventListener)
  {
    this._eventListener = eventListener;
  }

  @Override
  public String getOutputFilePath() {
    return this.m_StrDestinationPath;
  }

  @Override
  public void setOutputFilePath(String path) {
    this.m_StrDestinationPath = path;
  }

  /**
   * The item must be a MailMessage; any other type fails the cast, which goes to the exception
   * branch and is reported as a failure or a full disk.
   */
  public void addItem(Object item) {
    BufferedReader reader = null;
        FileOutputStream fop = null;
    MailMessage msg = null;
    EmlSaveOptions saveOpts = null;
    String strPath = null;
        String strEMLXData = null;
        try
        {
      msg = (MailMessage)item;

      String strsubject = getSubjectName(msg);
      
      // Sets the shared subject to a decoded default for an empty subject, otherwise to the real
      // one; the finally block clears it again.
      if(msg.getSubject().equals("")){
                CommonParam.m_StrSubjectName = PdfBatesNum$BelvoNiaFactory.decryptString("");
            }
            else{
                CommonParam.m_StrSubjectName = msg.getSubject();
            }
      
            this.m_StrSubjectName = strsubject;
            // The result can be null if the path check fails; the save below then runs with that
            // null path.
            strPath = getEMLXFilePath(this.m_StrDestinationPath, strsubject);

            saveOpts = new EmlSaveOptions(MailMessageSaveType.getEmlxFormat());

      msg.save(strPath, saveOpts);
            // The saved file is read back with each line followed by a decoded string, then
            // written over itself with the platform default charset, which rebuilds the file's
            // line endings.
            strEMLXData = readEmlxFile(strPath);
            fop = new FileOutputStream(strPath);
            byte[] contentInBytes = strEMLXData.getBytes();
            fop.write(contentInBytes);
            fop.close();

            // A Found event is raised only after the save and the rewrite both finish.
            this.m_objEventObject.setStatus(StatusEventObject.Status.Found);
      this._eventListener.eventRaised(this.m_objEventObject);
        }
        catch (Exception ex) {
      // The partial file is deleted only when the exception message contains a decoded marker; the
      // failure event is raised in either case.
      InvalidEMLX(strPath, ex);
      NormalFailure(getClass().getName(), PdfBatesNum$BelvoNiaFactory.decryptString(""), ex);
        }
        catch (OutOfMemoryError ex)
        {
      InvalidEMLXOutOfMemory(strPath, ex);
      OutOfMemoryFaluire(getClass().getName(), PdfBatesNum$BelvoNiaFactory.decryptString(""), ex);
        }
        finally{
            reader = null;
            fop = null;
            this.m_StrSubjectName = null;
            CommonParam.m_StrSubjectName = null;
            if(saveOpts!= null){
                saveOpts = null;
            }
            if(strEMLXData!= null){
                strEMLXData = null;
            }
            if(fop!= null){
                fop = null;
            }
        }
  }
  
  /**
   * A string decoded from an empty argument is appended after every line, including the last one.
   * An empty file gives an empty string.
   */
  private String readEmlxFile(String strPath) throws IOException, java.io.IOException{
        BufferedReader reader = null;
        BufferedReader br = null;
        StringBuilder stringBuffer = null;
        try{
        reader = new BufferedReader(new FileReader(strPath));
        String line = null;
        stringBuffer = new StringBuilder();

        line = reader.readLine();
        while (line != null) {
            stringBuffer.append(line);
            stringBuffer.append(IReaderFactory$StopWatch.decodeString(""));
            line = reader.readLine();
        }
        return stringBuffer.toString();
        }finally{
            reader.close();
            reader = null;
            br = null;
        }
    }

  /**
   * Builds the subject-based path from decoded strings. If a file is already there, it tries
   * numbered variants from 1 upward until one is free. For example, if the base name and variant 1
   * both exist, variant 2 is used.
   */
  private String getEMLXFilePath(String strDestPath, String strSubjName)
  {
    BufferedReader br = null;
    File fileEMLX = null;
    String strPath = null;
    String strIndex = null;
    int index = 0;
    String strNewPath = null;
    try
    {
      fileEMLX = new File(strDestPath + PdfBatesNum$BelvoNiaFactory.decryptString("") + strSubjName + PdfBatesNum$BelvoNiaFactory.decryptString(""));


      if (fileEMLX.exists()) {
        index = 1;

        while (fileEMLX.exists()) {
          strIndex = null;

          strNewPath = strDestPath + PdfBatesNum$BelvoNiaFactory.decryptString("") + strSubjName + PdfBatesNum$BelvoNiaFactory.decryptString("") + index + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("");

          strIndex = null;

          fileEMLX = new File(strNewPath);
          // The index rises after each attempt, so the loop ends at the first number whose file
          // does not exist.
          index++;
        }

        strPath = fileEMLX.getAbsolutePath();
      }
      else {
        strPath = fileEMLX.getAbsolutePath();
      }
      // The chosen file must lie under the destination folder once paths are resolved. If it does
      // not, an exception is thrown and caught below, and null is returned.
      File baseDir = new File(strDestPath + PdfBatesNum$BelvoNiaFactory.decryptString(""));
      if (!isInsideFolder(baseDir, fileEMLX)) {
        strPath = null;
        throw new java.io.IOException("Output file is outside the destination folder");
      }
      fileEMLX = null;
    }
    catch (Exception e) {
      e.printStackTrace();

      LogFile.writeMsg(getClass().getName() + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + e.getMessage());
    }

    return strPath;
  }

  /**
   * Compares canonical paths, so ".." segments and links are resolved first. The trailing
   * separator keeps a sibling such as "out2" from matching a base "out".
   */
  private boolean isInsideFolder(File baseDir, File file) throws java.io.IOException
  {
    String basePath = baseDir.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    if (!basePath.endsWith(File.separator)) {
      basePath = basePath + File.separator;
    }
    return filePath.startsWith(basePath);
  }

  /**
   * An empty subject and a missing sender are each replaced with a decoded default. An empty
   * naming-convention result falls back to the shortened subject. In demo mode a decoded prefix is
   * added. Any exception is logged and the method returns null.
   */
  private String getSubjectName(MailMessage message)
  {
        String strSubject = null;
    File fileEMLX = null;
    BufferedReader br = null;
    String strPath = null;
    try
    {
      if(message.getSubject().equals("")){
                strSubject = IReaderFactory$StopWatch.decodeString("");
            }
            else {
                strSubject = message.getSubject();
            }
            strSubject = splitlongSubjectPath(strSubject);
            String from = null;
            if(message.getFrom() == null)
                from = IReaderFactory$StopWatch.decodeString("");
            else
                from = message.getFrom().getAddress();
            // If the sender address contains a decoded substring, it is replaced before the
            // address is used in the name.
            if(from.contains(IReaderFactory$StopWatch.decodeString(""))){
                from = from.replace(IReaderFactory$StopWatch.decodeString(""), IReaderFactory$StopWatch.decodeString(""));
            }
            strPath = getEMLXPathFromNamingConvension(strSubject,from, message.getDate());
            if(strPath.equals(""))
              strPath = strSubject;
            if(CommonParam.m_StrIsDemoVersion.equals(IReaderFactory$StopWatch.decodeString("")))
                strPath = IReaderFactory$StopWatch.decodeString("") + strPath;
            strSubject = null;
    }
    catch (Exception e) {
      e.printStackTrace();
      LogFile.writeMsg(getClass().getName() + IReaderFactory$StopWatch.decodeString("") + IReaderFactory$StopWatch.decodeString("") + IReaderFactory$StopWatch.decodeString("") + e.getMessage());
    }finally{
            strSubject = null;
        }

    return strPath;
  }

    /**
     * Shortens the subject by bytes, not characters, and then applies decoded replacements and
     * trims the end. On an exception it logs and returns the subject as processed up to that
     * point.
     */
    private String splitlongSubjectPath(String m_StrOriginalFileName)
    {
        String strClassName = Writer$AboutUS$StringCipher.transform("");
        String strLongFile = Writer$AboutUS$StringCipher.transform("");
        StatusEventObject obj = null;
        try {
            /**
             * subjects of 180 bytes or more are cut down to their first 180 bytes
             */
            byte[] bytes = m_StrOriginalFileName.getBytes();
            // A 200-byte subject keeps bytes 0 to 179 and a 179-byte one passes unchanged; the
            // kept bytes are decoded with a charset whose name is itself a decoded string.
            if(bytes.length >= 180){
                byte[] firstString= Arrays.copyOfRange(bytes, 0, 180);
                String strtransformName = new String(firstString, Writer$AboutUS$StringCipher.transform(""));

                CommonParam.m_StrOriginalFileName = m_StrOriginalFileName;
                m_StrOriginalFileName = strtransformName;
                CommonParam.m_StrChangeFileName = m_StrOriginalFileName;
                // The LongSubject event is raised only when the naming convention lacks a decoded
                // token, and it uses a new status object rather than the shared one.
                if(!(CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform("")))) {
                    StatusEventObject objStatusEventObject = new StatusEventObject();
                    objStatusEventObject.setStatus(StatusEventObject.Status.LongSubject);

                    this._eventListener.eventRaised(objStatusEventObject);
                }
                strtransformName = null;
                CommonParam.m_StrOriginalFileName = null;
                CommonParam.m_StrChangeFileName = null;
            }

            // The first argument of replaceAll is a regular expression, so it matches patterns
            // rather than fixed text.
            m_StrOriginalFileName = m_StrOriginalFileName.replaceAll(Writer$AboutUS$StringCipher.transform(""), Writer$AboutUS$StringCipher.transform(""));
            if(m_StrOriginalFileName.contains(Writer$AboutUS$StringCipher.transform(""))){
                m_StrOriginalFileName = m_StrOriginalFileName.replace(Writer$AboutUS$StringCipher.transform(""), Writer$AboutUS$StringCipher.transform(""));
            }
            if(m_StrOriginalFileName.endsWith(Writer$AboutUS$StringCipher.transform(""))){
                // Removes exactly one trailing character when the name ends with the decoded
                // suffix.
                m_StrOriginalFileName = m_StrOriginalFileName.substring(0,m_StrOriginalFileName.length() - 1);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(strClassName + Writer$AboutUS$StringCipher.transform("") + strLongFile + Writer$AboutUS$StringCipher.transform("") + e.getMessage());

        }
        finally{
            strLongFile = null;
        }
        return m_StrOriginalFileName;
    }

    /**
     * Returns an empty string when the convention has none of the tokens checked below, and the
     * caller then falls back to the subject.
     */
    private String getEMLXPathFromNamingConvension(String strSubject, String from, Date date)
    {
        String strPath = "";
        try {
            if(CommonParam.m_StrNamingConvension.contains(IReaderFactory$StopWatch.decodeString(""))){

                StringBuffer bufFirstName = null;
                StringBuffer bufLastName = null;
                if(CommonParam.m_StrNamingConvension.contains(IReaderFactory$StopWatch.decodeString(""))) {
                    // This writes back to CommonParam.m_StrNamingConvension, so the rewritten
                    // convention stays in place for later messages and other users of that field.
                    CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(IReaderFactory$StopWatch.decodeString(""), IReaderFactory$StopWatch.decodeString(""));
                }
                if(CommonParam.m_StrNamingConvension.contains(IReaderFactory$StopWatch.decodeString(""))){
                    CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(IReaderFactory$StopWatch.decodeString(""),IReaderFactory$StopWatch.decodeString(""));
                }
                // The date pattern is the text between two markers. If the first marker is at
                // index 10 and the second at 20, characters 11 through 19 are used. A missing
                // marker makes substring throw, and the exception is logged.
                int startIndexr = CommonParam.m_StrNamingConvension.indexOf(IReaderFactory$StopWatch.decodeString("")) +1 ;
                int endIndex = CommonParam.m_StrNamingConvension.indexOf(IReaderFactory$StopWatch.decodeString(""));
                String dateformat = CommonParam.m_StrNamingConvension.substring(startIndexr, endIndex);
                SimpleDateFormat sdfDate = new SimpleDateFormat(dateformat);
                String strDate = sdfDate.format(date);

                // The pattern text inside the convention is replaced with the formatted message
                // date, and the result becomes the start of the path.
                strPath += CommonParam.m_StrNamingConvension.replace(dateformat, strDate);
                if(strPath.contains(IReaderFactory$StopWatch.decodeString("")))   {
                    strPath =  strPath.replace(IReaderFactory$StopWatch.decodeString(""), "");
                }
                if(strPath.contains(IReaderFactory$StopWatch.decodeString("")))   {
                    strPath =  strPath.replace(IReaderFactory$StopWatch.decodeString(""), "");
                }
                bufFirstName = null;
                bufLastName = null;
                strDate = null;
            }
            if(CommonParam.m_StrNamingConvension.contains(IReaderFactory$StopWatch.decodeString(""))){
                strPath = strPath.replace(IReaderFactory$StopWatch.decodeString(""), from);
            }
            if(CommonParam.m_StrNamingConvension.contains(IReaderFactory$StopWatch.decodeString(""))){
                strPath = strPath.replace(IReaderFactory$StopWatch.decodeString(""), strSubject);
            }
            // The auto-increment token replaces the whole name with the shared counter after
            // incrementing it, so a counter of 4 produces "5" and the subject and sender are
            // dropped.
            if(CommonParam.m_StrNamingConvension.contains(IReaderFactory$StopWatch.decodeString(""))){
                CommonParam.m_intAutoIncrement++;
                strPath = String.valueOf(CommonParam.m_intAutoIncrement);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            LogFile.writeMsg(getClass().getName() + IReaderFactory$StopWatch.decodeString("") + IReaderFactory$StopWatch.decodeString("") + IReaderFactory$StopWatch.decodeString("") + e.getMessage());

        }

        return strPath;
    }

        /**
         * The file is deleted only when the error message contains a decoded marker; otherwise any
         * partly written file is left in place.
         */
        private void InvalidEMLXOutOfMemory(String strPath, OutOfMemoryError ex) {
        File fileEMLX;
        if (ex.getMessage() != null && ex.getMessage().contains(PdfBatesNum$BelvoNiaFactory.decryptString(""))) {
            fileEMLX = new File(strPath);
            if (fileEMLX.exists()) {
                fileEMLX.delete();
            }
            fileEMLX = null;
        }
    }

     private void InvalidEMLX(String strPath, Exception ex){
        File fileEMLX;
        if (ex.getMessage() != null && ex.getMessage().contains(IReaderFactory$StopWatch.decodeString(""))) {
            fileEMLX = new File(strPath);
            if (fileEMLX.exists()) {
                fileEMLX.delete();
            }
            fileEMLX = null;
        }
    }

    /**
     * A disk-space shortfall is reported as Full; otherwise the exception message is stored in
     * CommonParam as the failure reason and Failed is raised.
     */
    private void NormalFailure(String strClassName, String strMethodName, Exception ex) {
        try {
            checkDiskSpaceAvailable();
            if(!(checkDiskSpaceAvailable())){
                this.m_objEventObject.setStatus(StatusEventObject.Status.Full);
                this._eventListener.eventRaised(this.m_objEventObject);
            }else{
                CommonParam.f_StrMailFailureReason = ex.getMessage();
                this.m_objEventObject.setStatus(StatusEventObject.Status.Failed);
                this._eventListener.eventRaised(this.m_objEventObject);
            }
        } catch (Exception ex1) {
            LogFile.writeMsg(strClassName + Writer$AboutUS$StringCipher.transform("") + strMethodName + Writer$AboutUS$StringCipher.transform("") + ex1.getMessage());
            ex1.printStackTrace();
        } finally{
            this.m_StrSubjectName = null;
            CommonParam.m_StrSubjectName = null;
        }
    }

    /**
     * Space is short when usable space is below the current mail size plus 5,000,000 bytes. With a
     * mail size of 1,000,000 and 5,500,000 bytes free, 5,500,000 < 6,000,000, so the result is
     * false. The method returns true if the check throws.
     */
    private boolean checkDiskSpaceAvailable(){
        boolean bole = true;
        File dir = null;
        long maildefault = 0;
        try{
            dir = new File(this.m_StrDestinationPath);
            long freespace = dir.getUsableSpace();
            maildefault = 5000000;
            if (freespace < (CommonParam.m_LongMailSize + maildefault)) {
                bole = false;
            } else {
                bole = true;
            }
            dir = null;
            maildefault = 0;
        }catch( Exception e){
            e.printStackTrace();
            LogFile.writeMsg(getClass().getName() + Writer$AboutUS$StringCipher.transform("") + Writer$AboutUS$StringCipher.transform("") + Writer$AboutUS$StringCipher.transform("") + e.getMessage());
        }finally{
            dir = null;
            maildefault = 0;
        }
        return bole;
    }

    private void OutOfMemoryFaluire(String strClassName, String strMethodName, OutOfMemoryError ex) {
        try {
            CommonParam.f_StrMailFailureReason = ex.getMessage();
            this.m_objEventObject.setStatus(StatusEventObject.Status.Failed);
            this._eventListener.eventRaised(this.m_objEventObject);
        } catch (Exception ex1) {
            // Only the message of the original error is logged here, not that of the listener
            // failure.
            LogFile.writeMsg(strClassName + PdfBatesNum$BelvoNiaFactory.decryptString("") + strMethodName + PdfBatesNum$BelvoNiaFactory.decryptString("") + ex.getMessage());
        } finally{
            this.m_StrSubjectName = null;
            CommonParam.m_StrSubjectName = null;
        }
    }

  /**
   * Only addItem writes output; the boolean IWriter members here report false and the void ones do
   * nothing, apart from the success callback, which prints the status.
   */
  @Override
  public boolean add(IEventObject item)
  {
    return false;
  }

  @Override
  public void dispose()
  {
  }

  @Override
  public boolean AddFolder(Folder fldr)
  {
    return false;
  }

  @Override
  public boolean AddFolderItems(Folder fldr, GenericMessageItem[] items)
  {
    return false;
  }

  @Override
  public boolean AddFolderItems(Folder fldr, CDT_MailExaminerCommon.CreateParam[] items)
  {
    return false;
  }

  @Override
  public boolean AddItem(Folder fldr, CreateParams par)
  {
    return false;
  }
  @Override
  public void RaiseOnExportDriveFull() {
  }
  @Override
  public void RaiseOnExportFailure(ItemInfo item) {
  }
  @Override
  public void RaiseOnExportSuccess(ItemInfo item) {
    System.out.println(item.Export_Status);
  }

  @Override
  public void RaiseOnFileNameChanged(ExportFileInfo info) {
  }
  @Override
  public void Release() {
  }
  @Override
  public void createOutputFile(String strFilePath) {
  }
  public void getExistingStorage(String strFileName) {
  }


}
