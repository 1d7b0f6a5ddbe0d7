package com.aspose.email;

public class CustomAttachmentStorage {

    public static Object Decoder;

    public static Object FormatStrings;

    public static Object MessageStrings;

    public static Object Resources;

    protected Object dataSet;

    public CustomAttachmentStorage() {
    }

    public Object getDataSet() {
        return dataSet;
    }

}
