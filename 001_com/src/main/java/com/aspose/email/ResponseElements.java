package com.aspose.email;

public class ResponseElements {

    public static Object item;

    public static Object root;

}
