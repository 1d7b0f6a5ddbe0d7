/*
 * Parses calendar recurrence data from an input stream, filling a Daily or Yearly recurrence
 * object and the shared Recurrence item. The two parse methods walk a list of RecordInfo
 * descriptors from index 1 onward, in stream order. For each descriptor they either read one
 * 4-byte value or skip the descriptor's Size bytes, so the stream must already sit at the data of
 * the first walked descriptor. Stored dates are minute counts from 1601-01-01 that are turned into
 * whole days on a Calendar. Small helpers map bit masks and month numbers to enums, and turn an
 * int into per-bit characters that setWeek_day lists as indices.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Months;
import TelroRen.Recurrence.WeekDays;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The methods share no fields; state passes only through the objects and the stream handed to
 * them.
 */
public class OLKCalendarReader16 implements IOLKReader  {
    /**
     * Builds the result from the indices of the '1' entries in reversed, each followed by a
     * separator. For example, the array GetIntBinaryString gives for 5 has '1' at indices 0 and 2,
     * which yields "0", sep, "2" once the last character is dropped.
     */
    private String setWeek_day(char[] reversed, String dayOfWeek) {
		String msgPrefix = RecordInfo$OLKReader11.decrypt("");
		String msgInfix = RecordInfo$OLKReader11.decrypt("");
        	String strWeek="";
        	try
        	{
	        	for (int i = 0; i < reversed.length; i++) {
	        		char chrevry=reversed[i];
	                if (chrevry == '1')
	                {
	                    // If no entry is '1', strWeek stays empty and the substring below is
	                    // called with an end index of -1, which throws. The catch then logs the
	                    // error and returns the empty string.
	                    strWeek += i + RecordInfo$OLKReader11.decrypt("");
	                }
	            }
	            // drop the trailing separator
	            return strWeek.substring(0, strWeek.length() - 1);
        	}
	        catch (Exception ex)
	        {
	        	LogFile.writeMsg(msgPrefix + msgInfix + RecordInfo$OLKReader11.decrypt("") + ex.getMessage());
	            ex.printStackTrace();
	        }
	        return strWeek;
        }
	
