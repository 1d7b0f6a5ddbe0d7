package ZalsaLix;

import Logger.LogFile;

import IxmeVo.MailManipulator;
import TelroRen.AppointmentItem;
import TelroRen.CalendarItem;
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Recurrence;

import TorsaTix.CommonParam;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import org.apache.commons.codec.binary.Hex;

public class OLKCalendarReader11 implements IOLKReader {
    public CalendarItem objCalendar = null;
    Hashtable tableRwas = null;

        /**
     * This method maps the properties of the CalendarItem to AppointmentItem
     * @param objAppointment
     * @return Mapped AppointmentItem object
     */
    private AppointmentItem SysMapCalendarProperties(AppointmentItem objAppointment)
    {
        String logPrefixStart=DirectoryInfo$ZalsaLixFactory$1.decode("");
        String logPrefixEnd=DirectoryInfo$ZalsaLixFactory$1.decode("");
        try
        {
            objAppointment.m_Subject = objCalendar.Subject;
            objAppointment.m_Location = objCalendar.Location;
            objAppointment.m_SourceFilePath = objCalendar.olkFilePath;
            objAppointment.m_objIPMClassType = IPMClassType$enum_IPMClassType.APPOINTMENT;
            objAppointment.m_ReceivedDateTime = objCalendar.ReceivedTime;
            objAppointment.m_SentOn = objCalendar.SentTime;
            if (objCalendar.Status != null)
            {
                //Set the busy status of appointment
                String status;
                switch ((status = objCalendar.Status).hashCode())
                {
                    case 48:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 0;
                        break;
                    case 49:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 1;
                        break;
                    case 50:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 2;
                        break;
                    case 51:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 3;
                        break;
                    default:
                        break;
                }
            }
            if (objCalendar.Categories != null)
            {
                objAppointment.m_Categories = objCalendar.Categories;
            }
            if (objCalendar.olkFilePath != null)
            {
                //Get size of the file
                FileInputStream fis=new FileInputStream(objCalendar.olkFilePath);
                FileChannel fc=fis.getChannel();
                objAppointment.m_Size = (int) fc.size();
            }
            if (objCalendar.Body != null && objCalendar.Body.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
            {
                //Mapping values for RTF body format
                objAppointment.BodyFormat = 2;
                objAppointment.RTFBody = objCalendar.Body;
            }
            //Mapping values for the HTML or plain text format body
            if ((objCalendar.Body != null && objCalendar.Body.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    || (objCalendar.Body != null &&objCalendar.Body.contains(DirectoryInfo$ZalsaLixFactory$1.decode(""))))
            {
                objAppointment.BodyFormat = 0;
                objAppointment.HTMLBody = objCalendar.Body;
            }
            else
            {
                objAppointment.BodyFormat = 1;
                objAppointment.Body = objCalendar.Body;

            }
            if (objCalendar.From != null)
            {
                //Split sender name and email address if they are set
                if (objCalendar.From.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                {
                    String[] arrFrom = objCalendar.From.split(DirectoryInfo$ZalsaLixFactory$1.decode(""));
                    if(!arrFrom[0].equals("") )
                    {
                        objAppointment.m_SenderName = arrFrom[0];
                    }
                    if(arrFrom.length==2)
                    {
                        if(!arrFrom[1].equals("") )
                        {
                            objAppointment.m_SenderEmailAddress = arrFrom[1];
                        }
                    }
                }
                else
                {
                    String[] arrFrom = objCalendar.From.split(DirectoryInfo$ZalsaLixFactory$1.decode(""));
                    if(!arrFrom[0].equals("") )
                    {
                        objAppointment.m_SenderEmailAddress = arrFrom[0];
                    }
                }
            }
            if (objCalendar.AllDayEvent)
            {
                //Set the value for All day event
                objAppointment.m_AllDayEvent = true;
            }
            else
            {
                objAppointment.m_AllDayEvent = false;
            }
            if (objCalendar.IsRecurring)
            {
                //Set the value for Recurring
                objAppointment.m_IsRecurring = true;
            }
            else
            {
                objAppointment.m_IsRecurring = false;
            }
            if (objCalendar.StartDateTime != null)
            {
                //Mapping for StartDate Time
                objAppointment.m_Start= objCalendar.StartDateTime;
                objAppointment.m_SentOn= objAppointment.m_Start;
            }
            if (objCalendar.CreationTime != null)
            {
                objAppointment.m_CreationTime = objCalendar.CreationTime;
            }
            if (objCalendar.Duration != null)
            {
                //Get End Date from Duration
                //for this first get the duration in minutes and then calculate end date by adding this number of minutes in the start date
                int intDuration = Integer.parseInt(objCalendar.Duration);

                objAppointment.m_Duration = intDuration;

                Calendar calDuration=Calendar.getInstance();
                calDuration.setTime(objCalendar.StartDateTime);
                calDuration.add(Calendar.MINUTE, intDuration);
                objAppointment.m_End = calDuration.getTime();
                objAppointment.m_ReceivedTime = objAppointment.m_End;
                calDuration=null;
            }
            if(objCalendar.AttachmentFilePath!=null)
            {
                //Map calendar attachments
                FileInputStream fis=new FileInputStream(objCalendar.AttachmentFilePath);
                FileChannel fc=fis.getChannel();
                objAppointment.m_AttachmentFileSize = (int) fc.size();
                int iAvail = fis.available();
                if(CommonParam.isStopProcess)
                    return null;
                objAppointment=processAttachmentForEvent(iAvail, objAppointment,objCalendar.AttachmentFilePath);
                if(CommonParam.isStopProcess)
                    return null;

            }
            if (objCalendar.IsRecurring)
            {
                objAppointment.m_IsRecurring = true;
                objAppointment.RecurrenceObject = (Recurrence)objCalendar.RecurrenceObject;
                //set recurrence String
                MailManipulator objMailManipulator=new MailManipulator();
                if(CommonParam.isStopProcess)
                    return null;
                objAppointment=objMailManipulator.setRecurrenceString(objAppointment);
                if(CommonParam.isStopProcess)
                    return null;
                objMailManipulator=null;
            }
            if (objCalendar.ReminderTime != null)
            {
                //Get Reminder Time from the minutes before start
                //for this subtract the reminder minutes from the start hour
                int intReminder = Integer.parseInt(objCalendar.ReminderTime);
                objAppointment.ReminderMinutesBeforeStart = intReminder;

                Calendar calReminder=Calendar.getInstance();
                calReminder.setTime(objAppointment.m_Start);

                int intTempReminder=(calReminder.get(Calendar.HOUR_OF_DAY)*60)-intReminder;
                calReminder.set(Calendar.HOUR_OF_DAY, intTempReminder/60);
                calReminder.set(Calendar.MINUTE, intTempReminder%60);

                objAppointment.ReminderTime= calReminder.getTime();
                calReminder=null;
            }
            if(objAppointment.ReminderMinutesBeforeStart >= 60)
            {
                objAppointment.ReminderMinutesBeforeStart=(objAppointment.ReminderMinutesBeforeStart/60);
            }
            //Recurrence Object
            if(objCalendar.RecurrenceObject != null)
            {
                objAppointment.m_RecurrenceType = ((Recurrence)objCalendar.RecurrenceObject).m_RecurrencePattern.getNumVal();
            }
            //Time Zone Mapping
            if (objCalendar.TimeZone != null && !objCalendar.TimeZone.isEmpty())
            {
                objAppointment.m_TimeZone = objCalendar.TimeZone;
            }

            //To, Required Attendees CC, BCC, Optional Attendee, Resources

            if (objCalendar.To != null && !objCalendar.To.isEmpty())
            {
                String[] arrTo = objCalendar.To.split(DirectoryInfo$ZalsaLixFactory$1.decode(""));

                objAppointment.m_RequiredAttendees = "";
                objAppointment.m_OptionalAttendees = "";
                objAppointment.m_Resources = "";

                for (int iIndex=0 ;iIndex < arrTo.length;iIndex++)
                {
                    String strTo = arrTo[iIndex];
                    if (strTo.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    {
                        objAppointment.m_RequiredAttendees += strTo.replace(DirectoryInfo$ZalsaLixFactory$1.decode(""), "")+DirectoryInfo$ZalsaLixFactory$1.decode("");
                    }
                    else if (strTo.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    {
                        objAppointment.m_OptionalAttendees += strTo.replace(DirectoryInfo$ZalsaLixFactory$1.decode(""), "")+DirectoryInfo$ZalsaLixFactory$1.decode("");
                    }
                    else if (strTo.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    {
                        objAppointment.m_Resources += strTo.replace(DirectoryInfo$ZalsaLixFactory$1.decode(""), "")+DirectoryInfo$ZalsaLixFactory$1.decode("");
                    }

                }
            }
            if (objAppointment.m_RequiredAttendees != null && !objAppointment.m_RequiredAttendees.isEmpty())
            {
                objAppointment.m_To = objAppointment.m_RequiredAttendees;
            }
            if (objAppointment.m_OptionalAttendees != null && !objAppointment.m_OptionalAttendees.isEmpty())
            {
                objAppointment.m_CC = objAppointment.m_OptionalAttendees;
            }
            if (objAppointment.m_Resources != null && !objAppointment.m_Resources.isEmpty())
            {
                objAppointment.m_BCC = objAppointment.m_Resources;
            }

            if (objCalendar.Organizer != null && !objCalendar.Organizer.isEmpty())
            {
                objAppointment.m_Organizer = objCalendar.Organizer;
            }

            if (objCalendar.ResponseStatus)
            {
                objAppointment.m_ResponseStatus = 1;
            }
        }
        catch(Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+DirectoryInfo$ZalsaLixFactory$1.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        return objAppointment;
    }

    /**
     * This function reads the records of an embedded value and stores their joined text under the given key
     * @param byBlockArray
     * @param tempKey
     */
    private void readEmbeededValueForEvent(byte[] byBlockArray,String tempKey)
    {
        String logPrefixStart=OLKContactsReader11$DataType.decode("");
        String logPrefixEnd=OLKContactsReader11$DataType.decode("");
        
        InputStream inEmbeededValueForEvent = new ByteArrayInputStream(byBlockArray);
        String storeWalkerSize="";
        ArrayList<RecordInfo> recordInfos = new ArrayList();
        byte[] byteBuffer4 = new byte[4];
        byte[] byteBuffer2 = new byte[2];
        try
        {
            //read the number of records, then the size of each record
            inEmbeededValueForEvent.read(byteBuffer4);
            int walkerSize = Math.min(ByteBuffer.wrap(byteBuffer4).getInt(), inEmbeededValueForEvent.available() / 2);
            for (int iIndex = 0; iIndex < walkerSize; iIndex++)
            {
                RecordInfo objRecordInfo = new RecordInfo();
                inEmbeededValueForEvent.read(byteBuffer2);
                objRecordInfo.Size = ByteBuffer.wrap(byteBuffer2).getShort();
                recordInfos.add(objRecordInfo);
                objRecordInfo = null;
            }
            for (int iIndex = 0; iIndex < recordInfos.size(); iIndex++)
            {
                RecordInfo objRecordInfo = (RecordInfo) recordInfos.get(iIndex);
                byte[] recordContent = new byte[(int) objRecordInfo.Size];
                int cointinueCopy = byBlockArray.length - inEmbeededValueForEvent.available();
                byte[] copyOfRange = Arrays.copyOfRange(byBlockArray, cointinueCopy, cointinueCopy + (int) objRecordInfo.Size);
                       inEmbeededValueForEvent.skip((int) objRecordInfo.Size);
                
                
                       storeWalkerSize += readSingleItemForEvent(copyOfRange)+OLKContactsReader11$DataType.decode("");
            }
                String currentRwas = (String) tableRwas.get(tempKey);
                if (currentRwas == null) 
                {
                    tableRwas.put(tempKey, storeWalkerSize);
                }
        }
        catch (Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+OLKContactsReader11$DataType.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        finally
        {
            recordInfos=null;
            storeWalkerSize=null;
            logPrefixStart=null;
            logPrefixEnd=null;
        }
    }

    /**
     * This function reads the single item of the embedded value
     * @param byBlockArray
     * @return text of the item
     */

    private String readSingleItemForEvent(byte[] byBlockArray) {
        String logPrefixStart=OLKContactsReader11$DataType.decode("");
        String logPrefixEnd=OLKContactsReader11$DataType.decode("");
        String taggingInfo=null;
        String dataValue="";
        String storeEmbeededValue=null;
        InputStream inItem=new ByteArrayInputStream(byBlockArray);
        ArrayList recordInfos=new ArrayList();
        byte[] b4=new byte[4];
        byte[] b2=new byte[2];
        try
        {
            inItem.read(b2);
            short aChar = ByteBuffer.wrap(b2).getShort();
            inItem.skip(12);
            for (int i = 0; i < aChar; i++)
            {
                RecordInfo recInfo = new RecordInfo();
                        recInfo.DataType = (byte)inItem.read();
                        recInfo.Indentifier = (byte)inItem.read();
                        inItem.read(b4);
                        recInfo.Size = ByteBuffer.wrap(b4).getInt();
                        inItem.skip(2);
                recordInfos.add(i,recInfo);
            }
            InputStream inTaggingInfo=seekToBack(-2, inItem, byBlockArray);
            for (int i = 0; i < recordInfos.size(); i++)
            {
                RecordInfo recInfo = (RecordInfo)recordInfos.get(i);
                int booleanIntegerValue = (int)recInfo.Size;
                if(recInfo.DataType==3 && recInfo.Indentifier==1 )
                {
                    inTaggingInfo.read(b4);
                    int data=ByteBuffer.wrap(b4).getInt();
                    switch (data)
                       {
                       case 0:
                           taggingInfo=OLKContactsReader11$DataType.decode("");
                           break;
                       case 1:
                           taggingInfo=OLKContactsReader11$DataType.decode("");
                           break;
                       case 2:
                           taggingInfo=OLKContactsReader11$DataType.decode("");
                           break;
                    }
                }
                else if (recInfo.DataType==30 && recInfo.Indentifier==1)
                {
                    byte[] b = new byte[Math.min(booleanIntegerValue, byBlockArray.length)];
                    inTaggingInfo.read(b);
                    dataValue = new String(b,OLKContactsReader11$DataType.decode(""));
                }
                else if (recInfo.DataType == 31 && recInfo.Indentifier == 1)
                {
                    byte[] b = new byte[Math.min(booleanIntegerValue, byBlockArray.length)];
                    inTaggingInfo.read(b);
                    String value =new String(b,OLKContactsReader11$DataType.decode(""));
                    if(value == null || value.isEmpty())
                       {
                               storeEmbeededValue =taggingInfo+dataValue;
                       }
                       else
                       {
                               storeEmbeededValue =taggingInfo+value+OLKContactsReader11$DataType.decode("")+dataValue+OLKContactsReader11$DataType.decode("");
                       }
                }
                else
                {
                    inTaggingInfo.skip(booleanIntegerValue);
                }
            }
        }
        catch(Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+OLKContactsReader11$DataType.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        finally
        {
            taggingInfo=null;
            dataValue=null;
            inItem=null;
            recordInfos=null;
            b4=null;
            b2=null;
            logPrefixStart=null;
            logPrefixEnd=null;
        }
        return storeEmbeededValue;
    }

    /**
     * This function reads attachment property stream and stores the attachment path under the given key
     * @param attachmentFolderPath
     * @param byBlockArray
     * @param tempKey
     */
    private void readAttachmentPropertyForEvent(String attachmentFolderPath ,byte[] byBlockArray,String tempKey)
    {
        String logPrefixStart=DirectoryInfo$ZalsaLixFactory$1.decode("");
        String logPrefixEnd=DirectoryInfo$ZalsaLixFactory$1.decode("");
        byte[] byteBuffer4 = new byte[2];
        try 
        {
            byteBuffer4[0]=byBlockArray[2];
            byteBuffer4[1]=byBlockArray[3];

            String result=Hex.encodeHexString(byteBuffer4);
            int dec=Integer.parseInt(result, 16);
            String strAttachmentPath=getAttachmentSourceFilePath(attachmentFolderPath,String.valueOf(dec));
            tableRwas.put(tempKey, strAttachmentPath);
        }
        catch(Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+DirectoryInfo$ZalsaLixFactory$1.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        finally
        {
            logPrefixStart=null;
            logPrefixEnd=null;
        }
    }

}
