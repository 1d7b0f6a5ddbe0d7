/*
 * Base class for MAPI property wrappers: the constructor copies the given record into a private
 * one, and getName and getSize read from that copy.
 */
package com.aspose.email;

abstract class MapiProperty2 {

    private PropertyRecord record = new PropertyRecord();

    MapiProperty2(PropertyRecord sourceRecord) {
        sourceRecord.copyTo(record);
    }

    MapiProperty2() {

    }

    public String getName() {
        return record.getName();
    }

    public long getSize() {
        return record.size;
    }
}
