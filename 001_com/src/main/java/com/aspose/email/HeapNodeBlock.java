package com.aspose.email;

public class HeapNodeBlock {

    protected Object nextLink;

    public Object getNextLink() {
        return nextLink;
    }

}
