/*
 * Decodes the recurrence settings of a calendar item from a stream of property records into
 * Recurrence objects. The monthly and weekly parsers walk a list of RecordInfo descriptors from
 * index 1. For each descriptor they recognise (DataType 3 with a known identifier) they read a
 * 4-byte big-endian int, and they skip Size bytes for the rest. The stream must therefore sit at
 * the value of descriptor 1, and the descriptors must follow stream order. Recognised values fill
 * fields of the given Monthly or Weekly object and of the shared Recurrence, which receives start
 * and end dates, while small helpers turn day masks and ordinals into enums or strings.
 */
package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Every method shown keeps its working state in locals and in the objects passed in, so results
 * land in those objects as well as in the returned list.
 */
public class OLKCalendarReader11 implements IOLKReader {

    /**
     * Fills calMonthly and calRecurrence in place and returns them as [calMonthly, calRecurrence].
     * If anything throws, the exception is logged and an empty list comes back, because both adds
     * run only after the loop finishes. Branches depend on order: identifier 8 is read only if
     * identifier 1 already set Absolute, and identifier 16 only if identifier 3 already set
     * end-after or end-by. Otherwise those values fall through to the skip branch.
     */
    private ArrayList setMonthlyRecurrence(InputStream fis, ArrayList arlRecordInfo,TelroRen.Recurrence.Monthly calMonthly,TelroRen.Recurrence calRecurrence)
    {
        RecordInfo objRecordInfo = null;
        // The buffer is reused for every read, so each recognised value is taken as exactly four
        // bytes.
        byte[] arrByte = new byte[4];
        int lReturn;
        int lNumber1;            
        ArrayList arlReturn = new ArrayList();
        Recurrence.Weeks intWeek = null;
        try
        {
        	lNumber1=0;
        	lReturn=0;
            // Descriptor 0 is not consumed here; reading starts at descriptor 1.
            for (int cntProperty = 1; cntProperty < arlRecordInfo.size(); ++cntProperty)
            {
                objRecordInfo = (RecordInfo)arlRecordInfo.get(cntProperty);
                // Every branch also requires DataType 3, so a descriptor of any other type goes to
                // the skip branch whatever its identifier.
                if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 1)
                {                                       
                    fis.read(arrByte);
                    // ByteBuffer.wrap reads big-endian by default; a value of 2 selects Absolute
                    // and any other value, such as 3, selects Relative.
                    if(ByteBuffer.wrap(arrByte).getInt() == 2)
                        calMonthly.m_enumRecSub = Recurrence.RecSubType.Absolute;
                    else
                        calMonthly.m_enumRecSub = Recurrence.RecSubType.Relative;
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 10)
                {                	                                            
                    fis.read(arrByte);
                    lNumber1 = ByteBuffer.wrap(arrByte).getInt(); 
                    // setWeekValue returns null for anything outside 1 to 5. In that case
                    // getNumVal throws, the outer catch logs it and the method returns an empty
                    // list.
                    intWeek = setWeekValue(lNumber1,calRecurrence);
                    calMonthly.m_iWeek = lNumber1;
                    calMonthly.m_strRepeatforUnit =String.valueOf(intWeek.getNumVal());
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 2)
                {
                    fis.read(arrByte);
                    calMonthly.m_intInterval = ByteBuffer.wrap(arrByte).getInt();
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 3)
                {
                    fis.read(arrByte);
                    lReturn = ByteBuffer.wrap(arrByte).getInt();
                    // Values other than the three listed leave the end flags as they were.
                    switch(lReturn)
                    {
                        case 8225:
                            calMonthly.m_bEndBy = true;
                            break;
                        case 8226:
                            calMonthly.m_bEndAfter = true;
                            break;
                        case 8227:
                            calMonthly.m_bNoEndDate = true;
                            break;
                    }
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 4)
                {
                    fis.read(arrByte);
                    calMonthly.m_intOccurrence = ByteBuffer.wrap(arrByte).getInt();
                }  
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 6)
                {
                    fis.read(arrByte);
                    lNumber1 = ByteBuffer.wrap(arrByte).getInt();
                    // The four bytes are consumed so the stream stays aligned with the next
                    // descriptor.
                    lNumber1 = lNumber1/44640;
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 8 && calMonthly.m_enumRecSub== Recurrence.RecSubType.Absolute)
                {
                    fis.read(arrByte);
                    calMonthly.m_strDayOfMonth = String.valueOf(ByteBuffer.wrap(arrByte).getInt());
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 9)
                {
                    fis.read(arrByte);
                    // An unmapped mask makes setMonthlyDayValue return null, which
                    // String.valueOf(Object) turns into the text "null".
                    calMonthly.m_strWeek_Day = String.valueOf(setMonthlyDayValue(ByteBuffer.wrap(arrByte).getInt()));
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 15)
                {

                    fis.read(arrByte);
                    lNumber1 = ByteBuffer.wrap(arrByte).getInt();

                    // value counts minutes since 1 January 1601
                    Calendar cal = Calendar.getInstance();
                    cal.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
                    // Integer division drops the time of day. For example, 4320 minutes gives 3
                    // days and thus 4 January 1601, and 4400 minutes gives the same date. The date
                    // is built in the default time zone.
                    cal.add(Calendar.DAY_OF_MONTH,(lNumber1 / 1440) );                            

                    calRecurrence.m_objRecStartDate = cal.getTime();
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 16 && (calMonthly.m_bEndAfter || calMonthly.m_bEndBy))
                {
                    fis.read(arrByte);
                    lNumber1 = ByteBuffer.wrap(arrByte).getInt();

                    Calendar cal = Calendar.getInstance();
                    cal.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
                    cal.add(Calendar.DAY_OF_MONTH,(lNumber1 / 1440));                        

                    calRecurrence.m_objRecEndDate = cal.getTime();
                }				            
                else
                {
                    // Skipping by Size keeps the stream in step for descriptors this method does
                    // not use, including known identifiers whose extra guard failed.
                    fis.skip(objRecordInfo.Size);
                }                    					
                objRecordInfo=null;
            }

