package com.aspose.email;

public class PropertyParameter {

    protected String value;

    public String getValue() {
        return value;
    }

}
