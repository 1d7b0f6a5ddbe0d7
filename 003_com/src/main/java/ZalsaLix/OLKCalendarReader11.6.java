package ZalsaLix;

import Logger.LogFile;

import TelroRen.AppointmentID;
import TelroRen.AppointmentItem;
import TelroRen.CalendarItem;

import TorsaTix.CommonParam;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class OLKCalendarReader11 implements IOLKReader {

	public CalendarItem objCalendar = null;

	private String m_strReaderID = null;
	public String m_strMailBoxID = null;

	
	/**
	 * Reads the record table of a single item and joins the text of its last two records.
	 * @param input raw item bytes
	 * @return the joined text, or null if the last record could not be read
	 */
	public static String readSingleItem(byte[] input) {
		String strErrorMessage = OLKStringDecoderFactory.decode("");
		String strErrorCaption = OLKStringDecoderFactory.decode("");
		String strMessageStyle = "";

		ArrayList LstItems = new ArrayList();
		String strReturnValue = null;
		byte[] lpTableCount = new byte[ 2];
		byte[] lpLength = new byte[ 4];
		InputStream is;
		RecordInfo objRecordInfo = null;

		is = new ByteArrayInputStream(input);
		try {
			is.read(lpTableCount);
			ByteBuffer bb = ByteBuffer.wrap(lpTableCount);
			short wTableCount = (short) bb.getShort();
			is.skip(10);
			// each record header: data type, identifier, two unused bytes, size
			for(int i=0;i<wTableCount;i++) {
				objRecordInfo = new RecordInfo();
				objRecordInfo.DataType = (byte) is.read();
				objRecordInfo.Indentifier = (byte) is.read();
				is.skip(2);

				is.read(lpLength);
				ByteBuffer bbLength = ByteBuffer.wrap(lpLength);
				objRecordInfo.Size = bbLength.getInt();
				LstItems.add(objRecordInfo);

			}
			// only the last two records are read, all others are skipped
			for(int i=0;i<LstItems.size();i++) {
				int length = (int)((RecordInfo) LstItems.get(i)).Size;
				if(i<=LstItems.size()-3) {
					is.skip(length);
				}
				else if (i == LstItems.size() -2) {
					if (length < 0 || length > is.available()) {
						throw new IOException("Record size out of range: " + length);
					}
					byte[] strub = new byte[  length];
					is.read(strub);
					strMessageStyle = new String(strub);

				}
				else if(i==LstItems.size()-1){
					if (length < 0 || length > is.available()) {
						throw new IOException("Record size out of range: " + length);
					}
					byte[] strub = new byte[  length];
					is.read(strub);
					String strLastRecord = new String(strub);
					strReturnValue =  strLastRecord + OLKStringDecoderFactory.decode("") + strMessageStyle + OLKStringDecoderFactory.decode("");
				}


			}

		} catch (Exception ex) {
			LogFile.writeMsg( strErrorMessage + strErrorCaption + OLKStringDecoderFactory.decode("") + ex.getMessage());
			ex.printStackTrace();

		}

		return strReturnValue;
	}

	
	/**
	 * Copies the values of the first property table into the current calendar item.
	 * @param lstTables property tables, the first one is used
	 * @return the filled calendar item, or null if processing was stopped
	 */
	private CalendarItem readDataTable(ArrayList lstTables) {
		String strErrorMessage = OLKStringDecoderFactory.decode("");
		String strErrorCaption = OLKStringDecoderFactory.decode("");

		
		try {
			Hashtable htbll = (Hashtable) lstTables.get(0);
			Enumeration en = htbll.keys();
			String key = null;
			while (en.hasMoreElements()) {
				if(CommonParam.isStopProcess){
					return null;
				}
				key = ((String) en.nextElement());
				// keys are matched by hash first, then by their full name
				switch (key.hashCode()) {
				case -203231988: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Subject = ((String) htbll.get(key));
					}
					break;
				}
				case -137637105: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Organizer = (String) htbll.get(key);
					}
					break;
				}
				case 2076098: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Body = (String) htbll.get(key);
					}
					break;
				}
				
				case 2715: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.To = (String) htbll.get(key);
					}
					break;
				}
				case 2198474: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.From = (String) htbll.get(key);
					}
					break;
				}
				case 1965687765: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Location = (String) htbll.get(key);
					}
					break;
				}
				
				case -2094794834: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ItemId = (String) htbll.get(key);
					}
					break;
				}
				case -1756405809: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Unread = (String) htbll.get(key);
					}
					break;
				}
				case -470037906: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AttachmentName = (String)  htbll.get(key);
					}
					break;
				}
				case 1750336108: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						Date objCtime = (Date) htbll.get(key);
						objCalendar.CreationTime = objCtime;
					}
					break;
				}
				case -603640722: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ReceivedTime = (String) htbll.get(key);
					}
					break;
				}
				case 1326870181: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.SentTime = (Date) htbll.get(key);
					}
					break;
				}
				case -1927368268: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Duration = (String) htbll.get(key);
					}
					break;
				}
				
				case -2077180903: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.TimeZone = (String) htbll.get(key);
					}
					break;
				}
				case -1808614382: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Status = (String) htbll.get(key);
					}
					break;
				}
				case -545901313: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AllDayEvent = (Boolean) htbll.get(key);
					}
					break;
				}
				case 360700140: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.StartDate = (String) htbll.get(key);
					}
					break;

				}
				case -1576139267: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.StartDateTime = (Date) htbll.get(key);
					}
					break;
				}
				case -282928973: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.IsRecurring = (Boolean) htbll.get(key);
					}
					break;
				}
				case 342701185: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.EventID = (String) htbll.get(key);
					}
					break;

				}
				case -271244020: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.HasReminder = (Boolean) htbll.get(key);
					}
					break;
				}
				case 133190271: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ReminderTime = (String) htbll.get(key);
					}
					break;
				}
				case -345303046: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.isRecurrence = (String) htbll.get(key);
					}
					break;

				}
				case -1004985796: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Categories = (String) htbll.get(key);
					}
					break;

				}
				case 1858122767: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.olkFilePath = (String) htbll.get(key);
					}
					break;
				}
				case 2006239919: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.RecurrenceObject =  htbll.get(key);
					}
					break;
				}
				case 1239806853: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ParentId = (String) htbll.get(key);
					}
					break;
				}
				case -905533517: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ResponseStatus = (Boolean) htbll.get(key);
					}
					break;
				}
				case -106015196: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AttachmentFilePath = (String) htbll.get(key);
					}
					break;
				}
				case -1327907396: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AttachmentFolderName = (String) htbll.get(key);
					}
					break;
				}
				} // end switch

			} // end while

			
		} catch (Exception ex) {
			LogFile.writeMsg(strErrorMessage + strErrorCaption + OLKStringDecoderFactory.decode("") + ex.getMessage());
			ex.printStackTrace();

			
		}

		return objCalendar;
	}
	

	/**
	 * Builds an appointment for the current calendar item and raises the found event for it.
	 * @param arrCount item count passed on to the found event
	 */
	private void ProcessSingleCalendar(long arrCount) {

		String ERROR_MESSAGE = OLKStringDecoder16.decode("");
		String ERROR_CAPTION = OLKStringDecoder16.decode("");
		int wAttCount = 0;
		Hashtable hstParam = new Hashtable();
		AppointmentItem objMailItem = null;

		try {
			objMailItem = new AppointmentItem();
			objMailItem.m_Appointment = new AppointmentID(m_strReaderID, m_strMailBoxID, objCalendar.ParentId,objCalendar.ItemId);
			objMailItem = SysMapCalendarProperties(objMailItem);

			if(CommonParam.isStopProcess){
				return;
			}
			objMailItem = raiseEmailFoundEvent(objMailItem,arrCount);
			if(CommonParam.isStopProcess){
				return;
			}

		} catch (Exception ex) {

			LogFile.writeMsg(ERROR_MESSAGE + ERROR_CAPTION + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();

		}


	}

}
