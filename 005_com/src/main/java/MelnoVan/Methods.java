/*
 * Helper routines for turning generic message items into .msg files: they check inputs, clean and
 * shorten output paths, build an HTML body from item properties, write a temporary .eml with
 * Chilkat's CkEmail and convert .eml to .msg with Aspose's MailMessage. The path helpers form one
 * chain: GetShortFilePathIfExceedsLongPath tests length with IsLongFilePath, trims names with
 * GetShortFilePath and falls back to ProcessLongPath, which uses CreateIssueFileFolder and
 * GetNewFileName and writes the static MessageClass.IssueFilePath. The HTML helpers take and
 * return the same StringBuilder, so a caller chains the header, property rows, recurrence rows and
 * footer in that order. Several methods return a two-item ArrayList holding a value at index 0 and
 * a Boolean flag at index 1. Errors are caught inside the methods, logged through LogFile.writeMsg
 * with class and method prefixes, and turned into a default or partial result rather than thrown.
 */
package MelnoVan;

import CDT_MailExaminerCommon.FileProtection;

import Logger.LogFile;

import IxmeVo.MailManipulator;

import TelroRen.AppointmentItem.AppoinmentType;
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
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FilenameUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Methods {

	String applicationPath = ContactToMSGConverter.Methods.decryptString("");

	/// <summary>
	/// Method To check the space available in that drive where the .msg file is going to write.
	/// </summary>
	/// <param name="destinationPath">File Path where .msg file is going to be placed.</param>
	/// <param name="requiredSpace">Size of .msg file is written on the desired location in Bytes.</param>
	public void checkIfMinimumSpaceAvailableAtDestination(String destinationPath, int requiredSpace)
	{
        // ClassName and MethodName are log prefixes fetched from decryptString at the start of
        // each call, before any work, and read only when a catch block writes its log line.
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			int size = requiredSpace;
			Long space;
			Boolean result = null;
			// The folder part is everything before the last occurrence of the separator text from
			// decryptString; if that text is absent, lastIndexOf gives -1, substring throws, and
			// the outer catch logs it.
			String strPath = destinationPath.substring(0, destinationPath.lastIndexOf(ContactToMSGConverter.Methods.decryptString("")));
			try
			{
				File info = new File(strPath);
				// File.getFreeSpace reports the free bytes on the partition holding strPath and
				// gives 0 when the path does not name an existing file or folder, so a missing
				// folder counts as no space.
				space = info.getFreeSpace();
				// Free space must be strictly greater than requiredSpace; with 1000 bytes free and
				// requiredSpace 1000 the result is false.
				if (space > size)
					result = true;
				else
					result = false;
			}
			catch (Exception e)
			{
				result = false;
			}

		}
		catch (Exception ex)
		{
			// Any failure, such as a path without the separator text, ends here; the method
			// returns normally in every case.
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();

		}
	}

	/// <summary>
	/// Method To validate the parameters passed to the method
	/// </summary>
	/// <param name="destinationFolderPath">File path of the folder where .msg file is going to write</param>
	/// <param name="destinationFileName">File Name of the .msg file.</param>
	/// <param name="item">Message item of the .msg file</param>
	/// <param name="TempStoragepath">Storage path required for .eml file during .msg file conversion process</param>
	/// <returns>Boolean value -false or true</returns>
	boolean ValidateParameters(String destinationFolderPath, String destinationFileName, GenericMessageItem item, String TempStoragepath)
	{
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		// Starts true, and each failed check sets it to false without returning early, so every
		// missing argument gets its own log line rather than only the first one found.
		boolean result = true;
		try
		{
			// Null and empty strings are both rejected; a string of only spaces passes, because
			// isEmpty checks the length only.
			if (destinationFolderPath == null || destinationFolderPath.isEmpty())
			{
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_DestinationFolderPath_Is_Null);
				result = false;
			}

			if (destinationFileName == null || destinationFileName.isEmpty())
			{
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_DestFileName_Is_Null);
				result = false;
			}

			if (item == null)
			{
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_GenericItemObj_Is_Null);
				result = false;
			}

			// This overload also requires a storage path for the temporary .eml file, checked the
			// same way as the other strings.
			if (TempStoragepath == null || TempStoragepath.isEmpty())
			{
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_TempStoragePath_Is_Null);
				result = false;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		return result;
	}

	/// <summary>
	/// Method To validate the parameters passed to the method
	/// </summary>
	/// <param name="destinationFolderPath">File path of the folder where .msg file is going to write</param>
	/// <param name="destinationFileName">File Name of the .msg file</param>
	/// <param name="item">Message item of the .msg file</param>
	/// <returns>Boolean value -false or true</returns>
	Boolean ValidateParameters(String destinationFolderPath, String destinationFileName, GenericMessageItem item) {
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		// Same checks as the four-argument overload without the storage path; the boxed result
		// starts true and is only ever set to true or false, so it is not null when returned.
		Boolean result = true;
		try {
			if (destinationFolderPath == null || destinationFolderPath.isEmpty()) {
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_DestinationFolderPath_Is_Null);
				result = false;
			}

			if (destinationFileName == null || destinationFileName.isEmpty()) {
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_DestFileName_Is_Null);
				result = false;
			}

			if (item == null) {
				LogFile.writeMsg(ClassName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + MessageClass.ErrMsg_GenericItemObj_Is_Null);
				result = false;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		return result;
	}

	/// <summary>
	/// Method to replace characters that are not allowed in file names with '_'
	/// </summary>
	/// <param name="fileName">File name</param>
	/// <returns>File name without invalid characters</returns>
	public String RemoveInvalidCharsFromFileName(String fileName)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			// Code points replaced by '_': the punctuation Windows forbids in file names plus
			// every control character from 0x0 to 0x1F. The dot is not in the list, so extensions
			// survive.
			int[] illegalChar = new int[] {
				0x22, // "
				0x3C, // <
				0x3E, // >
				0x7C, // |
				0x0, // Nul
				0x1 , // SOH Start off Heading
				0x2,  // STX Start of Text
				0x3,  // ETX End of Text
				0x4,  // EOT End of Transmition
				0x5,  // ENQ enquiry
				0x6,  // ACK Acknowledge
				0x7,  // Bell makes Computer Beep
				0x8,  // BackSpace
				0x9,  // Horizontal Tab
				0xA,  // Linefeed LF
				0xB,  // Vertical Tab
				0xC,  // Formfeed FF
				0xD,  // Carriage Return
				0xE,  // shift out
				0xF,  // shift in
				0x10, // data link escape
				0x11, // device control 1
				0x12, // device control 2
				0x13, // device control 3
				0x14, // Device Control 4
				0x15, //NAK Negative Acknowledgement
				0x16, // Synchronous Idle
				0x17, // End of Transmission Block
				0x18, // Cancel
				0x19, // End of Medium
				0x1A, // Substitute character
				0x1B, // Escape character
				0x1C, // File Separator
				0x1D, // Group separator
				0x1E, // Record Separator
				0x1F, // Unit separator
				0x3A, // :
				0x2A, // *
				0x3F, // ?
				0x5C, // Back Slash 
				0x2F, // /
			};

			String strName;
			strName = fileName;

			// Null input gives null instead of an exception; an empty string comes back empty.
			if (strName == null)
				return null;
			// One String.replace pass per code point; every entry is below 0x80, so the cast to
			// char is exact. Example: "a:b?.msg" becomes "a_b_.msg".
			for (int item : illegalChar)
			{
				strName = strName.replace((char)item, '_');
			}
			return strName;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
			// On failure the input is returned untouched, so the caller still gets the name it
			// passed in.
			return fileName;
		}
	}

	/// <summary>
	/// Method To validate the length of file path.
	/// </summary>
	/// <param name="TempStoragePath">File path of the storage path used during .msg file conversion</param>
	/// <param name="filePath">.msg file path</param>
	/// <param name="AttachPath">if true the path is always moved to the issue file folder</param>
	/// <param name="OverWriteRequired">not used</param>
	/// <returns>List with the resulting file path and whether the path was processed as a long path</returns>
	public ArrayList GetShortFilePathIfExceedsLongPath(String TempStoragePath,String filePath, boolean AttachPath, boolean OverWriteRequired)
	{
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");

		// Result layout: index 0 is the chosen path (a String, possibly null), index 1 a Boolean
		// telling whether the path went through long-path handling. The finally block adds both,
		// so get(0) and get(1) work even after an exception.
		ArrayList aList = new ArrayList();
		String newFilePath = null;
		boolean IncludesAttachment = false;
		String strPath = filePath;
		String strHostPath = null;
		String strFilename = null;
		String strextension = null;
		try
		{
			if (strPath != null && !strPath.isEmpty())
			{
				// With AttachPath false the file stays in its own folder when that folder exists
				// and the path fits; with AttachPath true, or a missing folder, the path goes
				// through ProcessLongPath into the issue folder whatever its length.
				if (AttachPath == false)
				{
					// CheckIfFolderIsPresent tests the parent folder of the path, not the file
					// itself.
					if (CheckIfFolderIsPresent(strPath))
					{
						// Splits the path into host folder, file name, name without extension and
						// extension with its dot. A file name without '.' makes substring(0, -1)
						// throw; the catch logs it and the list holds null and false.
						strHostPath = strPath.substring(0, strPath.lastIndexOf(ContactToMSGConverter.Methods.decryptString("")));
						strFilename = strPath.substring(strPath.lastIndexOf(ContactToMSGConverter.Methods.decryptString("")) + 1);
						String str_lfoldername = strFilename.substring(0, strFilename.lastIndexOf('.'));
						strextension = strPath.substring(strPath.lastIndexOf('.'));
						// A path counts as long above 254 characters, as IsLongFilePath defines
						// it.
						IncludesAttachment = IsLongFilePath(strPath);
						if (IncludesAttachment)
						{
							// First the name is trimmed in place; only when even the trimmed path
							// is still long and a storage path is given does the file move to the
							// issue folder. Without a storage path the trimmed but still long path
							// is returned.
							newFilePath = GetShortFilePath(strHostPath, str_lfoldername, strextension);
							if (IsLongFilePath(newFilePath))
							{
								if (TempStoragePath != null && !TempStoragePath.isEmpty())
									newFilePath = ProcessLongPath(TempStoragePath,strPath, strextension);
							}
						}
						else
						{
							newFilePath = strPath;
						}
					}
					else
					{
						// The parent folder does not exist: the flag is set and the file is placed
						// in the issue folder regardless of its length.
						IncludesAttachment = true;
						newFilePath = ProcessLongPath(TempStoragePath,strPath, strPath.substring(strPath.lastIndexOf('.')));
					}
				}
				else
				{
					IncludesAttachment = true;
					newFilePath = ProcessLongPath(TempStoragePath,strPath, strPath.substring(strPath.lastIndexOf('.')));

				}
			}
			else
			{
				// A null or empty filePath comes back unchanged, with the flag left false.
				newFilePath = strPath;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			aList.add(newFilePath);
			aList.add(IncludesAttachment);
		}
		return aList;
	}

	/// <summary>
	/// Method to trim the given number of chars from the file name, keeping the extension
	/// </summary>
	/// <param name="input">filename as string</param>
	/// <param name="charsToTrim">Number of chars to trim</param>
	/// <returns>Trimmed file name</returns>
	 private String TrimNCharsInFileName(String input, int charsToTrim)
	 {
		 
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");

	        try {
	            // Null or empty input returns null.
	            if (input == null || input.isEmpty()) return null;

	            // The extension keeps its dot. With no '.' in the input, lastIndexOf gives -1,
	            // substring throws, and the catch leads to the null return at the end.
	            String extension = input.substring(input.lastIndexOf('.'));
	            // Input that does not contain the text from MT is returned unchanged.
	            if (!input.contains(MSGManagerForAspose.Methods.MT(""))) return input;
	            String filename = input.substring(0, input.lastIndexOf('.'));
	            
	            // Trims only while more than charsToTrim characters would remain. Example:
	            // "reportfinal.msg" with charsToTrim 5 has an 11-character base, cut to "report",
	            // giving "report.msg"; with charsToTrim 11 or more the input is returned as is. A
	            // negative count pushes the end index past the length, substring throws, and null
	            // is returned.
	            if (filename.length() > charsToTrim) {
	                String reduced = filename.substring(0, filename.length() - charsToTrim);
	                return reduced + extension;
	            }
	            return input;
	        } catch (Exception ex) {
	        	 LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
	   			ex.printStackTrace();
	        }
	        return null;
	    }

	/// <summary>
	/// Method to get a file path that does not exist yet, numbering the file name if the file already exists.
	/// </summary>
	/// <param name="filePath">file path</param>
	/// <returns>new file path</returns>
	public String GetNewFilePathIfFileAlreadyExists(String filePath)
	{
           String ClassName = ContactToMSGConverter.Methods.decryptString("");
           String MethodName = ContactToMSGConverter.Methods.decryptString("");
		String newfilepath = null;
		try
		{

			String strFilePath = filePath;
			// GetNewFileName gives the absolute path of a name not yet on disk, adding a counter
			// when the name is taken.
			String strfullFilePath = GetNewFileName(strFilePath);

			Boolean LengthEeceedsByFileNamesLength = IsLongFilePath(newfilepath);
			newfilepath = strfullFilePath;
			
			if ( LengthEeceedsByFileNamesLength)
			{
				String shortenFileName = strfullFilePath;
				String currentFileName = TrimNCharsInFileName(shortenFileName, shortenFileName.length() - filePath.length());
				// The folder part is cut at the last '/', so only forward-slash paths split here.
				String folderPart = filePath.substring(0, filePath.lastIndexOf('/'));
				folderPart +=  ContactToMSGConverter.Methods.decryptString("") + currentFileName;
				String finalFileName = GetNewFileName(folderPart);
				newfilepath = filePath.substring(0, filePath.lastIndexOf('/'));
				newfilepath +=  ContactToMSGConverter.Methods.decryptString("") + finalFileName;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();

		}
		// Null when GetNewFileName fails or the path lacks the separator text it looks for.
		return newfilepath;
	}

	/// <summary>
	/// Method to move a long file path to the issue file folder and shorten it
	/// </summary>
	/// <param name="TempStorgaePath">Storage Path used during .msg file conversion</param>
	/// <param name="filePath">File Path of the message file</param>
	/// <param name="extension">Extension of the file</param>
	/// <returns>New short file path</returns>
	private String ProcessLongPath(String TempStorgaePath,String filePath, String extension)
	{
		String shortPath = null;
		String strNewIssueFilePath = filePath;
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			// ExportFileInfo holds the original path now and, at the end, the shortened one as
			// ChangedFileName.
			ExportFileInfo objExportFileDetails = new ExportFileInfo();
			objExportFileDetails.OriginalFileName = strNewIssueFilePath;
			// With a storage path this is the issue folder beneath it; without one it is the
			// source file's own folder.
			String strIssueFilePathLst = CreateIssueFileFolder(TempStorgaePath,strNewIssueFilePath);
			String strFileName = strNewIssueFilePath.substring(strNewIssueFilePath.lastIndexOf(ContactToMSGConverter.Methods.decryptString("")) + 1);
			// MessageClass.IssueFilePath is static and shared by all callers, so the value left by
			// the latest call is the one others see; it is set here and again after the free-name
			// lookup below.
			MessageClass.IssueFilePath = strIssueFilePathLst + ContactToMSGConverter.Methods.decryptString("") + strFileName;
			// GetNewFileName returns a full absolute path of a free, possibly numbered name, not a
			// bare file name.
			strFileName = GetNewFileName(MessageClass.IssueFilePath);
			MessageClass.IssueFilePath = strIssueFilePathLst + ContactToMSGConverter.Methods.decryptString("") + strFileName;
			// Takes the text after the last '/' and drops the extension, leaving the bare,
			// possibly numbered name.
			String filename = GetFileNameWithoutExtension(strFileName);
			// Rebuilds the path inside the issue folder, trimming the name when the total would
			// exceed 254 characters.
			shortPath = GetShortFilePath(strIssueFilePathLst, filename, extension);
			objExportFileDetails.ChangedFileName = shortPath;
			strNewIssueFilePath= shortPath;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}

		// If any step throws, filePath is returned unchanged.
		return strNewIssueFilePath;
	}

	/// <summary>
	/// Method to get the File name from the File path
	/// </summary>
	/// <param name="filePath">File Path</param>
	/// <returns>File name without extension</returns>
	String GetFileNameWithoutExtension(String filePath)
	{
		String fileNameWithoutExt = null;
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{ 
				String input = filePath;
				if (input == null || input.isEmpty())
					return null;
				// Takes the text after the last '/'; with no '/' lastIndexOf gives -1 and the
				// whole string is kept. Backslash-separated paths are not split here.
				String withExt = input.substring(input.lastIndexOf('/') + 1);
				fileNameWithoutExt = withExt;
				// The extension is dropped only when the name contains the text from MT; the cut
				// is at the last '.', so "a.b.msg" yields "a.b".
				if (withExt.contains(MSGManagerForAspose.Methods.MT("")))
					fileNameWithoutExt = withExt.substring(0, withExt.lastIndexOf('.'));
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}


		return fileNameWithoutExt;
	}

	/// <summary>
	/// Method To append a counter to the file name if the file already exists
	/// </summary>
	/// <param name="filePath">Original File Path and Name</param>
	/// <returns>Absolute path of a file that does not exist yet</returns>
	String GetNewFileName(String filePath)
	{
		String ClassName = ContactToMSGConverter.Methods.decryptString("");
		String MethodName = ContactToMSGConverter.Methods.decryptString("");
		String lcFileFullName = null;
		String lcFileNameWithoutExt = null;
		int intCounter = 0;
		try
		{
			// Null or empty input, or a path without the separator text from decryptString,
			// returns null.
			if (filePath != null && !filePath.isEmpty())
			{
				if (filePath.contains(ContactToMSGConverter.Methods.decryptString("")))
				{
					// The folder is cut at the last '/'; a path with no '/' makes substring throw,
					// and null is returned.
					String filePathHost = filePath.substring(0, filePath.lastIndexOf('/'));
					// FilenameUtils.getName gives the part after the last separator; removing the
					// extension text and then the final character strips ".ext". Example:
					// "report.msg" becomes "report." and then "report".
					String filename = FilenameUtils.getName(filePath);
					filename = filename.replace(FilenameUtils.getExtension(filePath), "");
					filename = filename.substring(0, filename.length() - 1);
					String fileExt = FilenameUtils.getExtension(filePath);

					// The extension gets the prefix text from decryptString in front of it unless
					// it already contains that text.
					if (fileExt != null && !fileExt.isEmpty())
					{
						if (!fileExt.contains(ContactToMSGConverter.Methods.decryptString("")))
						{
							fileExt = ContactToMSGConverter.Methods.decryptString("") + fileExt;
						}

					}

					File _definedFileName = new File(filePathHost + ContactToMSGConverter.Methods.decryptString("") + filename + fileExt);
					lcFileNameWithoutExt = filename;

					// Probes the disk until a free name turns up. Each round builds the name from
					// the original base plus the counter wrapped in decryptString text, so
					// counters do not stack: if the plain name and the first numbered name both
					// exist, the loop stops at counter 2.
					while (_definedFileName.exists())
					{
						lcFileNameWithoutExt = null;
						intCounter++;
						lcFileNameWithoutExt = filename + ContactToMSGConverter.Methods.decryptString("") + intCounter + ContactToMSGConverter.Methods.decryptString("");
						_definedFileName = new File(filePathHost + ContactToMSGConverter.Methods.decryptString("") + lcFileNameWithoutExt + fileExt);
					}

					// getAbsolutePath resolves a relative input against the working directory, so
					// the caller receives an absolute path.
					lcFileNameWithoutExt = _definedFileName.getAbsolutePath();
					lcFileFullName = _definedFileName.getAbsolutePath();
					lcFileNameWithoutExt = null;
				}

			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace(); ;
		}

		return lcFileFullName;
	}

	/// <summary>
	///  Method to Create a folder of file exceeds long path
	/// </summary>
	/// <param name="TempStorgaePath">Storage path used during .msg file conversion</param>
	/// <param name="filePath">Original File Path</param>
	/// <returns>Path of the folder to use.</returns>
	String CreateIssueFileFolder(String TempStorgaePath,String filePath)
	{
		String path = null;
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
				String IssueFileName = null;

				// Without a storage path the issue folder is the source file's own folder, cut at
				// the last '/'.
				if (TempStorgaePath == null || TempStorgaePath.isEmpty())
				{
					IssueFileName = filePath.substring(0, filePath.lastIndexOf('/'));
				}
				else
				{
					// Otherwise the issue folder is MessageClass.IssueFileFolderName beneath the
					// storage path, created on first use. mkdir makes only the last level, so the
					// storage path itself must exist; the path is returned whether or not mkdir
					// succeeded.
					File dirIssueFile = new File(TempStorgaePath + ContactToMSGConverter.Methods.decryptString("") + MessageClass.IssueFileFolderName);
					if (!dirIssueFile.exists())
					{
						dirIssueFile.mkdir();
						IssueFileName = TempStorgaePath + ContactToMSGConverter.Methods.decryptString("") + MessageClass.IssueFileFolderName;
					}
					else
						IssueFileName = TempStorgaePath + ContactToMSGConverter.Methods.decryptString("") + MessageClass.IssueFileFolderName;
				}
				path = IssueFileName;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
			return path;
	}

	/// <summary>
	/// Method to Get short file path after comparing the file path length and the file name length
	/// </summary>
	/// <param name="filePath">Original path of the file</param>
	/// <param name="filename">Name of the file or file path</param>
	/// <param name="extension">extension of the file</param>
	/// <returns>Short file path</returns>
	String GetShortFilePath(String filePath, String filename, String extension)
	{
		String newFilePath = null;
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			// The full path as it would be without shortening; it is used only for the length
			// test.
			String strOriginalFilePath = filePath + MSGManagerForAspose.Methods.MT("") + filename + extension;
			newFilePath = filePath + MSGManagerForAspose.Methods.MT("") + filename;
			int strLFOldernamelenght = filename.length();
			// Only paths over 254 characters are shortened, and the loop then aims for at most 242
			// characters before the extension. Example: a 201-character folder and separator, a
			// 60-character name and ".msg" make 265 characters; 19 rounds cut the name to 41
			// characters, the path to 242, and with ".msg" the result is 246.
			if (strOriginalFilePath.length() > 254)
			{
				// shorten the file name one char at a time until the path fits
				while (true)
				{
					// The name is not cut below one character: once a single character is left the
					// loop stops even if the path is still over 242, so the result can remain over
					// 254.
					if (newFilePath.length() > 242 && strLFOldernamelenght != 1)
					{
						newFilePath = filePath + MSGManagerForAspose.Methods.MT("") + filename.substring(0, strLFOldernamelenght-1);
						strLFOldernamelenght--;
					}
					else
					{
						newFilePath += extension;
						break;
					}
				}
			}
			else
				newFilePath += extension;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return newFilePath;
	}

	/// <summary>
	/// Method to Check if the folder of the file path exists.
	/// </summary>
	/// <param name="filePath">Original file path</param>
	/// <returns>Boolean value True or False.</returns>
	private Boolean CheckIfFolderIsPresent(String filePath)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		Boolean result = false;
		try
		{
			if (filePath != null && !filePath.isEmpty())
			{
				// The parent is everything before the last occurrence of the MT text; if that text
				// is absent, substring(0, -1) throws and false is returned.
				String newPath = filePath.substring(0, filePath.lastIndexOf(MSGManagerForAspose.Methods.MT("")));
				File dir = new File(newPath);
				// exists() does not tell a folder from a file, so a file at the parent path also
				// yields true.
				if (dir.exists())
					result = true;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return result;
	}

	/// <summary>
	/// Method to Check if file path exceeds 254 characters
	/// </summary>
	/// <param name="filePath">Original file path</param>
	/// <returns>Boolean value True or False.</returns>
	Boolean IsLongFilePath(String filePath)
	{
		Boolean result = false;
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			String strFilePath = filePath;
			if (strFilePath != null && !strFilePath.isEmpty())
				if (strFilePath.length() > 254)
				{
					result = true;
				}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}

		return result;
	}

	/// <summary>
	/// Method to add the Header. 
	/// </summary>
	/// <param name="UserLogoPath">User logo Path</param>
	/// <param name="sb">string builder to append to</param>
	/// <returns>string builder</returns>
	public StringBuilder AddHtmlHeaderDetails(String UserLogoPath, StringBuilder sb)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			// Appends two fixed fragments from MT, then the logo fragment when the logo file
			// exists, then one more fixed fragment. The StringBuilder passed in is changed in
			// place and also returned.
			sb.append(MSGManagerForAspose.Methods.MT(""));
			sb.append(MSGManagerForAspose.Methods.MT(""));

			if (UserLogoPath != null && !UserLogoPath.isEmpty())
			{
				File fileUserLogoPath = new File(UserLogoPath);
				// A missing logo file is skipped without a log line, so the header is still built;
				// the path is inserted as given, with no escaping.
				if (fileUserLogoPath.exists())
					sb.append(MSGManagerForAspose.Methods.MT("") + UserLogoPath + MSGManagerForAspose.Methods.MT(""));
			}


			sb.append(MSGManagerForAspose.Methods.MT(""));
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return sb;
	}

	/// <summary>
	/// Method to get key and value pair mapped with a name
	/// </summary>
	/// <param name="XMLPath">xml file path where the details are present</param>
	/// <returns>Property details keyed by name</returns>
	public LinkedHashMap<String, PropertyDetails> GetPropertyDetailsFromXMLFile(String XMLPath)
	{
		// LinkedHashMap keeps insertion order, so the properties come out in the order their
		// elements appear in the file.
		LinkedHashMap<String, PropertyDetails> hashProperties = new LinkedHashMap<String, PropertyDetails>();
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		Boolean blnEncrypted = true;
		try
		{
			if (new File(XMLPath).exists())
			{
				FileProtection objFileProtection = new FileProtection();
				// Parsing goes ahead only when DecryptXMLFile returns non-empty text; the parser
				// then reads the file at XMLPath from disk.
				String fileMsg = objFileProtection.DecryptXMLFile(XMLPath);
				if (fileMsg != null && !fileMsg.isEmpty())
				{
					File inputFile = new File(XMLPath);
					DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
					// External general and parameter entities, XInclude and entity expansion are
					// turned off before the builder is made, so the parser does not fetch outside
					// resources named in the file. A parser that does not support one of these
					// features throws here and the empty map is returned.
					dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					dbFactory.setXIncludeAware(false);
					dbFactory.setExpandEntityReferences(false);
					DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
					Document doc = dBuilder.parse(inputFile);
					doc.getDocumentElement().normalize();
					// Each element carrying the tag name from decryptString yields at most one
					// entry.
					NodeList nList = doc.getElementsByTagName(ContactToMSGConverter.Methods.decryptString(""));
					for (int temp = 0; temp < nList.getLength(); temp++)
					{
						Node nNode = nList.item(temp);
						Element eElement = (Element)nNode;
						// Attributes are read by position: 0 as DisplayName, 1 as Name and map
						// key, 2 as ShowInMSG. An element with fewer than three attributes makes
						// item() return null and the next call throw, which ends the whole parse;
						// the entries added before it are still returned.
						NamedNodeMap xNpm = nNode.getAttributes();

						if (xNpm.item(0).getNodeName() != null && xNpm.item(1).getNodeName() != null && xNpm.item(2).getNodeName() != null)
						{
							PropertyDetails objProperties = new PropertyDetails();
							objProperties.Name = xNpm.item(1).getNodeValue();
							objProperties.DisplayName = xNpm.item(0).getNodeValue();
							// Boolean.valueOf gives true only for "true" in any letter case; any
							// other text gives false.
							objProperties.ShowInMSG = Boolean.valueOf(xNpm.item(2).getNodeValue());

							// On a duplicate Name the first element wins and later ones are
							// ignored.
							if (!hashProperties.containsKey(xNpm.item(1).getNodeValue()))
							{
								hashProperties.put(xNpm.item(1).getNodeValue(), objProperties);
							}
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}

		return hashProperties;
	}

	/// <summary>
	/// Method To get the text of an Appointment type
	/// </summary>
	/// <param name="AppointmentType">Appointment Type</param>
	/// <returns>String value of Appointment Type</returns>
	public String GetAppointmentString(AppoinmentType AppointmentType)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		String strType = null;

		// A null type returns null before the switch, which would otherwise throw on a null enum.
		if (AppointmentType == null)
			return null;
		try
		{
			switch (AppointmentType)
			{
				case Appoinment:
					strType = MSGManagerForAspose.Methods.MT("");
					break;
				case Reminder:
					strType = MSGManagerForAspose.Methods.MT("");
					break;
				case Anniversary:
					strType = MSGManagerForAspose.Methods.MT("");
					break;
				case AllDayEvent:
					strType = MSGManagerForAspose.Methods.MT("");
					break;
				case Meeting:
					strType = MSGManagerForAspose.Methods.MT("");
					break;
				// Any other enum value leaves strType null.
				default:
					break;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return strType;
	}

	/// <summary>
	/// Method to get Value of Field name
	/// </summary>
	/// <param name="source">Class object</param>
	/// <param name="fieldname">Name of the field</param>
	/// <returns>Field value as object</returns>
	public Object GetFieldValue(Object source, String fieldname)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		Object fieldValue = null;
		try
		{
			// getDeclaredField searches only the runtime class itself, not its superclasses, so an
			// inherited field throws NoSuchFieldException and null is returned. setAccessible lets
			// private fields be read.
			Field privateStringField = source.getClass().getDeclaredField(fieldname);
			privateStringField.setAccessible(true);
			if (privateStringField.get(source) != null)
			{
				fieldValue = privateStringField.get(source);

				// For one field name from MT the value must parse as an int; a
				// NumberFormatException is logged, but the value already read is still returned.
				if (fieldname.equals(MSGManagerForAspose.Methods.MT("")))
				{
					if (fieldValue !=  null)
					{
						Integer.parseInt(fieldValue.toString());
					}
				}
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return fieldValue;
	}

	/// <summary>
	/// Method To append the property name and value
	/// </summary>
	/// <param name="propertyName">Display name of the property</param>
	/// <param name="propertyValue">Property values of the object</param>
	/// <param name="sb">String Builder to append to</param>
	/// <returns>String builder with property name and value</returns>
	public StringBuilder AppendPropertyNameAndValue(final String propertyName, Object propertyValue, StringBuilder sb)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			// Null or empty values append nothing, so rows appear only for properties that have
			// text.
			if (propertyValue != null)
			{
				if (propertyValue.toString() != null && !propertyValue.toString().isEmpty())
				{

					String strPropertyValue = null;
					// Values whose class simple name matches the MT text are cast to Date and
					// formatted by GetDateTimeValue before being turned into text.
					if (propertyValue != null && propertyValue.getClass().getSimpleName().equals(MSGManagerForAspose.Methods.MT("")))
					{
						propertyValue = GetDateTimeValue((Date)propertyValue);
					}
					if (propertyValue.toString()!=null && !propertyValue.toString().isEmpty())
					{
						strPropertyValue = propertyValue.toString();
					}
					
					// A row is three appends: an opening fragment, the name and value joined by
					// fixed fragments, and a closing fragment. Name and value go in as given, with
					// no HTML escaping.
					if (strPropertyValue!=null && !strPropertyValue.isEmpty())
					{
						sb.append(MSGManagerForAspose.Methods.MT(""));

						sb.append(MSGManagerForAspose.Methods.MT("") + propertyName + MSGManagerForAspose.Methods.MT("") + MSGManagerForAspose.Methods.MT("") + strPropertyValue + MSGManagerForAspose.Methods.MT(""));

						sb.append(MSGManagerForAspose.Methods.MT(""));
					}
				}
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return sb;
	}

	/// <summary>
	/// Method to Format the Date Time String of dates
	/// </summary>
	/// <param name="date">Date object having date time</param>
	/// <returns>Formatted date string</returns>
	String GetDateTimeValue(Date date)
	{
		String strFormatedDate = null;

        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			// A new SimpleDateFormat is made on each call, with its pattern from MT, so no
			// instance is shared between threads. A null date makes format throw, and the method
			// returns null.
			SimpleDateFormat myFormat = new SimpleDateFormat(MSGManagerForAspose.Methods.MT(""));
			strFormatedDate = myFormat.format(date);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return strFormatedDate;
	}

	/// <summary>
	/// Method to get the Attachment names from Collection
	/// </summary>
	/// <param name="objAttachmentCollection">Collection of Attachment</param>
	/// <returns>String of all attachment name</returns>
	public String GetAttachmentNames(ArrayList objAttachmentCollection)
	{
		// Starts as an empty string, not null, so a null or empty collection returns "".
		String attachmentNames = "";

		String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			if (objAttachmentCollection != null)
			{
				if (objAttachmentCollection.size() > 0)
				{
					for (int i = 0; i < objAttachmentCollection.size(); i++)
					{
						// Null entries and entries without a FileName are skipped.
						Attachment objAttachment = (Attachment)objAttachmentCollection.get(i);
						if (objAttachment != null && objAttachment.FileName != null
								&& !objAttachment.FileName.isEmpty())
						{
							// FileName is used alone when it already has an extension; otherwise
							// the Extension field is appended when set. Each name is preceded by
							// the separator text from MT.
							if (FilenameUtils.getExtension(objAttachment.FileName) != null && FilenameUtils.getExtension(objAttachment.FileName) != "")
							{
								attachmentNames = attachmentNames + MSGManagerForAspose.Methods.MT("") + objAttachment.FileName;
							}
							else if (objAttachment.Extension != null)
							{
								attachmentNames = attachmentNames + MSGManagerForAspose.Methods.MT("") + objAttachment.FileName + objAttachment.Extension;
							}
							else
							{
								attachmentNames = attachmentNames + MSGManagerForAspose.Methods.MT("") + objAttachment.FileName;
							}

						}
					}
				}
			}
			if (attachmentNames!=null && !attachmentNames.isEmpty())
			{
				// substring(1) drops exactly one character, the start of the leading separator;
				// names a and b give separator+a+separator+b, reduced to a+separator+b when the
				// separator is one character long.
				attachmentNames = attachmentNames.substring(1, attachmentNames.length());
			}
			
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}

		return attachmentNames;
	}

	/// <summary>
	/// Method to get the String of importance
	/// </summary>
	/// <param name="importance">number value of importance</param>
	/// <returns>Text of the importance</returns>
	public String GetImportanceString(int importance)
	{
		String importanceValue = null;
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			// The decimal text of importance is compared with three values from decryptString; the
			// first match decides, and an unmatched number returns null.
			String importanceText = String.valueOf(importance);
			if (importanceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				importanceValue = ContactToMSGConverter.Methods.decryptString("");
			else if (importanceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				importanceValue = ContactToMSGConverter.Methods.decryptString("");
			else if (importanceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				importanceValue = ContactToMSGConverter.Methods.decryptString("");
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		return importanceValue;
	}

	/// <summary>
	/// Method to get the String of Busy Status
	/// </summary>
	/// <param name="busyStatus">number value of Busy status</param>
	/// <returns>Text of the busy status</returns>
	public String GetBusyString(int busyStatus)
	{
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			// One value maps to the first text; every other number gets the text returned at the
			// end, so null comes back only when an exception is caught.
			if (String.valueOf(busyStatus).equals(ContactToMSGConverter.Methods.decryptString("")))
				return ContactToMSGConverter.Methods.decryptString("");
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
			return null;
		}

		return ContactToMSGConverter.Methods.decryptString("");
	}

	/// <summary>
	/// Method to get the IPM Mail Class value of message object
	/// </summary>
	/// <param name="sourceItemType">Class name of generic message object</param>
	/// <returns>Returns the IPM Mail Class value</returns>
	public String GetIPMClassString(String  sourceItemType)
	{
		String strIPMClass = null;
		String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			String sourceItem = sourceItemType;
			// A null sourceItemType makes equals throw, and the catch leads to a null return. The
			// first match wins; an unmatched name gives null.
			if (sourceItem.equals(ContactToMSGConverter.Methods.decryptString("")))
				strIPMClass = ContactToMSGConverter.Methods.decryptString("");
			else if (sourceItem.equals(ContactToMSGConverter.Methods.decryptString("")))
				strIPMClass = ContactToMSGConverter.Methods.decryptString("");
			else if (sourceItem.equals(ContactToMSGConverter.Methods.decryptString("")))
				strIPMClass = ContactToMSGConverter.Methods.decryptString("");
			else if (sourceItem.equals(ContactToMSGConverter.Methods.decryptString("")))
				strIPMClass = ContactToMSGConverter.Methods.decryptString("");
			else if (sourceItem.equals(ContactToMSGConverter.Methods.decryptString("")))
				strIPMClass = ContactToMSGConverter.Methods.decryptString("");
			else if (sourceItem.equals(ContactToMSGConverter.Methods.decryptString("")))
				strIPMClass = ContactToMSGConverter.Methods.decryptString("");

		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}

		return strIPMClass;
	}

	/// <summary>
	/// Method to get the HTML Body of output message file
	/// </summary>
	/// <param name="source">Class of message object</param>
	/// <param name="fieldname">name of property whose value is required</param>
	/// <returns>Returns the value of object in string value</returns>
	public String GetHTMLBodyString(Object source, String fieldname)
	{
		// Starts as "" so a null field value or any failure returns an empty body rather than
		// null.
		String fieldValue = "";
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			Field privateStringField = source.getClass().getDeclaredField(fieldname);
			privateStringField.setAccessible(true);
			if (privateStringField.get(source) != null)
			{
				// The value is cast to String; a field of another type throws ClassCastException
				// and "" is returned.
				fieldValue = (String)privateStringField.get(source);
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return fieldValue;
	}

	/// <summary>
	/// Method to append the Recurrence details to the HTML for message file.
	/// </summary>
	/// <param name="recurr">Recurrence value</param>
	/// <param name="sb">string builder object</param>
	/// <param name="hashProperties">Property details i.e. name and value </param>
	/// <returns>string builder with recurrence details</returns>
	public StringBuilder AppendRecurrenceProperties(Object recurr, StringBuilder sb, LinkedHashMap<String, PropertyDetails> hashProperties)
	{
		// The cast happens before the try block, so an argument that is not a Recurrence throws
		// ClassCastException straight to the caller.
		Recurrence objRecurrence = (Recurrence)recurr;
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");

		Custom objCustom = null;
		Daily objDaily = null;
		Monthly objMonthly = null;
		Weekly objWeekly = null;
		Yearly objYearly = null;


		try
		{
			// Each part that is set (custom, daily, monthly, move, weekly, yearly) appends its
			// rows in that order, and more than one can appear. Each row looks up its display name
			// in hashProperties by a key from decryptString; a missing key makes .DisplayName
			// throw, which stops all later rows and returns sb as built so far.
			if (objRecurrence != null)
			{
				if (objRecurrence.m_objCustom != null)
				{
					objCustom = (Custom)objRecurrence.m_objCustom;
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objCustom.m_intDuration, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objCustom.m_strRepeatEndDates, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objCustom.m_strRepeatStartDates, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objRecurrence.m_strRepeatDates, sb);
				}
				if (objRecurrence.m_objDaily != null)
				{
					objDaily = (Daily)objRecurrence.m_objDaily;
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objDaily.m_intInterval, sb);
					// A value of false or 0 still produces a row, because
					// AppendPropertyNameAndValue drops only null or empty text.
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objDaily.m_bNoEndDate, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objDaily.m_intOccurrence, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objDaily.m_strRepeatforUnit, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objRecurrence.m_strRepeatDates, sb);
				}
				if (objRecurrence.m_objMonthly != null)
				{
					objMonthly = (Monthly)objRecurrence.m_objMonthly;
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objMonthly.m_strDayOfMonth, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objMonthly.m_intInterval, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objMonthly.m_bNoEndDate, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objMonthly.m_intOccurrence, sb);
					// String.valueOf turns a null enum into the text "null", which is non-empty
					// and so still appends a row.
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, String.valueOf(objMonthly.m_enumRecSub), sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objMonthly.m_strRepeatforUnit, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objMonthly.m_strWeek_Day, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objRecurrence.m_strRepeatDates, sb);
				}
				if (objRecurrence.m_MoveRecurrence != null)
				{
					MoveRecurrence objYearlyRecurrence = (MoveRecurrence)objRecurrence.m_MoveRecurrence;
					// String.valueOf uses the MoveRecurrence object's toString for the row's text.
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, String.valueOf(objYearlyRecurrence), sb);
					objYearlyRecurrence = null;
				}
				if (objRecurrence.m_objWeekly != null)
				{
					objWeekly = (Weekly)objRecurrence.m_objWeekly;
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objWeekly.m_intInterval, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objWeekly.m_bNoEndDate, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objWeekly.m_intOccurrence, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objWeekly.m_strRepeatforUnit, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objWeekly.m_strWeekDays, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objRecurrence.m_strRepeatDates, sb);
				}

				if (objRecurrence.m_objYearly != null)
				{
					objYearly = (Yearly)objRecurrence.m_objYearly;

					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objYearly.m_strDayOfMonth, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objYearly.m_intInterval, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, String.valueOf(objYearly.m_MonthOfYearEnum), sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objYearly.m_bNoEndDate, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objYearly.m_intOccurrence, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, String.valueOf(objYearly.m_enumRecSub), sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objYearly.m_strRepeatforUnit, sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, String.valueOf(objYearly.m_WeekDaysEnum), sb);

					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, String.valueOf(objYearly.m_WeekEnum), sb);
					sb = AppendPropertyNameAndValue(hashProperties.get(ContactToMSGConverter.Methods.decryptString("")).DisplayName, objRecurrence.m_strRepeatDates, sb);
				}
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			objCustom = null;
			objDaily = null;
			objMonthly = null;
			objWeekly = null;
			objYearly = null;
		}


		return sb;
	}

	/// <summary>
	/// Method to get the Recurrence type value
	/// </summary>
	/// <param name="intvalue">Number values of recurrency type</param>
	/// <returns>String value </returns>
	public String GetRecurrenceTypeString(int intvalue)
	{
		String recurrStringName = null;
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		try
		{
			// Five checks each return directly; when none matches, recurrStringName is still null
			// and null is returned.
			String recurrenceText = String.valueOf(intvalue);
			if (recurrenceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				return ContactToMSGConverter.Methods.decryptString("");
			if (recurrenceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				return ContactToMSGConverter.Methods.decryptString("");
			if (recurrenceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				return ContactToMSGConverter.Methods.decryptString("");
			if (recurrenceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				return ContactToMSGConverter.Methods.decryptString("");
			if (recurrenceText.equals(ContactToMSGConverter.Methods.decryptString("")))
				return ContactToMSGConverter.Methods.decryptString("");
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		return recurrStringName;
	}



	/// <summary>
	/// Method to add footer details in the HTML Body of generated .msg file
	/// </summary>
	/// <param name="sb">String Builder object</param>
	/// <returns>Returns the footer details in HTML</returns>
	public StringBuilder AddHtmlFooterDetails(StringBuilder sb)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");

		try
		{
			// Appends two fixed fragments from MT at the end of sb, after whatever header and rows
			// were added before.
			sb.append(MSGManagerForAspose.Methods.MT(""));
			sb.append(MSGManagerForAspose.Methods.MT(""));
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return sb;
	}

	/// <summary>
	/// Method to create folder in the system where all the Tempory .eml files are stored
	/// </summary>
	/// <param name="TempStorgaePath">System storage path available for writtring temprory  config details</param>
	/// <param name="OverWriteRequired">not used</param>
	/// <returns>List with the folder path and whether it is available</returns>
	public ArrayList CreateFolderForTempStoringEmlFiles(String TempStorgaePath,Boolean OverWriteRequired)
	{
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		ArrayList aList = new ArrayList();

		String TempFolderPath = null;
		Boolean TempEmlFolderCreatedinSystem = false;

		try
		{
			// Delegates to CreateFolder with MessageClass.TempEmlFolderName and unpacks its
			// two-item result; the list returned here has the same layout, path at index 0 and
			// Boolean at index 1.
			ArrayList folderDetails = CreateFolder(TempStorgaePath, MessageClass.TempEmlFolderName, TempEmlFolderCreatedinSystem);

			TempFolderPath = (String)folderDetails.get(0);
			TempEmlFolderCreatedinSystem = (Boolean)folderDetails.get(1);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			aList.add(TempFolderPath);
			aList.add(TempEmlFolderCreatedinSystem);
		}
		return aList;
	}

	/// <summary>
	/// Method to create System storage path in the local system
	/// </summary>
	/// <param name="TempFolderPath">Storage path provided as input to the API</param>
	/// <param name="TempEmlFolderName">Temprory Folder required to create that store .eml files</param>
	/// <param name="TempEmlFolderCreatedinSystem">not used</param>
	/// <returns>List with the folder path and whether it is available</returns>
	private ArrayList CreateFolder(String TempFolderPath, String TempEmlFolderName, Boolean TempEmlFolderCreatedinSystem)
	{
		String strTempEmlFolderPath = null;
		Boolean blnFolderCreated = false;
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		ArrayList aList = new ArrayList();
		try
		{
			// Both mkdir calls make a single level and their results are not read, so
			// blnFolderCreated becomes true in both branches: whenever no exception occurs,
			// whether the folder was just made or already existed.
			final File f = new File(TempFolderPath);        
			if (!(f.exists()))
			{
				f.mkdir();
			}
			final File subfolder = new File(TempFolderPath + MSGManagerForAspose.Methods.MT("") +TempEmlFolderName);
			if (!(subfolder.exists()))
			{
				subfolder.mkdir();
				strTempEmlFolderPath = TempFolderPath+ MSGManagerForAspose.Methods.MT("") + TempEmlFolderName;
				blnFolderCreated = true;
			}
			else
			{
				strTempEmlFolderPath = TempFolderPath + MSGManagerForAspose.Methods.MT("") + TempEmlFolderName;
				blnFolderCreated = true;
			}



		}

		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			// Filled in finally, so after an exception the caller gets null and false.
			aList.add(strTempEmlFolderPath);
			aList.add(blnFolderCreated);
		}
		return aList;
	}

	/// <summary>
	/// Method to Create the Temporary .eml file from the HTML body passed as a strings and save it to temporary file in the system.
	/// </summary>
	/// <param name="_Html">HTML body of the message file</param>
	/// <param name="Attachments">list of the attachments available in message file</param>
	/// <param name="strTempStorgaePath">Storage path where the file is stored</param>
	/// <param name="strTempEmlFolderPath">Folder where the .eml file is saved</param>
	/// <param name="strTemperoryEMLFilePath">not used</param>
	/// <param name="TemperoryEMLFileCreatedinSystem">not used</param>
	/// <returns>List with the path of the Temporary .eml file and whether it was created</returns>
	public ArrayList CreateTemporaryEmlFileWithHtmlBody(String _Html, ArrayList Attachments, String strTempStorgaePath, String strTempEmlFolderPath, String strTemperoryEMLFilePath,Boolean TemperoryEMLFileCreatedinSystem)
	{
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");

		ArrayList aList = new ArrayList();
		String strEmlFilePath = null;
		Boolean blnEmlFileCreated = false;
		try
		{
			CkEmail objEmail = new CkEmail();
			// The HTML goes into a new CkEmail as an alternative body part.
			objEmail.AddHtmlAlternativeBody(_Html);

			// AddAttachments returns the same CkEmail after adding the attachments it could.
			CkEmail objCkEmail = AddAttachments(objEmail, Attachments, strTempStorgaePath);

			// A random UUID names the file, so repeated calls into the same folder do not collide.
			String emlUniqueId = UUID.randomUUID().toString();
			strEmlFilePath = strTempEmlFolderPath + ContactToMSGConverter.Methods.decryptString("") + emlUniqueId + ContactToMSGConverter.Methods.decryptString("");

			// The flag is set only once SaveEml has returned without an exception; if anything
			// throws, the path may already be filled in while the flag stays false.
			objCkEmail.SaveEml(strEmlFilePath);
			blnEmlFileCreated = true;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			aList.add(strEmlFilePath);
			aList.add(blnEmlFileCreated);
		}
		return aList;
	}

	/// <summary>
	/// Method to add all the attchments to the message file
	/// </summary>
	/// <param name="objEmail">.eml file object</param>
	/// <param name="Attachments">A ArrayList of attachments available in the message file</param>
	/// <param name="strTempStorgaePath">Storage path of the attachemnts available for the file</param>
	/// <returns>Returns the .eml file object with the attachments</returns>
	private CkEmail AddAttachments(CkEmail objEmail, ArrayList Attachments, String strTempStorgaePath)
	{
		String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		Attachment objAttachment = null;
		CkByteData dat;
		try
		{
			if (Attachments != null)
			{
				if (Attachments.size() > 0)
				{
					// The loop sits inside one try, so an exception on one attachment ends the
					// loop and the CkEmail comes back with only the attachments added before it.
					for (int i = 0; i < Attachments.size(); i++)
					{
						// Null list entries are skipped.
						if (Attachments.get(i) != null)
						{
							objAttachment = (Attachment)Attachments.get(i);

							String strFileName = objAttachment.FileName;
							// Embedded items go through AddEmbededAttachment, which writes files
							// and attaches them by path; other items are attached from bytes in
							// memory under their FileName.
							if (objAttachment != null && objAttachment.IsEmbeded == true)
							{

								String currentExtractedFileExtension = FilenameUtils.getExtension(strFileName);
								if (currentExtractedFileExtension == null && currentExtractedFileExtension.isEmpty())
								{
									String currentExtractedFileExtensionwithdot = strFileName + MSGManagerForAspose.Methods.MT("");
								}

								objEmail = AddEmbededAttachment(objEmail, objAttachment, strTempStorgaePath);
								objAttachment = null;
							}
							else
							{
								dat = new CkByteData();
								// For an item that is not embedded, GetAttachmentBytes returns its
								// AsArray directly.
								dat.appendByteArray(GetAttachmentBytes(objAttachment, strTempStorgaePath));
								objEmail.AddDataAttachment(strFileName, dat);
								dat = null;
							}
							objAttachment = null;
							strFileName = null;
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}

		return objEmail;
	}

	/// <summary>
	/// Method to add an embedded attachment to the temporary .eml file.
	/// </summary>
	/// <param name="objCkEmail">.eml file object</param>
	/// <param name="objAttachment">Attachment file object</param>
	/// <param name="strTempStorgaePath">Storage path for storing all the attached files</param>
	/// <returns>Updated .eml file object with attachments</returns>
	private CkEmail AddEmbededAttachment(CkEmail objCkEmail, Attachment objAttachment, String strTempStorgaePath)
	{
		
		String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		byte[] bt = null;
		String str_MSG_Embedded_Attachment_FILE = null;
		String strFilePath = null;
		String strEmlFilePath = null;

		MsgConvert objConvert = null;
		FileInputStream fis = null;
		Object objEmbededMessage = null;

		// Sets the static MsgConvert.LicenseKey from MessageClass.RegKey on each call, before any
		// conversion runs.
		MsgConvert.LicenseKey = MessageClass.RegKey;

		try
		{
			objEmbededMessage = objAttachment.EmbeddedMessage;

			objConvert = new MsgConvert();
			if (objEmbededMessage != null)
			{
				// Only embedded objects whose lowercased class simple name equals the MT text are
				// handled; any other type is logged and the email is returned unchanged.
				if (!objEmbededMessage.getClass().getSimpleName().toLowerCase().equals(MSGManagerForAspose.Methods.MT("")))
				{
					LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + MSGManagerForAspose.Methods.MT(""));

					objConvert = null;
					objEmbededMessage = null;
					return objCkEmail;
				}
				Mail objMessageEmailItem = (Mail)objEmbededMessage;
				MailManipulator objMailManipulator = new MailManipulator();

				if (objMessageEmailItem.m_strEMLFilePath == null && objMessageEmailItem.m_strEMLFilePath.isEmpty())
				{
					String emlUniqueId = UUID.randomUUID().toString();
					strFilePath = strTempStorgaePath + MSGManagerForAspose.Methods.MT("") + emlUniqueId + MSGManagerForAspose.Methods.MT("");
					Mail tobememailItem; 
					
					tobememailItem = objMailManipulator.convertEmailItemToEml(objMessageEmailItem, strFilePath, strTempStorgaePath,0);
					
					objMessageEmailItem = null;
					objMessageEmailItem = tobememailItem;
				}
				else
				{
					
					Mail tobememailItem ;
					
					// MailManipulator writes the item as .eml at its m_strEMLFilePath; the Mail it
					// returns replaces the original for the steps below.
					tobememailItem  = objMailManipulator.convertEmailItemToEml(objMessageEmailItem, objMessageEmailItem.m_strEMLFilePath, strTempStorgaePath,0);
					
					objMessageEmailItem = null;
					objMessageEmailItem = tobememailItem;
				}
				if (objMessageEmailItem.m_strEMLFilePath == null && objMessageEmailItem.m_strEMLFilePath.isEmpty())
				{
					File fil = new File(strFilePath);
					fis = new FileInputStream(fil);
					bt = new byte[(int)fil.length()];
					fis.read(bt);
					fis = null;
					strEmlFilePath = strFilePath;
				}
				else
				{
					File fil = new File(objMessageEmailItem.m_strEMLFilePath);
					fis = new FileInputStream(fil);
					bt = new byte[(int)fil.length()];
					fis.read(bt);
					fis = null;
					strEmlFilePath = objMessageEmailItem.m_strEMLFilePath;
				}

				String strsubject = null;
				if (objMessageEmailItem.Subject == null && objMessageEmailItem.Subject.isEmpty())
					strsubject = MSGManagerForAspose.Methods.MT("");
				else
					strsubject = objMessageEmailItem.Subject;

				// The subject becomes the file name of the intermediate .msg, so characters not
				// allowed in file names are replaced first.
				strsubject = RemoveInvalidCharsFromFileName(strsubject);

				// Two embedded messages with the same subject map to the same path, and the later
				// save overwrites the earlier file.
				String strFinalMSGPathandFileName = strTempStorgaePath + MSGManagerForAspose.Methods.MT("") + strsubject + MSGManagerForAspose.Methods.MT("");

				// Aspose loads the .eml and saves it as a Unicode .msg; Chilkat then attaches that
				// saved file by its path.
				MailMessage objMailMessage = MailMessage.load(strEmlFilePath);
				objMailMessage.save(strFinalMSGPathandFileName, SaveOptions.getDefaultMsgUnicode());

				objCkEmail.addFileAttachment(strFinalMSGPathandFileName);
				objConvert = null;
				if (strFinalMSGPathandFileName != null && strFinalMSGPathandFileName.isEmpty())
				{
					File fEmbeddedAttachment = new File(strFinalMSGPathandFileName);
					if (fEmbeddedAttachment.exists())
					{
						fEmbeddedAttachment.delete();
					}
					fEmbeddedAttachment = null;
				}
				if (strFilePath != null && strFilePath.isEmpty())
				{
					File fEmbeddedAttachment = new File(strFilePath);
					if (fEmbeddedAttachment.exists())
					{
						fEmbeddedAttachment.delete();
					}
					fEmbeddedAttachment = null;
				}
			}

			else
			{
				// No embedded message: the raw bytes in AsArray are written to a file named from
				// the cleaned base name plus Extension, then attached by path.
				String strExtension = objAttachment.Extension;

				str_MSG_Embedded_Attachment_FILE = RemoveInvalidCharsFromFileName(GetFileNameWithoutExtension(objAttachment.FileName));

				// The name is joined straight onto strTempStorgaePath with no separator, so that
				// path must end with a separator for the file to land inside the folder.
				str_MSG_Embedded_Attachment_FILE = strTempStorgaePath + str_MSG_Embedded_Attachment_FILE + strExtension;

				FileOutputStream objMSGEmbeddedAttachment = new FileOutputStream(str_MSG_Embedded_Attachment_FILE);

				objMSGEmbeddedAttachment.write(objAttachment.AsArray);

				objCkEmail.addFileAttachment(str_MSG_Embedded_Attachment_FILE);

				strExtension = null;
				objConvert = null;
				objMSGEmbeddedAttachment = null;
				if (str_MSG_Embedded_Attachment_FILE != null && str_MSG_Embedded_Attachment_FILE.isEmpty())
				{
					File fEmbeddedAttachment = new File(str_MSG_Embedded_Attachment_FILE);
					if (fEmbeddedAttachment.exists())
					{
						fEmbeddedAttachment.delete();
					}
					fEmbeddedAttachment = null;
				}
			}
				
		}
		catch (Exception err)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + err.getMessage());
			err.printStackTrace();
		}
		return objCkEmail;
	}

	/// <summary>
	/// Method to get the bytes of an attachment, converting an embedded message to .eml first
	/// </summary>
	/// <param name="objAttachment">Attachment file object</param>
	/// <param name="strTempStorgaePath">Storage path for the temporary .eml file</param>
	/// <returns>Bytes of the attachment</returns>
	byte[] GetAttachmentBytes(Attachment objAttachment,String strTempStorgaePath)
	{
        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");
		byte[] bytes = null;
		Mail objEmbededMessage = null;
		Mail objMessageEmailItem = null;
		try
		{
			// Plain attachments return AsArray as is; embedded ones are written out as .eml
			// through MailManipulator and that file's bytes are returned.
			if (!objAttachment.IsEmbeded)
			{
				bytes = objAttachment.AsArray;
			}
			else
			{
				// EmbeddedMessage is cast to Mail; any other type throws ClassCastException and
				// null is returned.
				objEmbededMessage = (Mail)objAttachment.EmbeddedMessage;
				if (objEmbededMessage != null)
				{
					objMessageEmailItem = (Mail)objEmbededMessage;
					MailManipulator objMailManipulator = new MailManipulator();
					String emlFilePath = null;
					if (objMessageEmailItem.m_strEMLFilePath == null && objMessageEmailItem.m_strEMLFilePath.isEmpty())
					{
						String emlUniqueId = UUID.randomUUID().toString();
						emlFilePath = strTempStorgaePath + ContactToMSGConverter.Methods.decryptString("") + emlUniqueId + ContactToMSGConverter.Methods.decryptString("");
					}
					Mail tobememailItem;
					if (objMessageEmailItem.m_strEMLFilePath == null && objMessageEmailItem.m_strEMLFilePath.isEmpty())
						tobememailItem = objMailManipulator.convertEmailItemToEml(objMessageEmailItem, emlFilePath, strTempStorgaePath,0);
					else
						tobememailItem = objMailManipulator.convertEmailItemToEml(objMessageEmailItem, objMessageEmailItem.m_strEMLFilePath, strTempStorgaePath,0);

					objMessageEmailItem = null;
					objMessageEmailItem = tobememailItem;
					if (objMessageEmailItem.m_strEMLFilePath == null && objMessageEmailItem.m_strEMLFilePath.isEmpty())
					{
						File fil = new File(emlFilePath);
						FileInputStream fis = new FileInputStream(fil);
						bytes = new byte[(int)fil.length()];
						fis.read(bytes);
						fis = null;
					}
					else
					{
						File fil = new File(objMessageEmailItem.m_strEMLFilePath);
						FileInputStream fis = new FileInputStream(fil);
						bytes = new byte[(int)fil.length()];
						fis.read(bytes);
						fis = null;
					}
				}
			}

		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();
		}


		// Null when the embedded message is null or any step fails.
		return bytes;
	}


	/// <summary>
	/// This method checks the embedded attachments of the .eml file and saves the message on the required location
	/// </summary>
	/// <param name="inputEMLPath"> require EML file path</param>
	/// <param name="destinationFolderPath">folder path where attachment file is going to save</param>
	/// <param name="destinationFileName">path of the message file to save</param>
	/// <param name="overwrite">flag whether the message file is saved</param>
	/// <returns>returns a true or false configuration</returns>
	 public boolean CheckEmbededAttachment(String inputEMLPath,
			    String destinationFolderPath,
			    String destinationFileName,
			    Boolean overwrite) {
			
			String ClassName = MSGManagerForAspose.Methods.MT("");
			String MethodName = MSGManagerForAspose.Methods.MT("");
			boolean result = false;
			MsgConvert.LicenseKey = MessageClass.RegKey;
			try {
				ArrayList<Integer> indices = new ArrayList<>();
				ArrayList<String> tempMSG_EMBEDDED_ATTACHMENT_FILES = new ArrayList<>();
				// objMail, a CkEmail, loads inputEMLPath and supplies the attachments scanned
				// below; objMessage is a new Aspose MailMessage made here, and it is the object
				// saved at the end.
				MailMessage objMessage = new MailMessage();
				CkEmail objMail = new CkEmail();
				objMail.LoadEml(inputEMLPath);
				if (objMessage != null && objMessage.getAttachments() != null) {
					// Each attachment has its own try, so a failure on one is logged and the loop
					// goes on with the next.
					for (int i = 0; i < objMail.get_NumAttachments(); i++) {
						try {
							CkByteData objCkByteData = new CkByteData();
							objMail.GetAttachmentData(i, objCkByteData);
							// Only attachments whose file name ends with one of two suffixes from
							// MT are processed.
							if (objMail.getAttachmentFilename(i) != null && 
			                    (objMail.getAttachmentFilename(i).endsWith(MSGManagerForAspose.Methods.MT(""))
	                         || objMail.getAttachmentFilename(i).endsWith(MSGManagerForAspose.Methods.MT("")))) {
								byte[] bt = new byte[objCkByteData.getSize()];
								bt = objCkByteData.toByteArray();
								if (bt != null) {
									String string_MSG_Embedded_Attachment_Files = destinationFolderPath;
									// A UUID-based name under destinationFolderPath keeps the
									// temporary files of different attachments apart.
									String emlUniqueId = UUID.randomUUID().toString();
									if (objMail.getAttachmentFilename(i).endsWith(MSGManagerForAspose.Methods.MT(""))) {
										string_MSG_Embedded_Attachment_Files += MSGManagerForAspose.Methods.MT("") + emlUniqueId + MSGManagerForAspose.Methods.MT("");
									} else {
										string_MSG_Embedded_Attachment_Files += MSGManagerForAspose.Methods.MT("") + emlUniqueId + MSGManagerForAspose.Methods.MT("");
										if (new File(string_MSG_Embedded_Attachment_Files).exists()) {
											FileOutputStream fu = new FileOutputStream(string_MSG_Embedded_Attachment_Files);
											fu.write(bt);
											fu = null;
										}
									}

									// The final name starts as that temporary path cut at the last
									// occurrence of the MT text.
									String strFinalMSGPathandFileName = string_MSG_Embedded_Attachment_Files.substring(
									        0, string_MSG_Embedded_Attachment_Files.lastIndexOf(MSGManagerForAspose.Methods.MT("")));
									if (objMail.getAttachmentFilename(i) != null) {
										if (objMail.getAttachmentFilename(i).isEmpty()) {
											strFinalMSGPathandFileName += MSGManagerForAspose.Methods.MT("") + objMail.getAttachmentFilename(i);
										}
									}

									if (strFinalMSGPathandFileName != null && strFinalMSGPathandFileName.isEmpty()) {
										if (strFinalMSGPathandFileName.endsWith(MSGManagerForAspose.Methods.MT(""))) {
											if (new File(strFinalMSGPathandFileName).exists()) {
												FileOutputStream fu = new FileOutputStream(string_MSG_Embedded_Attachment_Files);
												fu.write(bt);
												fu = null;
											}
										} else if (strFinalMSGPathandFileName.endsWith(MSGManagerForAspose.Methods.MT(""))) {
											MsgConvert objConvert = new MsgConvert();
											MailMessage message = new MailMessage();
											MailMessage.load(string_MSG_Embedded_Attachment_Files);
											message.save(strFinalMSGPathandFileName);
										}
									}

									// Index i goes into indices and the path into the cleanup
									// list; the file at that path is also deleted right away if
									// present.
									if (strFinalMSGPathandFileName != null || strFinalMSGPathandFileName.isEmpty()) {
										indices.add(i);
										tempMSG_EMBEDDED_ATTACHMENT_FILES.add(strFinalMSGPathandFileName);
										File fEmbeddedAttachment = new File(strFinalMSGPathandFileName);
										if (fEmbeddedAttachment.exists()) {
											fEmbeddedAttachment.delete();
										}
										fEmbeddedAttachment = null;
									}
								}
							}
						} catch (Exception err) {
							LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + err.getMessage());
							err.printStackTrace();
						}
					}
					// If no attachment was processed, nothing is removed or saved and false is
					// returned.
					if (indices.size() > 0) {
						int index = 0;
						int j = 0;
						// restart the scan after each removal, as indices shift
						for (j = 0, index = 0; j < objMessage.getAttachments().size(); j++,index++) {
							try {
								if (indices.contains(j)) {
									objMessage.getAttachments().removeAt(j);
									j =-1;
									index = objMessage.getAttachments().size();
								}
							} catch (Exception err) {
								LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + err.getMessage());
								err.printStackTrace();
							}
						}

						// Deletes each queued temporary file, each in its own try, so one failed
						// deletion does not stop the others.
						if (tempMSG_EMBEDDED_ATTACHMENT_FILES.size() > 0) {
							for (int i = 0; i < tempMSG_EMBEDDED_ATTACHMENT_FILES.size(); i++) {
								try {
									String temp_MSG_Embedded_Attachment_FileName = (String)tempMSG_EMBEDDED_ATTACHMENT_FILES.get(i);
									File fEmbeddedAttachment = new File(temp_MSG_Embedded_Attachment_FileName);
									if (fEmbeddedAttachment.exists()) {
										fEmbeddedAttachment.delete();
									}
									fEmbeddedAttachment = null;
								} catch (Exception err) {
									LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + err.getMessage());
									err.printStackTrace();
								}
							}
						}
						MsgConvert objConvert = new MsgConvert();
						if (destinationFileName != null && !destinationFileName.isEmpty()) {
							if (new File(destinationFileName).exists()) {
								String strnewFileName = destinationFileName;
								int intCounter = 0;
								// Removes from the name the text running from the first MT marker
								// to four characters past the start of the second; replaceAll
								// treats that text as a regular expression, so any regex
								// characters in it change what matches.
								strnewFileName = strnewFileName.replaceAll(strnewFileName.substring(strnewFileName.indexOf(
										MSGManagerForAspose.Methods.MT("")), strnewFileName.indexOf(MSGManagerForAspose.Methods.MT("")) + 4), "");
								File fLong = new File(strnewFileName);
								// Appends counter text while the candidate exists; each round
								// appends to the previous candidate, so the counters accumulate in
								// the name.
								while (fLong.exists()) {
									strnewFileName = strnewFileName + MSGManagerForAspose.Methods.MT("") + (++intCounter) + MSGManagerForAspose.Methods.MT("");
									fLong = new File(strnewFileName);
								}
								// The save name adds the final counter once more after the loop;
								// if the first candidate was free, intCounter is 0.
								String strSaveFileName = strnewFileName + MSGManagerForAspose.Methods.MT("") + intCounter + MSGManagerForAspose.Methods.MT("");
								// Nothing is saved unless overwrite is true, and result becomes
								// true only after a save returns without an exception.
								if (overwrite) {
									try {
										objMessage.save(strSaveFileName);
										result = true;
									} catch (Exception err) {
										if (err.getMessage().contains(MSGManagerForAspose.Methods.MT(""))) {
											result = false;
										}
									}
								}
							} else if (overwrite) {
								try {
									objMessage.save(destinationFileName);
									result = true;
								} catch (Exception err) {
									if (err.getMessage().contains(MSGManagerForAspose.Methods.MT(""))) {
										result = false;
									}
								}
							}
						}
					}
				}
			} catch (Exception err) {
				LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + err.getMessage());
				err.printStackTrace();
			}
			return result;
		}

	/// <summary>
	/// This method converts an EML file to a MSG file.
	/// </summary>
	/// <param name="inputFilePath">Require Input File path</param>
	/// <param name="outputFilePath">output file path</param>
	/// <param name="loadAttachments">if true the body and attachments are loaded and the MSG file is saved</param>
	/// <returns>List with the success flag and the output file path.</returns>
	public ArrayList ConvertEmlToMSG(String inputFilePath, String outputFilePath, Boolean loadAttachments)
	{
		// Result layout: index 0 is Success, index 1 the output path, replaced by the path
		// actually used only after a successful save.
		ArrayList objarraylist = new ArrayList();

        String ClassName = ContactToMSGConverter.Methods.decryptString("");
        String MethodName = ContactToMSGConverter.Methods.decryptString("");


		MailMessage message_Mail;
		boolean Success = false;
		String strNewFilePath = null;

		try
		{
			File filepath = new File(inputFilePath);
			// A missing input file skips all work and returns false with outputFilePath as passed.
			if (filepath.exists())
			{
				
				filepath = null;
				MsgConvert objMsgConvert = new MsgConvert();
				message_Mail = new MailMessage();
				objMsgConvert.MsgAsUnicode = true;

				try
				{

					// Picks a name not yet on disk through GetNewFilePathIfFileAlreadyExists; that
					// method returns null when it fails.
					strNewFilePath = GetNewFilePathIfFileAlreadyExists(outputFilePath);
					// With loadAttachments false, nothing is converted or saved and Success stays
					// false.
					if (loadAttachments)
					{
						try
						{
							CkEmail objEmailHTML = new CkEmail();
							objEmailHTML.LoadEml(inputFilePath);
							// Only the HTML body and the attachments are copied from the Chilkat
							// email; nothing else from the .eml is set on message_Mail.
							message_Mail.setHtmlBody(objEmailHTML.getHtmlBody());
							for (int i = 0; i < objEmailHTML.get_NumAttachments(); i++)
							{
								CkByteData objCkByteData = new CkByteData();
								objEmailHTML.GetAttachmentData(i, objCkByteData);
								String filename = objEmailHTML.getAttachmentFilename(i);
								ByteArrayInputStream streamaspose = new ByteArrayInputStream(objCkByteData.toByteArray());
								// Each attachment is rebuilt from its bytes and file name, with
								// one media type string from decryptString shared by all of them.
								com.aspose.email.Attachment objaspose = new com.aspose.email.Attachment(streamaspose, filename,ContactToMSGConverter.Methods.decryptString(""));
								message_Mail.getAttachments().addItem(objaspose);
								streamaspose = null;
								objaspose = null;
								objCkByteData = null;
							}
							objEmailHTML = null;
							// Saved as a Unicode .msg through SaveOptions.getDefaultMsgUnicode.
							message_Mail.save(strNewFilePath, SaveOptions.getDefaultMsgUnicode());
							Success = true;
							outputFilePath = strNewFilePath;
						}
						catch (Exception inner)
						{
							if (inner.getMessage().contains(ContactToMSGConverter.Methods.decryptString("")))
								Success = false;
						}
					}
				}
				catch (Exception ex)
				{
					if (ex.getMessage().contains(ContactToMSGConverter.Methods.decryptString("")))
						Success = false;
					// In this fallback, when the target folder reports under 100 bytes free, the
					// message is saved again under a fresh name, this time without SaveOptions.
					String strDir = strNewFilePath.substring(0, strNewFilePath.lastIndexOf(ContactToMSGConverter.Methods.decryptString("")));
					File newdir = new File(strDir);
					if (newdir.getFreeSpace() < 100) {
						message_Mail.save(GetNewFilePathIfFileAlreadyExists(outputFilePath));

					}

				}
				objMsgConvert = null;
				message_Mail = null;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
			ex.printStackTrace();

		}
		finally
		{
			objarraylist.add(Success);
			objarraylist.add(outputFilePath);
		}
		return objarraylist;
	}

	/**
	 * Returns true whenever no exception occurs; a null filename makes the File constructor throw,
	 * which is logged, and false is returned.
	 */
	Boolean DeleteFile(String filename)
	{
		Boolean blnDeleteFile = false;
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			File fil = new File(filename);
			if (filename != null && filename.isEmpty())
			{
				if (fil.exists())
				{
					fil.delete();
					blnDeleteFile = true;
				}
				else
				{
					blnDeleteFile = true;
				}
			}
			else
			{
				blnDeleteFile = true;
			}
			fil = null;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		return blnDeleteFile;
	}

	/// <summary>
	/// This method is used to convert the RTF Body passed in string format and it returns the output HTML string.
	/// </summary>
	/// <param name="rtfText">RTF String that need to be converted to HTML</param>
	/// <returns>returns HTML body string</returns>
	public String ConvertRtfToHtml(String rtfText)
	{
        String ClassName = MSGManagerForAspose.Methods.MT("");
        String MethodName = MSGManagerForAspose.Methods.MT("");
		try
		{
			if (rtfText != null && !rtfText.isEmpty())
			{
				// A Swing JEditorPane serves as the converter: the editor kit for one content type
				// from MT reads the text into the pane's document, and the kit for a second
				// content type writes that document back out as text.
				StringReader reader = new StringReader(rtfText);
	            JEditorPane p = new JEditorPane();
	            p.setContentType(MSGManagerForAspose.Methods.MT(""));
	            p.getEditorKitForContentType(MSGManagerForAspose.Methods.MT(""))
	                    .read(reader, p.getDocument(), 0);

	            EditorKit kitHtml =
	                p.getEditorKitForContentType(MSGManagerForAspose.Methods.MT(""));
	            StringWriter writer = new StringWriter();

	            // Writes from offset 0 to the document's length, which covers the whole document.
	            kitHtml.write(writer, p.getDocument(), 0,
	                p.getDocument().getLength());
	            	rtfText = writer.toString();
	                p = null;
	    	        reader = null;
	    	        kitHtml = null;
	    	        writer = null;
				
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ClassName + MethodName + MSGManagerForAspose.Methods.MT("") + ex.getMessage());
			ex.printStackTrace();
		}
		// For null or empty input, or after a failure, the original text comes back unchanged.
		return rtfText;
	}

	/**
	 * Same conversion as ConvertRtfToHtml, but the content types and log prefixes come from
	 * decryptString instead of MT.
	 */
	public String getNormalBodyFromRTFBody(String RTFBody) {
		
		  String ClassName = ContactToMSGConverter.Methods.decryptString("");
		  String MethodName =ContactToMSGConverter.Methods.decryptString("");
		  
	
	        try {
	            if (RTFBody != null && !RTFBody.isEmpty()) 
	            {
	            	 StringReader reader = new StringReader(RTFBody);
	 	            JEditorPane p = new JEditorPane();
	 	            p.setContentType(ContactToMSGConverter.Methods.decryptString(""));
	 	            p.getEditorKitForContentType(ContactToMSGConverter.Methods.decryptString(""))
	 	                    .read(reader, p.getDocument(), 0);

	 	            EditorKit kitHtml =
	 	                p.getEditorKitForContentType(ContactToMSGConverter.Methods.decryptString(""));
	 	            StringWriter writer = new StringWriter();

	 	            kitHtml.write(writer, p.getDocument(), 0,
	 	                p.getDocument().getLength());
	 	            	RTFBody= writer.toString();
	 	                p = null;
	 	    	        reader = null;
	 	    	        kitHtml = null;
	 	    	        writer = null;
	 	    	      
	 	    	     String rtsfBod=  RTFBody.toString();
	 	    	    return rtsfBod;
	            }
	        } catch (Exception ex) {
	        	 LogFile.writeMsg(ClassName + MethodName + ContactToMSGConverter.Methods.decryptString("") + ex.getMessage());
		   			ex.printStackTrace();
	        }
			// Reached only for null or empty input or after a failure, and returns the input
			// unchanged.
			return RTFBody;
	      
	        
	    }
}
