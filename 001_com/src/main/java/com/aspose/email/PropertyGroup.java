/*
 * Holds a path, a name and an array of message records; only the record array can be read back.
 */
package com.aspose.email;

class PropertyGroup {

    private String path;

    void setPath(String value) {
        path = value;
    }

    private String name;

    void setName(String value) {
        name = value;
    }

    private MessageRecord[] entries;

    MessageRecord[] getEntries() {
        return entries;
    }

    void setEntries(MessageRecord[] value) {
        entries = value;
    }
}
