package com.aspose.email;

public class EntryRecordFactory {

    public EntryRecordFactory() {
    }

}
