package com.aspose.email;

public class TimeZoneRegistry$Entry {


}
