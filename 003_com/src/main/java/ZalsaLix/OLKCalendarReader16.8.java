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

public class OLKCalendarReader16 implements IOLKReader
{
	private IEventListener _eventListener = null;
	Hashtable tableRwas = null;

	public String m_CalFolderPath = null;

	@Override
	public String getSource()
	{
		return null;
	}

	@Override
	public void setSource(String path) throws FileNotFoundException
	{
	};

	@Override
	public IEventListener getEventListener()
	{
		return _eventListener;
	}

	@Override
	public void setEventListener(IEventListener event)
	{
		this._eventListener = event;
	}

	@Override
	public void scan()
	{
	};

	@Override
	public void dispose()
	{
	};

	@Override
	public void setDestinationPath(String path)
	{
	};

	@Override
	public void setReaderParam(Object param)
	{
	}

	private long reverseEightBytes(long lonvalue)
	{
		long rlonvalue = 0;
		try
		{
			ByteBuffer bBuff = ByteBuffer.allocate(8);
			bBuff.order(ByteOrder.LITTLE_ENDIAN);
			bBuff.putLong(lonvalue);
			rlonvalue = ByteBuffer.wrap(bBuff.array()).getLong();
			bBuff = null;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

		return rlonvalue;
	}

	private int reverseFourBytes(int lonvalue)
	{
		int rlonvalue = 0;
		try
		{
			ByteBuffer bBuff = ByteBuffer.allocate(4);
			bBuff.order(ByteOrder.LITTLE_ENDIAN);
			bBuff.putInt(lonvalue);
			rlonvalue = ByteBuffer.wrap(bBuff.array()).getInt();
			bBuff = null;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

		return rlonvalue;
	}

	// Maps a record's data type / identifier pair to the matching appointment column name
	private String getColumnNameForCalendars(RecordInfo RecInfo)
	{
		String strLogPrefix = OLKStringDecoder16.decode("");
		String strColName2 = OLKStringDecoder16.decode("");
		String strColName = "";

		try
		{
			if (RecInfo.DataType == 11 && RecInfo.Indentifier == 11)
			{
				strColName = AppointmentItemProp.ResponseStatus;
			}
			else if (RecInfo.DataType == 30 && RecInfo.Indentifier == 1)
			{
				strColName = AppointmentItemProp.Organizer;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 6)
			{
				strColName = AppointmentItemProp.ReminderTime;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == 9)
			{
				strColName = AppointmentItemProp.TimeZone;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 23)
			{
				strColName = AppointmentItemProp.StartDateTime;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == 2)
			{
				strColName = AppointmentItemProp.RecurrenceObject;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 29)
			{
				strColName = AppointmentItemProp.Status;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == ((byte) 0x80))
			{
				strColName = AppointmentItemProp.Categories;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 19)
			{
				strColName = AppointmentItemProp.Duration;
			}
			else if (RecInfo.DataType == 11 && RecInfo.Indentifier == 3)
			{
				strColName = AppointmentItemProp.IsRecurring;
			}
			else if (RecInfo.DataType == 11 && RecInfo.Indentifier == 9)
			{
				strColName = AppointmentItemProp.HasReminder;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == ((byte) 0x82))
			{
				strColName = AppointmentItemProp.AttachmentFilePath;
			}
			else if (RecInfo.DataType == 31 && RecInfo.Indentifier == 4)
			{
				strColName = AppointmentItemProp.Location;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 0)
			{
				strColName = AppointmentItemProp.ItemId;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 82)
			{
				strColName = AppointmentItemProp.ParentId;
			}
			else if (RecInfo.DataType == 77 && RecInfo.Indentifier == 1)
			{
				strColName = AppointmentItemProp.SentTime;
			}
			else if (RecInfo.DataType == 77 && RecInfo.Indentifier == 2)
			{
				strColName = AppointmentItemProp.ReceivedTime;
			}
			else if (RecInfo.DataType == 30 && RecInfo.Indentifier == 1)
			{
				strColName = AppointmentItemProp.From;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == 11)
			{
				strColName = AppointmentItemProp.To;
			}
			else if (RecInfo.DataType == 31 && RecInfo.Indentifier == 2)
			{
				strColName = AppointmentItemProp.Subject;
			}
			else if (RecInfo.DataType == 77 && RecInfo.Indentifier == 4)
			{
				strColName = AppointmentItemProp.CreationTime;
			}
			else if (RecInfo.DataType == 11 && RecInfo.Indentifier == 7)
			{
				strColName = AppointmentItemProp.AllDayEvent;
			}
			else if ((RecInfo.DataType == ((byte) 31) || RecInfo.DataType == 30 || RecInfo.DataType == 13
					|| RecInfo.DataType == 7 || RecInfo.DataType == 11) || (RecInfo.DataType == 3 && RecInfo.Indentifier == 7))
			{
				switch (RecInfo.Indentifier)
				{
				case 125:
					strColName = AppointmentItemProp.Unread;
					break;
				case 33:
					strColName = AppointmentItemProp.AttachmentName;
					break;
				case 1:
					strColName = AppointmentItemProp.Body;
					break;
				}
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strLogPrefix + strColName2 + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}

		return strColName;
	}

	private void readStatusPropertyForEvent(int statVal, String colName)
	{
		String strColName = OLKStringDecoder11.decode("");
		String strColName2 = OLKStringDecoder11.decode("");
		String strStatus = null;

		try
		{
			switch (statVal)
			{
			case 1:
				strStatus = OLKStringDecoder11.decode("");
				break;

			case 2:
				strStatus = OLKStringDecoder11.decode("");
				break;

			case 0:
				strStatus = OLKStringDecoder11.decode("");
				break;

			case 3:
				strStatus = OLKStringDecoder11.decode("");
				break;
			}

			if (!tableRwas.containsKey(colName))
			{
				tableRwas.put(colName, strStatus);
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strColName + strColName2 + OLKStringDecoder11.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	private void readAttachmentPropertyForEvent(byte[] AttachmentProperty, String colName, String AttachmentsFolderPath)
	{
		String strColName = OLKStringDecoder11.decode("");
		String strColName2 = OLKStringDecoder11.decode("");
		byte[] bytAttachmentRowID = new byte[12];
		String strAttachmentFilePath = null;

		try
		{
			strAttachmentFilePath = getCalenderAttachmentFilePath(new String(Hex.encodeHexString(Arrays.copyOfRange(AttachmentProperty,
					4, 20))).toUpperCase(), AttachmentsFolderPath);
			if (!tableRwas.containsKey(colName))
			{
				tableRwas.put(colName, strAttachmentFilePath);
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strColName + strColName2 + OLKStringDecoder11.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	private String getCalenderAttachmentFilePath(String RowID, String AttachmentsFolderPath)
	{
		String strColName = OLKStringDecoder16.decode("");
		String strColName2 = OLKStringDecoder16.decode("");
		String strAttachmentFilePath = null;

		try
		{
			// the first byte of the row id selects the attachment sub-directory
			int iDir = Integer.parseInt(RowID.substring(0, 2), 16);
			File[] AllFiles = getAllFiles(m_CalFolderPath + OLKStringDecoder16.decode("") + OLKStringDecoder16.decode("")
					+ OLKStringDecoder16.decode("") + iDir, OLKStringDecoder16.decode(""));
			strAttachmentFilePath = AllFiles[0].getAbsolutePath();

		}
		catch (Exception e)
		{
			LogFile.writeMsg(strColName + strColName2 + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}

		return strAttachmentFilePath;
	}

}
