package com.aspose.email;

public class StorageEntryExtractor implements IDataExtractor {

    public StorageEntryExtractor() {
    }

}
