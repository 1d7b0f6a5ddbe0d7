package com.aspose.email;

public class StorePropertyRecord {

    protected MapiProperty property;

    protected long tag;

    public MapiProperty getProperty() {
        return property;
    }

    public long getTag() {
        return tag;
    }

}
