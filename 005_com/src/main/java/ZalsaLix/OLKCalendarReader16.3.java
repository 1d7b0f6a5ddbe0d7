/*
 * Turns data tables read from calendar files into CalendarItem and Attachment objects, and finds
 * the calendar files and folders on disk. readDataTable copies values from a key/value table into
 * the shared objCalendar field, so that field must be set before the call. readAttachment parses
 * one attachment string into an Attachment and hands back an updated first-attachment flag that
 * the caller must pass into the next call. IsPKMarkerFound tests four bytes at a given offset, and
 * the two directory methods list matching files or pick one folder path.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.Attachment;
import TelroRen.AttachmentID;
import TelroRen.CalendarItem;

import TorsaTix.CommonParam;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;

public class OLKCalendarReader16 implements IOLKReader {

	/**
	 * Shared target that readDataTable fills in place and returns; it is null until something
	 * outside these methods assigns it.
	 */
	public CalendarItem objCalendar = null;
	/**
	 * Reader and mailbox identifiers that are copied into every AttachmentID that readAttachment
	 * builds.
	 */
	String m_strReaderID = null;
	public String m_strMailBoxID = null;

	
	/**
	 * Returns a two-element list: the Attachment, or null if parsing failed before it was created,
	 * and the updated first-attachment flag as a Boolean. Java passes the boolean by value, so the
	 * list is the only way the caller sees that the flag was cleared.
	 */
	private ArrayList readAttachment(boolean blnIsFirstAttachment, int data_0x0D_positionInDatatTable, String strDataTable,
			int attachmentDataStart, String strFolderPath, String strItemParentID) throws IOException {
		// Both texts only prefix the log line written in the catch block.
		String strErrorDesc = AesStringDecryptor.decrypt("");
		String strClassNameMethodName = AesStringDecryptor.decrypt("");

		Attachment _Attachment = null;
		ArrayList _arrAttachmentAndIsFirstAttachment = new ArrayList();
		byte[] decodedHtmlBody = null;
		String attachmentTextWithoutEncoding = null;
		byte[] decodedString = null;
		String decodedAttachmentFileTextWithoutEncoding = null;
		byte[] decodedFileAttachment = null;
		// When the encoded name contains this separator text, the name was split into several
		// Base64 blocks.
		String strMultipartAttachment = AesStringDecryptor.decrypt("");
		String strDecodedFileRenameBy2 = null;

		try {

			/*
			 * From all datatable control 0D byte is position then it read Attachment
			 * Filename(Base64 string data) of Attachment on the basis of that postion.
			 */
			String encodedFileNameWithMultiAttachment = strDataTable.substring(9,
					((data_0x0D_positionInDatatTable - 12) + 9));
			/*
			 * If multiple Attachment names are there then the string is split on a
			 * separator and every part is decoded and appended.
			 */
			if (encodedFileNameWithMultiAttachment.contains(strMultipartAttachment) == true) {
				// Starts empty so that each decoded block can be appended to it in order.
				attachmentTextWithoutEncoding = "";
				String[] blockAttachment = encodedFileNameWithMultiAttachment.split(AesStringDecryptor.decrypt(""));
				// Each block is cleaned of a marker text and then Base64-decoded on its own,
				// because Base64 parts can't be decoded as one joined string. The decoded pieces
				// are concatenated into a single file name.
				for (String tmp : blockAttachment) {
					if (tmp.contains(AesStringDecryptor.decrypt(""))) {
						tmp = tmp.replace(AesStringDecryptor.decrypt(""), "");
					}
					decodedString = Base64.decodeBase64(tmp);
					// Uses the charset named by the decrypted text; an unsupported name throws,
					// which is logged, and the attachment stays null.
					decodedAttachmentFileTextWithoutEncoding = new String(decodedString, AesStringDecryptor.decrypt(""));

					attachmentTextWithoutEncoding = attachmentTextWithoutEncoding
							+ decodedAttachmentFileTextWithoutEncoding;
					decodedString = null;
				}
			} else {
				decodedString = Base64.decodeBase64(encodedFileNameWithMultiAttachment);
				attachmentTextWithoutEncoding = new String(decodedString, AesStringDecryptor.decrypt(""));
				decodedString = null;
			}

			// Removes the header text up to and including the 0x0D position, leaving only the file
			// content. For example, with the position at 40, characters 0 to 40 are dropped. Every
			// occurrence of that header text is replaced, not only the leading one.
			String tempStrData = strDataTable.replace(
					strDataTable.substring(0, (data_0x0D_positionInDatatTable + 1)),
					"");

			/*
			 * In Attachment Data Table all character decoded by base64 except the first
			 * data. So blnIsFirstAttachment varibale set True when first attachment file
			 * read then set to false.
			 */
			if (blnIsFirstAttachment == true) {
				// The first attachment's content is stored as plain text rather than Base64, so
				// only that one call takes its bytes directly. Clearing the flag here makes every
				// later call Base64-decode its content.
				blnIsFirstAttachment = false;
				// getBytes uses the platform default charset, so the resulting byte count can
				// differ between systems.
				decodedFileAttachment = tempStrData.getBytes();
			} else {
				decodedFileAttachment = Base64.decodeBase64(tempStrData);
			}

			_Attachment = new Attachment();
			// The offset where the attachment data starts is used as its identifier, written as
			// text.
			_Attachment.Attachment_ID = new AttachmentID(m_strReaderID, m_strMailBoxID, strFolderPath, strItemParentID,
					String.valueOf(attachmentDataStart), null);
			_Attachment.Attachment_ID.m_strAttachmentID = String.valueOf(attachmentDataStart);

			// Replaces one marker text with another inside the decoded name before that name is
			// copied into every name field.
			if (attachmentTextWithoutEncoding.contains(AesStringDecryptor.decrypt(""))) {
				attachmentTextWithoutEncoding = attachmentTextWithoutEncoding.replace(
						AesStringDecryptor.decrypt(""), AesStringDecryptor.decrypt(""));
			}

			// FileSize is the length of the decoded content, not of the encoded string.
			_Attachment.FileSize = decodedFileAttachment.length;
			_Attachment.Hidden = false;
			_Attachment.PathName = attachmentTextWithoutEncoding;
			_Attachment.FileName = attachmentTextWithoutEncoding;
			_Attachment.DisplayName = attachmentTextWithoutEncoding;
			_Attachment.Attachment_Path = attachmentTextWithoutEncoding;
			_Attachment.AsArray = decodedFileAttachment;
			// FilenameUtils returns an empty string when the name has no dot, so the lower-case
			// comparisons below never see null.
			_Attachment.Extension = FilenameUtils.getExtension(attachmentTextWithoutEncoding);

			// An attachment is flagged as embedded only when its extension matches one of these
			// two values.
			if ((_Attachment.Extension.toLowerCase().equals(AesStringDecryptor.decrypt("")))
					|| _Attachment.Extension.toLowerCase().equals(AesStringDecryptor.decrypt(""))) {
				_Attachment.IsEmbeded = true;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(strErrorDesc + strClassNameMethodName + AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			// Runs on success and on failure, so the list always holds exactly two elements.
			_arrAttachmentAndIsFirstAttachment.add(_Attachment);
			_arrAttachmentAndIsFirstAttachment.add(Boolean.valueOf(blnIsFirstAttachment));

			decodedHtmlBody = null;
			attachmentTextWithoutEncoding = null;
			decodedString = null;
			decodedFileAttachment = null;
			strDecodedFileRenameBy2 = null;
		}
		return _arrAttachmentAndIsFirstAttachment;
	}

	/**
	 * Returns a list of [Boolean match, the array, the position]. If an index runs past the array,
	 * the exception is logged and the list holds only the array and the position. The array must
	 * have at least four bytes from MarkerPosition onward.
	 */
	private ArrayList IsPKMarkerFound(byte[] artReadAttachmentByte, int MarkerPosition) {
		boolean IsPKFound = false;

		String strErrorDesc = DataTableStrings.decode("");
		String strClassNameMethodName = DataTableStrings.decode("");

		ArrayList al = new ArrayList();
		try {
			// All four consecutive bytes must equal the given values; one mismatch yields false.
			if ((artReadAttachmentByte[MarkerPosition] == 45)
					&& (artReadAttachmentByte[(MarkerPosition + 1)] == 45)
					&& (artReadAttachmentByte[(MarkerPosition + 2)] == 66)
					&& (artReadAttachmentByte[(MarkerPosition + 3)] == 95)) {
				IsPKFound = true;
				al.add(Boolean.valueOf(IsPKFound));
			} else {
				al.add(Boolean.valueOf(IsPKFound));
			}
		} catch (Exception ex) {
			LogFile.writeMsg(strErrorDesc + strClassNameMethodName + DataTableStrings.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			al.add(artReadAttachmentByte);
			al.add(Integer.valueOf(MarkerPosition));
			artReadAttachmentByte = null;
		}
		return al;
	}

	/**
	 * Only element 0 of the list is read, and it must be a Hashtable with String keys. Keys it
	 * doesn't recognise are ignored, and each value is cast to the type of its CalendarItem field,
	 * so a value of the wrong type throws ClassCastException. That exception is logged, and the
	 * fields copied before it remain set.
	 */
	private CalendarItem readDataTable(ArrayList arrSIGID_dataTable) {

		String strErrorDesc = RecordStrings.decode("");
		String strClassNameMethodName = RecordStrings.decode("");
		try {
			Hashtable dataTable = (Hashtable) arrSIGID_dataTable.get(0);
			Enumeration enumKey = dataTable.keys();

			while (enumKey.hasMoreElements()) {
				// Checked before each key so that a global stop request ends processing early;
				// null is returned instead of the partly filled item.
				if (CommonParam.isStopProcess) {
					return null;
				}
				String key = (String) enumKey.nextElement();

				// Keys are matched by hash code first, then by their exact text
				switch (key.hashCode()) {
				case -2094794834:
					if (key.equals(RecordStrings.decode(""))) {
						// If objCalendar is null, the first matching key throws
						// NullPointerException; it is caught and logged, and null is returned.
						objCalendar.ItemId = (String) dataTable.get(key);
					}
					break;
				case -2012536775:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.TimeZone = (String) dataTable.get(key);
					}
					break;
				case -1927368268:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Duration = (String) dataTable.get(key);
					}
					break;
				case -1808614382:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Status = (String) dataTable.get(key);
					}
					break;
				case -1756405809:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Unread = (String) dataTable.get(key);
					}
					break;
				case -1576139267:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.StartDateTime = (Date) dataTable.get(key);
					}
					break;
				case -1327907396:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.AttachmentFolderName = (String) dataTable.get(key);
					}
					break;
				case -1004985796:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Categories = (String) dataTable.get(key);
					}
					break;
				case -905533517:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.ResponseStatus = (Boolean) dataTable.get(key);
					}
					break;
				case -603640722:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.ReceivedTime = (String) dataTable.get(key);
					}
					break;
				case -545901313:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.AllDayEvent = (Boolean) dataTable.get(key);
					}
					break;
				case -470037906:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.AttachmentName = (String) dataTable.get(key);
					}
					break;
				case -345303046:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.isRecurrence = (String) dataTable.get(key);
					}
					break;
				case -282928973:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.IsRecurring = (Boolean) dataTable.get(key);
					}
					break;
				case -271244020:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.HasReminder = (Boolean) dataTable.get(key);
					}
					break;
				case -203231988:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Subject = (String) dataTable.get(key);
					}
					break;
				case -137637105:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Organizer = (String) dataTable.get(key);
					}
					break;
				case -106015196:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.AttachmentFilePath = (String) dataTable.get(key);
					}
					break;
				case 2715:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.To = (String) dataTable.get(key);
					}
					break;
				case 2076098:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Body = (String) dataTable.get(key);
					}
					break;
				case 2198474:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.From = (String) dataTable.get(key);
					}
					break;
				case 133190271:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.ReminderTime = (String) dataTable.get(key);
					}
					break;
				case 342701185:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.EventID = (String) dataTable.get(key);
					}
					break;
				case 360700140:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.StartDate = (String) dataTable.get(key);
					}
					break;
				case 1239806853:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.ParentId = (String) dataTable.get(key);
					}
					break;
				case 1326870181:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.SentTime = (Date) dataTable.get(key);
					}
					break;
				case 1750336108:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.CreationTime = (Date) dataTable.get(key);
					}
					break;
				case 1858122767:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.olkFilePath = (String) dataTable.get(key);
					}
					break;
				case 1965687765:
					if (key.equals(RecordStrings.decode(""))) {
						objCalendar.Location = (String) dataTable.get(key);
					}
					break;
				case 2006239919:
					if (key.equals(RecordStrings.decode(""))) {
						// The recurrence value is stored as it is, without a cast.
						objCalendar.RecurrenceObject = dataTable.get(key);
					}
					break;
				default:
					break;
				}
			}

		} catch (Exception ex) {
			LogFile.writeMsg(strErrorDesc + strClassNameMethodName + RecordStrings.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			arrSIGID_dataTable = null;
		}
		return objCalendar;
	}

	/**
	 * Returns the absolute paths of the entries that CalendarFileFilter accepts. The list is empty
	 * when the directory doesn't exist, isn't a directory, or can't be read, because listFiles
	 * then returns null.
	 */
	public ArrayList<String> readDirectory(String strIndustryFilePath) {
		File list[] = null;

		ArrayList arrListCalendarFilterDirectory = new ArrayList();
		try {
			// The filter gets this reader so that it can use the reader's state when it decides.
			list = new File(strIndustryFilePath).listFiles(new CalendarFileFilter(this));
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		if (list != null) {
			for (File item : list) {
				arrListCalendarFilterDirectory.add(item.getAbsolutePath());
			}
		}
		return arrListCalendarFilterDirectory;
	}

	/**
	 * Returns the absolute path of the first folder, accepted by CalendarFolderFilter, whose path
	 * contains the given marker text. It returns null when no folder matches or the directory
	 * can't be listed. The order of listFiles is not fixed, so with several matches the chosen one
	 * can vary. strIndustryFileName is not used.
	 */
	public String readDirectoryForCalendarsFolder(String strPackagePath, String strIndustryFileName) {
		String thisIsFileName = null;
		File list[] = null;

		ArrayList arrListCalendarFilterDirectory = new ArrayList();
		try {
			list = new File(strPackagePath).listFiles(new CalendarFolderFilter(this));
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		if (list != null) {
			for (File item : list) {

				if (item.getAbsolutePath().contains(RecordStrings.decode(""))) {
					thisIsFileName = item.getAbsolutePath();
					// Stops at the first match, so any later matching folders are ignored.
					break;
				}
			}
		}
		return thisIsFileName;
	}

}
