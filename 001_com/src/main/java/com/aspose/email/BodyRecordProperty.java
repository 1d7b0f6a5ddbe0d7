package com.aspose.email;

public class BodyRecordProperty {

    protected Object text;

    public Object getText() {
        return text;
    }

}
