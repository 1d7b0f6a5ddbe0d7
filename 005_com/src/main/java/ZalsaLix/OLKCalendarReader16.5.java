/*
 * Parses a calendar item's binary recurrence property into a Recurrence object and stores it in a
 * shared table keyed by the property's tag string. The entry method reads a record count and a
 * list of 8-byte record headers, then reads a 2-byte pattern code and passes the stream and the
 * header list to the matching daily, weekly, monthly or yearly reader. Each pattern reader walks
 * the headers from the second one on, reading a 4-byte value for each header it recognizes and
 * skipping Size bytes for the rest, so the payloads must follow in header order. Errors in these
 * methods are logged and swallowed, not thrown to the caller.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Daily;
import TelroRen.Recurrence.Monthly;
import TelroRen.Recurrence.RecSubType;
import TelroRen.Recurrence.RecType;
import TelroRen.Recurrence.Weekly;
import TelroRen.Recurrence.Weeks;
import TelroRen.Recurrence.Yearly;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class OLKCalendarReader16 implements IOLKReader{

	
	/**
	 * Maps a MAPI tag string to the Recurrence parsed for it. It starts null, so a table must be
	 * assigned before readRecurrencePropertyForEvent runs; otherwise containsKey throws and the
	 * branch's catch only logs it. The first Recurrence stored for a tag is kept, and later ones
	 * for the same tag are dropped.
	 */
	Hashtable tableRwas = null;

	



	/**The method is reading Recurrence Property For Event and  updates in the hashtable
	 * @param arrRecurrenceProperty
	 * @param strMAPITag
	 */

	private void readRecurrencePropertyForEvent(byte[] arrRecurrenceProperty, String strMAPITag) 
	{
		String strMethodName = DataTableStrings.decode("");
		String strName = DataTableStrings.decode("");
		// Each read moves this one stream forward, and the pattern readers continue from wherever
		// the header loop and the pattern-code read left off.
		InputStream stream = new ByteArrayInputStream(arrRecurrenceProperty);
		ArrayList arrRecordsInfo = new ArrayList();
		int iTotalRecords =0;
		/*
		 * Each record info: 1 byte identifier, 2 skipped bytes,
		 * 1 byte data type, 4 bytes size (little endian).
		 */
		byte[] arrTempByte2 = null;
		byte[] arrTempByte4 = null;
		try {

			arrTempByte4 = new byte[4];
			stream.read(arrTempByte4);
			ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
			// The count is read with ByteBuffer's big-endian getInt and then passed through
			// reverseFourBytes, as every 4-byte value in this class is. The 8 bytes after it are
			// skipped without being read.
			iTotalRecords = bb.getInt();
			iTotalRecords=reverseFourBytes(iTotalRecords);
			stream.skip(8);

			// The loop stops after iTotalRecords headers or when fewer than 8 bytes remain. A
			// count larger than the data can hold gives a shorter list instead of reading past the
			// end.
			for(int iIndexRec =0; iIndexRec < iTotalRecords && stream.available() >= 8; iIndexRec++)
			{
				RecordInfo objRecordInfo = new RecordInfo();
				objRecordInfo.Indentifier = (byte) stream.read();
				stream.skip(2);
				objRecordInfo.DataType = (byte) stream.read();
				stream.read(arrTempByte4);
				ByteBuffer bb1 = ByteBuffer.wrap(arrTempByte4);
				objRecordInfo.Size = bb1.getInt();
				objRecordInfo.Size=reverseFourBytes(objRecordInfo.Size);
				arrRecordsInfo.add(objRecordInfo);

			}

			Recurrence objRecurrence = new Recurrence();
			// If no header was read, get(0) throws and the outer catch logs it, so nothing is
			// stored. The pattern readers begin their walk at index 1, which leaves this first
			// header to the 2-byte pattern code read below.
			RecordInfo objRecInfo = (RecordInfo) arrRecordsInfo.get(0);

			arrTempByte2 = new byte[2];
			stream.read(arrTempByte2);
			bb = ByteBuffer.wrap(arrTempByte2);
			int iPropTag = bb.getShort();
			iPropTag= reverseTwoBytes((short)iPropTag);
			// Codes 8202, 8203, 8204 and 8205 select daily, weekly, monthly and yearly. Any other
			// code matches no case, so the table is left unchanged.
			switch (iPropTag) {
			case 8202:
				try {
					// The reader returns a two-item list holding the filled pattern object and the
					// Recurrence. If the reader failed and returned an empty list, get(0) throws
					// here and this catch logs it, so no entry is stored.
					ArrayList arrValues = this.setDailyRecurrence(stream, arrRecordsInfo, objRecurrence.new Daily(),objRecurrence);
					objRecurrence.m_objDaily = (Daily) arrValues.get(0);
					objRecurrence = (Recurrence)arrValues.get(1);
					objRecurrence.m_RecurrencePattern = RecType.Daily;
					if(!tableRwas.containsKey(strMAPITag))
					{
						tableRwas.put(strMAPITag,objRecurrence);
					}

				} catch (Exception ex) {
					LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + DataTableStrings.decode("") 
							+ ex.getMessage());
					ex.printStackTrace();
				}
				break;

			case 8203:
				try {
					ArrayList arrValues = setWeeklyRecurrence(stream, arrRecordsInfo, objRecurrence.new Weekly(),objRecurrence);
					objRecurrence.m_objWeekly = (Weekly) arrValues.get(0);
					objRecurrence = (Recurrence)arrValues.get(1);
					objRecurrence.m_RecurrencePattern = RecType.Weekly;
					if(!tableRwas.containsKey(strMAPITag))
					{
						tableRwas.put(strMAPITag,objRecurrence);
					}

				} catch (Exception ex) {
					LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + DataTableStrings.decode("") 
							+ ex.getMessage());
					ex.printStackTrace();
				}
				break;
			case 8204:
				try {
					ArrayList arrValues = setMonthlyRecurrence(stream, arrRecordsInfo, objRecurrence.new Monthly(),objRecurrence);
					objRecurrence.m_objMonthly = (Monthly) arrValues.get(0);
					objRecurrence = (Recurrence)arrValues.get(1);
					objRecurrence.m_RecurrencePattern = RecType.Monthly;
					if(!tableRwas.containsKey(strMAPITag))
					{
						tableRwas.put(strMAPITag,objRecurrence);
					}

				} catch (Exception ex) {
					LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + DataTableStrings.decode("") 
							+ ex.getMessage());
					ex.printStackTrace();
				}
				break;
			case 8205:
				try {
					ArrayList arrValues = setYearlyRecurrence(stream, arrRecordsInfo, objRecurrence.new Yearly(),objRecurrence);
					objRecurrence.m_objYearly = (Yearly) arrValues.get(0);
					objRecurrence = (Recurrence)arrValues.get(1);
					objRecurrence.m_RecurrencePattern = RecType.Yearly;
					if(!tableRwas.containsKey(strMAPITag))
					{
						tableRwas.put(strMAPITag,objRecurrence);
					}

				} catch (Exception ex) {
					LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + DataTableStrings.decode("") 
							+ ex.getMessage());
					ex.printStackTrace();
				}
				break;
			}


		} catch (Exception ex) {
			LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			arrTempByte2 =null;
			arrTempByte4 =null;
		}
	}






	/**
	 * The method is reading Recurrence Property For Monthly from Calendar Item and  updates in the instance of "Monthly" class and Recurrence class
	 * @param stream
	 * @param arrRecList
	 * @param objRecursMonthly
	 * @param objRecurrence
	 * @return ArrayList
	 */
	private ArrayList setMonthlyRecurrence(InputStream stream,
			ArrayList arrRecList, Monthly objRecursMonthly, Recurrence objRecurrence) {
		String strMethodName = AesStringDecryptor.decrypt("");
		String strName =AesStringDecryptor.decrypt("");
		ArrayList arrIntList = null;
		byte[] arrTempByte4 = new byte[4];
		try{
			arrIntList = new ArrayList();
			// Index 0 is skipped. Every branch below reads exactly 4 bytes whatever Size says, and
			// unmatched headers skip Size bytes, so the stream stays aligned only while each
			// matched payload really is 4 bytes long.
			for(int iIndex =1; iIndex < arrRecList.size(); iIndex++)
			{
				RecordInfo objRecInfo = (RecordInfo)arrRecList.get(iIndex);
				// Identifier 1 sets the subtype: a value of 2 gives Absolute and any other value
				// gives Relative.
				if(objRecInfo.DataType==3 && objRecInfo.Indentifier==1)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					if(iInfo==2)
					{
						objRecursMonthly.m_enumRecSub = RecSubType.Absolute;
					}
					else
					{
						objRecursMonthly.m_enumRecSub = RecSubType.Relative;
					}

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==10)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					// setWeekValue maps the raw value to a Weeks entry. The raw value is kept in
					// m_iWeek, and the entry's numeric value becomes m_strRepeatforUnit, which
					// also acts as the day-of-month fallback after the loop.
					Weeks objWeek = this.setWeekValue(iInfo,objRecurrence);
					objRecursMonthly.m_iWeek=iInfo;
					objRecursMonthly.m_strRepeatforUnit = String.valueOf(objWeek.getNumVal());

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==2)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					objRecursMonthly.m_intInterval=iInfo;

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==3)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					// End-type codes: 8225 sets m_bEndBy, 8226 sets m_bEndAfter and 8227 sets
					// m_bNoEndDate. Any other value leaves the flags as they were.
					switch(iInfo)
					{
					case 8225:
						objRecursMonthly.m_bEndBy=true;
						break;
					case 8226:
						objRecursMonthly.m_bEndAfter=true;
						break;
					case 8227:
						objRecursMonthly.m_bNoEndDate=true;
						break;
					}

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==4)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					objRecursMonthly.m_intOccurrence=iInfo;

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==6)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo = reverseFourBytes(iInfo);
					int iInt1 = iInfo / (31 * 24 * 60);

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==8 && objRecursMonthly.m_enumRecSub == RecSubType.Absolute)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					objRecursMonthly.m_strDayOfMonth = String.valueOf(iInfo);

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==9)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iValue = bb.getInt();
					iValue=reverseFourBytes(iValue);
					objRecursMonthly.m_strWeek_Day=String.valueOf(this.setMonthlyDayValue(iValue));

				}
				else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==15)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo = reverseFourBytes(iInfo);
					// The value is counted in minutes from 1 January 1601. Dividing by 1440
					// minutes per day drops the time of day; for example, 2880 gives 2, so the
					// start date is 3 January 1601 in the default time zone.
					int iMin = iInfo/1440;
					Calendar objCalendar = Calendar.getInstance();
					objCalendar.set(1601,0,1,0,0,0);
					objCalendar.add(Calendar.DATE,iMin);
					objRecurrence.m_objRecStartDate = objCalendar.getTime();

				}else if(objRecInfo.DataType ==3 && objRecInfo.Indentifier==16)
				{
					// The end date is read only if identifier 3 has already set EndAfter or EndBy.
					// Otherwise the payload is skipped by Size, so a no-end pattern leaves
					// m_objRecEndDate untouched.
					if(objRecursMonthly.m_bEndAfter==true || objRecursMonthly.m_bEndBy==true)
					{
						stream.read(arrTempByte4);
						ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
						int iValue = bb.getInt();
						iValue = reverseFourBytes(iValue);
						int iMillisec = iValue / 1440;
						Calendar objCalendar = Calendar.getInstance();
						objCalendar.set(1601,0,1,0,0,0);
						objCalendar.add(Calendar.DATE,iMillisec);
						objRecurrence.m_objRecEndDate = objCalendar.getTime();

					}else
					{
						stream.skip(objRecInfo.Size);
					}
				}else
				{
					stream.skip(objRecInfo.Size);
				}
			}
			// When no absolute day was read, the week value from identifier 10 is used as the day
			// of month. It stays null if neither header appeared.
			if(objRecursMonthly.m_strDayOfMonth ==null)
			{
				objRecursMonthly.m_strDayOfMonth = objRecursMonthly.m_strRepeatforUnit;
			}
			// The caller reads item 0 as the pattern object and item 1 as the Recurrence. The
			// Recurrence is the same instance the caller passed in, now carrying the start and end
			// dates set above.
			arrIntList.add(0,objRecursMonthly);
			arrIntList.add(1,objRecurrence);
		}catch(Exception ex)
		{
			LogFile.writeMsg(strMethodName + strName + AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}finally{
			objRecursMonthly=null;
			arrTempByte4 =null;
		}
		return arrIntList;
	}



	/**The method is reading Recurrence Property For Weekly from Calendar Item and  updates in the instance of "Weekly" class and Recurrence class
	 * @param stream
	 * @param arrRecList
	 * @param objRecursWeekly
	 * @param objRecurrence
	 * @return ArrayList
	 */

	private ArrayList setWeeklyRecurrence(InputStream stream,
			ArrayList arrRecList, Weekly objRecursWeekly,
			Recurrence objRecurrence) {

		String strMethodName = DataTableStrings.decode("");
		String strName =DataTableStrings.decode("");
		ArrayList arrIntList = null;
		byte[] arrTempByte4 = new byte[4];
		try{
			arrIntList = new ArrayList();
			// The walk is the same as in the monthly reader: headers from index 1, 4 bytes read
			// per matched header, and Size bytes skipped otherwise. This reader has no subtype,
			// week or day-of-month headers.
			for(int iIndex =1; iIndex < arrRecList.size(); iIndex++)
			{
				RecordInfo objRecInfo = (RecordInfo)arrRecList.get(iIndex);
				if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==2)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					objRecursWeekly.m_intInterval=iInfo;

				}else if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==3)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo =bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					switch(iInfo)
					{
					case 8225:
						objRecursWeekly.m_bEndBy=true;
						break;
					case 8226:
						objRecursWeekly.m_bEndAfter=true;
						break;
					case 8227:
						objRecursWeekly.m_bNoEndDate=true;
						break;
					}

				}else if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==4)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					objRecursWeekly.m_intOccurrence=iInfo;

				}else if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==6)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);

				}else if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==7)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo=reverseFourBytes(iInfo);
					// Identifier 7 carries the day bit mask, which setDayValue turns into text
					// with no starting string. If that conversion fails it returns null, and
					// m_strWeekDays becomes null.
					String strRecurDays = this.setDayValue(iInfo,null);
					objRecursWeekly.m_strWeekDays = strRecurDays;

				}else if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==15)
				{
					stream.read(arrTempByte4);
					ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
					int iInfo = bb.getInt();
					iInfo = reverseFourBytes(iInfo);
					int iMin = iInfo/1440;
					Calendar objCalendar = Calendar.getInstance();
					objCalendar.set(1601,0,1,0,0,0);
					objCalendar.add(Calendar.DATE,iMin);
					objRecurrence.m_objRecStartDate = objCalendar.getTime();

				}else if(objRecInfo.DataType == 3 && objRecInfo.Indentifier==16)
				{
					// As in the monthly reader, the end date is read only if identifier 3 came
					// first and set EndAfter or EndBy; otherwise the payload is skipped.
					if(objRecursWeekly.m_bEndAfter==true || objRecursWeekly.m_bEndBy==true)
					{
						stream.read(arrTempByte4);
						ByteBuffer bb = ByteBuffer.wrap(arrTempByte4);
						int iInfo = bb.getInt();
						iInfo = reverseFourBytes(iInfo);
						int iMillisec = iInfo / 1440;
						Calendar objCalendar = Calendar.getInstance();
						objCalendar.set(1601,0,1,0,0,0);
						objCalendar.add(Calendar.DATE,iMillisec);
						objRecurrence.m_objRecEndDate = objCalendar.getTime();
					}else
					{
						stream.skip(objRecInfo.Size);
					}
				}else
				{
					stream.skip(objRecInfo.Size);
				}
			}
			// The list order matches what readRecurrencePropertyForEvent expects. An exception
			// before these adds leaves the list empty, and the caller's get(0) then throws into
			// its own catch.
			arrIntList.add(0,objRecursWeekly);
			arrIntList.add(1,objRecurrence);

		}catch(Exception ex)
		{
			LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + ex.getMessage());
			ex.printStackTrace();
		}finally{
			objRecursWeekly=null;
			arrTempByte4 =null;
		}
		return arrIntList;
	}





	/**
	 * Converts the day bit mask into the week day string.
	 * @param dayValue
	 * @param strDays
	 * @return week day string, or null on error
	 */
	private String setDayValue(int dayValue, String strDays) {
		String strMethodName = DataTableStrings.decode("");
		String strName = DataTableStrings.decode("");
		String daysValue = null;
		try {
			// GetIntBinaryString turns the mask into a char array, and setWeek_day builds the
			// result from that array and strDays. An exception in either step leaves the result
			// null.
			char[] c = this.GetIntBinaryString(dayValue);
			daysValue = this.setWeek_day(c,strDays);
			c =null;

		} catch (Exception ex) {
			LogFile.writeMsg(strMethodName + strName + DataTableStrings.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		return daysValue;
	}
}
