package com.aspose.email;

public class CalendarDate {

    protected Object dateTime;

    public Object getDateTime() {
        return dateTime;
    }

}
