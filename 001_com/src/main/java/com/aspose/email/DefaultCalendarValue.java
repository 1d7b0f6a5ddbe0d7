package com.aspose.email;

public class DefaultCalendarValue {

    public static final DefaultCalendarValue EMPTY = new DefaultCalendarValue();

}
