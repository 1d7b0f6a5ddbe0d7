package com.aspose.email;

public class RecordNode {

    protected Object content;

    public Object getContent() {
        return content;
    }

}