            // Relative patterns set no day of month here, so the week ordinal string from
            // identifier 10 is copied into it; if identifier 10 was absent both remain null.
            if(calMonthly.m_strDayOfMonth==null)
                calMonthly.m_strDayOfMonth = calMonthly.m_strRepeatforUnit; 

            arlReturn.add(0,calMonthly);
            arlReturn.add(1,calRecurrence);	
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(DataTableStrings.decode("")+ DataTableStrings.decode("") +DataTableStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return arlReturn;
    }

    /**
     * Maps a weekday bit mask to an enum. Single bits 1 through 64 run Sunday to Saturday, 62 is
     * 2+4+8+16+32 (Monday to Friday), 127 is all seven bits and 65 is 1+64 (Sunday and Saturday).
     * Any other mask, such as 3, returns null.
     */
    private Recurrence.WeekDays setMonthlyDayValue(int value)
    {
        Recurrence.WeekDays objWeekDays = null;
        try
        {
            switch(value)
            {
                case 62:
                    objWeekDays = Recurrence.WeekDays.WeekDays;
                    break;
                case 127:
                    objWeekDays = Recurrence.WeekDays.AllDay;
                    break;
                case 1:
                    objWeekDays = Recurrence.WeekDays.Sunday;
                    break;
                case 2:
                    objWeekDays = Recurrence.WeekDays.Monday;
                    break;
                case 4:
                    objWeekDays = Recurrence.WeekDays.Tuesday;
                    break;
                case 8:
                    objWeekDays = Recurrence.WeekDays.Wednesday;
                    break;
                case 16:
                    objWeekDays = Recurrence.WeekDays.Thursday;
                    break;
                case 32:
                    objWeekDays = Recurrence.WeekDays.Friday;
                    break;
                case 64:
                    objWeekDays = Recurrence.WeekDays.Saturday;
                    break;
                case 65:
                    objWeekDays = Recurrence.WeekDays.WeekendDays;
                    break;
            }
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(RecordInfoStrings.decode("")+ RecordInfoStrings.decode("") +RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return objWeekDays;
    }

    /**
     * Maps the ordinals 1 to 5 to First through Fifth; any other value, including 0 or a negative
     * one, returns null.
     */
    private Recurrence.Weeks setWeekValue(int value,TelroRen.Recurrence calRecurrence)
    {
        Recurrence.Weeks intWeek = null;
        try
        {
           
            switch(value)
            {
                case 1:
                    intWeek = Recurrence.Weeks.First;
                    break;
                case 2:
                    intWeek = Recurrence.Weeks.Second;
                    break;
                case 3:
                    intWeek = Recurrence.Weeks.Third;
                    break;
                case 4:
                    intWeek = Recurrence.Weeks.Fourth;
                    break;
                case 5:
                    intWeek = Recurrence.Weeks.Fifth;
                    break;
            }
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(DirectoryInfoStrings.decode("")+ DirectoryInfoStrings.decode("") +DirectoryInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return intWeek;
    }
    
    /**
     * Performs the same descriptor walk as the monthly parser and returns [calWeekly,
     * calRecurrence], or an empty list on any exception. Identifier 16 is read only when
     * identifier 3 came earlier and set end-after or end-by.
     */
    private ArrayList setWeeklyRecurrence(InputStream fis, ArrayList arlRecordInfo,Recurrence.Weekly calWeekly,Recurrence calRecurrence)
    {
        RecordInfo objRecordInfo = null;
        byte[] arrByte = new byte[4];
        int lReturn;
        int lNumber1;            
        ArrayList arlReturn = new ArrayList();
        String m_strWeekDays= null;
        try
        {
            lNumber1=0;
            lReturn=0;
            for (int cntProperty = 1; cntProperty < arlRecordInfo.size(); ++cntProperty)
            {
                objRecordInfo = (RecordInfo)arlRecordInfo.get(cntProperty);
                if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 2)
                {
                    fis.read(arrByte);
                    calWeekly.m_intInterval = ByteBuffer.wrap(arrByte).getInt();
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 3)
                {
                    fis.read(arrByte);
                    lReturn = ByteBuffer.wrap(arrByte).getInt();
                    switch(lReturn)
                    {
                        case 8225:
                            calWeekly.m_bEndBy = true;
                            break;
                        case 8226:
                            calWeekly.m_bEndAfter = true;
                            break;
                        case 8227:
                            calWeekly.m_bNoEndDate = true;
                            break;
                    }                        
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 4)
                {
                    fis.read(arrByte);
                    calWeekly.m_intOccurrence = ByteBuffer.wrap(arrByte).getInt();
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 6)
                {
                    fis.read(arrByte);
                    // Consumed only to keep the stream aligned; the value is stored on neither
                    // object.
                    lReturn = ByteBuffer.wrap(arrByte).getInt();
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 7)
                {
                    fis.read(arrByte);
                    lReturn = ByteBuffer.wrap(arrByte).getInt();
                    // The day mask becomes a list of set bit positions; for example, 62 gives
                    // positions 1 through 5, joined by the separator from RecordInfoStrings.
                    calWeekly.m_strWeekDays = setDayValue(lReturn,m_strWeekDays);
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 15)
                {                        
                    fis.read(arrByte);
                    lNumber1 = ByteBuffer.wrap(arrByte).getInt();

                    // value counts minutes since 1 January 1601
                    Calendar cal = Calendar.getInstance();
                    cal.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
                    cal.add(Calendar.DAY_OF_MONTH, (lNumber1 / 1440) );

                    calRecurrence.m_objRecStartDate = cal.getTime();
                }
                else if (objRecordInfo.DataType == 3  && objRecordInfo.Indentifier == 16 && (calWeekly.m_bEndAfter || calWeekly.m_bEndBy))
                {
                    fis.read(arrByte);
                    lNumber1 = ByteBuffer.wrap(arrByte).getInt();

                    Calendar cal = Calendar.getInstance();
                    cal.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
                    cal.add(Calendar.DAY_OF_MONTH, (lNumber1 / 1440) );                    
                    calRecurrence.m_objRecEndDate = cal.getTime();
                }				            
                else
                {
                    fis.skip(objRecordInfo.Size);
                }	                   					
                objRecordInfo=null;
            }
            arlReturn.add(0,calWeekly);
            arlReturn.add(1,calRecurrence);	
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(RecordInfoStrings.decode("")+ RecordInfoStrings.decode("") +RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return arlReturn;
    }

    // bits of n as '0'/'1' chars, least significant bit first
    private char[] GetIntBinaryString(int n)
    {
        // The first loop writes bit 0 into b[31] and bit 31 into b[0], and the second loop
        // reverses b into c, so c[k] holds bit k. For n = 5, c[0] and c[2] are '1' and the rest
        // '0'; a negative n sets c[31] to '1'.
        char[] b = new char[32];
        char[] c = new char[32];
        char[] cReturn = null;
        int bit;
        int i=31;
        try
        {
            for (bit = 0; bit < 32; bit++)
            {
                if ((n & (1 << bit)) != 0)
                    b[i--] = '1';
                else
                    b[i--] = '0';
            }
            int j = 0;
            for (i = b.length - 1; i >= 0; i--)
            {
                c[j++] = b[i];
            }
            cReturn = c;
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(RecordInfoStrings.decode("")+ RecordInfoStrings.decode("") +RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return cReturn;	       
    }

    /**
     * Chains GetIntBinaryString and setWeek_day to turn a day mask into a string of bit positions;
     * a failure in either is logged and null is returned.
     */
    private String setDayValue(int intDay,String objValue)
    {
        String objWeekDays= null;
        try
        {
            char[] bDay = GetIntBinaryString(intDay);  
            objWeekDays = setWeek_day(bDay,objValue);
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(DirectoryInfoStrings.decode("")+ DirectoryInfoStrings.decode("") +DirectoryInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return objWeekDays;
    }

    private String setWeek_day(char[] bDay, String objWeek)
    {
        String objReturn="";
        try
        {
            // Each set position i is appended as its decimal index followed by the separator, so
            // positions come out in ascending order; mask 10 (bits 1 and 3) lists 1 then 3.
            for (int i=0;i< bDay.length;i++)
            {

                if (bDay[i] == '1')
                {
                    objReturn += String.valueOf(i) + RecordInfoStrings.decode("");
                }                 
            }
            String objNew;
            int intStart;
            int intLen;

            // drop the trailing separator
            objNew = objReturn;            
            intStart = 0;
            // When the mask has no bit set, objReturn is empty, this length is -1 and substring
            // throws. The catch logs it and the empty string is returned.
            intLen = objNew.length() - 1;
            objReturn = objNew.substring(intStart, intLen);                
        }
        catch(Exception e)
        {
        	LogFile.writeMsg(RecordInfoStrings.decode("")+ RecordInfoStrings.decode("") +RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return objReturn;

    }

}
