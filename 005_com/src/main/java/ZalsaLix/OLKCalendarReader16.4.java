/*
 * Reads one binary OLK record file into a single hashtable that maps column names to decoded
 * values. readOlk15Calendars opens the file with a RandomAccessFile and its FileChannel and reads
 * a record count at offset 40. It then reads one header entry per record (identifier, data type,
 * size) and walks the data section in the same order, naming each record and decoding it by data
 * type. The fields raf, f_objBreader and tableRwas are reset on each call and are shared with the
 * helper methods, so those helpers only work during a read. Multi-byte numbers are passed through
 * the reverse helpers before use.
 */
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

public class OLKCalendarReader16 implements IOLKReader {
		
	/**
	 * Results of the current read, keyed by column name, with String, Boolean or Date values. It
	 * is recreated at the start of each read. Many writes skip a key that is already present, so
	 * the first record for a column keeps its value.
	 */
	Hashtable tableRwas = null;
	
	 public RandomAccessFile raf = null;
	 
	 /**
	  * Channel of raf, which shares raf's file position, so moving the channel also moves where
	  * raf.readX reads next.
	  */
	 public FileChannel f_objBreader= null ;
			 
	/** Get all files from a directory
	 * @param strDir - folder path
	 * @param strFileExt - file extension (not used)
	 * @return File[] - array of files, or null on error
	 */
	private File[] getAllFiles(String strDir, String strFileExt) {
		File[] folUsers = null;
		 try {
			 File folDir = new File(strDir);
			 // listFiles returns null when the path is not a directory or cannot be read, so
			 // callers must handle a null array.
			 folUsers = folDir.listFiles();
			 folDir = null;
		 } catch (Exception ex) {
			 LogFile.writeMsg(ex.getMessage());
			 ex.printStackTrace();
		 }
		 return folUsers;
	 }
	 
