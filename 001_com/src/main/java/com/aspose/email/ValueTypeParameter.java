package com.aspose.email;

public class ValueTypeParameter {

    protected String value;

    public String getValue() {
        return value;
    }

}
