package com.aspose.email;

public class CalendarEvent {

    protected Object sender;

    public Object getSender() {
        return sender;
    }

}