		/**
		 * Returns 32 characters where index k is '1' exactly when bit k of n is set.
		 */
		private char[] GetIntBinaryString(int n) {
			char[] b = new char[32];
			char[] reversed = new char[32];
			char[] reversed1 = null;

		    int i = 31;
			String msgPrefix = RecordInfo$OLKReader11.decrypt("");
			String msgInfix = RecordInfo$OLKReader11.decrypt("");
		    try
		    {
			    // most significant bit first
			    for (int bit = 0; bit < 32; bit++)
			    {
			        int mask = 1 << bit;
			        // The first pass fills b from the right, so bit 0 lands at b[31]. With 1 <<
			        // 31, a negative n also sets its top character.
			        b[i--] = (mask & n) != 0 ? '1' : '0';
			    }
			    // reverse so that index k holds bit k
			    i = 0;
			    // Reading b backwards undoes that order: reversed[i] = b[31 - i], which is bit i.
			    // For n = 6 this gives reversed[1] and reversed[2] as '1', and every other entry
			    // '0'.
			    for (int j = b.length - 1; j >= 0; --j) {
			    	reversed[i] = b[j];
			        i++;
			    }	
			    
			    reversed1 = reversed;
			    b = null;
			    reversed = null;
			    return reversed1;
			    
		    }
		    catch (Exception ex)
	        {
		    	LogFile.writeMsg(msgPrefix + msgInfix + RecordInfo$OLKReader11.decrypt("") + ex.getMessage());
	            ex.printStackTrace();
	        }			
			return reversed1;
		}
	    /**
	     * Returns [itemDaily, item] on success. If an exception is thrown, it returns an empty
	     * list, because both adds come after the loop, so callers must check the size before
	     * indexing.
	     */
	    private ArrayList setDailyRecurrence(InputStream file, ArrayList ridContents, 
				Recurrence.Daily itemDaily, Recurrence item) {
			
			String msgPrefix = DataTable$OLKContactsReader16$Strings.decrypt("");
			String msgInfix = DataTable$OLKContactsReader16$Strings.decrypt("");

			ArrayList dailyItems = new ArrayList();

			byte[] bytesArr = new byte[4];

		    try
		    {
			// Index 0 is never read here, so the stream is not advanced for it.
			for (int i = 1; i < ridContents.size(); i++)
			{
				RecordInfo recInfo = (RecordInfo)ridContents.get(i);
				// Each matched branch reads exactly four bytes whatever recInfo.Size says. Every
				// other descriptor is skipped by its Size, which keeps the stream in step with the
				// list.
				if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x02) // Interval
				{
					file.read(bytesArr);
					// The stored interval is in minutes, and integer division by 1440 gives whole
					// days: 2880 becomes 2, and 2000 becomes 1.
					itemDaily.m_intInterval = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt()) / 1440 ;
				}
				else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x03) // Enddate
				{
					file.read(bytesArr);
					// A value matching none of the three cases sets no end flag. A later 0x10
					// end-date record is then skipped rather than read.
					int endDateTypeinfo = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());
					switch (endDateTypeinfo)
					{
						case 0x2021: // end on specific date
							itemDaily.m_bEndBy = true;
							break;
						case 0x2022: // end after certain occurrences
							itemDaily.m_bEndAfter = true;
							break;
						case 0x2023: // no end date
							itemDaily.m_bNoEndDate = true;
							break;
					}
				}
				else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x04) // Occureance Count
				{
					file.read(bytesArr);
					itemDaily.m_intOccurrence = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());
				}
				else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x0F) // Start Date
				{
					file.read(bytesArr);
					// stored in minutes since 1601-01-01
					int startDate = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt()) / 1440;

					Calendar calStart = Calendar.getInstance();
					calStart.set(1601, 0, 1, 0, 0, 0);
					// The day count is added to midnight of 1601-01-01 in the default time zone.
					// For example, a stored 14400 minutes gives 10 days and so 1601-01-11.
					calStart.add(Calendar.DATE, startDate);

					item.m_objRecStartDate = calStart.getTime();
				}
				else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x10 // End Date
						&& (itemDaily.m_bEndAfter || itemDaily.m_bEndBy))
				{
					// This branch is taken only if the end-type record came earlier in the list
					// and set EndBy or EndAfter. Otherwise the 0x10 record falls through to the
					// skip below.
					file.read(bytesArr);
					int endDate = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt()) / 1440;
					Calendar calEnd = Calendar.getInstance();
					calEnd.set(1601, 0, 1, 0, 0, 0);
					calEnd.add(Calendar.DATE, endDate);

					item.m_objRecEndDate = calEnd.getTime();
				}
				else
				{
					file.skip(recInfo.Size);
				}
			}
			
			// Index 0 holds the daily settings and index 1 the updated shared item, which is the
			// order callers rely on.
			dailyItems.add(0, itemDaily);
			dailyItems.add(1, item);
			return dailyItems;
		}
		catch(Exception ex)
        {
			LogFile.writeMsg(msgPrefix + msgInfix + DataTable$OLKContactsReader16$Strings.decrypt("") + ex.getMessage());
            ex.printStackTrace();
        }
        return dailyItems;
	}
    /**
     * Returns [itemYearly, item], or an empty list when an exception is thrown, in the same way as
     * the daily parser.
     */
    private  ArrayList setYearlyRecurrence(InputStream file, ArrayList ridContents, 
			Recurrence.Yearly itemYearly, Recurrence item) {
		
		String msgPrefix = DataTable$OLKContactsReader16$Strings.decrypt("");
		String msgInfix = DataTable$OLKContactsReader16$Strings.decrypt("");

		ArrayList yearlyItems = new ArrayList();

		byte[] bytesArr = new byte[4];

	    try
	    {
		for (int i = 1; i < ridContents.size(); i++)
		{
			RecordInfo recInfo = (RecordInfo)ridContents.get(i);
			if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x01)
			{
				file.read(bytesArr);
				// A value of 2 selects Absolute and 3 selects Relative. Any other value leaves
				// m_enumRecSub as it was.
				int isRelativeValue = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());

				if (isRelativeValue == 2)
				{
					itemYearly.m_enumRecSub = Recurrence.RecSubType.Absolute;
				}
				else if (isRelativeValue == 3)
				{
					itemYearly.m_enumRecSub = Recurrence.RecSubType.Relative;
				}
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x06)
			{
				file.read(bytesArr);
				
				// The value is read and discarded, so only the stream position changes.
				reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());

			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x03) // Enddate
			{
				file.read(bytesArr);
				int endDateTypeinfo = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());
				switch (endDateTypeinfo)
				{
					case 0x2021: // end on specific date
						itemYearly.m_bEndBy = true;
						break;
					case 0x2022: // end after certain occurrences
						itemYearly.m_bEndAfter = true;
						break;
					case 0x2023: // no end date
						itemYearly.m_bNoEndDate = true;
						break;
				}
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x04) // Occureance Count
			{
				file.read(bytesArr);
				itemYearly.m_intOccurrence = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x02)
			{
				file.read(bytesArr);
				int valueinmin =  reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());
				
				// The stored value is divided by 12 with truncation: 24 gives 2, and 30 gives 2.
				itemYearly.m_intInterval = valueinmin / 12;
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x08
					&& itemYearly.m_enumRecSub == Recurrence.RecSubType.Absolute)
			{
				// This branch is reached only when a 0x01 record already set Absolute. Before
				// that, a 0x08 record is skipped by its Size. One number fills both the repeat
				// unit and the day of month.
				file.read(bytesArr);				
				int repeatUnit =  reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());		
				itemYearly.m_strRepeatforUnit = String.valueOf(repeatUnit);
				itemYearly.m_strDayOfMonth = String.valueOf(repeatUnit);
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x0A)
			{
				file.read(bytesArr);			
				int repeatUnit =  reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());					
				// m_WeekEnum comes from setWeekValue, and m_strRepeatforUnit then takes that
				// enum's getNumVal.
				itemYearly.m_WeekEnum = setWeekValue(repeatUnit, item);
				itemYearly.m_strRepeatforUnit = String.valueOf(itemYearly.m_WeekEnum.getNumVal());
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x09)
			{
				file.read(bytesArr);

				
				int repeatUnit =  reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt());	
				// The value must equal one of the masks in setMonthlyDayValue exactly, or
				// m_WeekDaysEnum becomes null.
				itemYearly.m_WeekDaysEnum = setMonthlyDayValue(repeatUnit);
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x0F) // Start Date
			{
				file.read(bytesArr);
				// stored in minutes since 1601-01-01
				int startDate = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt()) / 1440;

				Calendar calStart = Calendar.getInstance();
				calStart.set(1601, 0, 1, 0, 0, 0);
				calStart.add(Calendar.DATE, startDate);

				Date startDate1 = calStart.getTime();
				item.m_objRecStartDate = startDate1;
				// The month comes from the computed start date in the system default zone as 1 to
				// 12, and is then passed to setMonthValue as a decimal string.
				int month = startDate1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().getMonthValue();					
				itemYearly.m_MonthOfYearEnum = setMonthValue(String.valueOf(month));				
			}
			else if (recInfo.DataType == (byte)0x03 && recInfo.Indentifier == (byte)0x10 // End Date
					&& (itemYearly.m_bEndAfter || itemYearly.m_bEndBy))
			{
				file.read(bytesArr);
				int endDate = reverseFourBytes(ByteBuffer.wrap(bytesArr).getInt()) / 1440;
				Calendar calEnd = Calendar.getInstance();
				calEnd.set(1601, 0, 1, 0, 0, 0);
				calEnd.add(Calendar.DATE, endDate);

				item.m_objRecEndDate = calEnd.getTime();
			}
			else
			{
				// Unmatched descriptors are skipped by their declared Size.
				file.skip(recInfo.Size);
			}
		}
		yearlyItems.add(0, itemYearly);
		yearlyItems.add(1, item);
		return yearlyItems;
	}
	catch(Exception ex)
    {
		LogFile.writeMsg(msgPrefix + msgInfix + DataTable$OLKContactsReader16$Strings.decrypt("") + ex.getMessage());
        ex.printStackTrace();
    }
    return yearlyItems;
}
    
    /**
     * Compares monthString against twelve decrypted values in turn and returns the matching Months
     * constant. It returns null when none match. A null monthString throws on equals, which is
     * caught and logged, and it also returns null.
     */
    private Months setMonthValue(String monthString)
    {
    	String msgPrefix = DirectoryInfo$OLKReader11$Strings.decrypt("");
		String msgInfix = DirectoryInfo$OLKReader11$Strings.decrypt("");
        Months month = null;
        try
        {
        	 if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.January;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.February;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.March;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.April;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.May;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.June;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.July;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.August;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.September;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.October;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.November;
             }
             else if (monthString.equals(DirectoryInfo$OLKReader11$Strings.decrypt("")))
             {
                 month = Months.December;
             }
        }
        catch(Exception ex)
        {
            LogFile.writeMsg(msgPrefix + msgInfix + DirectoryInfo$OLKReader11$Strings.decrypt("") + ex.getMessage());
            ex.printStackTrace();
        }

        return month;
    }
    /**
     * Matches dayValue exactly rather than testing bits, so masks not listed here return null. For
     * example, 0x03, which would be Sunday plus Monday, gives null.
     */
    private WeekDays setMonthlyDayValue(int dayValue) {
		String msgPrefix = DataTable$OLKContactsReader16$Strings.decrypt("");
		String msgInfix = DataTable$OLKContactsReader16$Strings.decrypt("");
		WeekDays weekDay = null;
		 try
        {
             // one bit per day, Sunday first
             switch (dayValue)
             {
                 case 0x00000001:
                     weekDay = WeekDays.Sunday;
                     break;

                 case 0x00000002:
                     weekDay = WeekDays.Monday;
                     break;

                 case 0x00000004:
                     weekDay = WeekDays.Tuesday;
                     break;

                 case 0x00000008:
                     weekDay = WeekDays.Wednesday;
                     break;

                 case 0x00000010:
                     weekDay = WeekDays.Thursday;
                     break;

                 case 0x00000020:
                     weekDay = WeekDays.Friday;
                     break;

                 // 0x3E sets bits 1 to 5, Monday through Friday.
                 case 0x0000003E:
                     weekDay = WeekDays.WeekDays;
                     break;

                 case 0x00000040:
                     weekDay = WeekDays.Saturday;
                     break;

                 // 0x41 sets bit 0 (Sunday) and bit 6 (Saturday).
                 case 0x00000041:
                     weekDay = WeekDays.WeekendDays;
                     break;

                 // 0x7F sets all seven day bits.
                 case 0x0000007F:
                     weekDay = WeekDays.AllDay;
                     break;
             }                    
        }
        catch(Exception ex)
        {
			LogFile.writeMsg(msgPrefix + msgInfix + DataTable$OLKContactsReader16$Strings.decrypt("") + ex.getMessage());
            ex.printStackTrace();
        }
		return weekDay;
    }

 }
