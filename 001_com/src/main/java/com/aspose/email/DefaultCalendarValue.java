package com.aspose.email;

public class DefaultCalendarValue {

    public static StringProperty EMPTY;

}
