/*
 * Copies the fields of a parsed calendar entry held in objCalendar onto an AppointmentItem,
 * turning text values such as status, duration and reminder into the numeric and date fields the
 * item holds. SysMapCalendarProperties does the mapping. When the entry names an attachment file,
 * it passes that file to processAttachmentForEvent, which scans the file in 1 MB chunks for marker
 * positions, cuts the content into segments between markers and turns each segment into an
 * Attachment through readAttachment. The objCalendar field must be set before the mapping runs,
 * and a raised stop flag makes the mapping return null.
 */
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

public class OLKCalendarReader16 implements IOLKReader
{
    /**
     * Source entry for SysMapCalendarProperties; it is read directly, with no null check on the
     * field itself, so it must be assigned before that method is called.
     */
    public CalendarItem objCalendar=null;

    /**
     * Fills objMail in place and returns it. If any step throws, the error is logged and the
     * partly filled item is still returned; only the stop flag yields null.
     */
    private AppointmentItem SysMapCalendarProperties(AppointmentItem objMail)
    {
        // These two strings only prefix the log message written in the catch block.
        String strMsg_Source = AesStringDecryptor.decrypt("");
        String strMsg_Details = AesStringDecryptor.decrypt("");

        try
        {
            objMail.m_Subject = objCalendar.Subject;
            objMail.m_Location = objCalendar.Location;
            objMail.m_SourceFilePath = objCalendar.olkFilePath;
            objMail.m_objIPMClassType = IPMClassType$enum_IPMClassType.APPOINTMENT;
            objMail.m_ReceivedDateTime = objCalendar.ReceivedTime;
            objMail.m_SentOn = objCalendar.SentTime;
            // Each status text maps to one busy-status code (2, 0, 1 or 3); a status matching none
            // of them leaves m_BusyStatus unchanged.
            if (objCalendar.Status != null)
            {
                String strStatus = objCalendar.Status;
                if (strStatus.equals(AesStringDecryptor.decrypt("")))
                {
                    objMail.m_BusyStatus = 2;
                }
                else if (strStatus.equals(AesStringDecryptor.decrypt("")))
                {
                    objMail.m_BusyStatus = 0;
                }
                else if (strStatus.equals(AesStringDecryptor.decrypt("")))
                {
                    objMail.m_BusyStatus = 1;
                }
                else if (strStatus.equals(AesStringDecryptor.decrypt("")))
                {
                    objMail.m_BusyStatus = 3;
                }
            }
            if (objCalendar.Categories != null)
            {
                objMail.m_Categories = objCalendar.Categories;

            }
            // The item size is the byte length of the source file, cast to int.
            if (objCalendar.olkFilePath != null)
            {
                FileInputStream fi = new FileInputStream(objCalendar.olkFilePath);
                objMail.m_Size = (int)fi.getChannel().size();
                fi=null;
            }
            if (objCalendar.Body != null && objCalendar.Body.contains(AesStringDecryptor.decrypt("")))
            {
                objMail.BodyFormat = 2;
                objMail.RTFBody = objCalendar.Body;
            }
            // This test runs after the RTF test above, so when either HTML check matches,
            // BodyFormat ends as 0 with HTMLBody set; otherwise it ends as 1 with the plain Body
            // set.
            if ((objCalendar.Body != null && objCalendar.Body.contains(AesStringDecryptor.decrypt("")))
                    || (objCalendar.Body != null && objCalendar.Body.contains(AesStringDecryptor.decrypt("")))
                    )
            {
                objMail.BodyFormat = 0;
                objMail.HTMLBody = objCalendar.Body;
            }
            else
            {
                objMail.BodyFormat = 1;
                objMail.Body = objCalendar.Body;

            }
            // From holds either a name and an address joined by a separator, or an address alone.
            String[] strtoverify;
            if (objCalendar.From != null)
            {
                if (objCalendar.From.contains(AesStringDecryptor.decrypt("")))
                {
                    strtoverify = objCalendar.From.split(AesStringDecryptor.decrypt(""));

                    // An empty first part leaves the sender name unset rather than blank.
                    if (!strtoverify[0].equals(""))
                    {
                        objMail.m_SenderName = strtoverify[0];
                    }
                    // The address is taken only when the split gives exactly two parts; extra
                    // parts leave it unset.
                    if (strtoverify.length == 2)
                        if (!strtoverify[1].equals(""))
                            objMail.m_SenderEmailAddress = strtoverify[1];
                }
                else
                {
                    // Without the separator, the first split part is taken as the sender address.
                    strtoverify = objCalendar.From.split(AesStringDecryptor.decrypt(""));
                    if (!strtoverify[0].equals(""))
                    {
                        objMail.m_SenderEmailAddress = strtoverify[0];
                    }
                }
            }

            // The stop flag is read only here, after the fields above are already written to
            // objMail; a set flag makes the caller get null even though objMail was changed.
            if (!CommonParam.isStopProcess)
            {
                if (objCalendar.AllDayEvent)
                {
                    objMail.m_AllDayEvent = true;
                }
                else
                {
                    objMail.m_AllDayEvent = false;
                }
                if (objCalendar.IsRecurring)
                {
                    objMail.m_IsRecurring = true;
                }
                else
                {
                    objMail.m_IsRecurring = false;
                }
                if (objCalendar.StartDateTime != null)
                {
                    objMail.m_Start = objCalendar.StartDateTime;
                    // The start time also replaces the sent time copied from SentTime earlier.
                    objMail.m_SentOn = objMail.m_Start;
                }
                if (objCalendar.CreationTime != null)
                {
                    objMail.m_CreationTime = objCalendar.CreationTime;
                }
                // Duration is a whole number of minutes added to StartDateTime; for example a
                // 10:00 start with "45" gives an end of 10:45, which is also stored as the
                // received time. A non-numeric value throws and skips the remaining steps.
                if (objCalendar.Duration != null)
                {
                    int duration = Integer.parseInt(objCalendar.Duration);
                    objMail.m_Duration = duration;
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(objCalendar.StartDateTime);
                    cal.add(Calendar.MINUTE, duration);
                    objMail.m_End = cal.getTime();
                    objMail.m_ReceivedTime = objMail.m_End;
                    cal = null;

                }
                // The attachment file's available byte count is passed on as the scan length for
                // processAttachmentForEvent.
                if (objCalendar.AttachmentFilePath != null)
                {
                    File file = new File(objCalendar.AttachmentFilePath);
                    FileInputStream stream = new FileInputStream(file);
                    objMail.m_AttachmentFileSize = (int)stream.getChannel().size();
                    objMail = this.processAttachmentForEvent(stream.available(), objMail, objCalendar.AttachmentFilePath);
                    file = null;
                    stream = null;
                }
                // The recurrence object is attached before MailManipulator builds the recurrence
                // string, because setRecurrenceString works from objMail.
                if (objCalendar.IsRecurring)
                {
                    objMail.m_IsRecurring = true;
                    objMail.RecurrenceObject = (Recurrence)objCalendar.RecurrenceObject;
                    MailManipulator objManipulator = new MailManipulator();
                    objMail = objManipulator.setRecurrenceString(objMail);
                    objManipulator = null;
                }
                // The reminder time is the start's minute of the day minus the reminder minutes,
                // set back onto the start date; for example a 09:30 start and "15" give 570 - 15 =
                // 555 minutes, so hour 9 and minute 15.
                if (objCalendar.ReminderTime != null)
                {
                    int intReminderTime = Integer.parseInt(objCalendar.ReminderTime);
                    objMail.ReminderMinutesBeforeStart = intReminderTime;
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(objMail.m_Start);
                    int minutes = (cal.get(Calendar.HOUR_OF_DAY) * 60) + cal.get(Calendar.MINUTE) - intReminderTime;
                    cal.set(Calendar.HOUR_OF_DAY, minutes / 60);
                    cal.set(Calendar.MINUTE, minutes % 60);
                    objMail.ReminderTime = cal.getTime();
                    cal = null;
                }
                if (objCalendar.RecurrenceObject != null)
                {
                    objMail.m_RecurrenceType = ((Recurrence)objCalendar.RecurrenceObject).m_RecurrencePattern.getNumVal();
                }
                if (objCalendar.TimeZone != null && !objCalendar.TimeZone.isEmpty())
                {
                    objMail.m_TimeZone = objCalendar.TimeZone;
                }
                // To is split into entries, and each entry is sorted by the first of three markers
                // it contains. That marker is removed and a separator appended before the entry is
                // added to required, optional or resource attendees. An entry with no marker is
                // dropped.
                if (objCalendar.To != null && !objCalendar.To.isEmpty())
                {
                    String[] arr = objCalendar.To.split(AesStringDecryptor.decrypt(""));
                    // The three lists are reset so that the loop appends to empty strings rather
                    // than to earlier values.
                    objMail.m_RequiredAttendees = "";
                    objMail.m_OptionalAttendees = "";
                    objMail.m_Resources = "";
                    for (int i = 0; i < arr.length; i++)
                    {
                        String attendee = arr[i];
                        if (attendee.contains(AesStringDecryptor.decrypt("")))
                        {
                            objMail.m_RequiredAttendees += attendee.replace(AesStringDecryptor.decrypt(""), "") + AesStringDecryptor.decrypt("");
                        }
                        else if (attendee.contains(AesStringDecryptor.decrypt("")))
                        {
                            objMail.m_OptionalAttendees += attendee.replace(AesStringDecryptor.decrypt(""), "") + AesStringDecryptor.decrypt("");
                        }
                        else if (attendee.contains(AesStringDecryptor.decrypt("")))
                        {
                            objMail.m_Resources += attendee.replace(AesStringDecryptor.decrypt(""), "") + AesStringDecryptor.decrypt("");
                        }

                    }
                    arr = null;
                }
                // Non-empty attendee lists are mirrored into To, CC and BCC: required to To,
                // optional to CC, resources to BCC.
                if (objMail.m_RequiredAttendees != null && !objMail.m_RequiredAttendees.isEmpty())
                {
                    objMail.m_To = objMail.m_RequiredAttendees;
                }
                if (objMail.m_OptionalAttendees != null && !objMail.m_OptionalAttendees.isEmpty())
                {
                    objMail.m_CC = objMail.m_OptionalAttendees;
                }
                if (objMail.m_Resources != null && !objMail.m_Resources.isEmpty())
                {
                    objMail.m_BCC = objMail.m_Resources;
                }
                if (objCalendar.Organizer != null && !objCalendar.Organizer.isEmpty())
                {
                    objMail.m_Organizer = objCalendar.Organizer;
                }
                // Only a true response status sets a value; false leaves m_ResponseStatus as it
                // was.
                if (objCalendar.ResponseStatus == true)
                {
                    objMail.m_ResponseStatus = 1;
                }
            }
            else
            {
                //Processing was stopped
                return null;
            }
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(strMsg_Source + strMsg_Details + AesStringDecryptor.decrypt("") + ex.getMessage());
            ex.printStackTrace();
        }

        return objMail;
    }
    /**
     * Scans the file at strFilePath for marker positions, then builds one Attachment per segment
     * between consecutive markers, or a single one from the whole file when none are found.
     * intStartIndex is the number of bytes to scan. Errors are logged and objMail is returned with
     * whatever attachments were added.
     */
    AppointmentItem processAttachmentForEvent(int intStartIndex, AppointmentItem objMail, String strFilePath)
    {
        String strMsg_Source = DataTableStrings.decode("");
        String strMsg_Details = DataTableStrings.decode("");

        try
        {
            String strCID = DataTableStrings.decode("");
            // i is the absolute file offset of the byte being tested, carried across chunks; the
            // buffer is 1048576 bytes.
            int i = 0, intBufferSize = 1048576, intMarkerIndex=0;
            boolean blnTestFound = false;
            String strChunk = null;
            long lngStart = 0, lngEnd = 0;
            ArrayList<Object> lstTemp = null;
            ArrayList<Long> lstMarkers = new ArrayList<>();
            // Counts attachments added so far; it is passed to readAttachment for each segment.
            int m_intAttachmentID = 0;
            RandomAccessFile rAFile = new RandomAccessFile(strFilePath, DataTableStrings.decode(""));
            FileChannel fc = rAFile.getChannel();

            while (true)
            {
                // Stops once fewer than four bytes remain within the scan length.
                if (i + 4 > (int)intStartIndex)//file position exceeding file content length
                    break;//Exit Loop

                // Skipped on the first pass while i is 0. Later passes step both i and the channel
                // back three bytes, so a marker that straddles two chunks is seen whole in the
                // next chunk.
                if (i - 3 > 0)//Handles finding partial marker pattern
                {
                    i -= 3; //Re-position to read contents from the partial marker point
                    fc.position(fc.position() - 3);//Move file pointer back to that point
                }
                byte[] chunk = new byte[intBufferSize];

                if (rAFile.read(chunk, (int)0, intBufferSize) > 0)
                {
                    for (intMarkerIndex = 0; intMarkerIndex < chunk.length; intMarkerIndex++)
                    {
                        // The inner loop stops four bytes short of the chunk end and adds 4 to i.
                        // For a full 1048576-byte chunk, i then rises by exactly 1048576, and the
                        // next pass backs it up by three.
                        if (intMarkerIndex + 4 >= chunk.length)//Marker pattern compare has to be done, 
                            //to find the marker pattern from the begining of read buffer content
                        {
                            i += 4;
                            break;
                        }
                        // IsPKMarkerFound returns a list: element 0 is the found flag, 1 is the
                        // chunk and 2 is the index. The chunk and index are taken back because the
                        // call may replace or advance them.
                        lstTemp = IsPKMarkerFound(chunk, intMarkerIndex);
                        chunk = (byte[])lstTemp.get(1);
                        intMarkerIndex = (int)lstTemp.get(2);

                        if ((boolean)lstTemp.get(0))//If PK Marker is Found 
                        {                           
                            //PK Marker, recorded only past the last recorded position
                            if (lngEnd < i)
                            {
                                lstMarkers.add((long)i);
                            }
                            lngEnd = i;
                        }
                        i += 1;
                    }//end of chunk buffer
                    lstTemp = null;
                }
            }
            ArrayList<Object> arrResult;
            // Attachments are replaced with a new list, so any earlier entries on objMail are
            // discarded.
            objMail.Attachments = new ArrayList<Attachment>();

            String strFolderID = objMail.m_Appointment.m_objFolderID.m_strFolderID;

            String strCalendarID = objMail.m_Appointment.strCalendarID;
            //if atleast one Marker Found, process the full buffer read->split into segments and parse them as object if object found
            if (lstMarkers.size() != 0)
            {
                rAFile = new RandomAccessFile(strFilePath, DataTableStrings.decode(""));
                fc = rAFile.getChannel();
                // Each span runs from one recorded marker to the next, so n markers give n - 1
                // segments.
                for (intMarkerIndex = 0; intMarkerIndex < lstMarkers.size() - 1; intMarkerIndex++)
                {
                    //Read from the current marker till the next marker
                    lngStart = lstMarkers.get(intMarkerIndex);
                    fc.position((int)lngStart);
                    lngEnd = lstMarkers.get(intMarkerIndex + 1);
                    byte[] buffer = new byte[(int)(lngEnd - lngStart)];
                    if ((rAFile.read(buffer, (int)0, (int)(lngEnd - lngStart))) > 0)
                    {
                        strChunk = new String(buffer, DataTableStrings.decode(""));
                        buffer = strChunk.getBytes();
                    }
                    buffer = null;
                    // The body start and end offsets are found in the decoded segment text. Their
                    // difference is passed to readAttachment as the body length, with the end
                    // marker chosen by whichever text the segment contains.
                    int intBodyStartIndex = strChunk.indexOf(DataTableStrings.decode("")) + 6;
                    int intBodyEndIndex = 0;
                    if (strChunk.contains(DataTableStrings.decode("")))
                    {
                        intBodyEndIndex = strChunk.indexOf(DataTableStrings.decode("")) - 2;
                        blnTestFound = true;
                    }
                    else
                    {
                        intBodyEndIndex = strChunk.indexOf(DataTableStrings.decode("")) - 2;
                    }
                    // The segment is cut to begin a fixed distance past the first occurrence of
                    // strCID before it is parsed.
                    strChunk = strChunk.substring(strChunk.indexOf(strCID) + 10, strChunk.length());

                    // readAttachment returns a list: element 0 is the Attachment or null, and
                    // element 1 is the updated flag, which carries into the next segment.
                    arrResult = this.readAttachment(blnTestFound, (int)(intBodyEndIndex - intBodyStartIndex), strChunk, m_intAttachmentID, strFolderID, strCalendarID);
                    Attachment objAttachment = (Attachment)arrResult.get(0);
                    blnTestFound = (boolean)arrResult.get(1);
                    arrResult = null;
                    // A null result adds nothing and does not advance the attachment counter.
                    if (objAttachment != null)
                    {
                        objMail.Attachments.add(objAttachment);
                        m_intAttachmentID++;
                        objAttachment = null;
                    }

                    strChunk = null;
                    objAttachment = null;
                }
            }
            else//No marker found: read the whole file at once
            {
                File sourceFile = new File(strFilePath);
                FileInputStream fis = new FileInputStream(sourceFile);
                byte[] b = new byte[(int)sourceFile.length()];
                fis.read(b);
                String strSrcContent = new String(b, DataTableStrings.decode(""));
                int intBodyStartIndex = strSrcContent.indexOf(DataTableStrings.decode("")) + 6;
                int intBodyEndIndex = 0;
                // Here the end-marker choice looks only at the text before the body start, unlike
                // the marker path, which searches the whole segment.
                if (strSrcContent.substring(0, intBodyStartIndex).contains(DataTableStrings.decode("")))
                {
                    intBodyEndIndex = strSrcContent.indexOf(DataTableStrings.decode("")) - 2;
                    blnTestFound = true;
                }
                else
                {
                    intBodyEndIndex = strSrcContent.indexOf(DataTableStrings.decode("")) - 2;
                }
                strSrcContent = strSrcContent.substring(strSrcContent.indexOf(strCID) + 10, strSrcContent.length());
                String strRead = strSrcContent.substring(0, strSrcContent.length());

                arrResult = this.readAttachment(blnTestFound, (int)(intBodyEndIndex - intBodyStartIndex), strRead, m_intAttachmentID, strFolderID, strCalendarID);
                Attachment objAttachment = (Attachment)arrResult.get(0);
                blnTestFound = (boolean)arrResult.get(1);
                arrResult = null;

                if (objAttachment != null)
                {
                    objMail.Attachments.add(objAttachment);
                    m_intAttachmentID++;
                    objAttachment = null;
                }

                fis = null;
                b = null;
                strSrcContent = null;
                // The flag is reset after the single read, so no state from this file remains.
                blnTestFound = false;
                objAttachment = null;
            }
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(strMsg_Source + strMsg_Details + DataTableStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        return objMail;
    }
}
