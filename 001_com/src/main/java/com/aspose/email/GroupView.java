package com.aspose.email;

public class GroupView {

    protected short kind;

    protected Object name;

    protected int nameType;

    protected boolean named;

    protected boolean valid;

    public short getKind() {
        return kind;
    }

    public Object getName() {
        return name;
    }

    public int getNameType() {
        return nameType;
    }

    public boolean isNamed() {
        return named;
    }

    public boolean isValid() {
        return valid;
    }

}