	/** Get property name for folders from OLK file
	 * @param recInfo - represents the one record in whole olk file
	 * @return String - column name for folders or empty if property is not useful
	 */
	private String getColumnNameForFolder(RecordInfo recInfo) {
		String columnName = "";
		try {
			 // Only these four data types get a name; every other type returns the empty string,
			 // which makes the caller skip the record.
			 if (recInfo.DataType.byteValue() == (byte)DataType.TypeInt32.getNumVal()
	                  || recInfo.DataType.byteValue() == (byte)DataType.TypeId.getNumVal()                        
	                  || recInfo.DataType.byteValue() == (byte)DataType.TypeString16.getNumVal()            
	                  || recInfo.DataType.byteValue() == (byte)DataType.TypeTimeApp.getNumVal())
	              {
	                  // The identifier byte is compared by absolute value, so -128 gives 128 and
	                  // maps to the modification time, and -3 maps like 3 to the parent id.
	                  switch (Math.abs(recInfo.Indentifier.byteValue()))
	                  {
	                      case 0:
	                          columnName = FolderProp.FolderId;
	                          break;
	                      case 1:
	                          columnName = FolderProp.FolderName;
	                          break;
	                      case 3:
	                          columnName = FolderProp.ParentId;
	                          break;
	                      case 6:
	                          columnName = FolderProp.FolderType;
	                          break;
	                      case 53:
	                          columnName = FolderProp.FolderCreationTime;
	                          break;
	                      case 128:
	                          columnName = FolderProp.FolderModificationTime;
	                          break;
	                      default:
	                          break;
	                  }
	              }
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return columnName;
	}

	
	/** Read calendars directly from OLK file
	 * @param path - path of the file from which data is to be read
	 * @return ArrayList - list holding the table of values read, or null on error
	 * @throws FileNotFoundException
	 */
	public ArrayList readOlk15Calendars(String path)
        throws FileNotFoundException {

	    ArrayList lstRecordInfo = null;
		String logPrefix = RecordStringDecoder.decode("");
		String logSource = RecordStringDecoder.decode("");
		int location = 0;
		String txtFileName = "";
		ArrayList lstCalendars = null;
		byte val = 0;
		short value= 0;
		long pos = 0;

			try {

				raf = null;
				f_objBreader = null;
				int fileRecCnt = 0;
				raf = new RandomAccessFile(path, RecordStringDecoder.decode(""));
				f_objBreader = raf.getChannel();
				
				lstRecordInfo = new ArrayList<RecordInfo>();
			
				// Create hashtable to save calendar value against column name
	            tableRwas = null;
				tableRwas = new Hashtable();
					
				// Jump to the record count
				f_objBreader.position(40);
					
				// Get number of records
				int RecordCount = reverseFourBytes(raf.readInt());
					
				// The second header int is read only to advance the pointer; with the 4 bytes
				// skipped next, the first header entry starts at offset 52 (40+4+4+4).
				reverseFourBytes(raf.readInt());
					
				// Setting file channel to the first header
				f_objBreader.position(f_objBreader.position() + 4);
					
				// Each header entry is 8 bytes: identifier, 2 skipped bytes, type, then a 4-byte
				// size. The data section therefore begins at 52 + 8*RecordCount, for example
				// offset 132 for 10 records.
				for (int i = 0; i < RecordCount; i++) {
					// Read record information
					RecordInfo recInfo = new RecordInfo();
					recInfo.Indentifier = raf.readByte();
					pos = f_objBreader.position();
					f_objBreader.position(pos + 2);
					recInfo.DataType = raf.readByte();
					recInfo.Size = reverseFourBytes(raf.readInt());
					lstRecordInfo.add(recInfo);
					recInfo = null;
				}
					
				// Read the value of each record
				for (int i = 0; i < lstRecordInfo.size(); i++) {
					txtFileName = "";
					String columnName="";
					// Which name lookup applies depends on the marker text found in the path. If
					// neither marker matches, columnName stays empty and the record is skipped.
					RecordInfo recInfo = (RecordInfo) lstRecordInfo.get(i);
					
					/* Get column name according to it's property */
					if(path.contains(RecordStringDecoder.decode(""))){
						columnName = getColumnNameForFolder(recInfo);
					}
					else if(path.contains(RecordStringDecoder.decode(""))){
						columnName = getColumnNameForCalendars(recInfo);
					}
					
					// Unnamed records still have their Size bytes skipped, which keeps the pointer
					// aligned with the next record's data.
					if (columnName == null || columnName.isEmpty()) {
						f_objBreader.position(f_objBreader.position()+ recInfo.Size);
						continue;
					}
					switch (recInfo.DataType) {
					 
						case 13:
							try {
								// Type 13 is an embedded block that is read whole and handed to a
								// property reader chosen by identifier. Unmatched identifiers are
								// decoded generically, and only when the column is still empty.
								byte[] byteData = readRecordData(recInfo.Size);
								if (recInfo.Indentifier.byteValue() == 9) {
									readTimeZoneProperty(byteData, columnName);
								} else if (recInfo.Indentifier.byteValue() == -128) {
									readCategoriesPropertyForEvent(byteData, columnName);
								} else if (recInfo.Indentifier.byteValue() == 2) {
									readRecurrencePropertyForEvent(byteData,  columnName);
								}else if (recInfo.Indentifier.byteValue() == -126) {
									readAttachmentPropertyForEvent(byteData, columnName, path);
								} else {
									
									if(!tableRwas.containsKey(columnName)){
										 readEmbeededValueForEvent(byteData, columnName);
									}
								}
								byteData = null;
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							break;
							case 31:
							try {
								byte[] byteData = readRecordData(recInfo.Size);
								// The text is decoded with the charset that the decoder returns,
								// not the platform default.
								txtFileName = new String(byteData, RecordStringDecoder.decode(""));
								if (txtFileName == null || txtFileName.isEmpty()) {
									if(path.contains(RecordStringDecoder.decode(""))){
										txtFileName = RecordStringDecoder.decode("");
									}
								}
								
								 /* Removing unwanted string from 
								  * filename */
								if (!txtFileName.isEmpty() && txtFileName != null) {
									if (txtFileName.contains(RecordStringDecoder.decode(""))) {
										String tempFileName = txtFileName.replace(RecordStringDecoder.decode(""),"");
										// Keeps the text before the last underscore, so "abc_def"
										// becomes "abc". If there is no underscore, substring(0,
										// -1) throws, the catch below logs it, and nothing is
										// stored for this column.
										txtFileName = tempFileName.substring(0, tempFileName.lastIndexOf('_'));
									}
								}
								tableRwas.put(columnName, String.valueOf(txtFileName));
								
								txtFileName = null;
								byteData = null;
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							break;
							case 30:
							try {
								byte[] byteData = readRecordData(recInfo.Size);
								// Type 30 text uses the platform default charset.
								String strFileName = new String(byteData);
								tableRwas.put(columnName, String.valueOf(strFileName));
									strFileName = null;
								byteData = null;
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							break;
						case 11: // boolean
							try {
								// Only one byte is read for a boolean: zero stores false and any
								// other value stores true.
								val = raf.readByte();
								if (val == 0 ){
									tableRwas.put(columnName, false);
								}else {
									tableRwas.put(columnName, true);
								}
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							break;
						case 2: // short
							try {
								// Two bytes are read and reversed, then stored as decimal text.
								value= reverseTwoBytes(raf.readShort());
								tableRwas.put(columnName, String.valueOf(value));
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							break;
						case 77: // seconds since 2001-01-01 as double
							 try {	                 
								 // The 8 bytes hold a byte-reversed double counting seconds from
								 // 2001-01-01 00:00:00 in the default time zone. The int cast
								 // drops fractions, so 86400.5 gives 2001-01-02 00:00:00.
								 byte[] byteData = readRecordData(recInfo.Size);
									ByteBuffer byteBuffer = ByteBuffer.wrap(byteData);
									double d=  byteBuffer.getDouble();
									d = reverseDoubleValueBytes(d);
									Long ms = (long)d;

						            Calendar date = Calendar.getInstance();
						            date.set(2001, Calendar.JANUARY, 1, 0, 0, 0);
						            date.add(Calendar.SECOND, (int)d);

						            Date msgDate = date.getTime();
									if(!tableRwas.containsKey(columnName)){
										tableRwas.put(columnName, msgDate);
									 }
																
								date = null;
								msgDate = null;
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							 break;
						case 32: // integer read one byte back
							try {
								 // Steps back one byte before reading, so the int overlaps the
								 // previous byte. It is stored as read, with no byte reversal.
								 long p = f_objBreader.position()-1;
	             				 f_objBreader.position(p);
								 
								 int len = raf.readInt();
								 
								 tableRwas.put(columnName, String.valueOf(len));
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							 break;
						case 3:
							try {
								if (recInfo.Indentifier.byteValue() == 7) {
									byte[] byteData = readRecordData(recInfo.Size);
									// Identifier 7 is a data block that is decoded into a source
									// folder and file string.
									String sourceFolderAndFile = getMessageSourceFolderAndFileName(byteData);
									tableRwas.put(columnName, sourceFolderAndFile);
									byteData = null;
									sourceFolderAndFile = null;
								} else if (recInfo.Indentifier.byteValue() == 23) {
									// Minutes since 1601-01-01
				                     Calendar date = Calendar.getInstance();
								     // Identifier 23 counts minutes from 1601-01-01 in local time,
								     // so 1440 gives 1601-01-02.
								     date.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
								     date.add(Calendar.MINUTE,reverseFourBytes(raf.readInt()));

									Date msgDate = date.getTime();
									if(!tableRwas.containsKey(columnName)){
										tableRwas.put(columnName, msgDate);
									 }
								} else if (recInfo.Indentifier.byteValue() == 19) {
									// Duration is the second value minus the first
									int startValue = reverseFourBytes(raf.readInt());
									// Two consecutive ints are read, and the later minus the
									// earlier is stored, so 600 and 660 give "60". The i++ below
									// then makes the loop pass over the following header entry.
									int duration = reverseFourBytes(raf.readInt()) - startValue;
									if(!tableRwas.containsKey(columnName)){
										tableRwas.put(columnName, String.valueOf(duration));
									}
									// Skip the next record
									i++;
								} else if (recInfo.Indentifier.byteValue() == 29) {
									// Identifier 29 passes its reversed int to the status reader,
									// which decides what to store.
									readStatusPropertyForEvent(reverseFourBytes(raf.readInt()), columnName);
								} else {
									// Any other type-3 identifier is stored as the reversed int in
									// decimal, unless the column already has a value.
									int intValue = reverseFourBytes(raf.readInt());
									if(!tableRwas.containsKey(columnName)){
										tableRwas.put(columnName, String.valueOf(intValue));
									}
								}
							} catch (Exception ex) {
								LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") + RecordStringDecoder.decode("") +  ex.getMessage());
								ex.printStackTrace();
							}
							 break;

						default:
							// Unknown types are skipped by their declared size, so later records
							// still line up.
							long p = f_objBreader.position() + recInfo.Size;
							f_objBreader.position(p);
							break;
					}
				}
				lstRecordInfo = null;
				lstCalendars = new ArrayList();
				// On success the list always holds exactly one hashtable. If the outer try fails,
				// the method returns null.
				lstCalendars.add(tableRwas);
			} catch (Exception ex) {
				LogFile.writeMsg(logPrefix + logSource + RecordStringDecoder.decode("") +  ex.getMessage());
				ex.printStackTrace();
			}
		return lstCalendars;
	}
	
	/** Read the data of one record from the current file position
	 * @param size - size of the record data
	 * @return byte[] - the record data
	 * @throws IOException if the size does not fit in the rest of the file
	 */
	private byte[] readRecordData(long size) throws IOException {
		// Negative sizes and sizes larger than the bytes left are rejected before allocating. For
		// example, a size of 200 with 100 bytes left throws EOFException, which the caller's catch
		// logs.
		if (size < 0 || size > raf.length() - raf.getFilePointer()) {
			throw new EOFException();
		}
		byte[] data = new byte[(int) size];
		raf.readFully(data);
		return data;
	}

	/**
	 * Decodes an embedded time-zone block into one string. The block has a 4-byte record count and
	 * 8 skipped bytes, then 8-byte entries laid out like the file header, then each entry's data
	 * in entry order.
	 */
	private void readTimeZoneProperty(byte[] byteData, String columnName) {
		String logPrefix = DirectoryStringDecoder.decode("");
		String logSource = DirectoryStringDecoder.decode("");
		int recordCount = 0;
		InputStream is = null;
		String timeZone = "" ;
		ArrayList lstRecordInfo = new ArrayList();
		boolean bRead = false;
		byte[] _4bytes= new byte[4];
		byte[] byteDataContent = null  ;
		
		// Number of records is in the first 4 bytes
		try {
			is = new ByteArrayInputStream(byteData);
			bRead = (is.read(_4bytes) > 0);
			recordCount = reverseFourBytes(ByteBuffer.wrap(_4bytes).getInt());
			is.skip(8);
			// Header reading stops early when fewer than 8 bytes remain, so an inflated count
			// cannot read past the block.
			for (int i = 0; i < recordCount && is.available() >= 8; i++) {
				RecordInfo recInfo = new RecordInfo();
				recInfo.Indentifier = (byte) is.read();
				is.skip(2);
				recInfo.DataType = (byte) is.read();
				
				// In next 4 bytes, we have data size
				bRead = (is.read(_4bytes) > 0);
				recInfo.Size = reverseFourBytes(ByteBuffer.wrap(_4bytes).getInt());
				lstRecordInfo.add(i, recInfo);
			}
			for (int i = 0; i < lstRecordInfo.size(); i++) {
				RecordInfo recInfo = ((RecordInfo) lstRecordInfo.get(i));
				int dataSize = (int) recInfo.Size;
				// Get time zone as string 
				if ((recInfo.DataType.byteValue() == 31 && recInfo.Indentifier.byteValue() == 1)
						|| (recInfo.DataType.byteValue() == 67 && recInfo.Indentifier.byteValue() == 122)
						|| (recInfo.DataType.byteValue() == 78 && recInfo.Indentifier.byteValue() == 101)) {
					// The data offset is the number of bytes already consumed from the stream. The
					// copy is clipped to what remains, so an oversized entry yields a shorter
					// string instead of failing.
					int offset = byteData.length - is.available();
					byteDataContent = Arrays.copyOfRange(byteData, offset, offset + Math.min(dataSize, is.available()));
					is.skip(dataSize);
					String str = new String(byteDataContent,  DirectoryStringDecoder.decode(""));
					// Text is taken only from the three matching identifier and type pairs, and
					// their parts are joined with the decoder's separator.
					timeZone += str + DirectoryStringDecoder.decode("");
					str = null;
				}else {
					// Skip the Data
					is.skip(dataSize);
				}
			}
			// The time zone is stored only when the column has no value yet, so an earlier record
			// for it takes precedence.
			if (!tableRwas.containsKey(columnName)) {
				tableRwas.put(columnName, timeZone);
			}
		} catch (Exception ex) {
			LogFile.writeMsg(logPrefix + logSource + DirectoryStringDecoder.decode("") +  ex.getMessage());
			ex.printStackTrace();
		}finally {
			// Free resources
			lstRecordInfo = null;
			byteDataContent = null;
			timeZone = null;
			is = null;
			_4bytes = null;
			columnName = null;
			byteData = null;
		}
	}

}
