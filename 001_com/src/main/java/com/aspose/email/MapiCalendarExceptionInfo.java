package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/** 
 Contains a list of the changes that are made to the properties of the master object of a recurring appointment.
*/
public final class MapiCalendarExceptionInfo
{
    private DateTime startDateTime = new DateTime();
    private DateTime endDateTime = new DateTime();
    private DateTime originalStartDate = new DateTime();
    private int overrideFlags;
    private String subject;
    private int meetingType;
    private int reminderDelta;
    private boolean reminderSet;
    private String location;
    private int busyStatus;
    private boolean hasAttachmentFlag;
    private int subType;
    private String body;

    /** 
     Initializes a new instance of the MapiCalendarExceptionInfo class.
    */
    public MapiCalendarExceptionInfo()
    {
    }

    MapiCalendarExceptionInfo(BinaryReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }

        DateTime epoch = new DateTime(1601, 1, 1);

        // 4 byte start date
        int minuteCount = reader.readInt32();
        DateTime tempDateTime = DateTime.MinValue;
        if (minuteCount != 0x5AE980DF)
        {
            tempDateTime = epoch.addMinutes(minuteCount);
        }
        tempDateTime.CloneTo(startDateTime);

        // 4 minute end date
        minuteCount = reader.readInt32();
        if (minuteCount != 0x5AE980DF)
        {
            tempDateTime = epoch.addMinutes(minuteCount);
        }
        else
        {
            tempDateTime = DateTime.MinValue;
        }
        tempDateTime.CloneTo(endDateTime);

        // Original Start Date
        minuteCount = reader.readInt32();
        if (minuteCount != 0x5AE980DF)
        {
            tempDateTime = epoch.addMinutes(minuteCount);
        }
        else
        {
            tempDateTime = DateTime.MinValue;
        }
        tempDateTime.CloneTo(originalStartDate);

        // Override flags
        overrideFlags = (int) reader.readInt16();

        // Subject Field
        short subjectLength = 0;
        if ((overrideFlags & 0x0001) == MapiCalendarOverrideFlags.Subject)
        {

            // Read two times as the encoding is Unicode
            reader.readInt16();

            // Length
            subjectLength = reader.readInt16();
            subject = com.aspose.email.internal.encoding.Encoding.getAscii()
                .getString(reader.readBytes(subjectLength));
        }

        // Read meeting type status
        if ((overrideFlags & 0x0002) == MapiCalendarOverrideFlags.MeetingType)
        {
            meetingType = reader.readInt32();
        }

        // Read reminder delta
        if ((overrideFlags & 0x0004) == MapiCalendarOverrideFlags.ReminderDelta)
        {
            reminderDelta = reader.readInt32();
        }

        // Read reminder set
        if ((overrideFlags & 0x0008) == MapiCalendarOverrideFlags.Reminder)
        {
            reminderSet = reader.readInt32() != 0;
        }

        // Location
        short locationLength = 0;
        if ((overrideFlags & 0x0010) == MapiCalendarOverrideFlags.Location)
        {
            // Read two times as encoding is Unicode
            reader.readInt16();

            // Length
            locationLength = reader.readInt16();
            location = com.aspose.email.internal.encoding.Encoding.getAscii()
                .getString(reader.readBytes(locationLength));
        }

        // Read busy status
        if ((overrideFlags & 0x0020) == MapiCalendarOverrideFlags.BusyStatus)
        {
            busyStatus = reader.readInt32();
        }

        // Read attachment status
        if ((overrideFlags & 0x0040) == MapiCalendarOverrideFlags.Attachment)
        {
            hasAttachmentFlag = reader.readInt32() != 0;
        }

