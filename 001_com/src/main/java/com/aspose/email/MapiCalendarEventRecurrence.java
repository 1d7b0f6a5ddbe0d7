/*
 * Holds an event's recurrence data: the pattern, the exception flag, clip start and end dates, and
 * two time zones. The package constructor fills these from a MapiMessage's named properties. It
 * then matches embedded exception messages in the attachments to the pattern's exceptions by
 * position. applyRecurrence later writes the pattern into a CalendarDocument as a recurrence rule
 * header, adding clipEnd as the end value for one end type.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

/** 
 Represents event recurrence sequence
*/
public final class MapiCalendarEventRecurrence
{
    /** 
     Notifies whenever recurrence pattern is changed
    */
    final Event<EventHandler> changed = new RecurrenceEvent(this);
    /**
     * Handler run by notifyChanged; of this class's setters, only setRecurrencePattern triggers
     * it.
     */
    EventHandler recurrenceChanged;
    private MapiCalendarRecurrencePattern recurrencePattern;
    private boolean exception;
    private DateTime clipStart = new DateTime();
    private DateTime clipEnd = new DateTime();
    private MapiCalendarTimeZone timeZone;
    private MapiCalendarTimeZone recurTimeZone;

    /** 
     Initializes a new instance of the MapiCalendarEventRecurrence class.
    */
    public MapiCalendarEventRecurrence()
    {
    }

    /**
     * A missing exception property leaves the flag false; absent time zone or pattern data leaves
     * those fields null.
     */
    MapiCalendarEventRecurrence(MapiMessage parent)
    {
        // Whether the appointment is exception
        Boolean exception = parent.getPropertyBoolean(parent.findNamedPropertyTagById(0x0A));
        if (exception == null)
        {
            exception = false;
        }
        this.exception = exception;

        // Transfer clip start
        long updatingValue = parent.findNamedPropertyTagById(0x8235);
        // copyDateTimeProperty receives a one-element array so it can hand a value back. The
        // result then goes through CloneTo on the existing clipStart instead of replacing the
        // field reference.
        DateTime[] _updatingValue = {clipStart};
        parent.copyDateTimeProperty(updatingValue, _updatingValue);
        _updatingValue[0].CloneTo(clipStart);

        // Transfer clip end
        updatingValue = parent.findNamedPropertyTagById(0x8236);
        _updatingValue = new DateTime[] {clipEnd};
        parent.copyDateTimeProperty(updatingValue, _updatingValue);
        _updatingValue[0].CloneTo(clipEnd);

        // Copy timezone if provided
        byte[] b = parent.tryGetPropertyData(parent.findNamedPropertyTagById(0x8233));
        // Time zone data shorter than 48 bytes is ignored and timeZone stays null. The key name
        // comes from a separate string property.
        if (b != null && b.length > 47)
        {
            this.timeZone = MapiCalendarTimeZone.fromTimeZoneInfoBytes(b);
            this.timeZone.setKeyName(parent.tryGetPropertyString(parent.findNamedPropertyTagById(0x8234)));
        }

        // Copy recur timezone if provided
        b = parent.tryGetPropertyData(parent.findNamedPropertyTagById(0x8260));
        // Unlike the time zone above, any non-null data is parsed here, with no length check.
        if (b != null)
        {
            this.recurTimeZone = MapiCalendarTimeZone.fromBytes(b);
        }

        // Copy the recur pattern
        b = parent.tryGetPropertyData(parent.findNamedPropertyTagById(0x8216));
        if (b != null)
        {
            this.recurrencePattern = MapiCalendarRecurrencePatternFactory.fromBytes(b);
        }

        // Process exceptions
        int exceptionIndex = 0;
		// exceptionIndex pairs qualifying attachments with pattern exceptions by position: the
		// first fills exception 0, the next fills exception 1. When there is no pattern, or
		// attachments outnumber exceptions, the extra attachments are read but not applied, and
		// the index does not advance.
		for (MapiAttachment att : parent.getAttachments())
        {
            // Load message data for exceptions
            if (att.getObjectData() != null && att.getObjectData().isOutlookMessage())
            {
                // Check the property 0x7FFE
                if (att.getProperties().containsKey(0x7FFE000BL)
                    && att.getPropertyBoolean(0x7FFE000BL))
                {
                    // The attachment is written to memory and read back to get a standalone
                    // MapiMessage that can be converted.
                    MemoryStream ms = new MemoryStream();
                    try
                    {
                        att.writeTo(ms);
                        MapiMessage embeddedMessage = MapiMessage.readFromStream(ms);
                        if (ResourceDecoder.decodeString(new byte[] {}).equals(embeddedMessage.getMessageClass()))
                        {
                            // For messages of the matching class, tag 0x001A is set with Unicode
                            // bytes under type 001F when the message stores Unicode, otherwise
                            // with ASCII bytes under 001E. This happens before the message is
                            // converted to a MapiCalendar.
                            embeddedMessage.setProperty(embeddedMessage.isStoreUnicodeOk() ? new MapiProperty(
								0x001A001FL, com.aspose.email.internal.encoding.Encoding.getUnicode()
									.getBytes(ResourceDecoder.decodeString(new byte[] {}))) : new MapiProperty(0x001A001EL,
										com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(
											ResourceDecoder.decodeString(new byte[] {}))));

                            // Create mapi appointment from embedded message
                            MapiCalendar app = (MapiCalendar) embeddedMessage.toMapiMessageItem();

                            // Add app into recurrence if applicable
                            if (getRecurrencePattern() != null && getRecurrencePattern().getExceptions()
                                .size() > exceptionIndex)
                            {
                                (getRecurrencePattern().getExceptions()
                                        .get_Item(exceptionIndex++)).parseExceptionEmbeddedMessage(app);
                            }
                        }
                    }
                    finally
                    {
                        // The stream is disposed whether or not reading or conversion throws.
                        if(ms!=null)
                            ms.dispose();
                    }
                }
            }
        }
    }

