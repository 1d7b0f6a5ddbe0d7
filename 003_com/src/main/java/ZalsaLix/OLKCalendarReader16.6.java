package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence$Daily;
import TelroRen.Recurrence$Months;
import TelroRen.Recurrence$RecSubType;
import TelroRen.Recurrence$WeekDays;
import TelroRen.Recurrence$Yearly;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class OLKCalendarReader16 implements IOLKReader
{
	private String setWeek_day(char c[], String strMonthMaks) 
	{
		String logHeaderMsg = OLKStringDecoder16.decode(""),m_objResObj = OLKStringDecoder16.decode("");
		String strValue = "";
		
		try 
		{
			for (int index = 0; index < c.length;index++)
			{
				if (c[index] == '1')
				{
					strValue = strValue + String.valueOf(index) + OLKStringDecoder16.decode("");
				}
			}
		
			// drop the trailing delimiter
			strValue = strValue.substring(0, strValue.length() -1);
			
			return strValue;
		}
		catch (Exception ex) 
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
			return strValue;
		}	
	}
	
	private char[] GetIntBinaryString(int n) 
	{
		char c[] = new char[32];
		char c1[] = new char[32];
		char c2[] = null;
		int index = n;
		int index1 = 31;
		String logHeaderMsg = OLKStringDecoder16.decode("");
		String m_objResObj = OLKStringDecoder16.decode("");
		try 
		{
			for (int j = 0; j < 32; j++)
			{
				if ((index & (1 << j)) != 0)
				{
					c[index1] = '1';
				}
				else
				{
					c[index1] = '0';
				}

				index1--;
			}

			int k = 0;
			
			// reverse so that element k holds bit k
			for (int l = c.length -1; l >=0; l--)
			{
				c1[k] = c[l];
				k++;
			}
			c2 = c1;
			c1 = null;
			c = null;
		}
		catch (Exception ex) 
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		return c2;
	}

	
	private ArrayList setDailyRecurrence(InputStream m_objInputStream,ArrayList alRawItemsInfo, Recurrence$Daily m_objDaily, Recurrence m_objRecur)
	{
		String logHeaderMsg = OLKStringDecoder16.decode("");
		String m_objResObj = OLKStringDecoder16.decode("");
		
		ArrayList m_objReturnValue = new ArrayList();
		ArrayList m_objAlRecData = null;
		byte[] m_objByteArray = new byte[4];
		try
		{
			for (int m_intIndex = 1; m_intIndex < alRawItemsInfo.size(); m_intIndex++)
			{
				RecordInfo m_objRecInfo = (RecordInfo) alRawItemsInfo.get(m_intIndex);

				
				if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0002)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					int m_intDays = 0;

					m_intDays = m_intDaysCount / (60 * 24);
					
					m_objDaily.m_intInterval = m_intDays;
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0003)
				{
					m_objInputStream.read(m_objByteArray);

					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					switch(m_intEndDate_Extreme)
					{
					case 8225: m_objDaily.m_bEndBy = true;
					break;
					
					case 8226: m_objDaily.m_bEndAfter = true;
					break;
					
					case 8227: m_objDaily.m_bNoEndDate = true;
					break;
					}
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0004)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objDaily.m_intOccurrence = m_intDaysCount;
				}
				
				//StartDate
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x000F)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calStart = Calendar.getInstance();
					m_calStart.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calStart.add(Calendar.DATE, m_intDays);
					
					m_objRecur.m_objRecStartDate =  m_calStart.getTime();
					
					m_calStart = null;
					
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0010 && (m_objDaily.m_bEndAfter || m_objDaily.m_bEndBy))
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calEnd = Calendar.getInstance();
					m_calEnd.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calEnd.add(Calendar.DATE, m_intDays);
					
					m_objRecur.m_objRecEndDate =  m_calEnd.getTime();
					m_calEnd = null;
				}
				else
				{
					m_objInputStream.skip(m_objRecInfo.Size);
				}	
				m_objRecInfo = null;
			}
			
			m_objReturnValue.add(0,m_objDaily);
			m_objReturnValue.add(1,m_objRecur);
		
		}
		catch (Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKStringDecoder16.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		finally
		{
			m_objRecur = null;
			m_objDaily = null;
			m_objByteArray = null;
		}
		return m_objReturnValue;
	}

	
	private ArrayList setYearlyRecurrence(InputStream m_objInputStream,ArrayList alRawItemsInfo, Recurrence$Yearly m_objYearly, Recurrence m_objRecur)
	{
		String logHeaderMsg = OLKContactsReader11$DataType.decode("");
		String m_objResObj = OLKContactsReader11$DataType.decode("");
		ArrayList m_objAlRecData = null;
		ArrayList m_objReturnValue = new ArrayList();
		byte[] m_objByteArray = new byte[4];
		
		int m_intCalendarValueTore = 2;
		int m_intCalendarMonthTore = 3;
		
		try
		{
			for (int m_intIndex = 1; m_intIndex < alRawItemsInfo.size(); m_intIndex++)
			{
				RecordInfo m_objRecInfo = (RecordInfo) alRawItemsInfo.get(m_intIndex);
				
				if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0001)
				{
					m_objInputStream.read(m_objByteArray);
					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());

					if (m_intEndDate_Extreme == m_intCalendarValueTore)
					{
						m_objYearly.m_enumRecSub = Recurrence$RecSubType.Absolute;
					}
					else if (m_intEndDate_Extreme == m_intCalendarMonthTore)
					{
						m_objYearly.m_enumRecSub = Recurrence$RecSubType.Relative;
					}
				}
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0006)
				{
					m_objInputStream.read(m_objByteArray);
					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());

				}
				
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0003)
				{
					m_objInputStream.read(m_objByteArray);

					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					
					switch(m_intEndDate_Extreme)
					{
					case 8225: m_objYearly.m_bEndBy = true;
					break;
					
					
					case 8226: m_objYearly.m_bEndAfter = true;
					break;
					
					case 8227: m_objYearly.m_bNoEndDate = true;
					break;
					
					}
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0004)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objYearly.m_intOccurrence = m_intDaysCount;
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0002)
				{
					m_objInputStream.read(m_objByteArray);
				
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					int m_intDays = 0;

					m_intDays = m_intDaysCount / (12);
					
					m_objYearly.m_intInterval = m_intDays;
					
					
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0008 && m_objYearly.m_enumRecSub == Recurrence$RecSubType.Absolute)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					m_objYearly.m_strRepeatforUnit = String.valueOf(m_intDaysCount);
					m_objYearly.m_strDayOfMonth = String.valueOf(m_intDaysCount);
				}
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x000A)
				{
					m_objInputStream.read(m_objByteArray);
				
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objYearly.m_WeekEnum = setWeekValue(m_intDaysCount,m_objRecur);
					
					m_objYearly.m_strRepeatforUnit = String.valueOf(m_objYearly.m_WeekEnum.getNumVal());
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0009)
				{
					m_objInputStream.read(m_objByteArray);
				
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objYearly.m_WeekDaysEnum = setMonthlyDayValue(m_intDaysCount);
				
				}
				
				//StartDate
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x000F)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calStart = Calendar.getInstance();
					m_calStart.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calStart.add(Calendar.DATE, m_intDays);
					
					Date m_objStartDate = m_calStart.getTime();
					m_objRecur.m_objRecStartDate = m_objStartDate;
					
					m_objYearly.m_MonthOfYearEnum = setMonthValue(String.valueOf(m_objStartDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().getMonthValue()));
					
					m_calStart = null;
					
				}
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0010 && (m_objYearly.m_bEndAfter || m_objYearly.m_bEndBy))
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calEnd = Calendar.getInstance();
					m_calEnd.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calEnd.add(Calendar.DATE, m_intDays);
					
					m_objRecur.m_objRecEndDate =  m_calEnd.getTime();
					m_calEnd = null;
				}
				
				else
				{
					m_objInputStream.skip(m_objRecInfo.Size);
				}
				
				m_objRecInfo = null;
			}
			m_objReturnValue.add(0,m_objYearly);
			m_objReturnValue.add(1,m_objRecur);
		}
		catch (Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKContactsReader11$DataType.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		finally
		{
			m_objRecur = null;
			m_objYearly = null;
			m_objByteArray = null;
		}
		return m_objReturnValue;
	}

	
	private Recurrence$Months setMonthValue(String strMont)
	{
		String logHeaderMsg = OLKContactsReader11$DataType.decode("");
		String m_objResObj = OLKContactsReader11$DataType.decode("");
		Recurrence$Months objMonthsEnum = null;

		try
		{
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		
		if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.January;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.February;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.March;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.April;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.May;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.June;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.July;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.August;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.September;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.October;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.November;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence$Months.December;
		}
		}
		catch(Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKContactsReader11$DataType.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		
		return objMonthsEnum;
		
	}


	private Recurrence$WeekDays setMonthlyDayValue(int calendarValue) 
	{
		String logHeaderMsg = OLKContactsReader11$DataType.decode("");
		String m_objResObj = OLKContactsReader11$DataType.decode("");
		// day flags as stored in the record
		final int m_intSunday = 1;
		final int m_intMonday = 2;
		final int m_intTuesday = 4;
		final int m_intWednesday = 8;
		final int m_intThursday = 16;
		final int m_intFriday = 32;
		final int m_intSaturday = 64;
		final int m_intWeekDays = 62;
		final int m_intWeekendDays = 65;
		final int m_intAllDays = 127;
		Recurrence$WeekDays objDaily = null;

		try
		{
			switch(calendarValue)
			{
			case m_intSunday: objDaily = Recurrence$WeekDays.Sunday;
			break;
			
			case m_intMonday: objDaily = Recurrence$WeekDays.Monday;
			break;
			
			case m_intTuesday: objDaily = Recurrence$WeekDays.Tuesday;
			break;
			
			case m_intWednesday: objDaily = Recurrence$WeekDays.Wednesday;
			break;
			
			case m_intThursday: objDaily = Recurrence$WeekDays.Thursday;
			break;
			
			case m_intFriday: objDaily = Recurrence$WeekDays.Friday;
			break;
			
			case m_intSaturday: objDaily = Recurrence$WeekDays.Saturday;
			break;
			
			case m_intWeekDays: objDaily = Recurrence$WeekDays.WeekDays;
			break;
			
			case m_intWeekendDays: objDaily = Recurrence$WeekDays.WeekendDays;
			break;
			
			case m_intAllDays: objDaily = Recurrence$WeekDays.AllDay;
			break;
			
			}
		}
		catch(Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKContactsReader11$DataType.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		
		return objDaily;
	}

}
