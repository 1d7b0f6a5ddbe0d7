package com.aspose.email;

public class ResourceNames {

    public static Object Lookup;

}
