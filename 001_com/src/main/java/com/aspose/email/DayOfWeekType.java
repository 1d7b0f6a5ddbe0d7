package com.aspose.email;

public class DayOfWeekType {


}
