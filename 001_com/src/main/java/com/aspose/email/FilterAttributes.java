package com.aspose.email;

public class FilterAttributes {

    public static final FilterAttributes FIELD_NAME = new FilterAttributes();

    public static final FilterAttributes GROUP_OPERATOR = new FilterAttributes();

    public static final FilterAttributes IGNORE_CASE = new FilterAttributes();

    public static final FilterAttributes OPERATION = new FilterAttributes();

    public static final FilterAttributes VALUE = new FilterAttributes();

}
