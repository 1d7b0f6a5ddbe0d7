/*
 * Parses a binary recurrence blob for a calendar event into a Recurrence object and stores it in
 * tableRwas under the event's key. readRecurrencePropertyForEvent reads a header count and a list
 * of 8-byte field headers. It then reads a 2-byte code from the stream returned by seekToBack and
 * hands that stream and the header list to the daily, weekly, monthly or yearly parser.
 * setYearlyRecurrence walks the headers in order, reading a 4-byte big-endian value for each field
 * it recognises and skipping the rest by their declared size, and setMonthValue turns the start
 * month number into a Months constant. Each method shown catches, logs and prints its own
 * exceptions rather than throwing them.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Months;
import TelroRen.Recurrence.Yearly;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class OLKCalendarReader11 implements IOLKReader{

	/**
	 * Maps an event key to the Recurrence parsed for it; only the first recurrence stored under a
	 * key is kept.
	 */
	Hashtable tableRwas = null;
	
	/**
	 * Header layout as read here: a 2-byte blob count and 12 skipped bytes, then for each blob one
	 * byte DataType, one byte Indentifier, a 4-byte Size and 2 skipped bytes, so 8 bytes per
	 * header; with a count of 3 the headers end at offset 2 + 12 + 24 = 38.
	 */
	private void readRecurrencePropertyForEvent(byte[]arrRecurrence , String strKey)
	{
		String strSourceLabel = DataTableStrings.decode("");
	    String strSource = DataTableStrings.decode("");
		InputStream recurrenceIs = new ByteArrayInputStream(arrRecurrence);
								
		ArrayList<RecordInfo> lstRecordInfo = new ArrayList<RecordInfo>();
		
		byte[] bytTwoByte 	= new byte[2];
		byte[] bytFourByte 	= new byte[4];
		try
		{
			RecordInfo objrecinfo = null;
			int bytData = 0;
			short Numberofblobs = 0;
			
			recurrenceIs.read(bytTwoByte);
			ByteBuffer wrappedData = ByteBuffer.wrap(bytTwoByte);
			
			// ByteBuffer.wrap reads big-endian by default; a zero or negative count leaves the
			// header list empty, and the lstRecordInfo.get(0) further down then throws into the
			// outer catch.
			Numberofblobs = wrappedData.getShort();
			recurrenceIs.skip(12);
			for(int i=0; i<Numberofblobs; i++)
			{	
				objrecinfo = new RecordInfo();
				objrecinfo.DataType = (byte) recurrenceIs.read();
				objrecinfo.Indentifier = (byte) recurrenceIs.read();
				recurrenceIs.read(bytFourByte);
				wrappedData = ByteBuffer.wrap(bytFourByte);
				objrecinfo.Size = wrappedData.getInt(); 
				lstRecordInfo.add(objrecinfo);
				objrecinfo = null;
				recurrenceIs.skip(2);
			}
			
			Recurrence objRecurrence = new Recurrence();
						
			// The pattern code and all field values are read from the stream returned by
			// seekToBack, not from recurrenceIs, so the parsers depend on where that stream is
			// positioned.
			InputStream recurrenceinfoIs = seekToBack(-2 , recurrenceIs  ,arrRecurrence);
			objrecinfo = lstRecordInfo.get(0);				
			recurrenceinfoIs.read(bytTwoByte);
			wrappedData = ByteBuffer.wrap(bytTwoByte);
			// The 2-byte code picks the parser: 0x200a daily, 0x200b weekly, 0x200c monthly,
			// 0x200d yearly; any other code matches no case, so nothing is stored for strKey.
			bytData = wrappedData.getShort();	
			ArrayList<Object> arrRes = null;
			switch (bytData )
			{
		
				
				case 0x200c:
					try{
					// Each parser's result is cast as the filled pattern object at index 0 and the
					// Recurrence at index 1; a failure here is caught by this case's own catch, so
					// one bad blob is logged without reaching the caller.
					arrRes = setMonthlyRecurrence(recurrenceinfoIs, lstRecordInfo , objRecurrence.new Monthly() , objRecurrence);
					objRecurrence.m_objMonthly = (Recurrence.Monthly) arrRes.get(0);
					objRecurrence = (Recurrence) arrRes.get(1);
					objRecurrence.m_RecurrencePattern = Recurrence.RecType.Monthly;
					// Checking containsKey before put keeps the first Recurrence for a key; a
					// later blob for the same key is parsed but not stored.
					if(!tableRwas.containsKey(strKey))
					{
						tableRwas.put(strKey, objRecurrence);
					}					
					arrRes = null;
					}catch (Exception e) {
						LogFile.writeMsg(strSourceLabel + strSource + 
								DataTableStrings.decode("") + DataTableStrings.decode("") + e.getMessage());		
						e.printStackTrace();
					}
					
					break;
				case 0x200b:
					try{
					arrRes = setWeeklyRecurrence(recurrenceinfoIs, lstRecordInfo , objRecurrence.new Weekly() , objRecurrence);
					objRecurrence.m_objWeekly = (Recurrence.Weekly) arrRes.get(0);
					objRecurrence = (Recurrence) arrRes.get(1);
					objRecurrence.m_RecurrencePattern = Recurrence.RecType.Weekly;
					if(!tableRwas.containsKey(strKey))
					{
						tableRwas.put(strKey, objRecurrence);
					}					
					arrRes = null;
					}catch (Exception e) {
						LogFile.writeMsg(strSourceLabel + strSource + 
								DataTableStrings.decode("") + DataTableStrings.decode("") + e.getMessage());		
						e.printStackTrace();
					}
				
					break;

				case 0x200a:
					try{
					arrRes = setDailyRecurrence(recurrenceinfoIs, lstRecordInfo , objRecurrence.new Daily() , objRecurrence);
					objRecurrence.m_objDaily = (Recurrence.Daily) arrRes.get(0);
					objRecurrence = (Recurrence) arrRes.get(1);
					objRecurrence.m_RecurrencePattern = Recurrence.RecType.Daily;
					if(!tableRwas.containsKey(strKey))
					{
						tableRwas.put(strKey, objRecurrence);
					}
					arrRes = null;
					}catch (Exception e) {
						LogFile.writeMsg(strSourceLabel + strSource + 
								DataTableStrings.decode("") + DataTableStrings.decode("") + e.getMessage());		
						e.printStackTrace();
					}
					
					break;
				case 0x200d:
					try{
					// setYearlyRecurrence returns its list even when parsing fails partway; if it
					// failed before adding both entries, get(0) or get(1) throws into the catch
					// below and tableRwas is left unchanged.
					arrRes = setYearlyRecurrence(recurrenceinfoIs, lstRecordInfo , objRecurrence.new Yearly() , objRecurrence);
					objRecurrence.m_objYearly = (Recurrence.Yearly) arrRes.get(0);
					objRecurrence = (Recurrence) arrRes.get(1);
					objRecurrence.m_RecurrencePattern = Recurrence.RecType.Yearly;
					if(!tableRwas.containsKey(strKey))
					{
						tableRwas.put(strKey, objRecurrence);
					}					
					arrRes = null;
					}catch (Exception e) {
						LogFile.writeMsg(strSourceLabel + strSource + 
								DataTableStrings.decode("") + DataTableStrings.decode("") + e.getMessage());		
						e.printStackTrace();
					}
					
					break;
				
			
			}
			
			
			recurrenceIs = null;
			objrecinfo 				= null;
			wrappedData				= null;
			bytTwoByte				= null;
			bytFourByte				= null;	
			recurrenceinfoIs		= null;
			objrecinfo				= null;
			arrRes					= null;
			
			
		}catch (Exception e) {
			LogFile.writeMsg(strSourceLabel + strSource + 
					DataTableStrings.decode("") + e.getMessage());		
			e.printStackTrace();
		}
		
	}

	/**
	 * Reads the fields in header order from recurrenceinfoIs. Each recognised field is read as
	 * exactly 4 bytes whatever its Size, while unrecognised fields, and guarded fields whose
	 * condition is not yet met, are skipped by Size. The stream therefore stays aligned only while
	 * recognised fields are 4 bytes long.
	 */
	private ArrayList<Object> setYearlyRecurrence(InputStream recurrenceinfoIs, ArrayList<RecordInfo> lstRecordInfo,
			Yearly yearly, Recurrence recurrence) {
		String strSourceLabel = DataTableStrings.decode("");
	    String strSource = DataTableStrings.decode("");
	    ArrayList<Object> arrRes  = null;
		try
		{
			arrRes = new ArrayList<Object>();
			RecordInfo objrecinfo = null;
			byte[] bytFourByte = new byte[4];
			int index = 2;
			final int AppointmentRecur = 3;
			int intRetVal = 0;
			// Starts at index 1, so the first header is neither handled nor skipped here; the
			// initial value 2 of index is overwritten.
			for(index= 1; index < lstRecordInfo.size(); index++)
			{
				objrecinfo = lstRecordInfo.get(index);
				// Value 2 sets Absolute and 3 sets Relative; any other value leaves m_enumRecSub
				// unchanged, which keeps the 0x08 field from being read.
				if((objrecinfo.DataType == 0x03)  && (objrecinfo.Indentifier == 0x01))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intVal = wrapFourByte.getInt() ;
					
					if(intVal == 2){							
						yearly.m_enumRecSub = Recurrence.RecSubType.Absolute;
					}
					else if(intVal == 3){
						yearly.m_enumRecSub = Recurrence.RecSubType.Relative;
					}
					wrapFourByte = null;
				}
				else if((objrecinfo.DataType == 0x03) &&  (objrecinfo.Indentifier == 0x06))
				{
					// The value is read only to advance the stream by 4 bytes; the month of year
					// comes from the start date field 0x0f instead.
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intValMonth = wrapFourByte.getInt();
				}
				else if((objrecinfo.DataType == 0x03) && (objrecinfo.Indentifier == 0x03))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					intRetVal = wrapFourByte.getInt() ;
					// These flags decide whether the 0x10 end-date field is read; an unlisted
					// value sets none of them.
					switch (intRetVal) 
					{
						case 0x2021:
							yearly.m_bEndBy = true;
							break;
						case 0x2022:
							yearly.m_bEndAfter = true;
							break;
						case 0x2023:
							yearly.m_bNoEndDate = true;
							break;
					}
					wrapFourByte = null;
				}
				else if((objrecinfo.DataType == AppointmentRecur) && (objrecinfo.Indentifier == 0x04))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					intRetVal = wrapFourByte.getInt() ;
					yearly.m_intOccurrence = intRetVal;
					wrapFourByte = null;
				}				
				else if((objrecinfo.DataType == AppointmentRecur) && (objrecinfo.Indentifier == 0x02))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					intRetVal = wrapFourByte.getInt() ;
					// The value is divided by 12 to get the yearly interval, e.g. 24 gives 2; with
					// integer division any value below 12 gives 0.
					yearly.m_intInterval = intRetVal/12;
					wrapFourByte = null;
				}				
				else if((objrecinfo.DataType == 0x03) && (objrecinfo.Indentifier == 0x08) && (yearly.m_enumRecSub == Recurrence.RecSubType.Absolute))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intdayVal = wrapFourByte.getInt();
					yearly.m_strRepeatforUnit = String.valueOf(intdayVal);
					yearly.m_strDayOfMonth =  String.valueOf(intdayVal);
					wrapFourByte = null;
				}
				else if((objrecinfo.DataType == 0x03) && (objrecinfo.Indentifier == 0x0a))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intweekVal = wrapFourByte.getInt() ;							
					yearly.m_WeekEnum = setWeekValue(intweekVal,recurrence);									
					// The repeat unit becomes the week enum's number, which the fallback after the
					// loop may copy into m_strDayOfMonth.
					yearly.m_strRepeatforUnit = String.valueOf(yearly.m_WeekEnum.getNumVal());
					wrapFourByte = null;
				}
				else if((objrecinfo.DataType == 0x03) && (objrecinfo.Indentifier == 0x09))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intweekdayVal = wrapFourByte.getInt() ;
					yearly.m_WeekDaysEnum = setMonthlyDayValue(intweekdayVal);							
					wrapFourByte = null;
				}
				else if((objrecinfo.DataType == 0x03) && (objrecinfo.Indentifier == 0x0f))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intdata = wrapFourByte.getInt() ;
							
					// the value counts minutes from 1 January 1601
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 0, 0,0);
					// Dividing by 1440 minutes per day drops any time of day: 2880 adds 2 days,
					// giving 3 January 1601, while 2879 adds only 1.
					cal.add(Calendar.DAY_OF_MONTH, intdata/1440);
					Date StartDate = cal.getTime();	
					recurrence.m_objRecStartDate = StartDate;
					// The month is taken in the system default zone and passed on as text, e.g. a
					// March start date gives 3 and the string "3".
					int intDate = StartDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().getMonthValue();							
					yearly.m_MonthOfYearEnum = setMonthValue(String.valueOf(intDate));
					cal = null;
					StartDate = null;	
					wrapFourByte = null;
				}
				else if((objrecinfo.DataType == 0x03) && (objrecinfo.Indentifier == 0x10) && (yearly.m_bEndAfter || yearly.m_bEndBy))
				{
					recurrenceinfoIs.read(bytFourByte);
					ByteBuffer wrapFourByte = ByteBuffer.wrap(bytFourByte);
					int intdata = wrapFourByte.getInt() ;
									
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 0, 0,0);
					cal.add(Calendar.DAY_OF_MONTH, intdata/1440);	
					recurrence.m_objRecEndDate = cal.getTime();										
					cal = null;	
					wrapFourByte = null;
				}
				else
				{
					recurrenceinfoIs.skip(objrecinfo.Size);
				}							
				objrecinfo = null;	
			}
			// When no absolute day was read, the day of month falls back to the repeat unit set by
			// the week field; if neither field was read, both stay unset.
			if(yearly.m_strDayOfMonth == null || yearly.m_strDayOfMonth.isEmpty())
			{
				yearly.m_strDayOfMonth = yearly.m_strRepeatforUnit;
			}
			// The pattern goes at index 0 and the Recurrence at index 1, the order in which the
			// caller casts them.
			arrRes.add(0, yearly);
			arrRes.add(1, recurrence);
	
			recurrenceinfoIs 		= null;
			objrecinfo 				= null;	
			bytFourByte				= null;	
		}catch (Exception e) {
			LogFile.writeMsg(strSourceLabel + strSource + 
					DataTableStrings.decode("") + e.getMessage());		
			e.printStackTrace();
		}
		// After an exception the list holds only what was added before it, which may be nothing.
		return arrRes;		
	}
	
	/**
	 * Maps a month number in text form to a Months constant, returning null when no case matches
	 * or an exception occurs.
	 */
	private Months setMonthValue(String strDate) {
		String strSourceLabel = RecordInfoStrings.decode("");
	    String strSource = RecordInfoStrings.decode("");
	    Months objMonths = null;
		try
		{
			String strJanuary 		= RecordInfoStrings.decode("");
			String strFebruary		= RecordInfoStrings.decode("");
			String strMarch 		= RecordInfoStrings.decode("");
			String strApril			= RecordInfoStrings.decode("");
			String strMay			= RecordInfoStrings.decode("");
			String strJune			= RecordInfoStrings.decode("");
			String strjuly 			= RecordInfoStrings.decode("");
			String strAugust		= RecordInfoStrings.decode("");
			String strSeptember 	= RecordInfoStrings.decode("");
			String strOctober 		= RecordInfoStrings.decode("");
			String strNovember 		= RecordInfoStrings.decode("");
			String strDecember 		= RecordInfoStrings.decode("");
			
			// match by hash code first, then by the exact key
				switch (strDate.hashCode()) {
				case 49:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.January;
					}
					break;
				case 50:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.February;
					}
					break;
				case 51:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.March;
					}
					break;
				case 52:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.April;
					}
					break;
				case 53:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.May;
					}
					break;
				case 54:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.June;
					}
					break;
				case 55:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.July;
					}
					break;
				case 56:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.August;
					}
					break;
				case 57:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.September;
					}
					break;
				case 1567:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.October;
					}
					break;
				case 1568:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.November;
					}
					break;
				case 1569:
					if (strDate.equals(RecordInfoStrings.decode(""))) {
						objMonths = Months.December;
					}
					break;
			}
		}
		catch (Exception e) {
			LogFile.writeMsg(strSourceLabel + strSource + 
					RecordInfoStrings.decode("") + e.getMessage());		
			e.printStackTrace();
		}		
		return objMonths;
	}
}
