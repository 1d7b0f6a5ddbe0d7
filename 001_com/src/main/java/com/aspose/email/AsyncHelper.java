package com.aspose.email;

public class AsyncHelper {

    public static Object ApiClient;

}
