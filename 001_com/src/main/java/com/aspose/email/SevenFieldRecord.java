/*
 * Read-only holder of seven values: name, parent name, description, kind and three integers. The
 * fields are protected, so only subclasses or code in this package can set them.
 */
package com.aspose.email;

public class SevenFieldRecord {

    protected String description;

    protected int first;

    protected int kind;

    protected String name;

    protected String parentName;

    protected int second;

    protected int third;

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

    public String getParentName() {
        return parentName;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

}
