package ZalsaLix;

import Logger.LogFile;
import MibeTor.FolderProp;
import TelroRen.FolderType;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/*
 * *********************************
 *This Class is used for reading Outlook calendar and folder record files and saving the extracted details into a hashtable
 ***********************************
 */

public class OLKCalendarReader16 implements IOLKReader {

	Hashtable tableRwas = null;
	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;


	private File[] getAllFiles(String folderpath, String fileFilter) {
		
		File[] listFiles = null;
		File content = null;
		
		try
		{
			content = new File(folderpath);
			listFiles = content.listFiles();
			content = null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		return listFiles;
	}

	private byte[] readRecordBytes(int size) throws IOException {
		if (size < 0 || size > raf.length() - raf.getFilePointer())
			throw new EOFException();
		byte[] buffer = new byte[size];
		raf.readFully(buffer);
		return buffer;
	}



	private String getColumnNameForFolder(RecordInfo header) {

		String columName="";

		try {
			
			if ((header.DataType.byteValue() == (byte) DataType.TypeInt32.getNumVal() || header.DataType.byteValue() == (byte) DataType.TypeId.getNumVal() || header.DataType.byteValue() == (byte) DataType.TypeString16.getNumVal() || header.DataType.byteValue() == (byte) DataType.TypeTimeApp.getNumVal()) ) 
			{	
				switch (Math.abs(header.Indentifier.byteValue())) {
				
				case 0:
					columName = FolderProp.FolderId;
					break;

				case 1:
					columName = FolderProp.FolderName;
					break;

				case 3:
					columName = FolderProp.ParentId;
					break;

				case 6:
					columName = FolderProp.FolderType;
					break;

				case 53:
					columName = FolderProp.FolderCreationTime;
					break;

				case 128:
					columName = FolderProp.FolderModificationTime;
					break;

				default:
					break;
				}
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		

		return columName;
	}

	
	public ArrayList readOlk15Calendars(String olkFolderFilePath) throws FileNotFoundException {
		ArrayList worker = null;

		RecordInfo header = null;
		String strJRW = OLKContactsReader11$DataType.decrypt("");
		String strErr = OLKContactsReader11$DataType.decrypt("");				
		
		
		try {

			raf = null;
			f_objBreader = null;
			raf = new RandomAccessFile(olkFolderFilePath, OLKContactsReader11$DataType.decrypt(""));
			f_objBreader = raf.getChannel();

			String columnName = "";
			ArrayList<RecordInfo> recordList = null;
			RecordInfo hInfo = null;

			recordList = new ArrayList<RecordInfo>();
			tableRwas = new Hashtable<String, Object>();
			
            f_objBreader.position(40);
            
            int number = reverseFourBytes(raf.readInt());
            reverseFourBytes(raf.readInt());
            
            f_objBreader.position(f_objBreader.position() + 4);
			
			for(int recordCursor = 0; recordCursor <number ; recordCursor++)
			{
				hInfo = new RecordInfo();
				
				hInfo.Indentifier = Byte.valueOf(raf.readByte());
				f_objBreader.position(f_objBreader.position() + 2);
				
				hInfo.DataType   = Byte.valueOf(raf.readByte());

				hInfo.Size = Integer.valueOf(reverseFourBytes(raf.readInt()));
				
				recordList.add(hInfo);	
				hInfo = null;
				
			}
			
			for (int recordCursor = 0; recordCursor < recordList.size(); recordCursor++) {	
				columnName="";
				header = null;
				header = (RecordInfo) recordList.get(recordCursor);

				if (olkFolderFilePath.contains(OLKContactsReader11$DataType.decrypt(""))) {
					columnName = getColumnNameForFolder(header);
				} else if (olkFolderFilePath.contains(OLKContactsReader11$DataType.decrypt("")) ) {
						columnName = getColumnNameForCalendars(header);
				} 
				
				if(columnName!=null &&!(columnName.isEmpty()))
				{
					switch (header.DataType) {
					
					case 2:
						try {

							Short storeSh = reverseTwoBytes(raf.readShort());
							tableRwas.put(columnName, String.valueOf(storeSh));
							
						} catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
							+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
							ex.printStackTrace();
						}
					break;
					
					case 3:
						
						try 
						{
							
							if (header.Indentifier.byteValue() == 7) {

								byte[] buffer = readRecordBytes(header.Size);
								String temp = null;

								temp = getMessageSourceFolderAndFileName(buffer);
								
								tableRwas.put(columnName, temp);
								temp = null;
							} 
							
							else if (header.Indentifier.byteValue() == 23) {

								Calendar cal = Calendar.getInstance();
								cal.set(Calendar.YEAR, 1601);
								cal.set(Calendar.MONTH, Calendar.JANUARY);
								cal.set(Calendar.DATE, 1);
								cal.set(Calendar.HOUR_OF_DAY, 0);
								cal.set(Calendar.MINUTE, 0);
								cal.set(Calendar.SECOND, 0);

								cal.add(Calendar.MINUTE, reverseFourBytes(raf.readInt()));
								Date date = cal.getTime();
								
								if(!tableRwas.containsKey(columnName))
									tableRwas.put(columnName, date);

							} 
							else if (header.Indentifier.byteValue() == 19) {

								int bValue2, bvalue3;
								
								bValue2 = reverseFourBytes(raf.readInt());
								bvalue3=(reverseFourBytes(raf.readInt()))-bValue2;
								if(!tableRwas.containsKey(columnName))
									tableRwas.put(columnName, String.valueOf(bvalue3));
								// both values were read here, so the following record is skipped
								recordCursor++;

							}
							else if (header.Indentifier.byteValue() == 29) {

								readStatusPropertyForEvent(
										reverseFourBytes(raf.readInt()),
										columnName);

							} 
							else {
									int bValue1 = reverseFourBytes(raf.readInt());
									if(!tableRwas.containsKey(columnName))
										tableRwas.put(columnName, String.valueOf(bValue1));

							}
						}
						catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
							ex.printStackTrace();

						}
					   break;
					   
					case 77:
						try {
						
						byte[] buffer = readRecordBytes(header.Size);
						Double doublevalue =reverseDoubleValueBytes(ByteBuffer.wrap(buffer).getDouble());
						Long longval=doublevalue.longValue();
					
						Calendar cal = Calendar.getInstance();
						cal.set(Calendar.YEAR, 2001);
						cal.set(Calendar.MONTH, Calendar.JANUARY);
						cal.set(Calendar.DATE, 1);
						cal.set(Calendar.HOUR_OF_DAY, 0);
						cal.set(Calendar.MINUTE, 0);
						cal.set(Calendar.SECOND, 0);

						cal.add(13, doublevalue.intValue());
						Date date = cal.getTime();
						if(!tableRwas.containsKey(columnName))
							tableRwas.put(columnName, date);
						
						buffer=null;
						doublevalue=null;
						longval=null;
						cal=null;
						date=null;	
						
				}catch (Exception ex) {
					LogFile.writeMsg(strJRW + strErr
							+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
					ex.printStackTrace();

				}
					break;				
					
					case 30:
						
						try 
						{
						byte[] buffer = readRecordBytes(header.Size);
						String sValue =null;
						 sValue = new String(buffer);
						
						tableRwas.put(columnName, String.valueOf(sValue));
						buffer=null;
						sValue=null;	
						
				}catch (Exception ex) {
					LogFile.writeMsg(strJRW + strErr
							+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
					ex.printStackTrace();

				}
					break;	
					
					case 31: 
						{
							try {
							byte[] buffer = readRecordBytes(header.Size);
							String sValue = null;
							sValue = new String(buffer,OLKContactsReader11$DataType.decrypt(""));
							
							if((sValue == null || sValue.isEmpty()) && olkFolderFilePath.contains(OLKContactsReader11$DataType.decrypt("")))
								sValue = OLKContactsReader11$DataType.decrypt("");
							
							if(!sValue.isEmpty() && sValue != null && sValue.contains(OLKContactsReader11$DataType.decrypt("")))
							{
								sValue = sValue.replace(OLKContactsReader11$DataType.decrypt(""), "");

								sValue = sValue.substring(0 , sValue.lastIndexOf('_'));
							}							
							
							tableRwas.put(columnName, String.valueOf(sValue));
							buffer=null;
							sValue=null;

						}catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
							ex.printStackTrace();

						}		
							break;
							
						}
							
						case 32:

							try {
									
									f_objBreader.position((f_objBreader.position()-1));
									int bValue1 = raf.readInt();
									
									tableRwas.put(columnName, String.valueOf(bValue1));

								} catch (Exception ex) {
									LogFile.writeMsg(strJRW + strErr
											+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")
											+ ex.getMessage());
									ex.printStackTrace();

								}
							
						break;
						
					case 11:
						try {
							byte flag = raf.readByte();
							if (flag == 0) {
								tableRwas.put(columnName, false);
							} else {
								tableRwas.put(columnName, true);
							}

						} catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")
									+ ex.getMessage());
							ex.printStackTrace();

						}
						break;
						
					case 13:
					{
						try
						{
							byte[] buffer = readRecordBytes(header.Size);
							
							if (header.Indentifier.byteValue() == 9) {
					
								readTimeZoneProperty(buffer, columnName);
							} 
							else if (header.Indentifier.byteValue() == -128) {
								
								readCategoriesPropertyForEvent(buffer,columnName);

							}					
								else if (header.Indentifier.byteValue() == 2) {
									
									readRecurrencePropertyForEvent(buffer,columnName);	

								}					
									else if (header.Indentifier.byteValue() == -126) {
								readAttachmentPropertyForEvent(buffer,columnName,olkFolderFilePath);	

									}						
								else if (!tableRwas.containsKey(columnName)) {
								readEmbeededValueForEvent(buffer, columnName);
								}
							buffer = null;					

						}catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")
									+ ex.getMessage());
							ex.printStackTrace();

						}					
						break;
					}
						default:
							
							f_objBreader.position((f_objBreader.position() + header.Size));							
							break;
					}		
					header = null;
					columnName = null;
				}	
				else
				{
					f_objBreader.position((f_objBreader.position() + header.Size));
				}
			}
			header = null;
			worker = new ArrayList();
			worker.add(tableRwas);

		}

		catch (Exception ex) {
			LogFile.writeMsg(strJRW + strErr
					+ OLKContactsReader11$DataType.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

		return worker;
	}
	
	private void readTimeZoneProperty(byte[] buffer, String columnName) {
		
		String strJRW = DirectoryInfo$ZalsaLixFactory$1.decrypt("");
		String strErr = DirectoryInfo$ZalsaLixFactory$1.decrypt("");
		
		InputStream stream = null;
		RecordInfo header = null;
		byte[] value2 = null;
		int propCount = 0;
		String category = null;
		String tempCategory = "";
		ArrayList<RecordInfo> headerlst = new ArrayList<RecordInfo>();
		byte[] value1 = new byte[4];
		
		try
		{
			stream = new ByteArrayInputStream(buffer);
			stream.read(value1);
			propCount = reverseFourBytes((ByteBuffer.wrap(value1)).getInt());
			stream.skip(8);
			if (propCount < 0 || propCount > stream.available() / 8)
				throw new EOFException();
			
			for (int i = 0; i < propCount; i++)
			{
				header = new RecordInfo();
				header.Indentifier = (byte) stream.read();
				stream.skip(2);

				header.DataType = (byte) stream.read();

				stream.read(value1);
				header.Size = Integer.valueOf(reverseFourBytes((ByteBuffer
						.wrap(value1)).getInt()));
				headerlst.add(i, header);
			}
			
			header = null;
			
			for (int i = 0; i < headerlst.size(); i++) 
			{
				header = null;
				header = headerlst.get(i);

				if (header.DataType.byteValue() == 31&& header.Indentifier.byteValue() == 1) 
				{
					if (header.Size < 0 || header.Size > stream.available())
						throw new EOFException();
					value2 = Arrays.copyOfRange(buffer,(buffer.length - stream.available()),((buffer.length - stream.available()) + header.Size));
					
					stream.skip(header.Size);
					category = new String(value2, DirectoryInfo$ZalsaLixFactory$1.decrypt(""));
					tempCategory += category + DirectoryInfo$ZalsaLixFactory$1.decrypt("");
				}
				else if( (header.DataType.byteValue() == 67 && header.Indentifier.byteValue() == 122) ||(header.DataType.byteValue() == 78 && header.Indentifier.byteValue() == 101)) {
					if (header.Size < 0 || header.Size > stream.available())
						throw new EOFException();
					value2 = Arrays.copyOfRange(buffer,(buffer.length - stream.available()),((buffer.length - stream.available()) + header.Size));
					
					stream.skip(header.Size);
					category = new String(value2, DirectoryInfo$ZalsaLixFactory$1.decrypt(""));
					tempCategory += category + DirectoryInfo$ZalsaLixFactory$1.decrypt("");
				}
					
				else {
					
					stream.skip(header.Size);
				}

				value2 = null;
				category = null;

			}
			if (!tableRwas.containsKey(columnName)) {
				tableRwas.put(columnName, tempCategory);
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(strJRW + strErr
		            + DirectoryInfo$ZalsaLixFactory$1.decrypt("") + e.getMessage());
		      e.printStackTrace();
		}
		
	}
	


}
