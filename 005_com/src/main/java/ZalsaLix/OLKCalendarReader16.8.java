/*
 * Maps calendar record properties to appointment column names and fills a shared Hashtable, keyed
 * by sequence id, with values read for an event. A record's data type and identifier pair picks a
 * column name. A status number picks a status string. An attachment property yields a file path
 * through a folder number taken from its hex form. Both fill methods store a value only when the
 * sequence id is absent, so the first value seen is kept. The table and the calendar folder path
 * must be set before those methods run.
 */
package ZalsaLix;

import Logger.LogFile;

import MibeTor.AppointmentItemProp;
import TorsaTix.IEventListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Hashtable;
import org.apache.commons.codec.binary.Hex;

@SuppressWarnings("unused")
public class OLKCalendarReader16 implements IOLKReader 
{
	private IEventListener _eventListener = null;
	/**
	 * Sequence id to property value, shared by both fill methods; it must be non-null before they
	 * run, or the lookup throws into their catch blocks and nothing is stored.
	 */
	Hashtable tableRwas = null;
	/**
	 * Base folder that getCalenderAttachmentFilePath prefixes to the numbered attachment folder.
	 */
	public String m_CalFolderPath = null;

	/**
	 * @Description: Reverses the byte order of an 8-byte long value.
	 */
	private long reverseEightBytes(long data) 
	{
		// Writing little-endian and reading back through a fresh wrapper, which uses the default
		// big-endian order, swaps the bytes: 0x0102030405060708 becomes 0x0807060504030201.
		ByteBuffer temp = null;
		long output = 0L;
		try 
		{
			temp = ByteBuffer.allocate(8);
			temp.order(ByteOrder.LITTLE_ENDIAN);
			temp.putLong(data);			
			output = ByteBuffer.wrap(temp.array()).getLong();
			temp = null;
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		
		return output;		
	}
	
	/**
	 * Same swap for four bytes: 0x11223344 comes back as 0x44332211. The catch path returns 0.
	 */
	private int reverseFourBytes(int data) 
	{
		ByteBuffer temp = null;
		int output = 0;
		try 
		{
			temp = ByteBuffer.allocate(4);
			temp.order(ByteOrder.LITTLE_ENDIAN);
			temp.putInt(data);			
			output = ByteBuffer.wrap(temp.array()).getInt();;
			temp = null;
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return output;
	}
	
	/**
	 * Maps a record's data type and identifier pair to an appointment column name.
	 */
	private String getColumnNameForCalendars(RecordInfo recordInfo) 
	{
		String logMessage = RecordInfoStrings.text("");
		String logVersion = RecordInfoStrings.text("");
		String columnName = "";
		try 
		{		
			// Pairs are tested top to bottom and the first match wins, so an earlier pair shadows
			// any later branch testing the same pair. The (byte) casts below make 0x80 and 0x82
			// compare as -128 and -126. A pair matching nothing returns the empty string.
			if((recordInfo.DataType == 0x0b) && (recordInfo.Indentifier == 0x0b))
			{
				columnName = AppointmentItemProp.ResponseStatus ;
			}				
			else if((recordInfo.DataType == 0x1e) && (recordInfo.Indentifier == 0x01))
			{
				columnName = AppointmentItemProp.Organizer;
			}
			else if((recordInfo.DataType == 0x03) && (recordInfo.Indentifier == 0x06))
			{
				columnName = AppointmentItemProp.ReminderTime;
			}
			else if((recordInfo.DataType == 0x0d) && (recordInfo.Indentifier == 0x09))
			{
				columnName = AppointmentItemProp.TimeZone;
			}
			else if((recordInfo.DataType == 0x03) && (recordInfo.Indentifier == 0x17))
			{
				columnName = AppointmentItemProp.StartDateTime;
			}
			else if((recordInfo.DataType == 0x0d) && (recordInfo.Indentifier == 0x02))
			{
				columnName = AppointmentItemProp.RecurrenceObject;
			}
			else if((recordInfo.DataType == 0x03) && (recordInfo.Indentifier == 0x1d))
			{
				columnName = AppointmentItemProp.Status;
			}
			else if((recordInfo.DataType == 0x0d) && (recordInfo.Indentifier == (byte)0x80))
			{
				columnName = AppointmentItemProp.Categories;
			}
			else if((recordInfo.DataType == 0x03) && (recordInfo.Indentifier == 0x13))
			{
				columnName = AppointmentItemProp.Duration;
			}
			else if((recordInfo.DataType == 0x0b) && (recordInfo.Indentifier == 0x03))
			{
				columnName = AppointmentItemProp.IsRecurring;
			}
			else if((recordInfo.DataType == 0x0b) && (recordInfo.Indentifier == 0x09))
			{
				columnName = AppointmentItemProp.HasReminder;
			}
			else if((recordInfo.DataType == 0x0d) && (recordInfo.Indentifier == (byte)0x82))
			{
				columnName = AppointmentItemProp.AttachmentFilePath;
			}		
			else if((recordInfo.DataType == 0x1f) && (recordInfo.Indentifier == 0x04))
			{
				columnName = AppointmentItemProp.Location;
			}
			else if((recordInfo.DataType == 0x03) && (recordInfo.Indentifier == (byte)0x00))
			{
				columnName = AppointmentItemProp.ItemId;
			}				
			else if((recordInfo.DataType == 0x03) && (recordInfo.Indentifier == 0x52))
			{
				columnName = AppointmentItemProp.ParentId;
			}
			else if((recordInfo.DataType == 0x4d) && (recordInfo.Indentifier == 0x01))
			{
				columnName = AppointmentItemProp.SentTime;
			}
			else if((recordInfo.DataType == 0x4d) && (recordInfo.Indentifier == 0x02))
			{
				columnName = AppointmentItemProp.ReceivedTime;
			}
			else if((recordInfo.DataType == 0x1e) && (recordInfo.Indentifier == 0x01))
			{
				columnName = AppointmentItemProp.From;
			}
			else if((recordInfo.DataType == 0x0d) && (recordInfo.Indentifier == 0x0b))
			{
				columnName = AppointmentItemProp.To;
			}
			else if((recordInfo.DataType == 0x1f) && (recordInfo.Indentifier == 0x02))
			{
				columnName = AppointmentItemProp.Subject;
			}
			else if((recordInfo.DataType == 0x4d) && (recordInfo.Indentifier == 0x04))
			{
				columnName = AppointmentItemProp.CreationTime;
			}
			else if(((recordInfo.DataType == 0x1f) || (recordInfo.DataType == 0x1e) || (recordInfo.DataType == 0x0d) ||(recordInfo.DataType == 0x07) || (recordInfo.DataType == 0x0b) || 
					(recordInfo.DataType == 0x03 && recordInfo.Indentifier == 0x07)))
			{	
				// Remaining data types are resolved by identifier alone
				switch(recordInfo.Indentifier)		
				{
					case 0x01	 	: columnName = AppointmentItemProp.Body;
									  break;
					case 0x07	 	: columnName = AppointmentItemProp.AllDayEvent;
									  break;
					case 0x21	 	: columnName = AppointmentItemProp.AttachmentName;
									  break;
					case 0x7d		: columnName = AppointmentItemProp.Unread;
									  break;
					
					// Any other identifier leaves the column name empty.
					default			: 
									  break;
				
				}
			}
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(logMessage + logVersion + RecordInfoStrings.text("") + e.getMessage());
			e.printStackTrace();
		} 
		finally 
		{
			logMessage = null;
			logVersion = null;
		}
		return columnName;
	}
	
	private void readStatusPropertyForEvent(int entryinsecondpage, String SequenceId) 
	{		
		String logMessage = AesStringDecryptor.decrypt("");
		String logVersion = AesStringDecryptor.decrypt("");
		String valueStatus = null;
		try 
		{
			// Only status numbers 0 to 3 pick a string. Any other number leaves valueStatus null,
			// and Hashtable rejects null values, so that case ends in the catch block with nothing
			// stored.
			switch (entryinsecondpage) 
			{
				case 0 : 
					valueStatus = AesStringDecryptor.decrypt("");								
					break;
				case 1 :
					valueStatus = AesStringDecryptor.decrypt("");							
					break;
				case 2 :
					valueStatus = AesStringDecryptor.decrypt("");								
					break;
				case 3 :
					valueStatus = AesStringDecryptor.decrypt("");			
					break;
			}
			
			// An existing entry for this sequence id is kept, not overwritten.
			if (!tableRwas.containsKey(SequenceId))
			{
				tableRwas.put(SequenceId, valueStatus);
			}				
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(logMessage + logVersion + AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} 
		finally 
		{
			valueStatus = null;
			logMessage = null;
			logVersion = null;
		}

		return;
	}

	private void readAttachmentPropertyForEvent(byte[] attachmentProperty, String SequenceId,
			String recordHexID) 
	{
		String logMessage = AesStringDecryptor.decrypt("");
		String logVersion = AesStringDecryptor.decrypt("");
		try 
		{		
			byte[] tempBytes = new byte[12];
			// Bytes 4 through 19 make a 16-byte id, hex-encoded to 32 uppercase characters. A
			// property shorter than 20 bytes is zero-padded by copyOfRange. One shorter than 4
			// bytes throws into the catch.
			byte[] arraySentTimeSequenceID = Arrays.copyOfRange(attachmentProperty, 4,20);				
			
			String whole16SequenceID = Hex.encodeHexString(arraySentTimeSequenceID).toUpperCase();
			String attachmentPath = null;

			// Only the first two hex characters, which come from byte 4, reach the folder lookup;
			// recordHexID is passed along but not used there.
			attachmentPath = getCalenderAttachmentFilePath(whole16SequenceID, recordHexID);

			// A null path from a failed lookup makes the put throw, so nothing is stored for this
			// id.
			if (!tableRwas.containsKey(SequenceId))
			{
				tableRwas.put(SequenceId, attachmentPath);
			}											
			tempBytes = null; arraySentTimeSequenceID = null; whole16SequenceID = null; attachmentPath = null; 				
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(logMessage + logVersion + AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} 
		finally 
		{			
			logMessage = null;
			logVersion = null;
		}
	}
	
	private String getCalenderAttachmentFilePath(String sequenceID, String recordHexID) 
	{
		String logMessage = DataTableStrings.text("");
		String logVersion = DataTableStrings.text("");
		String calenderAttachmentPaths = null;

		String prefixName = null;
		String nameofFolder = null;
		int OlsFolder = 0;
		
		try 
		{
			// The first byte's hex pair gives the folder number, which is appended in decimal:
			// "0A3F..." gives 10, and "1B..." gives 27.
			OlsFolder = Integer.parseInt(sequenceID.substring(0, 2), 16);
			prefixName = DataTableStrings.text("");
			nameofFolder = DataTableStrings.text("");
			// The folder path is built from m_CalFolderPath, the fixed name pieces and the decimal
			// folder number.
			File[] fd = getAllFiles(m_CalFolderPath + prefixName + nameofFolder + DataTableStrings.text("") + OlsFolder, DataTableStrings.text(""));
			// The first entry of the returned array is the result. An empty or null array throws
			// into the catch, and the method returns null.
			calenderAttachmentPaths = fd[0].getAbsolutePath();	
			fd = null;
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(logMessage + logVersion + DataTableStrings.text("") + e.getMessage());
			e.printStackTrace();
		} 
		finally 
		{
			logMessage = null;
			logVersion = null;
			recordHexID = null;
			sequenceID = null;
		}

		return calenderAttachmentPaths;

	}
	
	@Override
	public void scan() 
	{		
	}

	@Override
	public void dispose() 
	{		
	}

	@Override
	public String getSource() 
	{
		return null;
	}

	@Override
	public void setSource(String sourceFilePath) throws FileNotFoundException 
	{

	}
	
	@Override
	public void setReaderParam(Object param) 
	{

	}


	@Override
	public IEventListener getEventListener() 
	{
		// The listener is only stored and returned here. No method in this class calls it.
		return _eventListener;
	}

	@Override
	public void setEventListener(IEventListener listener) 
	{
		_eventListener = listener;
	}

	@Override
	public void setDestinationPath(String destinationPath) 
	{
		
	}
}
