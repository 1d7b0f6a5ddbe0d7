package com.aspose.email;

public class CustomAttachmentStorage {

    public static Object Resources;

    protected Object dataSet;

    public CustomAttachmentStorage() {
    }

    public Object getDataSet() {
        return dataSet;
    }

}
