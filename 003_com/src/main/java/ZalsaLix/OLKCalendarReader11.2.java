package ZalsaLix;

import Logger.LogFile;
import MibeTor.FolderProp;

import TorsaTix.CommonParam;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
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
	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;

	Hashtable tableRwas = null;

	private byte[] readRecordBytes(int size) throws IOException {
		if (size < 0 || size > raf.length() - raf.getFilePointer()) {
			throw new EOFException("Record size exceeds remaining data: " + size);
		}
		byte[] buf = new byte[size];
		raf.readFully(buf);
		return buf;
	}
	
	private File[] getAllFiles(String sFolderPath, String fixedString) {

		File[] fileList = null;

		File oFolder = null;
		try {

			String strPath = sFolderPath;
			oFolder = new File(strPath);

			fileList = oFolder.listFiles();
			oFolder = null;
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return fileList;
	}
	
	/*
	 * Returns the path of the first matching file in the folder, or null.
	 */
	public String readDirectoryForCalendarsFolder(String sFolderPath,
			String fixedString) {

		File[] fileList = null;

		String folderPath = null;

		File f = null;

		ArrayList eList = new ArrayList();

		try {

			String strPath = sFolderPath;

			File oFolder = new File(strPath);

			fileList = oFolder.listFiles(new FileFilter() {

				public boolean accept(File pathname) {

					if (pathname == null) {
						return false;
					}

					if (pathname.isFile()) {
						
					} else {
						return false;
					}

					String tmpStr = pathname.getAbsolutePath();

					if (tmpStr.contains(OLKStringDecoderFactory.decode("sufvX"))) {
						return true;
					}

					return false;
				}
			});

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		for (File tmpf : fileList) {
			String tmpStr = tmpf.getAbsolutePath();
			if (tmpStr.contains(OLKStringDecoderFactory.decode(""))) {
				folderPath = tmpStr;
				f = null;
				break;
			}
		}

		f = null;

		return folderPath;
	}


	private String getColumnNameForFolder(RecordInfo info) {
		String columnName = "";

		try {
			if (info.DataType.byteValue() == (byte) DataType.TypeInt32
							.getNumVal()
					|| info.DataType.byteValue() == (byte) DataType.TypeId
							.getNumVal()
					|| info.DataType.byteValue() == (byte) DataType.TypeString16
							.getNumVal()
					|| info.DataType.byteValue() == (byte) DataType.TypeTimeApp
							.getNumVal()) {
				switch (Math.abs(info.Indentifier)) {
				case 3:
					columnName = FolderProp.ParentId;
					break;
				case 0:
					columnName = FolderProp.FolderId;
					break;
				case 1:
					columnName = FolderProp.FolderName;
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
				}
			}
		} catch (Exception dex) {
			LogFile.writeMsg(dex.getMessage());
			dex.printStackTrace();
			dex = null;
		}

		return columnName;
	}

	

	public ArrayList readOlk14Calendars(String filename) {
		String elabel = null;
		String elabel2 = null;

		elabel = OLKContactsStringDecoder.decode("");

		elabel2 = OLKContactsStringDecoder.decode("");

		ArrayList exportedList = null;

		try {

			raf = null;
			f_objBreader = null;

			String tableName = null;
			tableRwas = null;
			tableRwas = new Hashtable();

			raf = new RandomAccessFile(filename, OLKContactsStringDecoder.decode(""));

			f_objBreader = raf.getChannel();

			long pos = 20;
			f_objBreader.position(pos);

			ArrayList recordList = new ArrayList();

			short recordCount = raf.readShort();

			pos = f_objBreader.position() + 2;
			f_objBreader.position(pos);

			int tempp = raf.readInt();

			pos = f_objBreader.position() + 6;
			f_objBreader.position(pos);

			RecordInfo info = null;
			for (int i = 0; i < recordCount; i++) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				info = new RecordInfo();

				info.DataType = raf.readByte();

				info.Indentifier = raf.readByte();

				info.Size = raf.readInt();

				recordList.add(info);

				pos = f_objBreader.position() + 2;
				f_objBreader.position(pos);

			}

			pos = f_objBreader.position() - 2;
			f_objBreader.position(pos);

			for (int i = 0; i < recordList.size(); i++) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				info = (RecordInfo) recordList.get(i);
				String emailname = "";

				if (filename
						.contains(OLKContactsStringDecoder.decode(""))) {
					emailname = this.getColumnNameForFolder(info);
				} else if (filename
						.contains(OLKContactsStringDecoder.decode(""))) {
					emailname = this.getColumnNameForCalendars(info);
				}

				if (emailname.equals("")) {
					int posss = (int) f_objBreader.position();
					pos = f_objBreader.position() + info.Size;
					f_objBreader.position(pos);
					continue;
				}

				switch (info.DataType) {

				case 3:
					try {
						if (info.Indentifier == 7
								|| info.Indentifier == 3
								|| info.Indentifier == 1
								|| info.Indentifier == 6) {
							int id = raf.readInt();
							tableRwas.put(emailname, String.valueOf(id));
							id = 0;
						} else if (info.Indentifier == 23) {
							Calendar cal = Calendar.getInstance();
							cal.set(1601, 0, 1, 0, 0, 0);
							int cmin = raf.readInt();
							cal.add(Calendar.MINUTE, cmin);
							Date result = cal.getTime();
							if (!tableRwas.containsKey(emailname)) {
								tableRwas.put(emailname, result);
							}
						} else if (info.Indentifier == 29) {
							int value = raf.readInt();
							tableRwas.put(emailname, String.valueOf(value));
						} else if (info.Indentifier == 19) {
							int start = raf.readInt();
							int span = raf.readInt() - start;
							tableRwas.put(emailname, String.valueOf(span));
							// the second value belongs to the next record, so that record is skipped
							i++;
						} else {
							pos = f_objBreader.position() + info.Size;
							f_objBreader.position(pos);
						}
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;

				case 7:

					try {
						byte[] temp9 = readRecordBytes((int) info.Size);

						if (info.Indentifier != 0x05) {

							long creationtime = ByteBuffer.wrap(temp9).getLong();
							Calendar cal = Calendar.getInstance();
							cal.set(1904, 0, 1, 0, 23, 20);
							cal.setTimeInMillis(cal.getTimeInMillis() + creationtime*1000);
							Date result = cal.getTime();
							if (!tableRwas.containsKey(emailname)) {
								tableRwas.put(emailname, result);
							}
							result = null;
							cal = null;
						}

						temp9 = null;

					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;

				case 11:
					try {
						boolean bval = raf.readByte() == 0 ? false : true;
						tableRwas.put(emailname, bval);
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;
				case 30:
					try {

						byte[] data7 = readRecordBytes((int) info.Size);

						String result2 = new String(data7);
						tableRwas.put(emailname, String.valueOf(result2));
						result2 = null;
						data7 = null;
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;
				case 31:
					try {
						byte[] data8 = readRecordBytes((int) info.Size);

						String result3 = new String(data8,
								OLKContactsStringDecoder
										.decode(""));
						tableRwas.put(emailname, String.valueOf(result3));
						result3 = null;
						data8 = null;
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;
				case 32:
					try {
						Integer tempi32 = raf.readInt();
						if (!tableRwas.containsKey(emailname)) {
							tableRwas.put(emailname, String.valueOf(tempi32));
						}
						tempi32 = null;
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;

				case 13:

					try {
						byte[] temp10 = readRecordBytes((int) info.Size);

						if (info.Indentifier == 2) {
							this.readRecurrencePropertyForEvent(temp10,
									emailname);
						} else if (info.Indentifier == -128) {
							this.readCategoriesPropertyForEvent(temp10,
									emailname);
						} else if (info.Indentifier == -126) {
							this.readAttachmentPropertyForEvent(filename,
									temp10, emailname);
						} else if (info.Indentifier == 9) {
							this.readTimeZoneProperty(temp10, emailname);
						} else {
							if (!tableRwas.containsKey(emailname)) {
								this.readEmbeededValueForEvent(temp10,
										emailname);
							}
						}

					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}

					break;
				default:

					int posss = (int) f_objBreader.position();
					pos = f_objBreader.position() + info.Size;
					f_objBreader.position(pos);
					break;
				}
			}

			if (true) {
				exportedList = null;
				exportedList = new ArrayList();
				exportedList.add(tableRwas);
				return exportedList;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(elabel + elabel2
					+ OLKContactsStringDecoder.decode("")
					+ ex.getMessage());
			ex.printStackTrace();
		}

		return exportedList;

	}
	
	private void readTimeZoneProperty(byte[] bufs, String emailname) {
		
		String elabel = null;
		String elabel2 = null;

		elabel = OLKStringDecoder16.decode("");

		elabel2 = OLKStringDecoder16.decode("");

		InputStream is = new ByteArrayInputStream(bufs);

		String TimeZone = "";

		ArrayList recordList = new ArrayList();

		byte[] temp = new byte[2];

		byte[] temp2 = new byte[4];

		try {

			is.read(temp);

			short recordCount = ByteBuffer.wrap(temp).getShort();

			is.skip(12);

			RecordInfo info = null;
			for (int i = 0; i < recordCount; i++) {
				info = new RecordInfo();

				info.DataType = (byte) is.read();
				info.Indentifier = (byte) is.read();
				is.read(temp2);

				info.Size = ByteBuffer.wrap(temp2).getInt();

				is.skip(2);

				recordList.add(info);
			}

			Short tmp3 = 2;

			is = this.seekToBack(-tmp3, is, bufs);

			for (int i = 0; i < recordList.size(); i++) {

				info = (RecordInfo) recordList.get(i);
				int infosize = (int) info.Size;
				if ((info.DataType == (byte) 116 && info.Indentifier == (byte) 122)
						|| (info.DataType == (byte) 109 && info.Indentifier == (byte) 101)) {
					if (infosize < 0 || infosize > is.available()) {
						throw new EOFException("Record size exceeds remaining data: " + infosize);
					}
					byte[] temp3 = new byte[infosize];

					temp3 = Arrays.copyOfRange(bufs, bufs.length
							- is.available(), bufs.length - is.available()
							+ infosize);
					is.skip(infosize);

					String result = new String(temp3,
							OLKStringDecoder16.decode(""));

					TimeZone = TimeZone
							+ result
							+ OLKStringDecoder16.decode("");

					result = null;
					temp = null;

					temp3 = null;

				} else {
					is.skip(infosize);
				}

			}

			if (!tableRwas.containsKey(emailname)) {
				tableRwas.put(emailname, TimeZone);
			}

		} catch (Exception ex) {
			LogFile.writeMsg(elabel + elabel2
					+ OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
}
