package com.aspose.email;

public class StatusItem {

    protected Object buffer;

    protected com.aspose.email.internal.encoding.Encoding node;

    protected String name;

    public StatusItem() {
    }

    public Object getBuffer() {
        return buffer;
    }

    public com.aspose.email.internal.encoding.Encoding getNode() {
        return node;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setNode(com.aspose.email.internal.encoding.Encoding value) {
        this.node = value;
    }

}
