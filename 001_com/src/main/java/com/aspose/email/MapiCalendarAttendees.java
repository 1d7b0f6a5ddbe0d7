package com.aspose.email;

/** 
 Represents a unique and reusable collection of attendees and appointments.
*/
public final class MapiCalendarAttendees
{
    private MapiRecipientCollection attendees;
    private MapiRecipientCollection appointmentRecipients;
    private boolean notAllowPropose;
    private boolean responseRequested;

    /** 
     Initializes a new instance of the MapiCalendarAttendees class.
    */
    public MapiCalendarAttendees()
    {
        this.attendees = new MapiRecipientCollection();
        this.appointmentRecipients = new MapiRecipientCollection();
    }

    MapiCalendarAttendees(MapiMessage msg)
    {
        byte[] bAttendees = msg.tryGetPropertyData(msg.findNamedPropertyTagById(0x825D));
        if (bAttendees != null && bAttendees.length > 0)
        {
            this.attendees = RecipientListParser.parseRecipients(bAttendees);
        }
        else
        {
            this.attendees = new MapiRecipientCollection();
        }

        Boolean notAllowPropose = msg.getPropertyBoolean(msg.findNamedPropertyTagById(0x825A));
        if (notAllowPropose == null)
        {
            notAllowPropose = false;
        }
        this.notAllowPropose = notAllowPropose;

        Boolean responseRequested = msg.getPropertyBoolean(0x0063000BL);
        if (responseRequested == null)
        {
            responseRequested = false;
        }
        this.responseRequested = responseRequested;

        this.appointmentRecipients = msg.getRecipients();
    }

    /** 
     Gets or sets a value indicating whether the attendee response is requested to appointment activity.
    */
    public boolean getResponseRequested()
    {
        return responseRequested;
    }

    public void setResponseRequested(boolean value)
    {
        responseRequested = value;
    }

    /** 
     Gets or sets a value indicating whether a proposal to modify the date/time or location is prevented.
    */
    public boolean getNotAllowPropose()
    {
        return notAllowPropose;
    }

    public void setNotAllowPropose(boolean value)
    {
        notAllowPropose = value;
    }

    /** 
     Gets or sets the list of recipients of an appointment activity.
    */
    public MapiRecipientCollection getAppointmentRecipients()
    {
        return appointmentRecipients;
    }

    public void setAppointmentRecipients(MapiRecipientCollection value)
    {
        appointmentRecipients = value;
    }

    void writeTo(MailContext context)
    {
        PropertyBag headers = context.getProperties();
        if (appointmentRecipients != null && appointmentRecipients.size() > 0)
        {
            for (MapiRecipient item : appointmentRecipients)
            {
                if (context.getProperty(HeaderField.CONTENT_PARAMETER) == null)
                {
                    headers.addHeader(item.createAddressEntry(true));
                }
                else
                {
                    headers.addHeader(item.createAddressEntry(false));
                }
            }
        }
    }

}
