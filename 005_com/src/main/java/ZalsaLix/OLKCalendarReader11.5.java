/*
 * Reads calendar item data laid out as binary records, where each RecordInfo gives a data type, an
 * identifier and a size, and turns those records into appointment property names, recurrence
 * settings and category text. setDailyRecurrence walks a list of record descriptors in step with
 * an input stream, so both must stay aligned. getColumnNameForCalendars maps a descriptor to a
 * property name. readCategoriesPropertyForEvent adds text to the shared tableRwas table across
 * calls. The remaining helpers move a stream back over its byte array and reorder bytes to read
 * doubles.
 */
package ZalsaLix;

import Logger.LogFile;

import MibeTor.AppointmentItemProp;
import TelroRen.Recurrence;
import TelroRen.Recurrence$Daily;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Implements IOLKReader; the only state between calls is tableRwas.
 */
public class OLKCalendarReader11  implements IOLKReader
{
	
	/**
	 * Holds category text keyed by the identifier passed to readCategoriesPropertyForEvent, and
	 * stays null until assigned. While it is null, a category read throws inside the try block, is
	 * logged, and stores nothing.
	 */
	@SuppressWarnings("rawtypes")
	Hashtable tableRwas = null;
	
	@SuppressWarnings({"rawtypes", "unchecked" })
	private ArrayList setDailyRecurrence(InputStream stream, ArrayList lstRecurrencePropData, Recurrence$Daily objRecurrenceDaily, Recurrence objRecurrence)
	{
		String logPrefix = DataTableStrings.get("");
		String logContext = DataTableStrings.get("");
		ArrayList lstRecurrence = new ArrayList();
		String logDetail = null;
		
		int bytesToRead = 4;
		byte[] bytes = new byte[bytesToRead];
		
		try 
		{
			// Starts at index 1, so the descriptor at index 0 is never read. The stream must
			// already sit at the data of descriptor 1, since each pass either reads four bytes or
			// skips Size bytes in list order.
			for (int i = 1; i < lstRecurrencePropData.size(); i ++)
			{
				RecordInfo objRecInfo = (RecordInfo) lstRecurrencePropData.get(i);
				if (objRecInfo.DataType == 0x03 && objRecInfo.Indentifier == 0x02)
				{
					stream.read(bytes);
					// ByteBuffer reads big-endian, and the value is divided by 1440 minutes per
					// day with integer division; for example, 2880 gives an interval of 2 and 2000
					// gives 1.
					objRecurrenceDaily.m_intInterval = ByteBuffer.wrap(bytes).getInt() / 1440; 
				}
				else if (objRecInfo.DataType == 0x03 && objRecInfo.Indentifier == 0x03)
				{
					stream.read(bytes);
					int intEndType = ByteBuffer.wrap(bytes).getInt();
					
					// The end-type code sets exactly one of the three end flags. Any other code
					// leaves all three unchanged.
					switch (intEndType)
					{
					   case 8225: 
						   objRecurrenceDaily.m_bEndBy = true;
						    break;
						case 8226: 
							objRecurrenceDaily.m_bEndAfter = true;
						    break;
						case 8227: 
							objRecurrenceDaily.m_bNoEndDate = true;
						    break;
						default:
							break;
					}
				}
				else if (objRecInfo.DataType == 0x03 && objRecInfo.Indentifier == 0x04)
				{
					// The read value goes into the daily object unchanged, with no unit
					// conversion.
					stream.read(bytes);
					objRecurrenceDaily.m_intOccurrence = ByteBuffer.wrap(bytes).getInt(); 
				}
				else if (objRecInfo.DataType == 0x03 && objRecInfo.Indentifier == 0x0F)
				{
					stream.read(bytes);
					int minutes = ByteBuffer.wrap(bytes).getInt();   
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 0, 0, 0); // value counts minutes from 1601-01-01; whole days are added
					// Minutes below one day are dropped; for example, 2880 minutes gives
					// 1601-01-03 at the time of day set above.
					cal.add(Calendar.DATE, (minutes/1440));
					objRecurrence.m_objRecStartDate = cal.getTime();
				}
				else if (objRecInfo.DataType == 0x03 && objRecInfo.Indentifier == 0x10
						&& (objRecurrenceDaily.m_bEndAfter || objRecurrenceDaily.m_bEndBy))
				{
					stream.read(bytes);
					int minutes = ByteBuffer.wrap(bytes).getInt();   
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 0, 0, 0); // value counts minutes from 1601-01-01; whole days are added
					cal.add(Calendar.DATE, (minutes/1440));
					objRecurrence.m_objRecEndDate = cal.getTime();
				}
				else 
				{
					// Skipping by the record size keeps the stream aligned with the next
					// descriptor when a record is not decoded.
					stream.skip(objRecInfo.Size);
				}
			}
			
