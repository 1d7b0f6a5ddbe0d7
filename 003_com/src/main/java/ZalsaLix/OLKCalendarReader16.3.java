package ZalsaLix;

import Logger.LogFile;
import TelroRen.Attachment;
import TelroRen.AttachmentID;
import TelroRen.CalendarItem;

import TorsaTix.CommonParam;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;

public class OLKCalendarReader16 implements IOLKReader
{
	public CalendarItem objCalendar = null;
	
	String m_strReaderID = null;
	
	public String m_strMailBoxID = null;
	
	
	private ArrayList readAttachment(boolean firstAttachment, int attachmentPathLength, String attachmentEncodedBinary, int counter, String folderName, String fileName) throws IOException
	{
		String TAG = StringDecoderFactory.decode("");
		
		String CONSTANT = StringDecoderFactory.decode("");
		
		Attachment attachment = null;
		
		ArrayList result = new ArrayList();
		
		String attachmentPath1 = null;
		
		String attachmentPath = "";
		
		byte[] decodedAttName = null;
		
		byte[] data = null;
		
		String BACKSLASH = StringDecoderFactory.decode("");
		
		String[] parts = null;
		
		try 
		{	
			String subString = attachmentEncodedBinary.substring(9, 9 + (attachmentPathLength-12));
			
			if(subString.contains(BACKSLASH)) 
			{
				parts = subString.split(StringDecoderFactory.decode(""));
				
				for(int count = 0; count < parts.length; count++) 
				{					
					String temp = parts[count];
					
					if(temp.contains(StringDecoderFactory.decode(""))) 
					{
						temp = temp.replace(StringDecoderFactory.decode(""), "");
					}
					
					decodedAttName = Base64.decodeBase64(temp);
					
					attachmentPath1 = new String(decodedAttName, StringDecoderFactory.decode(""));
					
					attachmentPath = attachmentPath + attachmentPath1;
					
					attachmentPath1 = null;
					
					decodedAttName = null;
				}
			}
			else
			{
				decodedAttName = Base64.decodeBase64(subString);
				
				attachmentPath = new String(decodedAttName, StringDecoderFactory.decode(""));
				
				decodedAttName = null;
			}
			
			String attachmentContent = attachmentEncodedBinary.replace(attachmentEncodedBinary.substring(0, attachmentPathLength+1), "");
			
			if(firstAttachment)
			{
				firstAttachment = false;
				
				data = attachmentContent.getBytes();
			}
			else
			{
				data = Base64.decodeBase64(attachmentContent);
			}
			
			attachment = new Attachment();
			
			attachment.Attachment_ID = new AttachmentID(this.m_strReaderID,m_strMailBoxID, folderName, fileName,String.valueOf(counter),null);
			
			attachment.Attachment_ID.m_strAttachmentID = String.valueOf(counter);
			
			
			if(attachmentPath.contains(StringDecoderFactory.decode("")))
			{
				attachmentPath = attachmentPath.replace(StringDecoderFactory.decode(""), StringDecoderFactory.decode(""));
			}
			
			attachment.FileSize = data.length;
			
			attachment.Hidden = false;
			
			attachment.PathName = attachmentPath;
			
			attachment.FileName = attachmentPath;
			
			attachment.DisplayName = attachmentPath;
			
			attachment.Attachment_Path = attachmentPath;
			
			attachment.AsArray = data;
			
			attachment.Extension = FilenameUtils.getExtension(attachmentPath);
			
			if(attachment.Extension.toLowerCase().equals(StringDecoderFactory.decode("")) || attachment.Extension.toLowerCase().equals(StringDecoderFactory.decode("")))
				attachment.IsEmbeded = true;
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(TAG+CONSTANT+StringDecoderFactory.decode("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			result.add(attachment);
			result.add(firstAttachment);
			
			attachment = null;
			
			attachmentPath1 = null;
			
			attachmentPath = null;
			
			decodedAttName = null;
			
			data = null;
			
			BACKSLASH = null;
			
			parts = null;
			
		}
		return result;
	}
	
	private ArrayList IsPKMarkerFound(byte[] buffer, int counter)
	{
		String TAG = OLKContactsReader11.DataType.decode("");
		
		String CONSTANT = OLKContactsReader11.DataType.decode("");
		
		ArrayList result = new ArrayList();
		
		try 
		{
			// marker bytes "--B_"
			if(buffer[counter] == 0x2D && buffer[counter + 1] == 0x2D && buffer[counter + 2] == 0x42 && buffer[counter + 3] == 0x5F)
				result.add(true);
			else
				result.add(false);
		}
		catch(Exception e) 
		{
			LogFile.writeMsg(TAG+CONSTANT+OLKContactsReader11.DataType.decode("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			result.add(buffer);
			result.add(counter);
			
		}
		return result;
	}
	
	@SuppressWarnings("unchecked")
	private CalendarItem readDataTable(ArrayList dataTableList)
	{
		String TAG = OLKContactsReader11.DataType.decode("");
		String DE = OLKContactsReader11.DataType.decode("");

		try
		{
			Hashtable<String, Object> myColumns = (Hashtable<String, Object>)dataTableList.get(0);
			
			Enumeration<String> mKey = myColumns.keys();

			while (mKey.hasMoreElements()) 
			{
				if(CommonParam.isStopProcess)
					return null;

				String key = mKey.nextElement();
				
				// dispatch on the key's hash, then confirm the exact column name
				switch(key.hashCode()){
				case -2094794834:
					
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.ItemId = (String)myColumns.get(key);
							
					break;
				
				case 2715:
					
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.To = (String)myColumns.get(key);
							
					break;
					
				case -1004985796:
					
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Categories = (String)myColumns.get(key);
							
					break;
					
				case -1927368268:
					
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Duration = (String)myColumns.get(key);
							
					break;
					
				case 2198474:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.From = (String)myColumns.get(key);
							
					break;
					
				case 1965687765:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Location = (String)myColumns.get(key);
							
					break;
					
				case -137637105:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Organizer = (String)myColumns.get(key);
							
					break;
					
				case 1239806853:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.ParentId = (String)myColumns.get(key);
							
					break;
					
				case 342701185:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.EventID = (String)myColumns.get(key);
							
					break;
					
				case -1808614382:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Status = (String)myColumns.get(key);
							
					break;
					
				case -1756405809:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Unread =(String)myColumns.get(key);
							
					break;
					
				case 1858122767:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.olkFilePath =(String)myColumns.get(key);
							
					break;
					
				case 2076098:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Body = (String)myColumns.get(key);
							
					break;
					
				case 133190271:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.ReminderTime = (String)myColumns.get(key);
							
					break;
					
				case 360700140:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.StartDate = (String)myColumns.get(key);
							
					break;
					
				case -203231988:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.Subject = (String)myColumns.get(key);
							
					break;
					
				case 1326870181:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.SentTime = (Date)myColumns.get(key);
							
					break;
					
				case 1750336108:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.CreationTime = (Date)myColumns.get(key);
							
					break;
					
				case -1327907396:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.AttachmentFolderName = (String)myColumns.get(key);
							
					break;
					
				case -106015196:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.AttachmentFilePath = (String)myColumns.get(key);
							
					break;
					
				case -470037906:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.AttachmentName = (String)myColumns.get(key);
							
					break;
					
				case -603640722:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.ReceivedTime = (String)myColumns.get(key);
							
					break;
					
				case -905533517:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.ResponseStatus = (Boolean)myColumns.get(key);
							
					break;
					
				case -1576139267:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.StartDateTime = (Date)myColumns.get(key);
							
					break;
					
				case -545901313:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.AllDayEvent = (Boolean)myColumns.get(key);
							
					break;
					
				case -271244020:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.HasReminder = (Boolean)myColumns.get(key);
							
					break;
					
				case 2006239919:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.RecurrenceObject = myColumns.get(key);
							
					break;
					
				case -282928973:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.IsRecurring = (Boolean)myColumns.get(key);
							
					break;
					
				case -2012536775:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.TimeZone = (String)myColumns.get(key);
							
					break;
					
				case -345303046:
				
					if(key.equals(OLKContactsReader11.DataType.decode("")))
						objCalendar.isRecurrence = (String)myColumns.get(key);
							
					break;
				}
			}

		}
		catch(Exception e)
		{
			LogFile.writeMsg(TAG+DE+OLKContactsReader11.DataType.decode("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{

			TAG = null;
			DE = null;
		}

		return objCalendar;
	}
	
	
	public ArrayList<String> readDirectory(String folder)
	{
		File fileList[] = null;
		
		ArrayList fileNames = new ArrayList<String>();
		
		try 
		{
			File file = new File(folder);
			
			fileList = file.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return true;
				}
			});	
		}
		catch(Exception ex) 
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		if(fileList != null)
		{
			for(File fileEntry:fileList) 
			{
				String filePath = fileEntry.getAbsolutePath();
				
				fileNames.add(filePath);
			}
		}
		
		fileList = null;
		
		return fileNames;
	}
	
	public String readDirectoryForCalendarsFolder(String folder,String fileName)
	{
		File fileList[] = null;
		
		String filePath = null;
		
		ArrayList fileNames = new ArrayList<String>();
		
		try 
		{
			File file = new File(folder);
			
			fileList = file.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return true;
				}
			});	
		}
		catch(Exception ex) 
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		if(fileList != null)
		{
			for(File fileEntry:fileList) 
			{
				String absolutePath = fileEntry.getAbsolutePath();
				
				if(absolutePath.contains(OLKContactsReader11.DataType.decode("")))
				{
					filePath = absolutePath;
					break;
				}
			}
		}
		
		fileList = null;
		
		return filePath;
	}
}
