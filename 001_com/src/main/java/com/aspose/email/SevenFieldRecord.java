package com.aspose.email;

public class SevenFieldRecord {

    protected Object description;

    protected Object first;

    protected String kind;

    protected Object name;

    protected Object parentName;

    protected Object second;

    protected int third;

    public Object getDescription() {
        return description;
    }

    public Object getFirst() {
        return first;
    }

    public String getKind() {
        return kind;
    }

    public Object getName() {
        return name;
    }

    public Object getParentName() {
        return parentName;
    }

    public Object getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

}
