/*
 * Read-only holder of seven values: name, culture name, description, kind, one integer and two
 * strings. The fields are protected, so only subclasses or code in this package set them.
 */
package com.aspose.email;

public class SevenFieldRecordB {

    protected String cultureName;

    protected String description;

    protected int first;

    protected int kind;

    protected String name;

    protected String second;

    protected String third;

    public String getCultureName() {
        return cultureName;
    }

    public String getDescription() {
        return description;
    }

    public int getFirst() {
        return first;
    }

    public int getKind() {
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
