package com.aspose.email;

public class NodeBlock {

    protected long id;

    public long getId() {
        return id;
    }

}
