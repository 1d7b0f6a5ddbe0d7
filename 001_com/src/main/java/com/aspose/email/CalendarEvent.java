package com.aspose.email;

public class CalendarEvent {

    protected com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType busyType;

    protected Object calendarEventDetails;

    protected Object endTime;

    protected Object sender;

    protected Object startTime;

    public com.aspose.email.ms.schemas.exchange.services._2006.types.LegacyFreeBusyType getBusyType() {
        return busyType;
    }

    public Object getCalendarEventDetails() {
        return calendarEventDetails;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getSender() {
        return sender;
    }

    public Object getStartTime() {
        return startTime;
    }

}
