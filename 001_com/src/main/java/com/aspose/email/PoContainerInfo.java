package com.aspose.email;

public class PoContainerInfo {

    protected Object container;

    protected String name;

    public Object getContainer() {
        return container;
    }

    public String getName() {
        return name;
    }

}
