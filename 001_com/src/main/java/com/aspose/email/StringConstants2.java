package com.aspose.email;

public class StringConstants2 {

    public static class primaryKey {
    }

}
