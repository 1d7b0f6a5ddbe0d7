package com.aspose.email;

public class PoContainerInfo {

    protected PropertyValueArrayHolder container;

    protected String name;

    public PropertyValueArrayHolder getContainer() {
        return container;
    }

    public String getName() {
        return name;
    }

    // the status text of the group (a propstat's status line)
    protected String label;

    void setName(String value) {
        this.name = value;
    }

    void setContainer(PropertyValueArrayHolder value) {
        this.container = value;
    }

    void setLabel(String value) {
        this.label = value;
    }

}
