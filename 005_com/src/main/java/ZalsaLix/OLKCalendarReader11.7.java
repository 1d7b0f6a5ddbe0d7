/*
 * Turns one parsed calendar record into an AppointmentItem, and decodes embedded binary blocks
 * into text or attachment paths. SysMapCalendarProperties reads the public objCalendar, so the
 * caller must set objCalendar first. It copies the record's fields into the item, works out the
 * end and reminder times, and hands attachments and recurrence to helper calls. The read methods
 * store their results in tableRwas, keyed by the label text they are given.
 * readEmbeededValueForEvent splits a buffer into sized blocks and passes each to
 * readSingleItemForEvent. checkedLength bounds every size read from the buffers before it is used
 * to allocate or read.
 */
package ZalsaLix;

import Logger.LogFile;

import IxmeVo.MailManipulator;
import TelroRen.AppointmentItem;
import TelroRen.CalendarItem;
import TelroRen.IPMClassType;
import TelroRen.Recurrence;

import TorsaTix.CommonParam;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import org.apache.commons.codec.binary.Hex;

public class OLKCalendarReader11 implements IOLKReader
{

    /**
     * Maps a label text to its decoded string or attachment path. It starts as null, so it must be
     * assigned before either read method runs.
     */
    Hashtable tableRwas = null;
    /**
     * Source record for SysMapCalendarProperties, set from outside; every mapping step reads it.
     */
    public CalendarItem objCalendar = null;

