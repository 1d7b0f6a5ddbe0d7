package ZalsaLix;

import Logger.LogFile;

import IxmeVo.MailManipulator;
import TelroRen.AppointmentItem;
import TelroRen.Attachment;
import TelroRen.CalendarItem;
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Recurrence;

import TorsaTix.CommonParam;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;

public class OLKCalendarReader16
		implements IOLKReader
{
	public CalendarItem objCalendar = null;

	private AppointmentItem SysMapCalendarProperties(AppointmentItem apptItem)
	{
		String logSource = OLKStringDecoder16.decode("");
		String logContext = OLKStringDecoder16.decode("");
		try
		{
			apptItem.m_Subject = objCalendar.Subject;
			apptItem.m_Location = objCalendar.Location;
			apptItem.m_SourceFilePath = objCalendar.olkFilePath;
			apptItem.m_objIPMClassType = IPMClassType$enum_IPMClassType.APPOINTMENT;
			apptItem.m_ReceivedDateTime = objCalendar.ReceivedTime;
			apptItem.m_SentOn = objCalendar.SentTime;

			if (objCalendar.Status != null)
			{
				String status = objCalendar.Status;
				if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 2;
				}
				else if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 0;
				}
				else if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 1;
				}
				else if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 3;
				}
			}

			if (objCalendar.Categories != null)
			{
				apptItem.m_Categories = objCalendar.Categories;
			}
			if (objCalendar.olkFilePath != null)
			{
				FileChannel file = null;

				file = new FileInputStream(objCalendar.olkFilePath).getChannel();
				apptItem.m_Size = ((int) file.size());
				file = null;
			}
			if ((objCalendar.Body != null) && (objCalendar.Body.contains(OLKStringDecoder16.decode(""))))
			{
				apptItem.BodyFormat = 2;
				apptItem.RTFBody = objCalendar.Body;
			}
			else if (((objCalendar.Body != null) && (objCalendar.Body.contains(OLKStringDecoder16.decode(""))))
					|| ((objCalendar.Body != null) && (objCalendar.Body.contains(OLKStringDecoder16.decode("")))))
			{
				apptItem.BodyFormat = 0;
				apptItem.HTMLBody = objCalendar.Body;
			}
			else
			{
				apptItem.BodyFormat = 1;
				apptItem.Body = objCalendar.Body;
			}

			String[] from = null;
			if (objCalendar.From != null)
			{
				if (objCalendar.From.contains(OLKStringDecoder16.decode("")))
				{
					from = objCalendar.From.split(OLKStringDecoder16.decode(""));
					if (!from[0].equals(""))
					{
						apptItem.m_SenderName = from[0];
					}
					if ((from.length == 2) && (!from[1].equals("")))
					{
						apptItem.m_SenderEmailAddress = from[1];
					}
				}
				else
				{
					from = objCalendar.From.split(OLKStringDecoder16.decode(""));
					if (!from[0].equals(""))
					{
						apptItem.m_SenderEmailAddress = from[0];
					}
				}
			}
			if (!CommonParam.isStopProcess)
			{
				if (objCalendar.AllDayEvent)
				{
					apptItem.m_AllDayEvent = true;
				}
				else
				{
					apptItem.m_AllDayEvent = false;
				}
				if (objCalendar.IsRecurring)
				{
					apptItem.m_IsRecurring = true;
				}
				else
				{
					apptItem.m_IsRecurring = false;
				}
				if (objCalendar.StartDateTime != null)
				{
					apptItem.m_Start = objCalendar.StartDateTime;
					apptItem.m_SentOn = apptItem.m_Start;
				}
				if (objCalendar.CreationTime != null)
				{
					apptItem.m_CreationTime = objCalendar.CreationTime;
				}
				if (objCalendar.Duration != null)
				{
					int duration = Integer.parseInt(objCalendar.Duration);
					apptItem.m_Duration = duration;

					Calendar Cal = Calendar.getInstance();
					Cal.setTime(objCalendar.StartDateTime);
					Cal.add(12, duration);
					apptItem.m_End = Cal.getTime();
					apptItem.m_ReceivedTime = apptItem.m_End;
					Cal = null;
				}
				if (objCalendar.AttachmentFilePath != null)
				{
					FileInputStream file = new FileInputStream(objCalendar.AttachmentFilePath);
					apptItem.m_AttachmentFileSize = ((int) file.getChannel().size());
					apptItem = processAttachmentForEvent(file.available(), apptItem, objCalendar.AttachmentFilePath);
					file = null;
				}
				if (objCalendar.IsRecurring)
				{
					apptItem.m_IsRecurring = true;
					apptItem.RecurrenceObject = (Recurrence) objCalendar.RecurrenceObject;
					MailManipulator objMail = new MailManipulator();
					apptItem = objMail.setRecurrenceString(apptItem);
					objMail = null;
				}
				if (objCalendar.ReminderTime != null)
				{
					int reminderMin = Integer.parseInt(objCalendar.ReminderTime);
					apptItem.ReminderMinutesBeforeStart = reminderMin;

					// reminder = start time minus the reminder minutes
					Calendar Cal = Calendar.getInstance();
					Cal.setTime(apptItem.m_Start);
					int StartHour = Cal.get(11);
					int MinTemp2 = StartHour * 60 + Cal.get(12);
					MinTemp2 -= reminderMin;
					StartHour = MinTemp2 / 60;
					Cal.set(11, StartHour);
					StartHour = MinTemp2 % 60;
					Cal.set(12, StartHour);
					apptItem.ReminderTime = Cal.getTime();
					Cal = null;
				}
				if (objCalendar.RecurrenceObject != null)
				{
					apptItem.m_RecurrenceType = ((Recurrence) objCalendar.RecurrenceObject).m_RecurrencePattern.getNumVal();
				}
				if ((objCalendar.TimeZone != null) && (!objCalendar.TimeZone.isEmpty()))
				{
					apptItem.m_TimeZone = objCalendar.TimeZone;
				}
				String[] AttendeesCollection = null;
				if ((objCalendar.To != null) && (!objCalendar.To.isEmpty()))
				{
					AttendeesCollection = objCalendar.To.split(OLKStringDecoder16.decode(""));
					apptItem.m_RequiredAttendees = "";
					apptItem.m_OptionalAttendees = "";
					apptItem.m_Resources = "";
					// sort each attendee into required, optional or resource by its marker
					for (int i = 0; i < AttendeesCollection.length; i++)
					{
						String attendee = AttendeesCollection[i];
						if (attendee.contains(OLKStringDecoder16.decode("")))
						{
							apptItem.m_RequiredAttendees += attendee.replace(OLKStringDecoder16.decode(""), "") + OLKStringDecoder16.decode("");
						}
						else if (attendee.contains(OLKStringDecoder16.decode("")))
						{
							apptItem.m_OptionalAttendees += attendee.replace(OLKStringDecoder16.decode(""), "") + OLKStringDecoder16.decode("");
						}
						else if (attendee.contains(OLKStringDecoder16.decode("")))
						{
							apptItem.m_Resources += attendee.replace(OLKStringDecoder16.decode(""), "") + OLKStringDecoder16.decode("");
						}
					}
				}
				if ((apptItem.m_RequiredAttendees != null) && (!apptItem.m_RequiredAttendees.isEmpty()))
				{
					apptItem.m_To = apptItem.m_RequiredAttendees;
				}
				if ((apptItem.m_OptionalAttendees != null) && (!apptItem.m_OptionalAttendees.isEmpty()))
				{
					apptItem.m_CC = apptItem.m_OptionalAttendees;
				}
				if ((apptItem.m_Resources != null) && (!apptItem.m_Resources.isEmpty()))
				{
					apptItem.m_BCC = apptItem.m_Resources;
				}
				if ((objCalendar.Organizer != null) && (!objCalendar.Organizer.isEmpty()))
				{
					apptItem.m_Organizer = objCalendar.Organizer;
				}
				if (objCalendar.ResponseStatus)
				{
					apptItem.m_ResponseStatus = 1;
				}
				return apptItem;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(logSource + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
			return apptItem;
		}
		// processing was stopped
		return null;
	}

	AppointmentItem processAttachmentForEvent(int length, AppointmentItem Appointment, String strAptmtFilePath)
	{
		String logSource = OLKStringDecoder16.decode("");
		String logContext = OLKStringDecoder16.decode("");
		String CID = OLKStringDecoder16.decode("");
		boolean isLastMatch = false;
		int maxBufferSize = 1048576;
		int offset = 0;
		long previousPos = 0L;
		long intAttachmtPos = 0L;
		ArrayList attachmentPositions = new ArrayList();
		String strAttachmtContent = null;

		int count = 0;
		try
		{
			RandomAccessFile rsAttachment = new RandomAccessFile(strAptmtFilePath, OLKStringDecoder16.decode(""));
			FileChannel channel = rsAttachment.getChannel();
			// scan the file block by block and record the offset of every PK marker
			for (;;)
			{
				if (offset + 4 > length)
				{
					break;
				}
				if (offset - 3 > 0)
				{
					offset -= 3;
					channel.position(channel.position() - 3L);
				}
				byte[] inByteStream = new byte[maxBufferSize];
				if (rsAttachment.read(inByteStream, 0, maxBufferSize) > 0)
				{
					for (int offset2 = 0; offset2 < inByteStream.length; offset2++)
					{
						if (offset2 + 4 >= inByteStream.length)
						{
							offset += 4;
							break;
						}
						ArrayList result = IsPKMarkerFound(inByteStream, offset2);
						inByteStream = (byte[]) result.get(1);
						offset2 = ((Integer) result.get(2)).intValue();
						if (((Boolean) result.get(0)).booleanValue())
						{
							long intSavingPos = offset;
							if (previousPos < intSavingPos)
							{
								attachmentPositions.add(Long.valueOf(intSavingPos));
							}
							previousPos = offset;
						}
						offset++;
					}
				}
			}
			Appointment.Attachments = new ArrayList<>();
			String strFolderID = Appointment.m_Appointment.m_objFolderID.m_strFolderID;
			String strCalendarID = Appointment.m_Appointment.strCalendarID;
			channel = null;
			String MinTemp;
			if (attachmentPositions.size() != 0)
			{
				RandomAccessFile rsAttachment2 = new RandomAccessFile(strAptmtFilePath, OLKStringDecoder16.decode(""));
				channel = rsAttachment2.getChannel();

				// read each segment between two consecutive markers
				for (int i = 0; i < attachmentPositions.size() - 1; i++)
				{
					long Posi = ((Long) attachmentPositions.get(i)).longValue();
					channel.position((int) Posi);
					intAttachmtPos = ((Long) attachmentPositions.get(i + 1)).longValue() - Posi;
					byte[] attachmentBuff = new byte[(int) intAttachmtPos];
					if (rsAttachment2.read(attachmentBuff, 0, (int) intAttachmtPos) > 0)
					{
						strAttachmtContent = new String(attachmentBuff, OLKStringDecoder16.decode(""));
						strAttachmtContent.getBytes();
					}
					int offsetStart = strAttachmtContent.indexOf(OLKStringDecoder16.decode("")) + 6;
					int offsetEnd;
					if (strAttachmtContent.contains(OLKStringDecoder16.decode("")))
					{
						offsetEnd = strAttachmtContent.indexOf(OLKStringDecoder16.decode("")) - 2;
						isLastMatch = true;
					}
					else
					{
						offsetEnd = strAttachmtContent.indexOf(OLKStringDecoder16.decode("")) - 2;
					}
					int intSize = offsetEnd - offsetStart;
					MinTemp = strAttachmtContent.substring(strAttachmtContent.indexOf(CID) + 10, strAttachmtContent.length());
					ArrayList result = readAttachment(isLastMatch, intSize, MinTemp, count, strFolderID, strCalendarID);
					Attachment objAttachment = (Attachment) result.get(0);

					isLastMatch = ((Boolean) result.get(1)).booleanValue();
					if (objAttachment != null)
					{
						Appointment.Attachments.add(objAttachment);
						count++;
					}
					objAttachment = null;
					strAttachmtContent = null;
				}
			}
			else
			{
				// no markers: treat the whole file as one attachment
				File attachFile = new File(strAptmtFilePath);
				FileInputStream fis = new FileInputStream(attachFile);

				byte[] data = new byte[(int) attachFile.length()];

				fis.read(data);

				String attached = new String(data, OLKStringDecoder16.decode(""));

				data = null;
				int offsetStartVB = attached.indexOf(OLKStringDecoder16.decode("")) + 6;
				int offsetEndVB;
				if (attached.substring(0, offsetStartVB).contains(OLKStringDecoder16.decode("")))
				{
					offsetEndVB = attached.indexOf(OLKStringDecoder16.decode("")) - 2;
					isLastMatch = true;
				}
				else
				{
					offsetEndVB = attached.indexOf(OLKStringDecoder16.decode("")) - 2;
				}
				int intSize = offsetEndVB - offsetStartVB;
				MinTemp = attached.substring(attached.indexOf(CID) + 10, attached.length());
				String strTemp = MinTemp.substring(0, MinTemp.length());
				MinTemp = null;
				ArrayList result = readAttachment(isLastMatch, intSize, strTemp, count, strFolderID, strCalendarID);
				Attachment objAttachment = (Attachment) result.get(0);
				isLastMatch = ((Boolean) result.get(1)).booleanValue();
				strTemp = null;
				strAttachmtContent = null;
				if (objAttachment != null)
				{
					Appointment.Attachments.add(objAttachment);
					count++;
				}
				objAttachment = null;
				result = null;
			}
			CID = null;
			attachmentPositions = null;
			strAttachmtContent = null;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(logSource + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		return Appointment;
	}
}
