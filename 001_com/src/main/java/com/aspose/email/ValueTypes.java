package com.aspose.email;

public class ValueTypes {

    public static final ValueTypes DATE_TIME = new ValueTypes();

    public static final ValueTypes DURATION = new ValueTypes();

}