    /**
     * Fills pCalendarItem from objCalendar and returns it. It returns null when
     * CommonParam.isStopProcess is raised around the attachment or recurrence steps. On any
     * exception it logs and returns the item filled so far.
     */
    private AppointmentItem SysMapCalendarProperties(AppointmentItem pCalendarItem)
    {
        String strLogPrefix = RecordInfoStrings.decode("");
        String strLogLabel = RecordInfoStrings.decode("");

        try {
            pCalendarItem.m_Subject = objCalendar.Subject;
            pCalendarItem.m_Location = objCalendar.Location;
            pCalendarItem.m_SourceFilePath = objCalendar.olkFilePath;
            pCalendarItem.m_objIPMClassType = IPMClassType.enum_IPMClassType.APPOINTMENT;
            pCalendarItem.m_ReceivedDateTime = objCalendar.ReceivedTime;
            pCalendarItem.m_SentOn = objCalendar.SentTime;
            // Each matching status text gives busy status 0 to 3; a status that matches none
            // leaves m_BusyStatus unchanged.
            if (objCalendar.Status != null) {
                String strStatus = objCalendar.Status;
                if (strStatus.equals(RecordInfoStrings.decode("")))
                    pCalendarItem.m_BusyStatus = 0;
                else if (strStatus.equals(RecordInfoStrings.decode("")))
                    pCalendarItem.m_BusyStatus = 1;
                else if (strStatus.equals(RecordInfoStrings.decode("")))
                    pCalendarItem.m_BusyStatus = 2;
                else if (strStatus.equals(RecordInfoStrings.decode("")))
                    pCalendarItem.m_BusyStatus = 3;
            }
            if (objCalendar.Categories != null)
                pCalendarItem.m_Categories = objCalendar.Categories;
            if (objCalendar.olkFilePath != null)
            {
                FileInputStream objFIS = new FileInputStream(objCalendar.olkFilePath);
                // Item size is the source file's byte length, cast to int.
                pCalendarItem.m_Size = (int)objFIS.getChannel().size();
                objFIS = null;
            }
            if (objCalendar.Body != null
                    && objCalendar.Body.contains(RecordInfoStrings.decode("")))
            {
                pCalendarItem.BodyFormat = 2;
                pCalendarItem.RTFBody = objCalendar.Body;
            }
            // A body containing either marker is stored as HTML (format 0); any other body, null
            // included, goes to Body as format 1.
            if ((objCalendar.Body != null && objCalendar.Body.contains(RecordInfoStrings.decode("")))
                    || (objCalendar.Body != null && objCalendar.Body.contains(RecordInfoStrings.decode(""))))
            {
                pCalendarItem.BodyFormat = 0;
                pCalendarItem.HTMLBody = objCalendar.Body;
            } else {
                pCalendarItem.BodyFormat = 1;
                pCalendarItem.Body = objCalendar.Body;
            }
            String[] arrInfo = null;
            if (objCalendar.From != null)
            {
                // With the separator present, the first part is the sender name and the second is
                // the address, taken only when the split gives exactly two parts. Without it, the
                // whole first part is taken as the address.
                if (objCalendar.From.contains(RecordInfoStrings.decode("")))
                {
                    arrInfo = objCalendar.From.split(RecordInfoStrings.decode(""));
                    if (!arrInfo[0].equals(""))
                        pCalendarItem.m_SenderName = arrInfo[0];
                    if (arrInfo.length == 2  && !arrInfo[1].equals(""))
                        pCalendarItem.m_SenderEmailAddress = arrInfo[1];
                }
                else
                {
                    arrInfo = objCalendar.From.split(RecordInfoStrings.decode(""));
                    if (!arrInfo[0].equals(""))
                        pCalendarItem.m_SenderEmailAddress = arrInfo[0];
                }
            }
            if (objCalendar.AllDayEvent)
                pCalendarItem.m_AllDayEvent = true;
            else
                pCalendarItem.m_AllDayEvent = false;
            if (objCalendar.IsRecurring)
                pCalendarItem.m_IsRecurring = true;
            else
                pCalendarItem.m_IsRecurring = false;
            if (objCalendar.StartDateTime != null)
            {
                // m_SentOn was set from SentTime above; a known start time overrides it.
                pCalendarItem.m_Start = objCalendar.StartDateTime;
                pCalendarItem.m_SentOn = pCalendarItem.m_Start;
            }
            if (objCalendar.CreationTime != null)
                pCalendarItem.m_CreationTime = objCalendar.CreationTime;
            int intDurationMins = 0;
            Date dtEndTime = null;
            if (objCalendar.Duration != null)
            {
                // Duration is in minutes and is added to the start. For example, start 10:00 with
                // "90" gives an end of 11:30, which is also stored as m_ReceivedTime.
                intDurationMins = Integer.parseInt(objCalendar.Duration);
                pCalendarItem.m_Duration = intDurationMins;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(objCalendar.StartDateTime);
                calendar.add(Calendar.MINUTE, intDurationMins);
                dtEndTime = calendar.getTime();

                pCalendarItem.m_End = dtEndTime;
                pCalendarItem.m_ReceivedTime = pCalendarItem.m_End;
            }
            if (objCalendar.AttachmentFilePath != null)
            {
                FileInputStream objFIS = new FileInputStream(objCalendar.AttachmentFilePath);
                pCalendarItem.m_AttachmentFileSize = (int)objFIS.getChannel().size();
                // The byte count available from the attachment file is passed on as the number of
                // bytes to read.
                int intNumOfBytesToRead =  objFIS.available();
                // A stop request returns null rather than a half-built item. The check runs on
                // both sides of the attachment step so a stop raised during it is also caught.
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                pCalendarItem = processAttachmentForEvent(intNumOfBytesToRead, pCalendarItem, objCalendar.AttachmentFilePath);
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
            }
            if (objCalendar.IsRecurring)
            {
                pCalendarItem.m_IsRecurring = true;
                pCalendarItem.RecurrenceObject = (Recurrence) objCalendar.RecurrenceObject;
                MailManipulator objMailManipulator = new MailManipulator();
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                // setRecurrenceString returns the item that replaces pCalendarItem, so later steps
                // work on the returned object.
                pCalendarItem = objMailManipulator.setRecurrenceString(pCalendarItem);
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
            }
            Calendar calendar = null;
            if (objCalendar.ReminderTime != null)
            {
                // Reminder time is the start time moved back by the reminder minutes
                int intTime = Integer.parseInt(objCalendar.ReminderTime);
                pCalendarItem.ReminderMinutesBeforeStart = intTime;
                calendar = Calendar.getInstance();
                calendar.setTime(pCalendarItem.m_Start);
                int intHours = calendar.get(Calendar.HOUR_OF_DAY);
                // The time of day is turned into minutes, the reminder is subtracted, and hours
                // and minutes are set again. For example, start 09:30 with "15" gives 570 - 15 =
                // 555, which is 9 h 15 min.
                int intMins = intHours * 60 + calendar.get(Calendar.MINUTE);
                intMins = intMins - intTime;
                int intModHrs = intMins/60;
                int intModMins = intMins%60;
                calendar.set(Calendar.HOUR_OF_DAY, intModHrs);
                calendar.set(Calendar.MINUTE, intModMins);
                pCalendarItem.ReminderTime = calendar.getTime();
            }
            // Values of 60 or more are turned into whole hours by integer division, so 120 becomes
            // 2 and 90 becomes 1.
            if (pCalendarItem.ReminderMinutesBeforeStart >= 60)
                pCalendarItem.ReminderMinutesBeforeStart = pCalendarItem.ReminderMinutesBeforeStart/60;
            if (objCalendar.RecurrenceObject != null)
                pCalendarItem.m_RecurrenceType = ((Recurrence) objCalendar.RecurrenceObject).m_RecurrencePattern.getNumVal();
            if (objCalendar.TimeZone != null && !objCalendar.TimeZone.isEmpty())
                pCalendarItem.m_TimeZone = objCalendar.TimeZone;
            if (objCalendar.To != null && !objCalendar.To.isEmpty())
            {
                // Each entry is sorted by the marker it contains, the marker is removed and a
                // separator is appended. The three lists are reset to empty only when To has text,
                // and entries with no marker are dropped.
                String [] arrToString = objCalendar.To.split(RecordInfoStrings.decode(""));
                pCalendarItem.m_RequiredAttendees = "";
                pCalendarItem.m_OptionalAttendees = "";
                pCalendarItem.m_Resources = "";
                for (int i = 0; i < arrToString.length; i++)
                {
                    String strToVal = arrToString[i];
                    if (strToVal.contains(RecordInfoStrings.decode("")))
                    {
                        String tmpStr = pCalendarItem.m_RequiredAttendees;
                        pCalendarItem.m_RequiredAttendees = tmpStr + strToVal.replace(RecordInfoStrings.decode(""), "") + RecordInfoStrings.decode("");
                    }
                    else if (strToVal.contains(RecordInfoStrings.decode("")))
                    {
                        String tmpStr = pCalendarItem.m_OptionalAttendees;
                        pCalendarItem.m_OptionalAttendees = tmpStr + strToVal.replace(RecordInfoStrings.decode(""), "") + RecordInfoStrings.decode("");
                    }
                    else if (strToVal.contains(RecordInfoStrings.decode("")))
                    {
                        String tmpStr = pCalendarItem.m_Resources;
                        pCalendarItem.m_Resources = tmpStr + strToVal.replace(RecordInfoStrings.decode(""), "") + RecordInfoStrings.decode("");
                    }
                }
            }
            // Required attendees go to To, optional ones to CC and resources to BCC, and only when
            // the list is non-empty.
            if (pCalendarItem.m_RequiredAttendees != null && !pCalendarItem.m_RequiredAttendees.isEmpty())
                pCalendarItem.m_To = pCalendarItem.m_RequiredAttendees;
            if (pCalendarItem.m_OptionalAttendees != null && !pCalendarItem.m_OptionalAttendees.isEmpty())
                pCalendarItem.m_CC = pCalendarItem.m_OptionalAttendees;
            if (pCalendarItem.m_Resources != null && !pCalendarItem.m_Resources.isEmpty())
                pCalendarItem.m_BCC = pCalendarItem.m_Resources;
            if (objCalendar.Organizer != null && !objCalendar.Organizer.isEmpty())
                pCalendarItem.m_Organizer = objCalendar.Organizer;
            // A true response status sets 1; false leaves the item's existing value.
            if (objCalendar.ResponseStatus)
                pCalendarItem.m_ResponseStatus = 1;
        } catch (Exception e) {
            LogFile.writeMsg(strLogPrefix + strLogLabel + RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        }
        return pCalendarItem;
    }

    /**
     * Decodes a directory of block sizes followed by the blocks themselves. Each block is turned
     * into text, the texts are joined with a separator, and the result is stored under strRwaText.
     */
    private void readEmbeededValueForEvent(byte[] objByte, String strRwaText)
    {
        String strLogPrefix = RecordInfoStrings.decode("");
        String strLogLabel = RecordInfoStrings.decode("");

        InputStream is = null;
        String strEmbededText = "";

        is = new ByteArrayInputStream(objByte);
        ArrayList<RecordInfo> recordArr = new ArrayList<RecordInfo>();

        byte[] bSize_4 = new byte[4];
        byte[] bSize_2 = new byte[2];

        try {
            // Directory: a record count followed by one 2-byte size per record
            is.read(bSize_4);
            // Each directory entry takes 2 bytes, so a count above half the buffer length cannot
            // fit and is rejected.
            int intDirectoryCount = checkedLength(ByteBuffer.wrap(bSize_4).getInt(), objByte.length / 2);
            for (int i = 0; i < intDirectoryCount; i++) {
                RecordInfo rc = new RecordInfo();
                is.read(bSize_2);
                // The size is read as a signed short, so a value with the high bit set is
                // negative, and checkedLength rejects it below.
                rc.Size = ByteBuffer.wrap(bSize_2).getShort();
                recordArr.add(rc);
            }
            for (int i = 0; i < recordArr.size(); i++) {
                RecordInfo rc = recordArr.get(i);
                byte[] bRecordData = new byte[checkedLength(rc.Size, objByte.length)];
                // The read offset is the buffer length minus the bytes still unread. For example,
                // with a 20-byte buffer and one record, 4 + 2 bytes have been read, 14 remain and
                // the offset is 6.
                int tmpIndex = (objByte.length - is.available());
                byte[] bEmbeddedContent = Arrays.copyOfRange(objByte, tmpIndex, tmpIndex + (int) rc.Size);
                // The stream is skipped past the copied bytes so the next block's offset is worked
                // out from the right place.
                is.skip((int) rc.Size);
                strEmbededText += readSingleItemForEvent(bEmbeddedContent) + RecordInfoStrings.decode("");
            }

            // Only the first value stored for a label is kept; later calls with the same label
            // change nothing.
            if (tableRwas.get(strRwaText) == null)
                tableRwas.put(strRwaText, strEmbededText);
            return;
        } catch (Exception e) {
            LogFile.writeMsg(strLogPrefix + strLogLabel + RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            is = null;
            strEmbededText = null;
            recordArr = null;
            bSize_4 = null;
            bSize_2 = null;
        }
    }

    /**
     * Parses one block: a 2-byte record count, 12 skipped bytes, then 8-byte headers (type,
     * identifier, 4-byte size, 2 skipped bytes), then the record data in header order. The result
     * is built only when a type 0x1F record is read; with none, null is returned.
     */
    private String readSingleItemForEvent(byte[] objByte)
    {
        String strLogPrefix = RecordInfoStrings.decode("");
        String strLogLabel = RecordInfoStrings.decode("");
        String strEmbededText = "";
        String strFinalText = null;

        InputStream is = null;
        is = new ByteArrayInputStream(objByte);

        ArrayList<RecordInfo> recordArr = new ArrayList<RecordInfo>();
        byte[] bSize_4 = new byte[4];
        byte[] bSize_2 = new byte[2];
        String strBid = null;
        try {
            is.read(bSize_2);
            short intRecordCount = ByteBuffer.wrap(bSize_2).getShort();

            is.skip(12);
            // Record headers: type, identifier, 4-byte size and 2 padding bytes
            for (int i = 0; i < intRecordCount; i++) {
                RecordInfo rc = new RecordInfo();
                rc.DataType = (byte)is.read();
                rc.Indentifier = (byte)is.read();
                is.read(bSize_4);
                rc.Size = ByteBuffer.wrap(bSize_4).getInt();
                is.skip(2);
                recordArr.add(i, rc);
            }
            // The record data is read through the stream returned by seekToBack, not through is.
            InputStream betaInputStream = seekToBack(-2, is, objByte);
            for (int i = 0; i < recordArr.size(); i++) {
                RecordInfo r1 = recordArr.get(i);
                int intSize = (int) r1.Size;

                if (r1.DataType == 0x03 && r1.Indentifier == 0x01) {
                    // A 4-byte body type of 0, 1 or 2 picks the prefix text. Any other value
                    // leaves strBid as it was, null if nothing set it before.
                    betaInputStream.read(bSize_4);
                    int intBodyType = ByteBuffer.wrap(bSize_4).getInt();
                    switch (intBodyType) {
                        case 0:
                            strBid = RecordInfoStrings.decode("");
                            break;
                        case 1:
                            strBid = RecordInfoStrings.decode("");
                            break;
                        case 2:
                            strBid = RecordInfoStrings.decode("");
                            break;
                        default:
                            break;
                    }
                }  else if (r1.DataType == 0x1E && r1.Indentifier == 0x01) {
                    byte[] bEmbeddedContent = new byte[checkedLength(intSize, objByte.length)];
                    betaInputStream.read(bEmbeddedContent);
                    // The text is kept until a later 0x1F record joins it into the result, so it
                    // is only included when it comes before that record.
                    strEmbededText = new String(bEmbeddedContent, RecordInfoStrings.decode(""));
                    bEmbeddedContent = null;
                } else if (r1.DataType == 0x1F && r1.Indentifier == 0x01) {
                    byte[] bEmbeddedContent = new byte[checkedLength(intSize, objByte.length)];
                    betaInputStream.read(bEmbeddedContent);
                    String strToValue = new String(bEmbeddedContent, RecordInfoStrings.decode(""));
                    bEmbeddedContent = null;
                    // An empty value gives prefix plus text; otherwise the value and text are
                    // joined with separators. A later 0x1F record replaces any earlier result.
                    if (strToValue == null || strToValue.isEmpty())
                    {
                        strFinalText = strBid + strEmbededText;
                    }
                    else
                    {
                        strFinalText = strBid + strToValue + RecordInfoStrings.decode("") + strEmbededText + RecordInfoStrings.decode("");
                    }
                } else {
                    // Records of other types are skipped by their declared size so the next
                    // record's data stays aligned.
                    betaInputStream.skip(intSize);
                }
            }

        } catch (Exception e) {
            LogFile.writeMsg(strLogPrefix + strLogLabel + RecordInfoStrings.decode("") + e.getMessage());
            e.printStackTrace();
        } finally {
            is = null;
            strEmbededText = null;
            recordArr = null;
            bSize_4 = null;
            bSize_2 = null;
            strBid = null;
        }
        return strFinalText;
    }

    /**
     * Reads the attachment file index from the block and stores the path that
     * getAttachmentSourceFilePath builds from it under strRwaText. Unlike the embedded-value
     * reader, it replaces any existing entry.
     */
    private void readAttachmentPropertyForEvent(String attachmentSourceFile, byte[] objByte, String strRwaText)
    {
        String strLogPrefix = DataTableStrings.decode("");
        String strLogLabel = DataTableStrings.decode("");

        byte[] bAttachIndex = new byte[2];
        String strAttachmentPath = "";

        try {
            // Bytes 2 and 3 hold the attachment file index
            bAttachIndex[0] = objByte[2];
            bAttachIndex[1] = objByte[3];

            String strFName = Hex.encodeHexString(bAttachIndex);
            // The two bytes are read as one big-endian number. For example, 0x01 and 0x0A give
            // "010a", which is 266 and is passed on as "266".
            int intFileIndex = Integer.parseInt(strFName,16);
            strAttachmentPath = this.getAttachmentSourceFilePath(attachmentSourceFile, String.valueOf(intFileIndex));
            tableRwas.put(strRwaText, strAttachmentPath);
        } catch (Exception e) {
            LogFile.writeMsg(strLogPrefix + strLogLabel + DataTableStrings.decode("") + e.getMessage());
            e.printStackTrace();
        } finally {
            bAttachIndex = null;
            strAttachmentPath = null;
        }
        return;
    }

    /**
     * Checks a size read from a buffer before it is used. For example, 70000 against a limit of
     * 4096, or any negative value, throws IOException; otherwise it returns the value as an int.
     */
    private static int checkedLength(long value, int max) throws IOException
    {
        if (value < 0 || value > max)
            throw new IOException("Value out of range: " + value);
        return (int) value;
    }

}
