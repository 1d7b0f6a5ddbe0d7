package com.aspose.email;

public class TextItemsEventArgs {

    protected Iterable<Object> items;

    public Iterable<Object> getItems() {
        return items;
    }

}
