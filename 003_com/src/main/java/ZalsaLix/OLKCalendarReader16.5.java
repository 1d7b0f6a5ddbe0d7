package ZalsaLix;

import Logger.LogFile;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Monthly;
import TelroRen.Recurrence.Weekly;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

public class OLKCalendarReader16 implements IOLKReader {

	Hashtable tableRwas = null;
	
	private void readRecurrencePropertyForEvent(byte[] recurrPropertyArray,String strRwas) {
		final String CLASS_ID = OLKStringDecoderFactory.decode("");
		final String METHOD_ID = OLKStringDecoderFactory.decode("");
		InputStream inputStream = new ByteArrayInputStream(recurrPropertyArray);
		ArrayList listRecInfo = new ArrayList();
		try {
			byte[] b2 = new byte[2];
			byte[] b = new byte[4];
			RecordInfo recordinfo = null;
			inputStream.read(b);
			int intN5 = reverseFourBytes(ByteBuffer.wrap(b).getInt());
			inputStream.skip(8);

			for (int i = 0; i < intN5; i++) {
				recordinfo = null;
				recordinfo = new RecordInfo();
				recordinfo.Indentifier = ((byte) inputStream.read());
				inputStream.skip(2);
				recordinfo.DataType = ((byte) inputStream.read());
				inputStream.read(b);
				int v = reverseFourBytes(ByteBuffer.wrap(b).getInt());
				recordinfo.Size = v;
				listRecInfo.add(recordinfo);
				recordinfo = null;
			}

			Recurrence calObj = new Recurrence();
			RecordInfo recInfo = (RecordInfo) listRecInfo.get(0);
			inputStream.read(b2);
			int intD1 = reverseTwoBytes(ByteBuffer.wrap(b2).getShort());
			
			switch (intD1) {
			//Daily recurrence
			case 0x200A:
				try{
					Recurrence rwas = null;					
					ArrayList arrObjDaily = setDailyRecurrence(inputStream,listRecInfo, calObj.new Daily(),calObj);
					calObj.m_objDaily = (Recurrence.Daily) arrObjDaily.get(0);
					rwas = (Recurrence) arrObjDaily.get(1);
					rwas.m_RecurrencePattern = Recurrence.RecType.Daily;
					if(!tableRwas.containsKey(strRwas))
						tableRwas.put(strRwas, rwas);
					rwas = null;arrObjDaily = null;
				}catch(Exception e){
					LogFile.writeMsg(CLASS_ID
							+ METHOD_ID
							+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
					e.printStackTrace();
				}
				break;
			//Weekly recurrence	
			case 0x200B:
				try{
					Recurrence rwas = null;					
					ArrayList arrObjWeekly = setWeeklyRecurrence(inputStream,listRecInfo, calObj.new Weekly(),calObj);
					calObj.m_objWeekly = (Recurrence.Weekly) arrObjWeekly.get(0);
					rwas = (Recurrence) arrObjWeekly.get(1);
					rwas.m_RecurrencePattern = Recurrence.RecType.Weekly;
					if(!tableRwas.containsKey(strRwas))
						tableRwas.put(strRwas, rwas);
					rwas = null;arrObjWeekly = null;
				}catch(Exception e){
					LogFile.writeMsg(CLASS_ID
							+ METHOD_ID
							+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
					e.printStackTrace();
				}
				break;
			//Monthly recurrence	
			case 0x200C:
				try{
					Recurrence rwas = null;					
						ArrayList arrObjMonthly = setMonthlyRecurrence(inputStream,listRecInfo, calObj.new Monthly(),calObj);
						calObj.m_objMonthly = (Recurrence.Monthly) arrObjMonthly.get(0);
						rwas = (Recurrence) arrObjMonthly.get(1);
						rwas.m_RecurrencePattern = Recurrence.RecType.Monthly;
						if(!tableRwas.containsKey(strRwas))
							tableRwas.put(strRwas, rwas);
						rwas = null;arrObjMonthly = null;
					}catch(Exception e){
						LogFile.writeMsg(CLASS_ID
								+ METHOD_ID
								+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
						e.printStackTrace();
					}
					break;
			//Yearly recurrence	
			case 0x200D:
				try{
					Recurrence rwas = null;					
					ArrayList arrObjYearly = setYearlyRecurrence(inputStream,listRecInfo, calObj.new Yearly(), calObj);
					calObj.m_objYearly = (Recurrence.Yearly) arrObjYearly.get(0);
					rwas = (Recurrence) arrObjYearly.get(1);
					rwas.m_RecurrencePattern = Recurrence.RecType.Yearly;
					if(!tableRwas.containsKey(strRwas))
						tableRwas.put(strRwas, rwas);
					rwas = null;arrObjYearly = null;
				}catch(Exception e){
					LogFile.writeMsg(CLASS_ID
							+ METHOD_ID
							+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
					e.printStackTrace();
				}
				break;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(CLASS_ID
					+ METHOD_ID
					+ OLKStringDecoderFactory.decode("")
					+ ex.getMessage());
			ex.printStackTrace();
		} finally {
			inputStream = null;

		}
	}
	
	private ArrayList setMonthlyRecurrence(InputStream inputStream,
			ArrayList listRecInfo, Monthly monthlyObj, Recurrence recurranceObj) {
		final String CLASS_ID = OLKStringDecoder11.decode("");
		final String METHOD_ID = OLKStringDecoder11.decode("");
		RecordInfo recInfo = null;
		ArrayList list = new ArrayList();
		byte[] b = new byte[4];
		try {
			for (int i = 1; i < listRecInfo.size(); i++) {

				recInfo = null;

				recInfo = (RecordInfo) listRecInfo.get(i);

				if (recInfo.DataType == 0x3) {
					switch (recInfo.Indentifier) {
					case 0x1: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						if (intReading == 2)
							monthlyObj.m_enumRecSub = Recurrence.RecSubType.Absolute;
						else
							monthlyObj.m_enumRecSub = Recurrence.RecSubType.Relative;
						break;
					}
					case 0x2: {
						inputStream.read(b);
						int intInterval = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						monthlyObj.m_intInterval = intInterval;
						break;
					}
					case 0x3: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						switch (intValue) {
						case 0x2021:
							monthlyObj.m_bEndBy = true;
							break;
						case 0x2022:
							monthlyObj.m_bEndAfter = true;
							break;
						case 0x2023:
							monthlyObj.m_bNoEndDate = true;
							break;
						}
						break;
					}
					case 0x4: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						monthlyObj.m_intOccurrence = intReading;
						break;
					}
					case 0x6: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						int m = intValue / 44640;						
						break;
					}
					case 0x8: {
						if(monthlyObj.m_enumRecSub == Recurrence.RecSubType.Absolute) {
							inputStream.read(b);
							int day = reverseFourBytes(ByteBuffer.wrap(b).getInt());
							monthlyObj.m_strDayOfMonth = String.valueOf(day);
						} else {
							inputStream.skip(recInfo.Size);
						}
						break;
					}
					case 0x9: {
						inputStream.read(b);
						int value = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						monthlyObj.m_strWeek_Day = String.valueOf(setMonthlyDayValue(value));
						break;
					}
					case 0x0f: {
						inputStream.read(b);
						final int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						// the value counts minutes since 1 January 1601
						Calendar startDate = Calendar.getInstance();
						startDate.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
						startDate.add(Calendar.DAY_OF_MONTH,
								intReading / (24 * 60));
						recurranceObj.m_objRecStartDate = startDate.getTime();
						break;
					}
					case 0x10: {
						if ((monthlyObj.m_bEndAfter || monthlyObj.m_bEndBy)) {
							inputStream.read(b);
							int intReading = reverseFourBytes(ByteBuffer
									.wrap(b).getInt());
							Calendar endDate = Calendar.getInstance();
							endDate.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
							endDate.add(Calendar.DAY_OF_MONTH, intReading / (24 * 60));							
							recurranceObj.m_objRecEndDate = endDate.getTime();
						} else {
							inputStream.skip(recInfo.Size);
						}
						break;
					}
					case 0xa: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						Recurrence.Weeks weeks = setWeekValue(intReading, recurranceObj);
						monthlyObj.m_iWeek = intReading;
						monthlyObj.m_strRepeatforUnit = String.valueOf(weeks.getNumVal());
						break;
					}
					default:
						inputStream.skip(recInfo.Size);
						break;

					}
				} else {
					inputStream.skip(recInfo.Size);
				}
				recInfo = null;
			}

			if (monthlyObj.m_strDayOfMonth == null)
				monthlyObj.m_strDayOfMonth = monthlyObj.m_strRepeatforUnit;  
			list.add(0, monthlyObj);
			list.add(1, recurranceObj);
			monthlyObj = null; 
		} catch (Exception ex) {
			LogFile.writeMsg(CLASS_ID + METHOD_ID + OLKStringDecoder11.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			recInfo = null;

		}
		return list;
	}
	
	private ArrayList setWeeklyRecurrence(InputStream inputStream, ArrayList listRecInfo, Weekly WeeklyObj, Recurrence rwasObj) {
		final String CLASS_ID = OLKStringDecoder16.decode("");
		final String METHOD_ID = OLKStringDecoder16.decode("");
		RecordInfo recInfo = null;
		ArrayList list = new ArrayList();
		byte[] b = new byte[4];
		try {
			for (int i = 1; i < listRecInfo.size(); i++) {
				recInfo = (RecordInfo) listRecInfo.get(i);
				if (recInfo.DataType == 0x3) {
					switch (recInfo.Indentifier) {
					case 0x2: {
						inputStream.read(b);
						int intInterval = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						WeeklyObj.m_intInterval = intInterval;
						break;
					}
					case 0x3: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						switch (intValue) {
						case 0x2021:
							WeeklyObj.m_bEndBy = true;
							break;
						case 0x2022:
							WeeklyObj.m_bEndAfter = true;
							break;
						case 0x2023:
							WeeklyObj.m_bNoEndDate = true;
							break;
						}
						break;
					}
					case 0x4: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						WeeklyObj.m_intOccurrence = intReading;
						break;
					}
					case 0x6: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						break;
					}
					case 0x7: {
						inputStream.read(b);
						int value = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						WeeklyObj.m_strWeekDays = setDayValue(value, null);
						break;
					}
					case 0x0f: {
						inputStream.read(b);
						final int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						Calendar startDate = Calendar.getInstance();
						startDate.set(1601, 0, 1, 0, 0, 0);
						startDate.add(Calendar.DAY_OF_MONTH,
								intReading / (24 * 60));
		    			rwasObj.m_objRecStartDate = startDate.getTime();
						break;
					}
					case 0x10: {
						if ((WeeklyObj.m_bEndAfter || WeeklyObj.m_bEndBy)) {
							inputStream.read(b);
							int intReading = reverseFourBytes(ByteBuffer
									.wrap(b).getInt());
							Calendar endDate = Calendar.getInstance();
							endDate.set(1601, 0, 1, 0, 0, 0);
							endDate.add(Calendar.DAY_OF_MONTH, intReading / (24* 60));
	    			    	rwasObj.m_objRecEndDate = endDate.getTime();
						} else {
							inputStream.skip(recInfo.Size);
						}
						break;
					}
					default:
						inputStream.skip(recInfo.Size);
						break;
					}
				} else {
					inputStream.skip(recInfo.Size);
				}
			}
			list.add(0, WeeklyObj);
			list.add(1, rwasObj);
			WeeklyObj = null;
		} catch (Exception ex) {
			LogFile.writeMsg(CLASS_ID + METHOD_ID + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			recInfo = null;
		}
		return list;
	}
	
	private String setDayValue(int DaysValue, String fin) {
		final String CLASS_ID = OLKStringDecoderFactory.decode("");
		final String METHOD_ID = OLKStringDecoderFactory.decode("");
		String strDays = null;
		try {
			fin = setWeek_day(GetIntBinaryString(DaysValue), fin);
			strDays = fin;
			fin = null;
		} catch (Exception e) {
			LogFile.writeMsg(CLASS_ID
					+ METHOD_ID
					+ OLKStringDecoderFactory.decode("")
					+ e.getMessage());
			e.printStackTrace();
		}
		return strDays;
	}
}
