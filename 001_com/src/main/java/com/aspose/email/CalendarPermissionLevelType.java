package com.aspose.email;

public class CalendarPermissionLevelType {


}
