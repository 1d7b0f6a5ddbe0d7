package com.aspose.email;

public class CalendarPermissionReadAccessType {


}
