package com.aspose.email;

/** A property record of the store's root node, as MessageStore reads it (PropertyEntry3 is the one the store hands out). */
public abstract class StorePropertyRecord {

    public abstract MapiProperty getProperty();

    public abstract long getTag();

}
