package com.aspose.email;

public class SlotEntry {

    protected Object key;

    protected EntryRecord[] values;

    public Object getKey() {
        return key;
    }

    public EntryRecord[] getValues() {
        return values;
    }

}