    /** 
     Gets or sets the recurrence rule that defines the recurrence pattern.
    */
    public MapiCalendarRecurrencePattern getRecurrencePattern()
    {
        return recurrencePattern;
    }

    public void setRecurrencePattern(MapiCalendarRecurrencePattern value)
    {
        recurrencePattern = value;
        // Handlers run after the field holds the new value, so a handler that calls
        // getRecurrencePattern sees the new pattern.
        notifyChanged();
    }

    /** 
     Gets or sets the time zone value of the RecurrencePattern.RecurTimeZoneStructure property.
    */
    public MapiCalendarTimeZone getAppointmentTimeZoneDefinitionRecur()
    {
        return this.recurTimeZone;
    }

    public void setAppointmentTimeZoneDefinitionRecur(MapiCalendarTimeZone value)
    {
        this.recurTimeZone = value;
    }

    /** 
     Gets or sets the time zone value of the MapiMessageItem.TimeZoneStruct property.
    */
    public MapiCalendarTimeZone getTimeZoneStruct()
    {
        return this.timeZone;
    }

    public void setTimeZoneStruct(MapiCalendarTimeZone value)
    {
        this.timeZone = value;
    }

    /** 
     Gets or sets a value indicating whether the message is an exception to a recurring event.
    */
    public boolean isException()
    {
        return exception;
    }

    public void setException(boolean value)
    {
        exception = value;
    }

    /** 
     The earliest available event date after the recurrence pattern.
    */
    DateTime getClipStartTime()
    {
        return clipStart;
    }

    public Date getClipStart()
    {
        return DateTime.toJava(getClipStartTime());
    }

    void setClipStartTime(DateTime value)
    {
        // Uses CloneTo on the existing clipStart field instead of assignment, so the field
        // reference itself never changes.
        value.CloneTo(clipStart);
    }

    public void setClipStart(Date value)
    {
        setClipStartTime(DateTime.fromJava(value));
    }

    /** 
     The latest available event date after the recurrence pattern.
    */
    DateTime getClipEndTime()
    {
        return clipEnd;
    }

    public Date getClipEnd()
    {
        return DateTime.toJava(getClipEndTime());
    }

    void setClipEndTime(DateTime value)
    {
        value.CloneTo(clipEnd);
    }

    public void setClipEnd(Date value)
    {
        setClipEndTime(DateTime.fromJava(value));
    }

    /**
     * Does nothing when no handler is set; the event argument passed is always null.
     */
    private void notifyChanged()
    {
        if (recurrenceChanged != null)
        {
            recurrenceChanged.invoke(this, null);
        }
    }

    void applyRecurrence(CalendarDocument document)
    {
        // Without a pattern nothing is written, not even the time zone.
        if (recurrencePattern != null)
        {
            if (timeZone != null)
            {
                timeZone.addTimeZoneTo(document);
            }

            // Reuses the document's existing event component when there is one. Otherwise a new
            // MailContext is appended to the document's children so the header has somewhere to
            // go.
            MailContext context = com.aspose.email.internal.types.TypeCasts.as(document.getAttribute(CalendarComponent.EVENT),
                MailContext.class);
            if (context == null)
            {
                context = new MailContext();
                document.getChildren().add(context);
            }

            PropertyBag headers = context.getProperties();

            // Prepare recur property
            PropertyValue pv = recurrencePattern.toInternalPattern();

            // Add the end
            if (recurrencePattern.getEndType() == 8225)
            {
                // Only for end type 8225 is clipEnd attached to the rule as its end date value.
                pv.setContent(new DateTimeValue(this.clipEnd.Clone()));
            }

            // Add recur rule to headers
            headers.addHeader(new RecurrenceRule(pv));
        }
    }

}
