package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Months;
import TelroRen.Recurrence.RecSubType;
import TelroRen.Recurrence.RecType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class OLKCalendarReader11 implements IOLKReader{


	
	Hashtable tableRwas = null;

	private void readRecurrencePropertyForEvent(byte[] arSource,String strRowID)
	{
		
		String strClass = StringLookup.lookup("");
		String strMethod = StringLookup.lookup("");
		
		InputStream in = new ByteArrayInputStream(arSource);
		ArrayList propertyCollection  = new ArrayList();
		byte[] arProperty = new byte[2];
		byte[] arPropValue = new byte[4];
		try {
			in.read(arProperty);
			short noPro = ByteBuffer.wrap(arProperty).getShort();
			RecordInfo rinfo = null;
			Recurrence objRepititions  = null;
			InputStream propin = null;
			in.skip(12);
			for (int j = 0; j < noPro; j++) {
				rinfo = new RecordInfo();
				rinfo.DataType = (byte) in.read();
				rinfo.Indentifier = (byte) in.read();
				in.read(arPropValue);
				rinfo.Size = ByteBuffer.wrap(arPropValue).getInt();
				propertyCollection.add(rinfo);
				in.skip(2);
				rinfo = null;
			}
			
			objRepititions = new Recurrence();
			
			propin = seekToBack(-2,in,arSource);
			
			RecordInfo info = null;
			info = (RecordInfo)propertyCollection.get(0);
			propin.read(arProperty);
			short shRecurType = ByteBuffer.wrap(arProperty).getShort();
			ArrayList arReneces = null;
			
			
			switch(shRecurType)
			{
			
				case (short)8202: //Daily
						try
						{
							arReneces = setDailyRecurrence(propin,propertyCollection,objRepititions.new Daily(),objRepititions);
							objRepititions.m_objDaily = (Recurrence.Daily) arReneces.get(0);
							objRepititions = (Recurrence) arReneces.get(1);
							objRepititions.m_RecurrencePattern = RecType.Daily;
							
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
		
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
						}
						catch(Exception ex)
						{
							LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
							ex.printStackTrace();
						}
					
						break;
						
				case(short)8203: //Weekly
						try
						{
							arReneces = setWeeklyRecurrence(propin,propertyCollection,objRepititions.new Weekly(),objRepititions);
							objRepititions.m_objWeekly = (Recurrence.Weekly) arReneces.get(0);
							objRepititions = (Recurrence)arReneces.get(1);
							objRepititions.m_RecurrencePattern = RecType.Weekly;
							
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
		
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
						}
						catch(Exception ex)
						{
							LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
							ex.printStackTrace();
						}
						
						break;
				case(short)8204: //Monthly
						try
						{
							arReneces = setMonthlyRecurrence(propin,propertyCollection,objRepititions.new Monthly(),objRepititions);
							objRepititions.m_objMonthly = (Recurrence.Monthly)arReneces.get(0);
							objRepititions = (Recurrence)(arReneces.get(1));
							objRepititions.m_RecurrencePattern = RecType.Monthly;
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
						}
						catch(Exception ex) 
		                {
			
							LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
							ex.printStackTrace();
		                }
						break;
				case (short) 8205: //Yearly
					try
					{
							arReneces =  setYearlyRecurrence(propin,propertyCollection,objRepititions.new Yearly(),objRepititions);
							objRepititions.m_objYearly = (Recurrence.Yearly)arReneces.get(0);
							objRepititions = (Recurrence)arReneces.get(1);
							objRepititions.m_RecurrencePattern = RecType.Yearly;
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
				
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
					}
					catch(Exception ex) 
		            {
			
						LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
						ex.printStackTrace();
		            }
					
					break;
					default:
									
		
					break;
			}
			arReneces = null;
			objRepititions = null;
			propin = null;
			rinfo = null;
			info = null;
			propertyCollection = null;
			
		}
		catch(Exception e) 
        {
			
			LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+e.getMessage());
			e.printStackTrace();
			in = null;
        }
		finally
		{
			strClass = null;
			strMethod = null;
		}
	}
	
	
	/**
	 * Reads the yearly recurrence properties; returns the filled yearly pattern
	 * at index 0 and the recurrence at index 1.
	 */
	private ArrayList setYearlyRecurrence(InputStream propin, ArrayList propertyCollection, Recurrence.Yearly objYearly,Recurrence objRepititions) {
		
		String strClass = TextLookup.lookup("");
		String strMethod = TextLookup.lookup("");
		
		RecordInfo info = null;
		ArrayList returnObjects  = null;
		byte[] arPropValue = new byte[4];
		
		try 
		{
			returnObjects  = new ArrayList();
			for(int  i = 1; i < propertyCollection.size(); i++) 
			{
				info = (RecordInfo)propertyCollection.get(i);
				arPropValue = new byte[4];
				
				if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x01) 
				{
					propin.read(arPropValue);
					int shRecType = ByteBuffer.wrap(arPropValue).getInt();
					if( shRecType == 2) 
			        {
			              objYearly.m_enumRecSub = RecSubType.Absolute; //Day of the Month
			        }
			        else if( shRecType == 3) 
			        {
			              objYearly.m_enumRecSub = RecSubType.Relative;	//Day of the Week.
			        }
			         
		            
				}
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x06) 
		        {
					propin.read(arPropValue);
					
					ByteBuffer.wrap(arPropValue).getInt();
					
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x03) 
				{
					propin.read(arPropValue);
					int shEndType = ByteBuffer.wrap(arPropValue).getInt();
		              
		            switch(shEndType) 
		            {
		            case 8225:
		              objYearly.m_bEndBy = true;
		              break;
		            case 8226:
		              objYearly.m_bEndAfter = true;   
		              break;
		            case 8227:
		              objYearly.m_bNoEndDate = true;
		              break;
		            default:
		              break;
		            }
				}
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x04) 
				{
		              propin.read(arPropValue);
		              objYearly.m_intOccurrence = ByteBuffer.wrap(arPropValue).getInt();  //No. of Repeats
				}
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x02) 
		        {
					           
					propin.read(arPropValue);
		            objYearly.m_intInterval = ByteBuffer.wrap(arPropValue).getInt() / 12;
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x08 && objYearly.m_enumRecSub == RecSubType.Absolute) //Day of the month
		        {
					propin.read(arPropValue);
					int intRepNo = ByteBuffer.wrap(arPropValue).getInt();
					objYearly.m_strRepeatforUnit = String.valueOf(intRepNo);
					objYearly.m_strDayOfMonth = String.valueOf(intRepNo);
		              
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x0A) //Relative Weeks
		        {
					propin.read(arPropValue);
					int intWeekRec = ByteBuffer.wrap(arPropValue).getInt();
					objYearly.m_WeekEnum = setWeekValue(intWeekRec, objRepititions);
					objYearly.m_strRepeatforUnit = String.valueOf(objYearly.m_WeekEnum.getNumVal());
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x09) //Relative Days
		        {
					propin.read(arPropValue);
					int intWeekDays = ByteBuffer.wrap(arPropValue).getInt();
					objYearly.m_WeekDaysEnum = setMonthlyDayValue(intWeekDays);
		              
		        }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x0f) 
				{
					propin.read(arPropValue);
					int dtStart = ByteBuffer.wrap(arPropValue).getInt();
					Date val = null;
					Instant instant = null;
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 00, 00, 00);
		            cal.add(Calendar.DATE, dtStart/1440);
		            val = cal.getTime();
		            objRepititions.m_objRecStartDate = val;
		            instant = val.toInstant();
		            int intMonth = instant.atZone(ZoneId.systemDefault()).toLocalDate().getMonthValue();
		            String strMonth = String.valueOf(intMonth);
		            
		            objYearly.m_MonthOfYearEnum = setMonthValue(strMonth);
		            
		            val = null;
		            instant = null;
		            cal = null;
		            strMonth = null;
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x10
						&& (objYearly.m_bEndAfter || objYearly.m_bEndBy)) 
				{
					propin.read(arPropValue);
					int dtEnd = ByteBuffer.wrap(arPropValue).getInt();
					Date strEndDate = null;
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 00, 00, 00);
		            cal.add(Calendar.DATE, dtEnd/1440);
		            strEndDate = cal.getTime();
		            objRepititions.m_objRecEndDate = strEndDate;
		            
		            strEndDate = null;
		            cal = null;
		        }
				else
				 {
					propin.skip(info.Size);
		         }
				info = null;
				arPropValue = null;
			}
			if(objYearly.m_strDayOfMonth == null || objYearly.m_strDayOfMonth.isEmpty())
				objYearly.m_strDayOfMonth = objYearly.m_strRepeatforUnit;
			
			returnObjects.add(0, objYearly);
			returnObjects.add(1, objRepititions);
			
			objYearly = null;
			objRepititions = null;
			
		}
		catch(Exception e) 
        {
			
			LogFile.writeMsg(strClass+strMethod+TextLookup.lookup("")+e.getMessage());
			e.printStackTrace();
			objYearly = null;
			objRepititions = null;
        }
		finally
		{
			strClass = null;
			strMethod = null;
			info = null;
			arPropValue = null;
			propin = null;
		}
		return returnObjects;
	}
	
	private Months setMonthValue(String strMonth) {
		
		String strClass = OLKContactsReader11.DataType.lookup("");
		String strMethod = OLKContactsReader11.DataType.lookup("");
		
		Months retType = null;
		
		try 
		{
			if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.January;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.February;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.March;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.April;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.May;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.June;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.July;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.August;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.September;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.October;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.November;
			else if (strMonth.equals(OLKContactsReader11.DataType.lookup("")))
				retType =  Months.December;
		}
		catch(Exception e) 
        {
			
			LogFile.writeMsg(strClass+strMethod+OLKContactsReader11.DataType.lookup("")+e.getMessage());
			e.printStackTrace();
        }
		finally
		{
			strClass = null;
			strMethod = null;
		}
		
		return retType;
	}
	

}
