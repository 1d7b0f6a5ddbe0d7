/*
 * Holds one calendar entry's data in public mutable fields with no methods or checks. Reference
 * fields start as null except Organizer, CreationTime and RecurrenceObject, which get Java's
 * default null, and the boolean flags start false. Dates are kept as Date in SentTime,
 * StartDateTime and CreationTime, while ReceivedTime, StartDate, ReminderTime and Duration are
 * strings. The shown code sets nothing that ties isRecurrence to IsRecurring, or RecurrenceObject
 * to either.
 */
package TelroRen;

import java.util.Date;

public class CalendarItem {

    public AppointmentID m_objAppointmentID = null;
    public String To = null;
    public String Organizer;
    public boolean ResponseStatus;
    public String Body = null;
    public String ReminderTime = null;
    public String EventID = null;
    public String ItemId = null;
    public String ParentId = null;
    public Date SentTime = null;
    public String ReceivedTime = null;
    public String StartDate = null;
    public String From = null;
    public String isRecurrence = null;
    public String Subject = null;
    public String Location = null;
    public String CC = null;
    public String Bcc = null;
    public String AttachmentName = null;
    public String Unread = null;
    public String TimeZone = null;
    public String AttachmentFolderName = null;
    public String olkFilePath = null;
    public String Status = null;
    public String Categories = null;
    public String Duration = null;
    public boolean IsRecurring;
    public boolean HasReminder;
    public String AttachmentFilePath = null;
    public Date StartDateTime = null;
    public boolean AllDayEvent;
    public Date CreationTime;
    public Object RecurrenceObject;
}
