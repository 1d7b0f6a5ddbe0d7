package MelnoVan;

import CDT_MailExaminerCommon.FileProtection;

import Logger.LogFile;

import IxmeVo.MailManipulator;

import TelroRen.AppointmentItem;
import TelroRen.Attachment;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Custom;
import TelroRen.Recurrence.Daily;
import TelroRen.Recurrence.Monthly;
import TelroRen.Recurrence.MoveRecurrence;
import TelroRen.Recurrence.Weekly;
import TelroRen.Recurrence.Yearly;

import TorsaTix.ExportFileInfo;

import com.aspose.email.MailMessage;
import com.aspose.email.SaveOptions;
import com.chilkatsoft.CkByteData;
import com.chilkatsoft.CkEmail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.UUID;

import javax.swing.JEditorPane;
import javax.swing.text.EditorKit;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Methods {

	String applicationPath = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
	
	/// <summary>
	/// Method to check whether Minimum specified space is available in
	/// Destination Folder or not, for writing MSG Files at that Path.
	/// </summary>
	/// <param name="destFolder">Path of Destination Folder where Outlook Files
	/// need to be Extracted.</param>
	/// <param name="minSpace">Minimum Disk Space Available at Destination Drive.</param>
	public void checkIfMinimumSpaceAvailableAtDestination(String destFolder, int minSpace) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		try {
			Object objSysFile = null;
			Boolean boolMinSpaceAvailable = false;

			destFolder = destFolder.substring(0, destFolder.lastIndexOf(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")));
			try {
				objSysFile = new File(destFolder);
				if (((File) objSysFile).getFreeSpace() > minSpace) {
					boolMinSpaceAvailable = true;
				} else {
					boolMinSpaceAvailable = false;
				}
				objSysFile = null;
			} catch (Exception e) {
				boolMinSpaceAvailable = false;
				objSysFile = null;
			}
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
	}

	/// <summary>
	/// Method to Validate Parameters passed to Write Generic Message Items
	/// </summary>
	/// <param name="destFileFolderPath">Destination File folder Path</param>
	/// <param name="destFileName">Destination File Name</param>
	/// <param name="genericMsgItem">Generic Message Item to be written</param>
	///  <param name="tempStoragePath">Path of Destination Folder where Outlook Files are stored / written</param>
	/// <returns>True / False - True if all parameters are Valid
	/// </returns>
	boolean ValidateParameters(String destFileFolderPath, String destFileName, 
			GenericMessageItem genericMsgItem, String tempStoragePath) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		Boolean boolReturn = true;
		try {
			if (destFileFolderPath == null || destFileFolderPath.isEmpty()) {
				LogFile.writeMsg(strClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strMethodName
						+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + MessageClass.ErrMsg_DestinationFolderPath_Is_Null);
				boolReturn = false;
			}
			if ((destFileName == null || destFileName.isEmpty())) {
				LogFile.writeMsg(strClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strMethodName
						+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + MessageClass.ErrMsg_DestFileName_Is_Null);
				boolReturn = false;
			}
			if (genericMsgItem == null) {
				LogFile.writeMsg(strClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strMethodName
						+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + MessageClass.ErrMsg_GenericItemObj_Is_Null);
				boolReturn = false;
			}
			if ((tempStoragePath == null || tempStoragePath.isEmpty())) {
				LogFile.writeMsg(strClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strMethodName
						+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + MessageClass.ErrMsg_TempStoragePath_Is_Null);
				boolReturn = false;
			}

		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName
					+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return boolReturn;
	}
	
	/// <summary>
	/// Method to Validate Parameters passed to Write Generic Message Items
	/// </summary>
	/// <param name="destFileFolderPath">Destination File folder Path</param>
	/// <param name="destFileName">Destination File Name</param>
	/// <param name="genericMsgItem">Generic Message Item to be written</param>
	/// <returns>True / False - True if all parameters are Valid
	/// </returns>
	Boolean ValidateParameters(String destFileFolderPath, String destFileName, 
			GenericMessageItem genericMsgItem) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		Boolean boolReturn = true;
		try {
			if (destFileFolderPath == null || destFileFolderPath.isEmpty()) {
				LogFile.writeMsg(strClassName + MSGWriter$MSGWriter.decrypt("") + strMethodName
						+ MSGWriter$MSGWriter.decrypt("") + MessageClass.ErrMsg_DestinationFolderPath_Is_Null);
				boolReturn = false;
			}
			if ((destFileName == null || destFileName.isEmpty())) {
				LogFile.writeMsg(strClassName + MSGWriter$MSGWriter.decrypt("") + strMethodName
						+ MSGWriter$MSGWriter.decrypt("") + MessageClass.ErrMsg_DestFileName_Is_Null);
				boolReturn = false;
			}
			if (genericMsgItem == null) {
				LogFile.writeMsg(strClassName + MSGWriter$MSGWriter.decrypt("") + strMethodName
						+ MSGWriter$MSGWriter.decrypt("") + MessageClass.ErrMsg_GenericItemObj_Is_Null);
				boolReturn = false;
			}

		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName
					+ MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return boolReturn;
	}


	public String RemoveInvalidCharsFromFileName(String strFileName) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		try {

			int[] invalidFileNameCharList = new int[] {
					(int) '\"',
					  (int) '<', 
					  (int) '>', 
					  (int) '|', 
					  0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
					  10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
					  20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
					  30, 31, 
					  (int) ':',
					  (int) '*', 
					  (int) '?',
					  (int) '\\', 
					  (int) '/'
					  
			};
			for (int invalidChar : invalidFileNameCharList) {
				if (strFileName == null) {
					return null;
				} else {
					strFileName = strFileName.replace((char) invalidChar, '_');
				}
			}

			return strFileName;
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
			return strFileName;
		}
	}

	/// <summary>
	/// Method to Get Short File Path if Original File Path Exceeds Long File Name Path
	/// </summary>
	/// <param name="applicationpath">Path where application is running</param>
	/// <param name="OriFileName">Original FileName through which Long File Name is Found out</param>
	/// <param name="isFolderCreate">Check if IssueFile Folder is already Created or not</param>
	/// <returns>Array List containing the File Path to use and True / False - True if the Path was processed as Long Path</returns>
	public ArrayList GetShortFilePathIfExceedsLongPath(String applicationpath, String OriFileName, boolean isFolderCreate, boolean isprefix) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		ArrayList<Object> al = new ArrayList<Object>();;
		boolean chk = false;
		String fileName = OriFileName;
		
		String fileNameNew = null;

		try {
			
			if (fileName != null && !fileName.isEmpty()) {
				if (!isFolderCreate) {
					if (CheckIfFolderIsPresent(OriFileName)) {
						String strFilePath = OriFileName.substring(0, OriFileName.lastIndexOf(MSGWriter$MSGWriter.decrypt("")));
						String strwithOutPath = OriFileName.substring(OriFileName.lastIndexOf(MSGWriter$MSGWriter.decrypt("")) + 1);
						String strFile = strwithOutPath.substring(0, strwithOutPath.lastIndexOf('.'));
						String strExtension = OriFileName.substring(OriFileName.lastIndexOf('.'));
						chk = IsLongFilePath(OriFileName);
						if (chk) {
							String pathWithNewLength = GetShortFilePath(strFilePath, strFile, strExtension);
							Boolean boolFlag = IsLongFilePath(pathWithNewLength);
							if (boolFlag) {
								if (applicationpath == null || applicationpath.isEmpty()) {
									OriFileName = pathWithNewLength;
								} else {
									OriFileName = ProcessLongPath(applicationpath, OriFileName, strExtension);
								}
							} else {
								OriFileName = pathWithNewLength;
							}
						}
					} else {
						chk = true;
						String strExtension = OriFileName.substring(OriFileName.lastIndexOf('.'));
						OriFileName = ProcessLongPath(applicationpath, OriFileName, strExtension);
					}
				} else {
					chk = true;
					String strExtension = OriFileName.substring(OriFileName.lastIndexOf('.'));
					OriFileName = ProcessLongPath(applicationpath, OriFileName, strExtension);
				}
			}
			fileNameNew = OriFileName;

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {
			al.add(fileNameNew);
			al.add(chk);
			fileNameNew = null;
		}
		return al;
	}
	/// <summary>
	/// Method to Remove N Chars from Filename Before last period.
	/// </summary>
	/// <param name="strfilePath">Complete File Path of File</param>
	/// <param name="intRemoveChars">Number of Chars to be Trimmed form End</param>
	/// <returns>New File Name after TRimming N characters</returns>
	private String TrimNCharsInFileName(String strfilePath, int intRemoveChars) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strFilePathWithFileTrimmed = null;
		try {
			if (!(strfilePath == null || strfilePath.isEmpty())) {
				String strFileExtension = strfilePath.substring(strfilePath.lastIndexOf('.'));

				Object objSysFile = null;

				if (strfilePath.contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))) { 
					
					String strFilePathtrim = strfilePath.substring(0, strfilePath.lastIndexOf('.'));
					if (strFilePathtrim.length() > intRemoveChars) {
						strFilePathtrim = strFilePathtrim.substring(0, strFilePathtrim.length() - intRemoveChars);
						strFilePathWithFileTrimmed = strFilePathtrim + strFileExtension;
						return strFilePathWithFileTrimmed;
					} else {
						strFilePathWithFileTrimmed = strfilePath;
						return strFilePathWithFileTrimmed;
					}
					

				} else {
					strFilePathWithFileTrimmed = strfilePath;
					return strFilePathWithFileTrimmed;

				}

			}
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return strFilePathWithFileTrimmed;
	}
	/// <summary>
	/// Method to generate New file Path, if File Path Passed already exists
	/// </summary>
	/// <param name="OriginalName">File Path to Match with if exists</param>
	/// <returns>New File Path</returns>
	public String GetNewFilePathIfFileAlreadyExists(String OriginalName) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String isLongFileNamePath = null;
		try {
			String changedfileName = OriginalName;
			String filePath = GetNewFileName(changedfileName);
			isLongFileNamePath = filePath;
			
			Boolean boolFlag = IsLongFilePath(isLongFileNamePath);

			if (boolFlag) {

				String fileName = TrimNCharsInFileName(filePath, isLongFileNamePath.length() - OriginalName.length());

				String issuefilePath = OriginalName.substring(0, OriginalName.lastIndexOf('/'));

				// Adding the IssueFile FileName to the full path
				issuefilePath += WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + fileName;

				String strFileName = GetNewFileName(issuefilePath);

				issuefilePath = OriginalName.substring(0, OriginalName.lastIndexOf('/'));

				// Adding the FileName to the full path
				isLongFileNamePath = issuefilePath += WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strFileName;

			} else {
				isLongFileNamePath = filePath;
			}

		} catch (Exception exception) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
					+ exception.getMessage());
			exception.printStackTrace();
		}
		return isLongFileNamePath;
	}
	
	/// <summary>
	/// Method to Process the File Path, if Long File Path Found
	/// </summary>
	/// <param name="applicationpath">file Path on which Folder will be created on which short path will be given</param>
	/// <param name="file">File Path to Match with if exists</param>
	/// <param name="extn">File Extension to be Added to Short File Path</param>
	/// <returns>New File Path</returns>
	private String ProcessLongPath(String applicationpath, String file, String extn) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		Object objExportFileInfo = null;
		String changedfileName = file;
		
		String fileName = changedfileName;
		String issueFileFolderPath = null;
		String changedfileFullPath = null;
		
		Object objSysFil = null;
		try {
			objExportFileInfo = new ExportFileInfo();
			((ExportFileInfo) objExportFileInfo).OriginalFileName = fileName;
			issueFileFolderPath = CreateIssueFileFolder(applicationpath, fileName);
			changedfileFullPath = file.substring(file.lastIndexOf(MSGWriter$MSGWriter.decrypt("")) + 1);
			MessageClass.IssueFilePath = issueFileFolderPath + MSGWriter$MSGWriter.decrypt("")
					+ changedfileFullPath;

			// Method callled to Create Distinct File Name for Writing
			String changedfileFullPath1 = GetNewFileName(MessageClass.IssueFilePath);
			MessageClass.IssueFilePath = issueFileFolderPath + MSGWriter$MSGWriter.decrypt("")
					+ changedfileFullPath1;

			// To generate the Path for writing Short File Name, Method called.
			String MSGfileName = GetFileNameWithoutExtension(changedfileFullPath1);
			changedfileName = GetShortFilePath(issueFileFolderPath, MSGfileName, extn);
			((ExportFileInfo) objExportFileInfo).ChangedFileName = changedfileName;
			objSysFil = null;
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return changedfileName;
	}

	/// <summary>
	/// Method to Find out File Name from File Name with Path
	/// </summary>
	/// <param name="FileName"> Name of File with Path</param>
	/// <returns>File Name without Path</returns>
	String GetFileNameWithoutExtension(String FileName) {
		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strWithoutExtension = null;
		if (!(FileName == null || FileName.isEmpty())) {
			try {
				strWithoutExtension = FileName.substring(FileName.lastIndexOf('/') + 1);

				if (strWithoutExtension.contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))) { 
					int intPathindex = strWithoutExtension.lastIndexOf('.');
					strWithoutExtension = strWithoutExtension.substring(0, intPathindex);

				}

			} catch (Exception exception) {
				LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + exception.getMessage());
				exception.printStackTrace();
			}
		}
		return strWithoutExtension;
	}
	/// <summary>
	/// Method to generate New file Path, if File Path Passed already exists
	/// </summary>
	/// <param name="newFileFileName">File Path to check</param>
	/// <returns>Absolute Path of a File which does not exist yet</returns>
	String GetNewFileName(String newFileFileName) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		String strNewFileIfName = null;
		int intCount = 0;
		Object objSysFile = null;

		try {

			if (newFileFileName != null && !newFileFileName.isEmpty()) {
				if (newFileFileName.contains(MSGWriter$MSGWriter.decrypt("") )) {
					String strBaseFolderPath = newFileFileName.substring(0, newFileFileName.lastIndexOf('/'));
					String strfileWithExtension = FilenameUtils.getName(newFileFileName);
					String strExtension = FilenameUtils.getExtension(newFileFileName);
					String temFileName = strfileWithExtension.replace(strExtension, "");
					String strOriginalFileName = temFileName.substring(0, temFileName.length() - 1);
					String strFileExtension = FilenameUtils.getExtension(newFileFileName);
					if (!(strFileExtension == null || strFileExtension.isEmpty())) {
						if (!strFileExtension.contains(MSGWriter$MSGWriter.decrypt("")))
							strFileExtension = MSGWriter$MSGWriter.decrypt("") + strFileExtension; 

					}
					String strNewFileName = strOriginalFileName;
					strNewFileIfName = strOriginalFileName;
					objSysFile = new File(strBaseFolderPath + MSGWriter$MSGWriter.decrypt("") + strNewFileName + strFileExtension);
					while (((File) objSysFile).exists()) {

						objSysFile = null;
						intCount += 1;
						strNewFileName = strOriginalFileName + MSGWriter$MSGWriter.decrypt("") + intCount
								+ MSGWriter$MSGWriter.decrypt("");
						objSysFile = new File(strBaseFolderPath + MSGWriter$MSGWriter.decrypt("") + strNewFileName + strFileExtension);
					}
					strNewFileIfName = ((File) objSysFile).getAbsolutePath();
					objSysFile = null;

				}
			}
		} catch (Exception exception) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + exception.getMessage());
			exception.printStackTrace();
		}
		return strNewFileIfName;
	}

	/// <summary>
	/// Method to Create Issue File FOlder
	/// </summary>
	/// <param name="applicationpath">Path of application which needs to be run</param>
	/// <param name="fileName">File Path to check</param>
	/// <returns>Full Path of File Folder</returns>
	String CreateIssueFileFolder(String applicationpath, String fileName) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		String issueFileFolderPath = null;
		Object objSysFile = null;

		try {
			if ((applicationpath == null || applicationpath.isEmpty())) {
				issueFileFolderPath = fileName.substring(0, fileName.lastIndexOf('/'));
			} else {
				objSysFile = new File(applicationpath + MSGWriter$MSGWriter.decrypt("") + MessageClass.IssueFileFolderName);
				if (!((File) objSysFile).exists()) {
					((File) objSysFile).mkdir();
					issueFileFolderPath = applicationpath + MSGWriter$MSGWriter.decrypt("")
							+ MessageClass.IssueFileFolderName;
				} else {
					issueFileFolderPath = applicationpath + MSGWriter$MSGWriter.decrypt("")
							+ MessageClass.IssueFileFolderName;
				}
			}

		} catch (Exception exception) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
					+ exception.getMessage());
			exception.printStackTrace();
		} finally {
			objSysFile = null;
		}
		return issueFileFolderPath;
	}

	/// Method to Get Short Path string for a given File Path
	/// </summary>
	/// <param name="destFolder">Destination Folder for Generating Short File Name </param>
	/// <param name="msgFileName">Message File Name to be coded with Short File Name</param>
	/// <param name="fileExtension">File Extension to be Added to Short File Path</param>
	/// <returns>MSG File Path with Short Name</returns>
	String GetShortFilePath(String destFolder, String msgFileName, String fileExtension) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strShortPath = null;
		try {
			String strDestFileFullPath = destFolder + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + msgFileName + fileExtension;
			strShortPath = destFolder + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + msgFileName;
			String origFileName = msgFileName;
			int intCurrentStringSize = msgFileName.length();
			if (strDestFileFullPath.length() > MessageClass.LongFilePathLimit) {
				while (!(strShortPath.length() <= 242 || intCurrentStringSize == 1)) {
					strShortPath = destFolder + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
							+ origFileName.substring(0, intCurrentStringSize - 1);
					intCurrentStringSize--; 
				}
			}
			strShortPath = strShortPath + fileExtension;
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}

		return strShortPath;
	}

	/// <summary>
	/// Method to check whether Destination Folder is already Created / Present or not
	/// </summary>
	/// <param name="strpath">Folder path to be Checked for Existense</param>
	/// <returns>True / False - True if Folder is Present</returns>
	private Boolean CheckIfFolderIsPresent(String strpath) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		Boolean boolFolderExists = false;
		try {
			if (!(strpath == null || strpath.isEmpty())) {
				strpath = strpath.substring(0, strpath.lastIndexOf(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")));
				Object objSysFile = new File(strpath);
				if (((File) objSysFile).exists())
					boolFolderExists = true;
				else
					boolFolderExists = false;
				objSysFile = null;
			}
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return boolFolderExists;
	}
	/// <summary>
	/// Method to check whether Input File Path is Long File path
	/// </summary>
	/// <param name="filePath">File Path to Match with if exists</param>
	Boolean IsLongFilePath(String filePath) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		Boolean boolStatusFlag = false;
		try {
			if (!(filePath == null || filePath.isEmpty())) {

				if (filePath.length() > MessageClass.LongFilePathLimit) // Paths longer than 254 characters are treated as long paths
					boolStatusFlag = true;
				else
					boolStatusFlag = false;
			}
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return boolStatusFlag;
	}
	/// <summary>
	/// Method to Add Header Details to the String Builder, including the given File when it exists
	/// </summary>
	/// <param name="filePath">File Path to be Added, if the File exists</param>
	/// <param name="stringBuilder">String Builder Object to which Header Details are to be Added</param>
	/// <returns>String Builder Object with Header Details</returns>
	public StringBuilder AddHtmlHeaderDetails(String filePath, StringBuilder stringBuilder) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		try {

			stringBuilder.append(MSGWriter$MSGWriter.decrypt(""));

			stringBuilder.append(MSGWriter$MSGWriter.decrypt(""));

			if (!(filePath == null || filePath.isEmpty())) {
				Object objFile = new File(filePath);
				if (((File) objFile).exists()) {
					String fileCont = MSGWriter$MSGWriter.decrypt("") + filePath
							+ MSGWriter$MSGWriter.decrypt("");
					stringBuilder.append(fileCont);
					objFile = null;
				}
			}
			stringBuilder.append(MSGWriter$MSGWriter.decrypt(""));

		}catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return stringBuilder;
	}
	/// <summary>
	/// Method to Read PropertyDetails XML file in case Custom Tags need to be added in MSG file
	/// </summary>
	/// <param name="propFilePath">File Path of PropertyDetails.XML File</param>
	/// <returns>Dictionary Object with Property Details as Key Value Pair</returns>
	public LinkedHashMap<String, PropertyDetails> GetPropertyDetailsFromXMLFile(String propFilePath) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		LinkedHashMap<String, PropertyDetails> objLinkedHashMap = new LinkedHashMap<String, PropertyDetails>();
		Boolean boolFlag = true;
		PropertyDetails objPropertyDetails = null;
		Object objFile = null;

		try {
			objFile = new File(propFilePath);
			if (((File) objFile).exists()) {
				String strDecryptedFileContent = new FileProtection().DecryptXMLFile(propFilePath);
				if (!(strDecryptedFileContent == null || strDecryptedFileContent.isEmpty())) {

					Document objXmlDoc;
					File file = new File(propFilePath);
					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					// External entities and DTDs are not resolved while parsing
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					objXmlDoc = dbf.newDocumentBuilder().parse(file);
					objXmlDoc.getDocumentElement().normalize();

					NodeList nodes = objXmlDoc.getElementsByTagName(MSGWriter$MSGWriter.decrypt(""));

					Node objNewNode = null;
					Element objNewElement = null;
					NamedNodeMap objNodeMap = null;
					for (int nodeCount = 0; nodeCount < nodes.getLength(); nodeCount++) {
						objNewNode = nodes.item(nodeCount);
						objNewElement = (Element) objNewNode;
						objNodeMap = objNewNode.getAttributes();

						if (!(objNodeMap.item(0).getNodeName() == null || objNodeMap.item(1).getNodeName() == null
								|| objNodeMap.item(2).getNodeName() == null)) {
							objPropertyDetails = new PropertyDetails();

							objPropertyDetails.Name = objNodeMap.item(1).getNodeValue();
							objPropertyDetails.DisplayName = objNodeMap.item(0).getNodeValue();
							objPropertyDetails.ShowInMSG = Boolean.valueOf(objNodeMap.item(2).getNodeValue());
							if (!objLinkedHashMap.containsKey(objNodeMap.item(1).getNodeValue()))
								objLinkedHashMap.put(objNodeMap.item(1).getNodeValue(), objPropertyDetails);
							objPropertyDetails = null;
						}

					}
					objNewNode = null;
					objNewElement = null;
					nodes = null;
					objNodeMap = null;
					objXmlDoc = null;
				}
			}
			objFile = null;
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
			objFile = null;
		}
		return objLinkedHashMap;
	}
	/// <summary>
	/// Method to Convert AppointmentDetails Enum Value to Corresponding String
	/// </summary>
	/// <param name="AppoinmentType">Enum Value of Appointment Type</param>
	/// <returns>Appointment Type string</returns>
	public String GetAppointmentString(AppointmentItem.AppoinmentType AppoinmentType) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");

		if (AppoinmentType == null)
			return null;

		String strAppoinmentType = null;
		try {
			
				switch (AppoinmentType) {
				case Appoinment:
					strAppoinmentType = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					break;
				case Reminder:
					strAppoinmentType = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					break;
				case Anniversary:
					strAppoinmentType = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					break;
				case AllDayEvent:
					strAppoinmentType = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					break;
				case Meeting:
					strAppoinmentType = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					break;
				default:
					break;
				}

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}

		return strAppoinmentType;
	}
	/// <summary>
	/// Method to get Value of particular field / Property of an object
	/// </summary>
	/// <param name="objObject">Object from which Property Value is to be fetched</param>
	/// <param name="strProperty">Property name, for which Value is to be fetched from Object</param>
	/// <returns>Object - Value of Property Found from Object
	public Object GetFieldValue(Object objObject, String strProperty) {
		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		Object objFieldValue = null;
		try {
			Field strPropertyName = objObject.getClass().getDeclaredField(strProperty);
			strPropertyName.setAccessible(true);
			if (strPropertyName.get(objObject) != null) {
				objFieldValue = strPropertyName.get(objObject);

				if (strProperty.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))) {
					if (!(objFieldValue == null)) {
						Integer.parseInt(objFieldValue.toString());

					}
				}

			}
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return objFieldValue;
	}
	
	/// <summary>
	/// Method to Append propertyname and value to the inputPassed String Builder
	/// </summary>
	/// <param name="propName">Display Name od the Property</param>
	/// <param name="objValue">Value of Property</param>
	/// <param name="strBuilder">Builder Object to which Html Section needs to be Appended</param>
	/// <returns>Appended string Builder</returns>
	public StringBuilder AppendPropertyNameAndValue(String propName, Object objValue, StringBuilder strBuilder) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		try {
			if (!(objValue == null || objValue.toString() == null || objValue.toString().isEmpty())) {

				String strValue = null;

				// If Objvalue is a Date Time object then Convert the value to Specific Format.
				if (!(objValue == null)) {
					if ((objValue.getClass().getSimpleName().equals(MSGWriter$MSGWriter.decrypt("")))) {
						objValue = GetDateTimeValue((Date) objValue);

					}
				}
				if (!(objValue.toString() == null || objValue.toString().isEmpty()))
					strValue = objValue.toString();

				if (!(strValue == null || strValue.isEmpty())) {
					strBuilder.append(MSGWriter$MSGWriter.decrypt(""));
					String strTemp = MSGWriter$MSGWriter.decrypt("") + propName
							+ MSGWriter$MSGWriter.decrypt("") + MSGWriter$MSGWriter.decrypt("") + strValue
							+ MSGWriter$MSGWriter.decrypt("");
					
					strBuilder.append(strTemp);
					strBuilder.append(MSGWriter$MSGWriter.decrypt(""));
					strTemp = null;
				}

			}
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		}
		return strBuilder;
	}
	/// <summary>
	/// Method to Convert Date Time Value to Specific Format USed to write Body of MSG File
	/// </summary>
	/// <param name="objValue">Date Time Object for which Specific Format is required
	/// </param>
	String GetDateTimeValue(Date objValue) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strDateTimeFormat = null;
		try {
			SimpleDateFormat objFormat = new SimpleDateFormat(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			strDateTimeFormat = objFormat.format(objValue);


		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}

		return strDateTimeFormat;
	}
	
	/// <summary>
	/// Method to Concatenate all Attachment Names to a Single String Value.
	/// </summary>
	/// <param name="arrayAttachment">Object of Attachmets in an Array</param>
	/// <returns>Attachment File Name</returns>
	public String GetAttachmentNames(ArrayList arrayAttachment) {
		
			String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
			String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
			String attachmentName = "";
			try {					
					if (! (arrayAttachment == null) && arrayAttachment.size() > 0) {
						
						for (int intCntr = 0; intCntr < arrayAttachment.size(); intCntr++) {
							
							Attachment objAttachment = (Attachment)arrayAttachment.get(intCntr);
							if (! (objAttachment == null) && !(objAttachment.FileName == null) && !objAttachment.FileName.isEmpty()) {
								if(!(FilenameUtils.getExtension(objAttachment.FileName) == null)
										&& !(FilenameUtils.getExtension(objAttachment.FileName) == ""))	
								{
								attachmentName = attachmentName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
										+ objAttachment.FileName;
								}else if(!(objAttachment.Extension == null))
								{
									attachmentName = attachmentName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
											+ objAttachment.FileName + objAttachment.Extension;
								}
								else
								{
									attachmentName = attachmentName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
									+ objAttachment.FileName;
								}
						}
					}
				}
				if (! (attachmentName == null) && !attachmentName.isEmpty())
					attachmentName = attachmentName.substring(1, attachmentName.length()); // Drop the leading separator

			} catch (Exception e) {

				LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
				e.printStackTrace();
			}
			return attachmentName;
		}
	
	/// <summary>
	/// Method to Convert Importance Flag Enum Value to Corresponding String
	/// </summary>
	/// <param name="importance">Enum Value of Importance</param>
	/// <returns>Importance Value String</returns>
	public String GetImportanceString(int importance) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		String strImportance = null;
		try {

			String strValue = String.valueOf(importance);
			switch (strValue.hashCode()) {
			case 48:
				if (strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					strImportance = MSGWriter$MSGWriter.decrypt("");
				break;
			case 49:
				if (strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					strImportance = MSGWriter$MSGWriter.decrypt("");
				break;
			case 50:
				if (strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					strImportance = MSGWriter$MSGWriter.decrypt("");
				break;
			
			default:
				break;
			}

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return strImportance;
		

	}
	/// <summary>
	/// Method to Convert Busy Flag Enum Value to Corresponding String
	/// </summary>
	/// <param name="busy">Enum Value of Busy Flag</param>
	/// <returns>Busy Flag String</returns>
	public String GetBusyString(int busy) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		try {

			// Converts enum value to String
			String strValue = String.valueOf(busy);
			switch (strValue.hashCode()) {
			case 49:
				if (strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					return MSGWriter$MSGWriter.decrypt("");
				break;
			default:
				break;
			}
			return MSGWriter$MSGWriter.decrypt("");

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}
	
	/// <summary>
	/// Method to get MSG File IPM Class as per User defined or corresponding Type of MSG
	/// </summary>
	/// <param name="IPMClass">IPM Class of Message Item Type</param>
	/// <returns>MSG File IPM Class</returns>
	public String GetIPMClassString(String IPMClass) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strIPMClass = null;
		try {
			switch (IPMClass.hashCode()) {
			case -1322294916:
				if (IPMClass.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					strIPMClass = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				break;
			case -1322086070:
				if (IPMClass.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					strIPMClass = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				break;
			case -1298136750:
				if (IPMClass.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					strIPMClass = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				break;
			case 677965695:
				if (IPMClass.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					strIPMClass = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				break;
			case 1241574784:
				if (IPMClass.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					strIPMClass = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				break;
			case 1669509120:
				if (IPMClass.equals(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					strIPMClass = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				break;

			default:
				break;
			}
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return strIPMClass;
	}
	/// <summary>
	/// Method to get HTML Body of Message Item Object
	/// </summary>
	/// <param name="objMailObj">Object Type, from which HTML Body is to be fetched</param>
	/// <param name="propName">Property Name, to fetch HTML Body</param>
	/// <returns>HTML Body String/returns>
	public String GetHTMLBodyString(Object objMailObj, String propName) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		String strHtmlBody = "";
		try {

			Field strPropName = objMailObj.getClass().getDeclaredField(propName);
			strPropName.setAccessible(true);
			if (strPropName.get(objMailObj) != null)
				strHtmlBody = (String) strPropName.get(objMailObj);

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return strHtmlBody;
	}
	/// <summary>
	/// Method to  Append Recurrence Propertiesand value to the inputPassed String Builder
	/// </summary>
	/// <param name="objAppointmentItem">Appointment Item Object Type contains Recurrence Pattern</param>
	/// <param name="strBuilder">Builder Object to which Html Section needs to be Appended</param>
	/// <param name="objPropDetailsList">List of Properties In Input Items to be Added to Custom Tags</param>
	/// <returns>Appended string Builder</returns>
	public StringBuilder AppendRecurrenceProperties(Object objAppointmentItem, StringBuilder strBuilder,
			LinkedHashMap<String, PropertyDetails> objPropDetailsList) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		Recurrence objRecurrencePattern = (Recurrence) objAppointmentItem;
		Recurrence.Custom custom = null;
		Recurrence.Daily daily = null;
		Recurrence.Monthly monthly = null;
		Recurrence.MoveRecurrence moveRecurrence = null;
		Recurrence.Weekly weekly = null;
		Recurrence.Yearly yearly = null;

		try {

			if (!(objRecurrencePattern == null)) { 

				if (!(objRecurrencePattern.m_objCustom == null)) {
					custom = objRecurrencePattern.m_objCustom;
					strBuilder = AppendPropertyNameAndValue(
							objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName, custom.m_intDuration,
							strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							custom.m_strRepeatEndDates, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							custom.m_strRepeatStartDates, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							objRecurrencePattern.m_strRepeatDates, strBuilder);

				}
				if (!(objRecurrencePattern.m_objDaily == null)) {
					daily = objRecurrencePattern.m_objDaily;

					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							daily.m_intInterval, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							daily.m_bNoEndDate, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							daily.m_intOccurrence, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							daily.m_strRepeatforUnit, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							objRecurrencePattern.m_strRepeatDates, strBuilder);

				}
				if (!(objRecurrencePattern.m_objMonthly == null)) {

					monthly = objRecurrencePattern.m_objMonthly;

					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							monthly.m_strDayOfMonth, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							monthly.m_intInterval, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							monthly.m_bNoEndDate, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							monthly.m_intOccurrence, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							String.valueOf(monthly.m_enumRecSub), strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							monthly.m_strRepeatforUnit, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							monthly.m_strWeek_Day, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							objRecurrencePattern.m_strRepeatDates, strBuilder);

				}
				if (!(objRecurrencePattern.m_MoveRecurrence == null)) {

					moveRecurrence = objRecurrencePattern.m_MoveRecurrence;
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							String.valueOf(moveRecurrence), strBuilder);

					moveRecurrence = null;
				}
				if (!(objRecurrencePattern.m_objWeekly == null)) { 

					weekly = objRecurrencePattern.m_objWeekly;

					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							weekly.m_intInterval, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							weekly.m_bNoEndDate, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							weekly.m_intOccurrence, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							weekly.m_strRepeatforUnit, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							weekly.m_strWeekDays, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							objRecurrencePattern.m_strRepeatDates, strBuilder);
				
				}
				if (!(objRecurrencePattern.m_objYearly == null)) {

					yearly = objRecurrencePattern.m_objYearly;

					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							yearly.m_strDayOfMonth, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							yearly.m_intInterval, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							String.valueOf(yearly.m_MonthOfYearEnum), strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							yearly.m_bNoEndDate, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							yearly.m_intOccurrence, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							String.valueOf(yearly.m_enumRecSub), strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							yearly.m_strRepeatforUnit, strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							String.valueOf(yearly.m_WeekDaysEnum), strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							String.valueOf(yearly.m_WeekEnum), strBuilder);
					strBuilder = AppendPropertyNameAndValue(objPropDetailsList.get(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")).DisplayName,
							objRecurrencePattern.m_strRepeatDates, strBuilder);

				}
			}

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {

			custom = null;
			daily = null;
			monthly = null;
			moveRecurrence = null;
			weekly = null;
			yearly = null;

		}
		return strBuilder;
	}
	/// <summary>
	/// Method to  get Recurrence Type String as per corresponding Recurrence Type Enum value
	/// </summary>
	/// <param name="recType">Recurrence Type Enum Value</param>
	/// <returns>Recurrence Type String value</returns>
	public String GetRecurrenceTypeString(int recType) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		try {

			// Converts enum value to String
			String strValue = String.valueOf(recType);
			switch (strValue.hashCode()) {
			case 48:
				if (!strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					return null;
				return MSGWriter$MSGWriter.decrypt("");
			case 49:
				if (!strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					return null;
				return MSGWriter$MSGWriter.decrypt("");
			case 50:
				if (!strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					return null;
				return MSGWriter$MSGWriter.decrypt("");
			case 51:
				if (!strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					return null;
				return MSGWriter$MSGWriter.decrypt("");
			case 52:
				if (!strValue.equals(MSGWriter$MSGWriter.decrypt("")))
					return null;
				return MSGWriter$MSGWriter.decrypt("");
			default:
				return null;
			}

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		}
		return null;
	}
	/// <summary>
	/// Method to  Add closing Details to string Builder
	/// </summary>
	/// <param name="stringBuilder">String Builder Object to which closing Details are to be Added</param>
	/// <returns>String Builder Object with closing Details</returns>
	public StringBuilder AddHtmlFooterDetails(StringBuilder stringBuilder) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		try {
			stringBuilder.append(MSGWriter$MSGWriter.decrypt(""));
			stringBuilder.append(MSGWriter$MSGWriter.decrypt(""));

		} catch (Exception exception) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
					+ exception.getMessage());
			exception.printStackTrace();
		}
		return stringBuilder;
	}
	
	/// <summary>
	/// Method to Create Folder "TempEmlFolderName" On Destination Folder to temporarily store Eml Files
	/// </summary>
	/// <param name="destFolder">Path of Destination Folder on which Folder needs to be created<returns> Array List containing values in order
	/// 1)Returns Path of Folder Created.
	/// 2)True / False - Whether Folder is created or not </returns>
	public ArrayList CreateFolderForTempStoringEmlFiles(String destFolder, Boolean boolFileCreated) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		String strRequiredFolderPath = null;
		boolFileCreated = false;
		
		Object objSysFile = null;
		ArrayList<Object> al = new ArrayList<Object>();;
		
		try {
				
				ArrayList<Object> list = CreateFolder(destFolder, 
						MessageClass.TempEmlFolderName, boolFileCreated);
				strRequiredFolderPath = (String) list.get(0);
				boolFileCreated = (Boolean) list.get(1);
				list = null;
				objSysFile = null;
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}finally {
			
			al.add(strRequiredFolderPath);
			al.add(boolFileCreated);

			objSysFile = null;
		}
		
		return al;
	}

	/// <summary>
	/// Method to create Folder if it is already Not present
	/// </summary>
	/// <param name="startFolder">Base Folder Path</param>
	/// <param name="CreateFolder">Folder Name to be Added to Base Folder Path</param>
	/// <param name="boolFileCreated">Not used, the result starts as False</param>
	/// <returns> Array List containing values in order
	/// 1)Returns Path of Folder Created.
	// 2)True / False - Whether Folder is created or not </returns>
	private ArrayList CreateFolder(String startFolder, String CreateFolder, Boolean boolFileCreated) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		String strReqFolderPath = null;
		boolFileCreated = false;

		Object objSysFile = null;
		ArrayList<Object> al = new ArrayList<Object>();;
		
		try {
			objSysFile = new File(startFolder);
			if (!((File) objSysFile).exists())
				((File) objSysFile).mkdir();
			objSysFile = null;

			objSysFile = new File(startFolder + MSGWriter$MSGWriter.decrypt("") + CreateFolder);
			if (!((File) objSysFile).exists()) {
				((File) objSysFile).mkdir();
				strReqFolderPath = startFolder + MSGWriter$MSGWriter.decrypt("") + CreateFolder;
				boolFileCreated = true;
			} else {
				strReqFolderPath = startFolder + MSGWriter$MSGWriter.decrypt("") + CreateFolder;
				boolFileCreated = true;
			}

			objSysFile = null;

		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}finally {
			
			al.add(strReqFolderPath);
			al.add(boolFileCreated);

			objSysFile = null;
		}
		
		return al;
	}
	/// <summary>
	/// Method to Create Temporary EML File from the body / Attachments of the Outlook File
	/// </summary>
	/// <param name="strHtmlBody">Html Body of Input File for which Attachments are being Fetched</param>
	/// <param name="arrAttachments">Attachment Objects to Fetch Attachment Details</param>
	/// <param name="strSourceFileName">Folder Path on which Embedded attachment Files will be temporarily Stored</param>
	/// <param name="destFolder">Destination Folder on which EML File needs to be saved</param>
	/// <returns> Array List containing values in order
	/// 1)Returns Path of EML FIle Created
	/// 2)True / False - Whether Eml is created or not </returns>
	public ArrayList CreateTemporaryEmlFileWithHtmlBody(String strHtmlBody, ArrayList arrAttachments,
			String strSourceFileName, String destFolder, String tempFolderPath,Boolean boolEmlCreated) {
		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");
		String strEmlFileName = null;	
		boolEmlCreated = false;
		
		ArrayList<Object> al = new ArrayList<Object>();;
		
		try {
			CkEmail ckEmail = new CkEmail();
			ckEmail.AddHtmlAlternativeBody(strHtmlBody);
			ckEmail = AddAttachments(ckEmail, arrAttachments, strSourceFileName); // Adding Attachments to EML

			strEmlFileName = destFolder + MSGWriter$MSGWriter.decrypt("") + String.valueOf(UUID.randomUUID())
					+ MSGWriter$MSGWriter.decrypt("");

			ckEmail.SaveEml(strEmlFileName);

			boolEmlCreated = true;

		} catch (Exception e) {
			LogFile.writeMsg(
					strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}finally {
			
			al.add(strEmlFileName);
			al.add(boolEmlCreated);
	
		}
		
		
		return al;
	}
	
	/// <summary>
	/// Method to Add All Attachment Items to Attachment Objects to EML File
	/// </summary>
	/// <param name="ckEmail">EML File Object in which Attachmets need to be Added</param>
	/// <param name="arrAttachments">Attachment Objects to Fetch Attachment Details</param>
	/// <param name="tempFolderPath">Folder Path on which Embedded attachment Files will be temporarily Stored</param>
	/// <returns>EML Object containing all the Attachments</returns>
	private CkEmail AddAttachments(CkEmail ckEmail, ArrayList arrAttachments, String tempFolderPath) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		try {
			if (!(arrAttachments == null) && arrAttachments.size() > 0) { // Process to extract attachments

				for (int intCntr = 0; intCntr < arrAttachments.size(); intCntr++) {

					if (!(arrAttachments.get(intCntr) == null)) {
						Attachment objAttachment = (Attachment) arrAttachments.get(intCntr);
						String strFileName = objAttachment.FileName;
						if (!(objAttachment == null) && objAttachment.IsEmbeded) {

							String strFileExtension = FilenameUtils.getExtension(strFileName);
							if (strFileExtension == null && strFileExtension.isEmpty()) {
								strFileName = strFileName + MSGWriter$MSGWriter.decrypt(""); 
							}

							ckEmail = AddEmbededAttachment(ckEmail, objAttachment, tempFolderPath);

							strFileExtension = null;

						} else {
							CkByteData ckByteData = new CkByteData();
							ckByteData.appendByteArray(GetAttachmentBytes(objAttachment, tempFolderPath));
							ckEmail.AddDataAttachment(strFileName, ckByteData);
							ckByteData = null;
						}

						objAttachment = null;
						strFileName = null;

					}
				}
			}
		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		}
		return ckEmail;
	}
	/// <summary>
	/// Method to Add Embeded Attachment to Eml File
	/// </summary>
	/// <param name="ckEmail">EML File Object in which Attachmet need to be Added</param>
	/// <param name="objAttachment">Attachment Object for which Attachment need to be Added</param>
	/// <param name="tempFolderPath">Temporary Folder Path on which Embedded attachment Files will be temporarily Stored for Conversion Processing</param>
	/// <returns>EML Object containing Embedded Attachmet</returns>
	private CkEmail AddEmbededAttachment(CkEmail ckEmail, Attachment objAttachment, String tempFolderPath) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		String strEmlSourcePath = null;
		String strTempEmlFile = null;
		String strMsgFileNameWithPath = null;
		File objSysFile = null;
		MsgConvert.LicenseKey = MessageClass.RegKey;
		MsgConvert msgConvert = null;

		try {
			Object objReadAttachment = objAttachment.EmbeddedMessage;
			msgConvert = new MsgConvert();
			if (!(objReadAttachment == null)) {
				String strClassName1 = objReadAttachment.getClass().getSimpleName();
				if (! (strClassName1.toLowerCase().equals(MSGWriter$MSGWriter.decrypt(""))) ) {
					LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
							+ MSGWriter$MSGWriter.decrypt(""));
				} else {

					Mail objConvert = (Mail) objReadAttachment;
					MailManipulator objMailManipulator = new MailManipulator();

					if (objConvert.m_strEMLFilePath == null || objConvert.m_strEMLFilePath.isEmpty()) {
						String guid = UUID.randomUUID().toString();
						strTempEmlFile = tempFolderPath + MSGWriter$MSGWriter.decrypt("") + guid
								+ MSGWriter$MSGWriter.decrypt("");
						objConvert = objMailManipulator.convertEmailItemToEml(objConvert, strTempEmlFile, tempFolderPath,
								0);
						guid = null;
					} else
						objConvert = objMailManipulator.convertEmailItemToEml(objConvert, objConvert.m_strEMLFilePath,
								tempFolderPath, 0);

					byte[] bytArray = null;
					if (objConvert.m_strEMLFilePath == null || objConvert.m_strEMLFilePath.isEmpty()) {

						objSysFile = new File(strTempEmlFile);

						FileInputStream objFileInputStream = new FileInputStream(objSysFile);
						bytArray = new byte[(int) objSysFile.length()];
						objFileInputStream.read(bytArray);
						objFileInputStream = null;
						strEmlSourcePath = strTempEmlFile;

					} else {
						objSysFile = new File(objConvert.m_strEMLFilePath);

						FileInputStream objFileInputStream = new FileInputStream(objSysFile);
						bytArray = new byte[(int) objSysFile.length()];
						objFileInputStream.read(bytArray);
						objFileInputStream = null;
						strEmlSourcePath = objConvert.m_strEMLFilePath;
					}
					objSysFile = null;

					String strSubject;
					if (objConvert.Subject == null || objConvert.Subject.isEmpty()) {
						strSubject = MSGWriter$MSGWriter.decrypt("");
					} else {
						strSubject = objConvert.Subject;
					}

					String strSubjectName = RemoveInvalidCharsFromFileName(strSubject);

					strMsgFileNameWithPath = tempFolderPath + MSGWriter$MSGWriter.decrypt("") + strSubjectName
							+ MSGWriter$MSGWriter.decrypt("");

					MailMessage message = MailMessage.load(strEmlSourcePath);
					message.save(strMsgFileNameWithPath, SaveOptions.getDefaultMsgUnicode());

					ckEmail.addFileAttachment(strMsgFileNameWithPath);

					if (!(strMsgFileNameWithPath == null || strMsgFileNameWithPath.isEmpty())) {
						objSysFile = new File(strMsgFileNameWithPath);
						if (objSysFile.exists()) {
							objSysFile.delete();
						}
						objSysFile = null;
					}
					if (!(strTempEmlFile == null || strTempEmlFile.isEmpty())) {
						objSysFile = new File(strTempEmlFile);
						if (objSysFile.exists()) {
							objSysFile.delete();
						}
						objSysFile = null;
					}

					objConvert = null;

					objMailManipulator = null;
					objReadAttachment = null;

				}
			} else {
				// Writing Attachment Bytes to a Temp file
				strEmlSourcePath = objAttachment.Extension;
				
				String strAttachFileName = RemoveInvalidCharsFromFileName(GetFileNameWithoutExtension(objAttachment.FileName));
				String strDestFileName = tempFolderPath + strAttachFileName + strEmlSourcePath;
				FileOutputStream fileWriter = new FileOutputStream(strDestFileName); 
				fileWriter.write(objAttachment.AsArray); 
				ckEmail.addFileAttachment(strDestFileName);
				strAttachFileName = null;

				// Deleting temp file created for Adding attachment in EML
				if (!(strDestFileName == null || strDestFileName.isEmpty())) {

					objSysFile = new File(strDestFileName);
					if (objSysFile.exists()) {
						objSysFile.delete();

					}
					objSysFile = null;
				}
			}

		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			
			strMsgFileNameWithPath = null;
			if (objSysFile != null)
				objSysFile = null;

			msgConvert = null;
		}
		
		return ckEmail;
	}
	
	/// <summary>
	/// Method to Get Particular Attachment File in Bytes
	/// </summary>
	/// <param name="objAttachment">Attachment Item Object whose Bytes needs to be fetched</param>
	/// <param name="tempFolderPath">Folder Path on which Embedded attachment Files will be temporarily Stored</param>
	/// <returns>Bytes of the Attachment</returns>
	byte[] GetAttachmentBytes(Attachment objAttachment, String tempFolderPath) {

		String strClassName = MSGWriter$MSGWriter.decrypt("");
		String strMethodName = MSGWriter$MSGWriter.decrypt("");

		byte[] bytAttachmentBytes = null;
		String strEmlSourcePath = null;
		String strTempEmlFile = null;
		File objSysFile = null;

		Object objReadAttachment = null; // Generic Message Item to Read Attachment
		Mail objConvert = null;
		MailManipulator objMailManipulator = null;
		

		try {

			if (!objAttachment.IsEmbeded) {
				bytAttachmentBytes = objAttachment.AsArray;
			} else {

				objReadAttachment = objAttachment.EmbeddedMessage;
				if (!(objReadAttachment == null)) {
					objConvert = (Mail) objReadAttachment;
					objMailManipulator = new MailManipulator();

					if ((objConvert.m_strEMLFilePath == null) || (objConvert.m_strEMLFilePath.isEmpty())) {
						String guid = UUID.randomUUID().toString();
						strTempEmlFile = tempFolderPath + MSGWriter$MSGWriter.decrypt("") + guid
								+ MSGWriter$MSGWriter.decrypt("");
						objConvert = objMailManipulator.convertEmailItemToEml(objConvert, strTempEmlFile, tempFolderPath,
								0);
						guid = null;
						
					} else
						objConvert = objMailManipulator.convertEmailItemToEml(objConvert, objConvert.m_strEMLFilePath,
								tempFolderPath, 0);

					if ((objConvert.m_strEMLFilePath == null) || (objConvert.m_strEMLFilePath.isEmpty())) {

						objSysFile = new File(strTempEmlFile);

						FileInputStream objFileInputStream = new FileInputStream(objSysFile);
						bytAttachmentBytes = new byte[(int) objSysFile.length()];
						objFileInputStream.read(bytAttachmentBytes);
						objFileInputStream = null;
						objSysFile = null;

					} else {
						objSysFile = new File(objConvert.m_strEMLFilePath);

						FileInputStream objFileInputStream = new FileInputStream(objSysFile);
						bytAttachmentBytes = new byte[(int) objSysFile.length()];
						objFileInputStream.read(bytAttachmentBytes);
						objFileInputStream = null;
						objSysFile = null;
					}

				}

			}

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + MSGWriter$MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {
			
			strEmlSourcePath = null;
			strTempEmlFile = null;
			objSysFile = null;
			objReadAttachment = null;
			objConvert = null;
			objMailManipulator = null;

		}
		return bytAttachmentBytes;
	}
	/// <summary>
	/// Method to Check Whether Attachment is a Msg Attachment or Not, removing such Attachments and saving the Message.
	/// </summary>
	/// <param name="filePath">File Path from which Attachment Items Need to be Exracted and Processed</param>
	/// <param name="tempFolderPath">Folder Path on which Embeded Attachmetns will be Extracted</param>
	/// <param name="destFileName">Destination File path on which MSG File need to be Saved</param>
	/// <param name="boolPreProcess">True / False - the Message is saved only when True</param>
	/// <returns>True / False - True if Message was saved successfully.</returns>
	public boolean CheckEmbededAttachment(String filePath, String tempFolderPath, String destFileName, Boolean boolPreProcess) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");

		CkEmail ckEmail = null;

		ArrayList<Object> attachDelete = null; 
		ArrayList<Object> fileDelete = null;
		MailMessage message = null;
		boolean boolReturn = false;
		MsgConvert.LicenseKey = MessageClass.RegKey;
		try {
			attachDelete = new ArrayList<Object>();
			fileDelete = new ArrayList<Object>();
			message = new MailMessage();

			ckEmail = new CkEmail();
			ckEmail.LoadEml(filePath);

			if (!(message == null || message.getAttachments() == null)) {

				for (int intCntr = 0; intCntr < ckEmail.get_NumAttachments(); intCntr++) {
					try {

						CkByteData ckByteData = new CkByteData();
						ckEmail.GetAttachmentData(intCntr, ckByteData); 
						if (ckEmail.getAttachmentFilename(intCntr) != null) {

							if ((ckEmail.getAttachmentFilename(intCntr).endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
									|| (ckEmail.getAttachmentFilename(intCntr).endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))) {

								byte[] bbyteArray = new byte[ckByteData.getSize()];
								byte[] bytes = ckByteData.toByteArray();
								if (!(bytes == null)) {

									String strSourcePath = tempFolderPath;
									String strGuid = String.valueOf(UUID.randomUUID());
									if(ckEmail.getAttachmentFilename(intCntr).endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
									{
									strSourcePath = strSourcePath + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strGuid
											+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
									}
									else
									{
										strSourcePath = strSourcePath + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strGuid
												+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
										Object objSysFil = new File(strSourcePath);
										if (((File) objSysFil).exists()) {

											FileOutputStream fileWriter = new FileOutputStream(strSourcePath); 
											fileWriter.write(bytes); 
											fileWriter = null;

										}
										objSysFil = null;

									}

									String strDesinationFile = strSourcePath.substring(0, strSourcePath.lastIndexOf(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")));

									if (ckEmail.getAttachmentFilename(intCntr) != null && ckEmail.getAttachmentFilename(intCntr).isEmpty()) {
										strDesinationFile = strDesinationFile + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
												+ ckEmail.getAttachmentFilename(intCntr);
									}
									if (strDesinationFile != null && strDesinationFile.isEmpty()) {

										if (strDesinationFile.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))) {

											Object objSysFil = new File(strDesinationFile);
											if (((File) objSysFil).exists()) {

												FileOutputStream fileWriter = new FileOutputStream(strSourcePath); 
												fileWriter.write(bytes); 
												fileWriter = null;
											
											}
											objSysFil = null;
										} else if (strDesinationFile
												.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))) {

											MsgConvert msgConvert = new MsgConvert();
											MailMessage msgFile = new MailMessage();

											MailMessage.load(strSourcePath);
											msgFile.save(strDesinationFile);
											msgFile = null;
											msgConvert = null;

										}
									}

									attachDelete.add(Integer.valueOf(intCntr));
									fileDelete.add(strDesinationFile);

									File objSysFile = new File(strDesinationFile);
									if (objSysFile.exists()) {
										objSysFile.delete();
										
									}
									objSysFile = null;

								}
								
								bytes = null;
							}

						}

					} catch (Exception e) {

						LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
				}

				if (attachDelete.size() > 0) {
					for (int intCntr = 0; intCntr < message.getAttachments().size(); intCntr++) {
						try {
							if(attachDelete.contains(intCntr))
							{
								message.getAttachments().removeAt(intCntr);
								intCntr = -1;
							}
							
						} catch (Exception e) {

							LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
									+ e.getMessage());
							e.printStackTrace();
						}
					}

					for (int intCntr = 0; intCntr < fileDelete.size(); intCntr++) {
						try {
							File objSysFile = new File((String) fileDelete.get(intCntr));
							if (objSysFile.exists()) {
								objSysFile.delete();
							}
							objSysFile = null;
						} catch (Exception e) {

							LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
									+ e.getMessage());
							e.printStackTrace();
						}
					}

					MsgConvert msgConvertor = new MsgConvert();

					if (!(destFileName == null || destFileName.isEmpty())) {

						if (new File(destFileName).exists()) {

							String strNewFileName = destFileName.replaceAll(destFileName.substring(
									destFileName.indexOf(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")),
									destFileName.indexOf(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")) + 4), "");
							int intCount = 0;
							File objSysFile = new File(strNewFileName);
							while (objSysFile.exists()) {
								strNewFileName = strNewFileName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + (++intCount)
										+ WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
								objSysFile = new File(strNewFileName);
							}
							String strMsgFileNameWithPath = strNewFileName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
									+ intCount + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
							if (boolPreProcess) {
								try {
									message.save(strMsgFileNameWithPath);
									boolReturn = true;
								} catch (Exception ex) {
									if (ex.getMessage().contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
										boolReturn = false;
								}
							}
						} else {
							if (boolPreProcess) {
								try {
									message.save(destFileName);
									boolReturn = true;
								} catch (Exception ex) {
									if (ex.getMessage().contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
										boolReturn = false;
								}
							}
						}
					}
				}

			}

		} catch (Exception e) {

			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {

			ckEmail = null;

			attachDelete = null;
			fileDelete = null;
			message = null;

		}
		return boolReturn;
	}
	
	
	/// <summary>
	/// Method to Convert EML File Contents to  MSG File and saves MSG Item at Destination File Path.
	/// </summary>
	/// <param name="strEmlFileName">Path of Source EML File</param>
	/// <param name="destFile">Path of Destination MSG File</param>
	/// <param name="overwriteFlag">True / False - Conversion is done only when True</param>
	/// <returns>Array List containing values in order.
	/// 1)True / False - True if method run successfully.
	/// 2)Complete Destination File Path.
	/// </returns>
	public ArrayList ConvertEmlToMSG(String strEmlFileName, String destFile, Boolean overwriteFlag) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");

		MsgConvert msgConvert = null;
		MailMessage message = null;
		
		ArrayList<Object> al = new ArrayList<Object>();;
		boolean boolReturn = false;
		String strNewFileName = null;
		try {

			File emlFile;
			emlFile = new File(strEmlFileName);
			if(!emlFile.exists())
			{
				al.add(false);
				emlFile = null;

				return al;
			}
			else
			{
				emlFile = null;

			}
			
			msgConvert = new MsgConvert();
			

			message = new MailMessage();
			msgConvert.MsgAsUnicode = true;
			try {

				// Checking for Same File as Source file Names
				strNewFileName = GetNewFilePathIfFileAlreadyExists(destFile);
				
				if (overwriteFlag) { 


					try {

						CkEmail ckEmail = new CkEmail();

						ckEmail.LoadEml(strEmlFileName);

						message.setHtmlBody(ckEmail.getHtmlBody());
						for (int counter = 0; counter < ckEmail.get_NumAttachments(); counter++) {

							// Getting Attachment Values and Setting to object.
							CkByteData ckByteData = new CkByteData();
							ckEmail.GetAttachmentData(counter, ckByteData);
							String strName = ckEmail.getAttachmentFilename(counter);
							ByteArrayInputStream in = new ByteArrayInputStream(ckByteData.toByteArray());
				
							com.aspose.email.Attachment objAttachment = new com.aspose.email.Attachment(in,
									strName, WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
							message.getAttachments().addItem(objAttachment);
							ckByteData = null;
							in = null;
							objAttachment = null;
						}

						
						message.save(strNewFileName, SaveOptions.getDefaultMsgUnicode());

						boolReturn = true;
						destFile = strNewFileName;

					} catch (Exception e) {

						if (e.getMessage().contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
							boolReturn = false;
					}
				}

			}

			catch (Exception e) {
				if (e.getMessage().contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					boolReturn = false;

				String strSourceFolder = strNewFileName.substring(0, strNewFileName.lastIndexOf(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")));

				File objSysFile = new File(strSourceFolder);

				if (objSysFile.getFreeSpace() < 100L)
					message.save(GetNewFilePathIfFileAlreadyExists(destFile));

			}

		}

		catch (Exception exception) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")
					+ exception.getMessage());
			exception.printStackTrace();
		}finally {
			
			al.add(boolReturn);
			al.add(destFile);
			
			msgConvert = null;
			message = null;
		}
		
		return al;
	}
	
	/// <summary>
	/// Method to Delete Searched File, if Found at Destination Path.
	/// </summary>
	/// <param name="filePathfullPath">Destination File Full Path of File which need to be Removed/Deleted</param>
	/// <returns>True/False / True if file is Deleted Successfully</returns>
	Boolean DeleteFile(String filePathfullPath) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		Boolean boolFileDeletedFlag = false;
		try {
			File objSysFile = new File(filePathfullPath);
			if (filePathfullPath != null && !filePathfullPath.isEmpty()) {
				if (objSysFile.exists()) {
					objSysFile.delete();
					boolFileDeletedFlag = true;
				} else
					boolFileDeletedFlag = true;
			} else
				boolFileDeletedFlag = true; 
			
			objSysFile = null;
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return boolFileDeletedFlag;
	}
	
	/// <summary>
	/// Util function to Convert RTF Body to HTML Body
	/// </summary>
	/// <param name="rtfBody">RTF Body to be Converted</param>
	/// <returns>HTML Body</returns>
	public String ConvertRtfToHtml(String rtfBody) {
		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		try {
			if (!(rtfBody == null || rtfBody.isEmpty())) {
				StringReader reader = new StringReader(rtfBody);
				JEditorPane p = new JEditorPane();
				p.setContentType(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
				p.getEditorKitForContentType(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))
						.read(reader, p.getDocument(), 0);
				reader = null;

				EditorKit kitNew = p.getEditorKitForContentType(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
				StringWriter writer = new StringWriter();
				kitNew.write(writer, p.getDocument(), 0, p.getDocument().getLength());
				rtfBody = (writer.toString());
				writer = null;
				kitNew = null;
				p = null;

			}
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return rtfBody;
	}
	

	/// <summary>
	/// Util function to Get Normal Body from RTF Body
	/// </summary>
	/// <param name="rtfBody">RTF Body to be Converted</param>
	/// <returns>Normal Body (Text Body)</returns>
	public String getNormalBodyFromRTFBody(String rtfBody) {

		String strClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		String strMethodName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		try {

			if (!(rtfBody == null || rtfBody.isEmpty())) {
				StringReader reader = new StringReader(rtfBody);
				JEditorPane p = new JEditorPane();
				p.setContentType(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
				p.getEditorKitForContentType(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))
						.read(reader, p.getDocument(), 0);
				reader = null;

				EditorKit kitNew = p.getEditorKitForContentType(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
				StringWriter writer = new StringWriter();
				kitNew.write(writer, p.getDocument(), 0, p.getDocument().getLength());
				rtfBody = (writer.toString());
				writer = null;
				kitNew = null;
				p = null;

			}
		} catch (Exception e) {
			LogFile.writeMsg(strClassName + strMethodName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return rtfBody;
	}

}
