package com.aspose.email;

public class OrganizerProperty {

    protected Object parameters;

    protected Object value;

    public OrganizerProperty() {
    }

    public Object getParameters() {
        return parameters;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
