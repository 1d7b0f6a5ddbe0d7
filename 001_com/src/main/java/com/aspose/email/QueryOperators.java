package com.aspose.email;

public class QueryOperators {

    public static String equalOperator;

    public static String notEqualOperator;

}
