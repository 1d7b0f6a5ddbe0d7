package com.aspose.email;

public class ScheduleEndDate {

    public ScheduleEndDate() {
    }

}
