package com.aspose.email;

public class AttendeeProperty {

    protected Object parameters;

    public Object getParameters() {
        return parameters;
    }

}
