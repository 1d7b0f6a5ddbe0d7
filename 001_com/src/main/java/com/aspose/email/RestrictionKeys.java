package com.aspose.email;

public class RestrictionKeys {

    public static Object caseSensitive;

    public static Object comparison;

    public static Object logicalOperator;

    public static Object propertyName;

    public static Object value;

}
