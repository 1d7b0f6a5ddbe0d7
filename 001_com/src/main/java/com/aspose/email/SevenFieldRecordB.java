package com.aspose.email;

public class SevenFieldRecordB {

    protected Object cultureName;

    protected Object description;

    protected int first;

    protected String kind;

    protected String name;

    protected String second;

    protected String third;

    public Object getCultureName() {
        return cultureName;
    }

    public Object getDescription() {
        return description;
    }

    public int getFirst() {
        return first;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

}
