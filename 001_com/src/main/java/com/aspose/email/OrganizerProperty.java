package com.aspose.email;

public class OrganizerProperty {

    protected Object parameters;

    protected String value;

    public OrganizerProperty() {
    }

    public Object getParameters() {
        return parameters;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
