/*
 * Mutable holder for an access rule's scope: an int type and a value string, 0 and null until set.
 */
package com.aspose.email;

public class AclScope {

    protected int type;

    protected String value;

    public AclScope() {
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setType(int value) {
        this.type = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
