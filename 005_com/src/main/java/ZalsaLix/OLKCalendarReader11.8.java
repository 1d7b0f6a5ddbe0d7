/*
 * Reads a calendar event's message file from disk, finds the offsets where boundary markers start,
 * and turns the text between consecutive markers into Attachment objects on the given appointment.
 * processAttachmentForEvent drives this in two passes: it scans the file in 1 MiB chunks, testing
 * each offset with IsPKMarkerFound, then reads each segment and hands its header length and
 * encoded text to readAttachment, which decodes a name and a payload. When no marker is recorded,
 * the whole file is handled as a single segment. getAttachmentSourceFilePath separately maps a
 * numeric attachment ID onto a file in a folder grouped by blocks of 1000 IDs. Of the interface
 * methods, only the event listener accessors hold state.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.AppointmentItem;
import TelroRen.Attachment;
import TelroRen.AttachmentID;
import TorsaTix.IEventListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;


public class OLKCalendarReader11  implements IOLKReader {
	

	/**
	 * Stored by setEventListener and returned by getEventListener; no other method here reads it.
	 */
	private IEventListener m_ObjEventListener = null;
	/**
	 * Passed as the reader part of every AttachmentID built in readAttachment; this class assigns
	 * it only at its declaration.
	 */
	private String m_strReaderID = null ;	

	/**
	 * Public so callers can set it; readAttachment copies it into each AttachmentID.
	 */
	public String m_strMailBoxID = null;


	/**
	 * Finds the 1000-ID block holding the ID, builds a subfolder name from the leading digits of
	 * the block's upper bound, derives a base folder from FileName, then picks the listed file
	 * whose number between its first '_' and first '.' equals the ID. Any exception leaves the
	 * result as an empty string, because strOutputFile is only assigned at the end of the try
	 * block.
	 */
	private String getAttachmentSourceFilePath(String FileName, String strAttachmentID)
	{
		String strMessage1 = AesStringDecryptor.decrypt("");
		String strMessage2 = AesStringDecryptor.decrypt("");
		String strOutputFile = "";
		File [] arrSourceFiles = null;
		String strSourceFileName = "";
		int intStartNo = 0;
		// The block starts at 0..999 and moves up by 1000 per step, so ID 2345 ends with
		// 2000..2999.
		int intEndNo= 999;
		boolean checkfile = true;
		try
		{
			int intAttachID = Integer.parseInt(strAttachmentID); 
			// Find the block of 1000 IDs that holds the attachment ID
			while (checkfile)
			{	
				if (intAttachID >= intStartNo && intAttachID <= intEndNo)
				{
					checkfile = false;
				}
				else
				{ 
					intStartNo = intStartNo + 1000;
					intEndNo = intEndNo + 1000;
				}
			}
			String strSubFile = "";
			// The digit count of the upper bound chooses the prefix: 999 uses fixed text only,
			// 2999 gives "2" plus that text, 12999 gives "12" plus it; upper bounds of six or more
			// digits leave strSubFile empty.
			if(String.valueOf(intEndNo).length() == 3){
				strSubFile = AesStringDecryptor.decrypt("") ;
			}else if(String.valueOf(intEndNo).length() == 4){
				char[] fileLength1 = String.valueOf(intEndNo).toCharArray();  
				strSubFile = String.valueOf(fileLength1[0]) + AesStringDecryptor.decrypt("");
				fileLength1 = null;
			}else if(String.valueOf(intEndNo).length() == 5){
				char[] fileLength1 = String.valueOf(intEndNo).toCharArray();  
				strSubFile = String.valueOf(fileLength1[0]) + String.valueOf(fileLength1[1]) + AesStringDecryptor.decrypt("");
				fileLength1 = null;
			}		
			// The base folder is the part of FileName before the first split match, minus its last
			// character, cut at the last occurrence of a decrypted delimiter and then joined to
			// the subfolder.
			String strOutputFilePath1 = FileName.split(AesStringDecryptor.decrypt(""))[0];
			strOutputFilePath1 = strOutputFilePath1.substring(0,strOutputFilePath1.length()-1);		
			String strFilenew1 = strOutputFilePath1.substring(0,strOutputFilePath1.lastIndexOf(AesStringDecryptor.decrypt("")));
			strFilenew1 = strFilenew1 + AesStringDecryptor.decrypt("") + strSubFile;	
			String strFilenew = strFilenew1.replace(AesStringDecryptor.decrypt(""), AesStringDecryptor.decrypt(""));
			arrSourceFiles = getAllFiles(strFilenew,AesStringDecryptor.decrypt(""));		
			strSourceFileName = "";
			// A name like "x_2345.dat" yields 2345; a name with no '.' or with non-numeric text
			// between the markers throws, and the catch below makes the method return an empty
			// string.
			for (File fSubFile : arrSourceFiles)
			{

				strSourceFileName = fSubFile.getName();
				String strfilename123 = fSubFile.getName();
				int substringpart = strfilename123.indexOf('_');
				int finalSum = strfilename123.indexOf('.');
				String strsubpart1 = strfilename123.substring(substringpart+1,finalSum);
				int number = Integer.parseInt(strsubpart1); 
				if(number==intAttachID)
				{
					break;
				}
			}
			// When no file matches, strSourceFileName still holds the last name listed, or stays
			// empty when the folder lists no files.
			strOutputFile = strFilenew + AesStringDecryptor.decrypt("") + strSourceFileName;		
			strSubFile = null;
			strOutputFilePath1 = null;
			strFilenew1 = null;
			strFilenew = null;
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(strMessage1 + strMessage2  + AesStringDecryptor.decrypt("")+ ex.getMessage());
			ex.printStackTrace();
			strMessage1 = null;
			strMessage2 = null;
		}
		finally
		{
			strMessage1 = null;
			strMessage2 = null;
			arrSourceFiles = null;
			strSourceFileName = null;
		}
		return strOutputFile; 	
	}


	/**
	 * First pass records marker offsets up to iMessageLength; second pass reads the text between
	 * them and collects the decoded attachments. The same appointment is returned; if an exception
	 * occurs before the new Attachments list is created, its existing list is left as it was.
	 */
	AppointmentItem processAttachmentForEvent(int iMessageLength, AppointmentItem currAppointment, String strMSGFilePath)
	{
		String strMessage1 = RecordStringDecryptor.decrypt("");
		String strMessage11 = RecordStringDecryptor.decrypt("");
		byte [] bytBuffer = null;
		String strLine= RecordStringDecryptor.decrypt("");
		int iCounter = 0;
		boolean blnBase64Exists = false;
		int iStartNo = 0;
		// Chunk size: 1048576 bytes, i.e. 1 MiB per read.
		int iIncrement = 1048576;
		AttachmentID objAttachID = null;
		byte [] byteArray = null; 
		long lAttachmentLength = 0;
		long iMessageStart = 0;
		// Marker offsets in ascending order, counted by iStartNo, which follows the file offset of
		// the byte being tested.
		ArrayList<Long> arrAttachment = new ArrayList<Long>();
		boolean blnFileExists2 = false;
		try
		{
			RandomAccessFile inFC = new RandomAccessFile(strMSGFilePath, RecordStringDecryptor.decrypt(""));
			FileChannel channel = inFC.getChannel(); 
			// Collect the offsets of the boundary markers
			do    
			{
				// Stops once fewer than four bytes remain before iMessageLength, since a marker
				// needs four bytes.
				if((iStartNo+4) > iMessageLength)
				{
					break;
				}		

				// Steps both the counter and the file pointer back by 3 so a marker straddling two
				// chunks can still match; the channel shares its position with the
				// RandomAccessFile, so inFC.read starts there.
				if ((iStartNo-3) > 0)
				{
					iStartNo = iStartNo - 3;
					channel.position(channel.position() - 3);
				}


				byteArray = new byte[iIncrement];
				if (inFC.read(byteArray, 0, iIncrement) > 0)
				{		

					ArrayList<Object> objReturnArray = null;
					for (int i=0; i<byteArray.length; i++)
					{
						// The last four positions of a buffer are not tested here; iStartNo is
						// moved past them and the step back at the next chunk re-reads that tail.
						if((i+4) >= byteArray.length)
						{	
							iStartNo = iStartNo+4;
							break;
						}
						// The helper returns the match flag, the same array and the same index, so
						// byteArray and i come back unchanged.
						objReturnArray = IsPKMarkerFound(byteArray, i);
						// Return Values
						blnBase64Exists = (Boolean)objReturnArray.get(0);
						byteArray = (byte[])objReturnArray.get(1);
						i = (Integer)objReturnArray.get(2);

						if (blnBase64Exists)
						{
							// An offset is recorded only if it is past the previous marker start;
							// because iMessageStart begins at 0, a marker at offset 0 is not
							// added.
							if (iMessageStart < iStartNo)
							{
								arrAttachment.add(Long.valueOf(iStartNo));
							}
							iMessageStart = iStartNo;
							lAttachmentLength = 0;
						}

						objReturnArray = null;

						iStartNo = iStartNo + 1;
					}
				}
				byteArray = null;
			}while(true);

			// The list is replaced before any segment is read, so attachments found earlier on
			// this appointment are dropped.
			currAppointment.Attachments = new ArrayList<Attachment>();
			int attachmentindex = 0;
			boolean blnEncoded = false;
			String folderIDnew = currAppointment.m_Appointment.m_objFolderID.m_strFolderID;
			String strCalID = currAppointment.m_Appointment.strCalendarID;
			if(arrAttachment.size()!=0)
			{

				inFC = new RandomAccessFile(strMSGFilePath, RecordStringDecryptor.decrypt(""));
				channel = inFC.getChannel();
				// n offsets give n-1 segments, each from one marker up to the next; offsets 100,
				// 900 and 1500 give the ranges 100-899 and 900-1499.
				for(int intArraySize = 0; intArraySize < arrAttachment.size()-1; intArraySize++)
				{
					long firstMessage = arrAttachment.get(intArraySize);
					channel.position((int)firstMessage);
					long NextMessage = arrAttachment.get(intArraySize+1);			
					long intLineLenght = NextMessage-firstMessage;
					byte [] byteArray1 = new byte[(int)intLineLenght];
					String strLine1 = null;
					if (inFC.read(byteArray1, 0, (int)intLineLenght) > 0 )
					{					
						strLine1 = new String(byteArray1,RecordStringDecryptor.decrypt(""));	
						bytBuffer = strLine1.getBytes();
					}
					int intEncodedDataStartIndex1=0;
					// The header area runs from 6 characters after the start text to 2 characters
					// before the end text; which end text is searched depends on whether the first
					// one occurs in the segment.
					int intEncodedDataStartIndex = strLine1.indexOf(RecordStringDecryptor.decrypt(""));
					intEncodedDataStartIndex1 = intEncodedDataStartIndex+6;
					int intEncodedDataEndIndex = 0;
					if(strLine1.contains(RecordStringDecryptor.decrypt("")))
					{
						intEncodedDataEndIndex = strLine1.indexOf(RecordStringDecryptor.decrypt(""));
						intEncodedDataEndIndex = intEncodedDataEndIndex-2;
						blnEncoded = true;

					}
					else
					{
						intEncodedDataEndIndex = strLine1.indexOf(RecordStringDecryptor.decrypt(""));
						intEncodedDataEndIndex = intEncodedDataEndIndex-2;
					}
					// Header length passed to readAttachment; with a start index of 40 and an end
					// index of 200 this is 198 - 46 = 152.
					int intSubStart = intEncodedDataEndIndex-intEncodedDataStartIndex1;

					// The encoded text starts 10 characters after the first occurrence of strLine
					// and runs to the end of the segment.
					int intEncodedDataStartIndex2 = strLine1.indexOf(strLine); 			
					int intEcodedDataEndIndex = strLine1.length();
					String strEncodedData = strLine1.substring(intEncodedDataStartIndex2+10,intEcodedDataEndIndex);

					ArrayList objReturnArray = null;
					objReturnArray = readAttachment(blnEncoded,intSubStart,strEncodedData,attachmentindex,folderIDnew,strCalID);
					// Return Values

					Attachment objAttach = (Attachment) objReturnArray.get(0);
					// readAttachment hands back false once it has used a true flag, so a true
					// value normally applies only to the segment where it was set.
					blnEncoded = (Boolean)objReturnArray.get(1);
					objAttachID = null;
					objReturnArray= null;
					if(objAttach != null)
					{
						currAppointment.Attachments.add(objAttach);
						attachmentindex = attachmentindex +1;
					}
					objAttach = null;
					strLine1 = null;
					intLineLenght = 0;
					byteArray1 = null;              			
				}
			}
			else
			{

				// With no recorded offsets, the whole file is read in one go and parsed as one
				// segment. Here the end-text test looks only at text before the header start plus
				// 6, not at the whole string.
				File myFile1 = new File(strMSGFilePath);
				FileInputStream fis = new FileInputStream (myFile1);
				byte[] byteArray2 = new byte[(int)myFile1.length()];
				fis.read(byteArray2);
				String strLine2 = new String(byteArray2,RecordStringDecryptor.decrypt(""));	


				int intEncodedDataStartIndex1=0;
				int intEncodedDataStartIndex = strLine2.indexOf(RecordStringDecryptor.decrypt(""));
				intEncodedDataStartIndex1 = intEncodedDataStartIndex+6;
				int intEncodedDataEndIndex = 0;
				if(strLine2.substring(0,intEncodedDataStartIndex1).contains(RecordStringDecryptor.decrypt("")))
				{
					intEncodedDataEndIndex = strLine2.indexOf(RecordStringDecryptor.decrypt(""));
					intEncodedDataEndIndex = intEncodedDataEndIndex-2;
					blnFileExists2 = true;

				}
				else
				{
					intEncodedDataEndIndex = strLine2.indexOf(RecordStringDecryptor.decrypt(""));
					intEncodedDataEndIndex = intEncodedDataEndIndex-2;
				}
				int intSubStart = intEncodedDataEndIndex-intEncodedDataStartIndex1;

				int intEncodedDataStartIndex2 = strLine2.indexOf(strLine); 			
				int intEcodedDataEndIndex = strLine2.length();
				String strEncodedData1 = strLine2.substring(intEncodedDataStartIndex2+10,intEcodedDataEndIndex);

				ArrayList objReturnArray = null;
				objReturnArray = readAttachment(blnFileExists2,intSubStart,strEncodedData1.substring(0,strEncodedData1.length()),attachmentindex,folderIDnew,strCalID);
				// Return Values

				Attachment objAttach = (Attachment) objReturnArray.get(0);
				((Boolean)objReturnArray.get(1)).booleanValue();
				// The flag returned at index 1 is discarded here because there is no later
				// segment.
				objAttachID = null;
				objReturnArray= null;
				strLine2= null;
				if(objAttach != null)
				{
					currAppointment.Attachments.add(objAttach);
					attachmentindex = attachmentindex +1;
				}
				objAttach = null;
				myFile1  = null;              			
				fis = null;              			
				byteArray2 = null;              			

			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(strMessage1 + strMessage11  + RecordStringDecryptor.decrypt("")+ ex.getMessage());
			ex.printStackTrace();
			strMessage1 = null;
			strMessage11 = null;
		}
		finally
		{
			strMessage1 = null;
			strMessage11 = null;
			bytBuffer = null;
			strLine= null;
			objAttachID = null;
			byteArray = null; 
		}
		return currAppointment; 
	} 

	/**
	 * Returns a three-element list: whether the four bytes at i match the marker, the unchanged
	 * array and the unchanged index. The caller only passes i with i + 4 below the array length,
	 * so all four bytes exist.
	 */
	private ArrayList IsPKMarkerFound(byte [] byteArray, int i)
	{
		String strMessage1 = DataTableStrings.decode("");
		String strMessage11 = DataTableStrings.decode("");
		boolean blnBase64Exists = false;
		ArrayList array = new ArrayList();
		try
		{
			// Check for the marker "--B_" at the given offset
			if( byteArray[i] == 45 && byteArray[i+1] == 45 && byteArray[i+2] == 66 && byteArray[i+3] == 95) 
			{
				blnBase64Exists = true;
				array.add(blnBase64Exists);
			}
			else
			{
				blnBase64Exists = false;
				array.add(blnBase64Exists);
			}

		}
		catch(Exception ex)
		{
			LogFile.writeMsg(strMessage1 + strMessage11  + DataTableStrings.decode("")+ ex.getMessage());
			ex.printStackTrace();
			strMessage1 = null;
			strMessage11 = null;
		}
		finally
		{
			strMessage1 = null;
			strMessage11 = null;
			array.add(byteArray);
			array.add(i);
		}
		return array; 
	}

	/**
	 * The name is taken from characters 9 to intSubStart - 3 of strEncodedData (152 gives 9..149)
	 * and Base64-decoded, piece by piece if it contains the part marker. The body is the text
	 * after the first intSubStart + 1 characters: it is used as raw bytes when the flag is true,
	 * otherwise it is Base64-decoded.
	 */
	private ArrayList readAttachment(boolean blnFileExists1,int intSubStart,String strEncodedData,int attachmentindex, String folderIDnew,String strCalID) throws IOException
	{
		String strMessage1 = RecordStringDecryptor.decrypt("");
		String strMessage11 = RecordStringDecryptor.decrypt("");
		Attachment objAttach =null;
		ArrayList objReturnArray = new ArrayList();
		byte[] bytAttchment = null;
		String strCompleteData = "";
		AttachmentID objAttachID = null;
		String strPartMarker = RecordStringDecryptor.decrypt("");
		try
		{
			// logic for reading the Attachment Name
			String strEncodeddata = strEncodedData.substring(9,intSubStart - 12 +9);

			// Each piece is decoded on its own and the results are concatenated, so a name split
			// across several encoded parts becomes one string.
			if(strEncodeddata.contains(strPartMarker))
			{
				String tempstrEncodedData = null;
				String[] strMimeEncodedArr = strEncodeddata.split(RecordStringDecryptor.decrypt(""));

				for (int index = 0; index < strMimeEncodedArr.length; index++) 
				{
					String strPart = strMimeEncodedArr[index];
					if(strPart.contains(RecordStringDecryptor.decrypt("")))
						strPart = strPart.replace(RecordStringDecryptor.decrypt(""), "");
					bytAttchment = Base64.decodeBase64(strPart);
					tempstrEncodedData = new String(bytAttchment,RecordStringDecryptor.decrypt(""));
					strCompleteData = strCompleteData + tempstrEncodedData;
					tempstrEncodedData = null;

				}
			}
			else
			{
				String strwithNewLine = strEncodeddata; 

				bytAttchment = Base64.decodeBase64(strwithNewLine);
				strCompleteData = new String(bytAttchment,RecordStringDecryptor.decrypt(""));
			}

			// Message without Headers
			String strtxtFile0 = strEncodedData.replace(strEncodedData.substring(0,intSubStart+1),"");

			if(blnFileExists1)
			{
				blnFileExists1 = false;
				// String.getBytes uses the platform default charset, so the byte count depends on
				// it.
				bytAttchment = strtxtFile0.getBytes();
			}
			else
			{
				bytAttchment = null;
				bytAttchment = Base64.decodeBase64(strtxtFile0);
			}
			// Storing attachemnts detials into structure

			objAttach = new Attachment();
			// The ID combines reader, mailbox, folder, calendar and the running index that the
			// caller increments only for non-null attachments.
			objAttachID = new AttachmentID(m_strReaderID, m_strMailBoxID, folderIDnew , strCalID, String.valueOf(attachmentindex), null);
			objAttach.Attachment_ID = objAttachID;		
			objAttachID = null;

			if(strCompleteData.contains(RecordStringDecryptor.decrypt("")))
				strCompleteData = strCompleteData.replace(RecordStringDecryptor.decrypt(""), RecordStringDecryptor.decrypt(""));
			objAttach.Attachment_ID.m_strAttachmentID = String.valueOf(attachmentindex);
			// The decoded name fills all four name and path fields; FileSize is the payload byte
			// count.
			objAttach.FileSize = bytAttchment.length;
			objAttach.Hidden = false;
			objAttach.PathName = strCompleteData;
			objAttach.FileName = strCompleteData;
			objAttach.DisplayName = strCompleteData;
			objAttach.Attachment_Path = strCompleteData;
			objAttach.AsArray = bytAttchment;
			// FilenameUtils gives the text after the last dot, or an empty string when there is
			// none; IsEmbeded is set when its lower-case form equals one of two decrypted values.
			objAttach.Extension = FilenameUtils.getExtension(strCompleteData);
			if((objAttach.Extension.toLowerCase().equals(RecordStringDecryptor.decrypt(""))) || (objAttach.Extension.toLowerCase().equals(RecordStringDecryptor.decrypt(""))))
			{
				objAttach.IsEmbeded = true;
			}
		}
		catch(Exception ex){
			LogFile.writeMsg(strMessage1 + strMessage11  + RecordStringDecryptor.decrypt("")+ ex.getMessage());
			ex.printStackTrace();
			strMessage1 = null;
			strMessage11 = null;
		}
		finally
		{
			strMessage1 = null;
			strMessage11 = null;
			bytAttchment = null;
			strCompleteData = null;
		}
		// If readAttachment fails before the Attachment is created, index 0 is null and the caller
		// skips it; a later failure returns a partly filled Attachment.
		objReturnArray.add(objAttach);
		objReturnArray.add(blnFileExists1);
		return objReturnArray;
	}

	/**
	 * getSource always returns null, and the setters other than setEventListener, along with scan
	 * and dispose, have empty bodies.
	 */
	@Override
	public String getSource() {
		return null;
	}


	@Override
	public void setSource(String source) throws FileNotFoundException {

	}

	@Override
	public void setDestinationPath(String destinationPath) {

	}

	@Override
	public IEventListener getEventListener() {
		return m_ObjEventListener;
	}

	@Override
	public void setEventListener(IEventListener eventListener) {
		m_ObjEventListener = eventListener;

	}

	@Override
	public void setReaderParam(Object param) {

	}

	@Override
	public void scan() {

	}

	@Override
	public void dispose() {
	}

}
