/*
 * Parses one binary record file into a Hashtable of column name to value and returns it in a
 * one-element list. readOlk14Calendars reads a count and a table of eight-byte record headers,
 * then walks the values in the same order, names each record and decodes it by its type byte. The
 * RandomAccessFile and its FileChannel share one file position, so reads through raf and position
 * moves through f_objBreader advance the same cursor. The helper methods write into the shared
 * tableRwas field, so they only make sense while that walk is running.
 */
package ZalsaLix;

import Logger.LogFile;
import MibeTor.FolderProp;

import TorsaTix.CommonParam;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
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

public class OLKCalendarReader11 implements IOLKReader {
	
	/**
	 * Names a column only for four data types; any other type or an unlisted identifier returns
	 * the empty string, which the caller treats as "skip this record".
	 */
	private String getColumnNameForFolder(RecordInfo recordInfo) {
		String columnName = "";
		try {
			if (recordInfo.DataType == (byte) DataType.TypeInt32.getNumVal() || recordInfo.DataType == (byte) DataType.TypeId.getNumVal()
					|| recordInfo.DataType == (byte) DataType.TypeString16.getNumVal() || recordInfo.DataType == (byte) DataType.TypeTimeApp.getNumVal()) {
				// Identifier is a signed byte, so 0x80 arrives as -128, and Math.abs turns it into
				// 128 to match that case.
				switch (Math.abs(recordInfo.Indentifier)) {
				case 0x00:
					columnName = FolderProp.FolderId;
					break;
				case 0x01:
					columnName = FolderProp.FolderName;
					break;
				case 0x03:
					columnName = FolderProp.ParentId;
					break;
				case 0x06:
					columnName = FolderProp.FolderType;
					break;
				case 0x35:
					columnName = FolderProp.FolderCreationTime;
					break;
				case 0x80:
					columnName = FolderProp.FolderModificationTime;
					break;
				}
			}
		} catch (Exception ex) {

			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return columnName;
	}

	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;
	/**
	 * Result table, recreated on each read and filled by the main loop and the helpers; it holds
	 * Strings, Dates and Booleans.
	 */
	Hashtable tableRwas = null;

	public ArrayList readOlk14Calendars(String olkFolderPath) {
		String logHeader = DataTableStrings.decode("");
		String logDesc = DataTableStrings.decode("");
		
		ArrayList hashlistFolder = null;
		
		try {
			raf = null;
			f_objBreader = null;
			tableRwas = null;
			tableRwas = new Hashtable();
			raf = new RandomAccessFile(olkFolderPath, DataTableStrings.decode(""));
			f_objBreader = raf.getChannel();
			short encontries = 0;
			RecordInfo tempRecord = null;

			/*****************************************************************
			* Reading the total entries and their record headers             *
			*****************************************************************/
			f_objBreader.position(0x14L);
			ArrayList enc_records_list = new ArrayList();

			// The count is a big-endian short at 0x14; after 2 skipped bytes, an unused int and 6
			// more bytes, the first header starts at 0x22 (0x14+2+2+4+6).
			encontries = raf.readShort();
			f_objBreader.position(f_objBreader.position() + 2);

			// Unused DWORD
			raf.readInt();

			f_objBreader.position(f_objBreader.position() + 6);

			// Each header is 8 bytes: type byte, identifier byte, big-endian int size and 2
			// skipped bytes. A count of zero or less leaves the list empty.
			for (int i = 0; i < encontries; i++) {

				// A stop request abandons the read and returns null instead of a partial table.
				if (CommonParam.isStopProcess) {
					return null;
				}

				RecordInfo record = new RecordInfo();
				record.DataType = raf.readByte();
				record.Indentifier = raf.readByte();
				record.Size = raf.readInt();
				enc_records_list.add(record);
				f_objBreader.position(f_objBreader.position() + 2);
			}
			// Undoes the last header's 2-byte skip, so the values start right after the final size
			// field.
			f_objBreader.position((f_objBreader.position() - 2));

			/**********************************************************
			* Reading the value of each record
			**********************************************************/
			String str_REcordType = "";
			for (int val = 0; val < enc_records_list.size(); val++) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				tempRecord = (RecordInfo) enc_records_list.get(val);
				str_REcordType = "";
				// The path decides which mapper names the record; if neither check matches, the
				// name stays empty and the value is skipped by Size.
				if (olkFolderPath.contains(DataTableStrings.decode(""))) {
					str_REcordType = getColumnNameForFolder(tempRecord);
				} else if (olkFolderPath.contains(DataTableStrings.decode(""))) {
					str_REcordType = getColumnNameForCalendars(tempRecord);
				}

				if (!str_REcordType.equals("")) {
					switch (tempRecord.DataType) {

					/* Case for 32-bit values */
					case 3:
						try {
							// These identifiers always read exactly four bytes, whatever Size
							// says.
							if (tempRecord.Indentifier == 0x07 || tempRecord.Indentifier == 0x03 || tempRecord.Indentifier == 0x01 || tempRecord.Indentifier == 0x06) {
								int uliLowValue = raf.readInt();									
								tableRwas.put(str_REcordType, String.valueOf(uliLowValue));
							} else if (tempRecord.Indentifier == 0x17) {
								// Minutes since January 1, 1601  UTC
								Calendar cal = Calendar.getInstance();
								// The base is 1 January 1601 in the default time zone; a stored
								// 1440 lands one day later, on 2 January 1601.
								cal.set(1601, 0, 1, 0, 0, 0);
								cal.add(Calendar.MINUTE, raf.readInt());
								Date curdate = cal.getTime();
								// Only the first date for a column is kept, while the plain int
								// branches overwrite earlier values.
								if (!tableRwas.containsKey(str_REcordType)) {
									tableRwas.put(str_REcordType, curdate);
								}
							} else if (tempRecord.Indentifier == 0x1D) {
								int priorty = raf.readInt();
								tableRwas.put(str_REcordType, String.valueOf(priorty));

							} 
							// Difference of two consecutive values; the next record is consumed too.
							else if (tempRecord.Indentifier == 0x13) {

								// Example: 100 then 160 stores "60". The second int is the next
								// record's value, so val is bumped to keep it from being decoded
								// again.
								int Inval = raf.readInt();
								int Inval2 = raf.readInt();
								Inval2 = Inval2 - Inval;
								tableRwas.put(str_REcordType, String.valueOf(Inval2));
								val++;
							} 
							else {
								// Skip unhandled values
								f_objBreader.position((f_objBreader.position() + (tempRecord.Size)));
							}
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
						/* Case for Type Universal Time */
					case 7:
						try {
							
							// readRecordBytes moves the file on by Size, so identifier 0x05 is
							// consumed without being stored.
							byte[] Inval = readRecordBytes(tempRecord);
							if (!(tempRecord.Indentifier == 0x05)) {
								ByteBuffer bb = ByteBuffer.wrap(Inval);
								// Big-endian count of seconds added to a base of 1 January 1904
								// 00:23:20 local time; 3600 gives 01:23:20 that day.
								Long longDateTime = bb.getLong();
								Calendar clDateTime = Calendar.getInstance();
								clDateTime.set(1904, 00, 1, 0, 23, 20);
								clDateTime.setTimeInMillis(clDateTime.getTimeInMillis() + (longDateTime * 1000));
								Date dateTime = clDateTime.getTime();
								if (!tableRwas.containsKey(str_REcordType))
									tableRwas.put(str_REcordType, dateTime);
								dateTime = null;
								bb = null;
							}
							Inval = null;
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
						/* Case for Type Boolean */
					case 11:
						try {
							// Any nonzero byte gives true, so both 0x01 and 0xFF become true.
							byte Inval = raf.readByte();
							if (Inval == 0x00) {									
								tableRwas.put(str_REcordType, false);
							} else {
								tableRwas.put(str_REcordType, true);
							}
							
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
						/* Case for Type Embedded Object Stream */
					case 13:
						try {
							// The whole blob is read first, so the file cursor moves by Size
							// whichever helper parses it, or if none does.
							byte[] Inval = readRecordBytes(tempRecord);
							if (tempRecord.Indentifier == 0x02) {
								readRecurrencePropertyForEvent(Inval, str_REcordType);

							}
							// Read categories data
							else if (tempRecord.Indentifier == (byte) 0x80) {
								readCategoriesPropertyForEvent(Inval, str_REcordType);
							}
							// To read attachments for event
							else if (tempRecord.Indentifier == (byte) 0x82) {
								readAttachmentPropertyForEvent(olkFolderPath,Inval,str_REcordType);
							}
							else if (tempRecord.Indentifier == 0x09) {
								readTimeZoneProperty(Inval, str_REcordType);

							} else if (!tableRwas.containsKey(str_REcordType)) {
								// Other identifiers are parsed only if the column has no value
								// yet.
								readEmbeededValueForEvent(Inval, str_REcordType);
							}
							Inval = null;
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
					/* Caseof Type Extended Ascii value */
					case 30:
						try {
							String returnVal = "";
							byte[] Inval = readRecordBytes(tempRecord);
							// Decoded with the platform default charset.
							returnVal = new String(Inval);
							Inval = null;
							tableRwas.put(str_REcordType, String.valueOf(returnVal));
							returnVal = null;
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
				    /* Caseof Type Unicode Value */
					case 31:
						try {
							String returnVal = "";
							byte[] Inval = readRecordBytes(tempRecord);
							returnVal = new String(Inval, DataTableStrings.decode(""));
							Inval = null;
							tableRwas.put(str_REcordType, String.valueOf(returnVal));
							returnVal = null;
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
						/* Case for Integer data */
					case 32:
						try {
							int Inval = raf.readInt();
							if (!tableRwas.containsKey(str_REcordType)) {
								tableRwas.put(str_REcordType, String.valueOf(Inval));
							}
						} catch (Exception ex) {
							LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + DataTableStrings.decode("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;
					// Unhandled types still advance by Size, so the next value lines up with its
					// header.
					default:
						f_objBreader.position((f_objBreader.position() + (tempRecord.Size)));
						break;
					}

				} else {
					f_objBreader.position((f_objBreader.position()));
					f_objBreader.position((f_objBreader.position() + (tempRecord.Size)));
				}
			}

			// Reached only if no exception escapes the loop; otherwise the method returns null.
			hashlistFolder = new ArrayList();
			hashlistFolder.add(tableRwas);

		} catch (Exception e) {
			LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + e.getMessage());
			e.printStackTrace();
		}
		return hashlistFolder;
	}

	/**
	 * Rejects negative sizes and sizes past the end of the file with an EOFException before
	 * allocating. The callers' catch blocks log that exception and go on to the next record.
	 */
	private byte[] readRecordBytes(RecordInfo record) throws IOException {
		long size = record.Size;
		if (size < 0 || size > raf.length() - raf.getFilePointer()) {
			throw new EOFException("Record size " + size + " exceeds remaining file length");
		}
		byte[] data = new byte[(int) size];
		raf.readFully(data);
		return data;
	}

	/**
	 * Parses an embedded blob laid out like the file: a big-endian short count, 12 skipped bytes,
	 * 8-byte headers, then the values. Only entries with type/identifier 116/122 or 109/101 are
	 * decoded and appended in entry order; the rest are skipped by their size. The joined text is
	 * stored only if the column is still absent, and any failure stores nothing.
	 */
	private void readTimeZoneProperty(byte[] Inval, String str_REcordType) {
		String logHeader = DataTableStrings.decode("");
		String logDesc = DataTableStrings.decode("");
		InputStream breader = null;
		breader = new ByteArrayInputStream(Inval);
		byte Size[] = null;
		byte[] Inval1, Inval2;
		short NumberOfEntries = 0;
		RecordInfo Info = null;
		String str_REcordType1 = "";
		Size = new byte[2];
		byte array[] = new byte[4];

		ArrayList records_list = new ArrayList();

		try {
			//Reading total entries in the same
			breader.read(Size);
			ByteBuffer bb = ByteBuffer.wrap(Size);
			NumberOfEntries = bb.getShort();
			
			//Skipping 12 bytes
			breader.skip(12);
			
			for (int i = 0; i < NumberOfEntries; i++) {
				Info = new RecordInfo();

				Info.DataType = (byte) breader.read();
				Info.Indentifier = (byte) breader.read();
				breader.read(array);
				// The size is big-endian, as in the file headers.
				Info.Size = ByteBuffer.wrap(array).getInt();
				breader.skip(2);
				records_list.add(Info);
			}
			
			//Collecting the text values
			breader = seekToBack(-2, breader, Inval);
			int intDataSize = 0;
			for (int val = 0; val < records_list.size(); val++) {

				Info = (RecordInfo) records_list.get(val);
				intDataSize = (int) Info.Size;
				if (Info.DataType == 116 && Info.Indentifier == 122
						|| Info.DataType == 109 && Info.Indentifier == 101) {
					// Stops copyOfRange from reading past the blob; the exception is logged by the
					// catch below.
					if (intDataSize < 0 || intDataSize > breader.available()) {
						throw new EOFException("Record size " + intDataSize + " exceeds remaining data length");
					}
					Inval1 = new byte[intDataSize];
					int start, end;
					// available() on a ByteArrayInputStream is the count of bytes left, so length
					// minus it is the current offset. With length 200 and 150 left, a 20-byte
					// entry copies bytes 50 to 69, and the skip keeps the stream in step.
					start = (Inval.length - breader.available());
					end = (Inval.length - breader.available()) + intDataSize;
					Inval2 = Arrays.copyOfRange(Inval, start, end);
					breader.skip(intDataSize);
					String aString = new String(Inval2, DataTableStrings.decode(""));
					str_REcordType1 += aString + DataTableStrings.decode("");
					Inval2 = null;
				} 
				else {
					breader.skip(intDataSize);
				}
			}
			if (!tableRwas.containsKey(str_REcordType)) {
				tableRwas.put(str_REcordType, str_REcordType1);
			}
		} catch (Exception e) {
			LogFile.writeMsg(logHeader + logDesc + DataTableStrings.decode("") + e.getMessage());
			e.printStackTrace();
		} finally {
			str_REcordType1 = null;
			Size = null;
			Info = null;
			breader = null;
			Inval = null;
			records_list = null;
		}
	}
}
