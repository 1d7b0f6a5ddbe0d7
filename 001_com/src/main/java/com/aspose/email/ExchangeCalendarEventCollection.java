package com.aspose.email;

public class ExchangeCalendarEventCollection {

    public ExchangeCalendarEventCollection() {
    }

}