			lstRecurrence.add(0, objRecurrenceDaily);
			lstRecurrence.add(1, objRecurrence);
		} 
		catch (Exception e) 
		{
			logDetail = DataTableStrings.get("");
			LogFile.writeMsg(logPrefix + logContext + logDetail + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			logDetail = null;
		}

		return lstRecurrence;
	}
	
	/**
	 * Moves the stream two bytes back from its current position. It works this out from how far
	 * the stream has got through readBytes, so the stream must be reading from that same array.
	 * Example: an array of 100 bytes with 60 still available gives 40 consumed, and the new stream
	 * starts at index 38.
	 */
	public InputStream seekToBack(int offset, InputStream stream, byte[] readBytes)
	{
		try
		{
			offset = readBytes.length - stream.available();
			offset = offset-2;
			stream = null;
			// A fresh ByteArrayInputStream over the same bytes starts at index 0, so skipping to
			// the computed offset sets the new position.
			stream = new ByteArrayInputStream(readBytes);
			stream.skip(offset);
		}
		catch (Exception e) {
		}		

		return stream;		
	}
	
	
	/**
	 * Copies the bytes into a new array from the last element downward, reads the first eight as a
	 * big-endian double and returns its absolute value. Input shorter than eight bytes makes
	 * getDouble throw, which is logged, and 0.0 is returned.
	 */
	private double ReverseBytesForEvent(byte[] bytes) {
		
		String logPrefix = AesStringDecryptor.decrypt("");
		String logContext = AesStringDecryptor.decrypt("");
		String logDetail = null;
		double eventResult = 0.0;
		
		try
		{
			int index = 0;
			byte[] reverse = new byte[bytes.length];
			for (int i = bytes.length - 1; i > 0; i--)
			{
				reverse[index] = bytes[i];
				index += 1;
			}
			
			eventResult = ByteBuffer.wrap(reverse).getDouble();
			eventResult = Math.abs(eventResult);
		}
		catch (Exception e) {
			logDetail = AesStringDecryptor.decrypt("");
			LogFile.writeMsg(logPrefix + logContext + logDetail + e.getMessage());
			e.printStackTrace();
		}
		finally{			
			logDetail = null;
		}
		
		return eventResult;
	}
	
	
	/**
	 * Writes the double little-endian and reads the same eight bytes back big-endian, which swaps
	 * the byte order. A value whose raw bytes are 01 02 03 04 05 06 07 08 comes back with raw
	 * bytes 08 07 06 05 04 03 02 01. On failure it returns 0.0.
	 */
	private double reverseDoubleValueBytes(double d){
		double eventResult = 0.0;
		
		try {
			ByteBuffer buffer = ByteBuffer.allocate(8);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putDouble(d);
			eventResult = ByteBuffer.wrap(buffer.array()).getDouble();
		} catch (Exception e) {
			LogFile.writeMsg (e.getMessage());
			e.printStackTrace();
		}
		
		return eventResult;
	}
	
	
	@SuppressWarnings("unchecked")
	private void readCategoriesPropertyForEvent(byte[] bytesForString, String strIdentifierMethod)
	{
		String logPrefix = DataTableStrings.get("");
		String logContext = DataTableStrings.get("");
		String logDetail = null;
		String strData = "";
		try 
		{
			// entries are four bytes wide; the first byte selects the text to append
			for (int i = 3; i < bytesForString.length;)
			{					
				switch (bytesForString[i++])
				{
				   case 0x01:
					   strData += DataTableStrings.get("");
					    break;
				   case 0x03:
					   strData += DataTableStrings.get("");
					    break;
				   case 0x04:
					   strData += DataTableStrings.get("");
					    break;
				   case 0x05:
					   strData += DataTableStrings.get("");
					    break;
				   case 0x06:
					   strData += DataTableStrings.get("");
					    break;
				   case 0x07:
					   strData += DataTableStrings.get("");
					    break;
				   case 0x08:
					   strData += DataTableStrings.get("");
					    break;
					case 0x09: 
						strData += DataTableStrings.get("");
						break;
					case 0x0A: 
						strData += DataTableStrings.get("");
					    break;
					case 0x0B: 
						strData += DataTableStrings.get("");
					    break;
					case 0x0C: 
						strData += DataTableStrings.get("");
					    break;
					case 0x15: 
						strData += DataTableStrings.get("");
					    break;
					case 0x16: 
						strData += DataTableStrings.get("");
					    break;
					case 0x17: 
						strData += DataTableStrings.get("");
					    break;
					default: 
						break;	
				}
				// Together with the increment in the switch, this moves four bytes per entry; a
				// 12-byte array is read at indices 3, 7 and 11.
				i = i + 3;
			}
			
			String strExistingCatsa = "";
			strExistingCatsa = (String) tableRwas.get(strIdentifierMethod);
			if (strExistingCatsa == null)
				strExistingCatsa = "";
			
			if (strExistingCatsa.equals("")) 
				strData = strData;
			else
				strData = strExistingCatsa + DataTableStrings.get("")+ strData; 

			
			// Empty text is not stored, so a key with no recognised codes keeps its earlier value.
			// Otherwise the last character of the combined text is dropped before it is stored.
			if(!strData.equals("")){
				strData = strData.substring(0, strData.length()-1);
				tableRwas.put(strIdentifierMethod, strData);
			}
			
		} 
		catch(Exception e) 
		{
			logDetail = DataTableStrings.get("");
			LogFile.writeMsg(logPrefix + logContext + logDetail + e.getMessage());
			e.printStackTrace();
		}
		finally
		{	
			logPrefix= null;
			logContext = null;
			logDetail = null;
			strData = null;				
		}
	}
	

	/**
	 * Maps a descriptor's data type and identifier pair to an AppointmentItemProp name, and the
	 * first matching branch decides the result. It returns an empty string when no branch matches
	 * or when an exception is logged.
	 */
	private String getColumnNameForCalendars(RecordInfo columnInfo)
	{
		String logPrefix = DataTableStrings.get("");
		String logContext = DataTableStrings.get("");
		String logDetail = null;
		String columnName = "";
		try 
		{
			if (columnInfo.DataType == 0x0B && columnInfo.Indentifier == 0x0B)
			{
				columnName = AppointmentItemProp.ResponseStatus;
			}
			else if (columnInfo.DataType == 0x1E && columnInfo.Indentifier == 0x01)
			{
				columnName = AppointmentItemProp.Organizer;
			}
			else if (columnInfo.DataType == 0x0D && columnInfo.Indentifier == 0x09)
			{
				columnName = AppointmentItemProp.timeZone;
			}
			else if (columnInfo.DataType == 0x1F && columnInfo.Indentifier == 0x01)
			{
				columnName = AppointmentItemProp.Body;	
			}
			else if (columnInfo.DataType == 0x0B && columnInfo.Indentifier == 0x07)
			{
					columnName = AppointmentItemProp.AllDayEvent;
			}
			else if (columnInfo.DataType == 0x03 && columnInfo.Indentifier == 0x06)
			{
				columnName = AppointmentItemProp.ReminderTime;
			}
			else if (columnInfo.DataType == 0x03 && columnInfo.Indentifier == 0x17)
			{
				columnName = AppointmentItemProp.StartDateTime;
			}
			else if (columnInfo.DataType == 0x0D && columnInfo.Indentifier == 0x02)
			{
				columnName = AppointmentItemProp.RecurrenceObject;
			}
			else if (columnInfo.DataType == 0x03 && columnInfo.Indentifier == 0x1D)
			{
				columnName = AppointmentItemProp.Status;
			}
			else if (columnInfo.DataType == 0x0D && columnInfo.Indentifier == (byte) 0x80)
			{
				columnName = AppointmentItemProp.Categories;
			}
			else if (columnInfo.DataType == 0x03 && columnInfo.Indentifier == 0x01)
			{
				columnName = AppointmentItemProp.ParentId;
			}
			else if (columnInfo.DataType == 0x20 && columnInfo.Indentifier == 0x00)
			{
				columnName = AppointmentItemProp.ItemId;
			}
			else if (columnInfo.DataType == 0x03 && columnInfo.Indentifier == 0x13)
			{
				columnName = AppointmentItemProp.Duration;
			}
			else if (columnInfo.DataType == 0x0B && columnInfo.Indentifier == 0x03)
			{
				columnName = AppointmentItemProp.IsRecurring;
			}
			else if (columnInfo.DataType == 0x0B && columnInfo.Indentifier == 0x09)
			{
				columnName = AppointmentItemProp.HasReminder;
			}
			else if (columnInfo.DataType == 0x0D && columnInfo.Indentifier == (byte) 0x82)
			{
				columnName = AppointmentItemProp.AttachmentFilePath;
			}
			else if (columnInfo.DataType == 0x1F && columnInfo.Indentifier == 0x02)
			{
				columnName = AppointmentItemProp.Subject;
			}
			else if (columnInfo.DataType == 0x1F && columnInfo.Indentifier == 0x04)
			{
				columnName = AppointmentItemProp.Location;
			}
			else if (columnInfo.DataType == 0x1E && columnInfo.Indentifier == 0x01)
			{
				columnName = AppointmentItemProp.From;
			}
			else if (columnInfo.DataType == 0x0D && columnInfo.Indentifier == 0x0B)
			{
				columnName = AppointmentItemProp.To;
			}
			else if (columnInfo.DataType == 0x07 && columnInfo.Indentifier == 0x02)
			{
				columnName = AppointmentItemProp.CreationTime;
			}
			else if (columnInfo.DataType == 0x1F || columnInfo.DataType == 0x1E || columnInfo.DataType == 0x0D
					|| columnInfo.DataType == 0x07 || columnInfo.DataType == 0x0B
					|| columnInfo.DataType == 0x03 && columnInfo.Indentifier == 0x07) 
			{
				 switch(columnInfo.Indentifier)
				 {
					 case 0x21:
					 {
						columnName = AppointmentItemProp.AttachmentName;
					    break;
					 }
					 case 0x7D:
					 {
						columnName = AppointmentItemProp.Unread;
					    break;
					 }
					default:
					{
						break;
					}
		        }
			}

		} 
		catch(Exception e) 
		{
			logDetail = DataTableStrings.get("");
			LogFile.writeMsg(logPrefix + logContext + logDetail + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			logPrefix= null;
			logContext = null;			
			logDetail = null;		
		}
		
		return columnName;
	}
}