        // Read sub type
        if ((overrideFlags & 0x0080) == MapiCalendarOverrideFlags.Subtype)
        {
            subType = reader.readInt32();
        }
    }

    DateTime getStartTime()
    {
        return startDateTime;
    }

    public Date getStartDateTime()
    {
        return DateTime.toJava(getStartTime());
    }

    void setStartTime(DateTime value)
    {
        value.CloneTo(startDateTime);
    }

    public void setStartDateTime(Date value)
    {
        setStartTime(DateTime.fromJava(value));
    }

    DateTime getEndTime()
    {
        return endDateTime;
    }

    public Date getEndDateTime()
    {
        return DateTime.toJava(getEndTime());
    }

    void setEndTime(DateTime value)
    {
        value.CloneTo(endDateTime);
    }

    public void setEndDateTime(Date value)
    {
        setEndTime(DateTime.fromJava(value));
    }

    DateTime getOriginalStartTime()
    {
        return originalStartDate;
    }

    public Date getOriginalStartDate()
    {
        return DateTime.toJava(getOriginalStartTime());
    }

    void setOriginalStartTime(DateTime value)
    {
        value.CloneTo(originalStartDate);
    }

    public void setOriginalStartDate(Date value)
    {
        setOriginalStartTime(DateTime.fromJava(value));
    }

    /** 
     Gets a value indicating which properties have been overridden.
    */
    public int getOverrideFlags()
    {
        return overrideFlags;
    }

    /** 
     Gets or sets the subject of the MapiCalendarExceptionInfo object.
    */
    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String value)
    {
        subject = value;
    }

    /** 
     Gets the body of exception.
    */
    public String getBody()
    {
        return body;
    }

    /** 
     Gets the value specifying the meeting type.
    */
    public int getMeetingType()
    {
        return meetingType;
    }

    /** 
     Gets the delta for reminder.
    */
    public int getReminderDelta()
    {
        return reminderDelta;
    }

    /** 
     Gets a value indicating whether reminder is set .
    */
    public boolean getReminderSet()
    {
        return reminderSet;
    }

    /** 
     Gets or sets the location of the MapiCalendarExceptionInfo object.
    */
    public String getLocation()
    {
        return location;
    }

    public void setLocation(String value)
    {
        location = value;
    }

    /** 
     Gets the busy status.
    */
    public int getBusyStatus()
    {
        return busyStatus;
    }

    /** 
     Gets a value indicating whether it has attachment flag.
    */
    public boolean hasAttachment()
    {
        return hasAttachmentFlag;
    }

    /** 
     Gets the sub type.
    */
    public int getSubType()
    {
        return subType;
    }

    public void parseExceptionEmbeddedMessage(MapiCalendar app)
    {
        if (app != null)
        {
            // Parse subject
            if ((overrideFlags & MapiCalendarOverrideFlags.Subject) == MapiCalendarOverrideFlags.Subject
                && !StringUtil.isNullOrEmpty(app.getSubject()))
            {
                subject = app.getSubject();
            }

            // Parse meeting type
            if ((overrideFlags & MapiCalendarOverrideFlags.MeetingType) == MapiCalendarOverrideFlags.MeetingType)
            {
                meetingType = app.getMeetingFlags();
            }

            // Parse ReminderDelta
            if ((overrideFlags & MapiCalendarOverrideFlags.ReminderDelta) == MapiCalendarOverrideFlags.ReminderDelta)
            {
                reminderDelta = app.getReminderDelta();
            }

            // Parse ReminderSet
            if ((overrideFlags & MapiCalendarOverrideFlags.Reminder) == MapiCalendarOverrideFlags.Reminder)
            {
                reminderSet = app.getReminderSet();
            }

            // Parse location
            if ((overrideFlags & MapiCalendarOverrideFlags.Location) == MapiCalendarOverrideFlags.Location)
            {
                location = app.getLocation();
            }

            // Parse busy status
            if ((overrideFlags & MapiCalendarOverrideFlags.BusyStatus) == MapiCalendarOverrideFlags.BusyStatus)
            {
                busyStatus = app.getBusyStatus();
            }

            // Parse body
            if ((overrideFlags & MapiCalendarOverrideFlags.ExceptionalBody) == MapiCalendarOverrideFlags.ExceptionalBody)
            {
                body = app.getBody();
            }
        }
    }

}
