package com.aspose.email;

public class MhtmlLoadOptions {

    protected Object preserveTnefAttachments;

    protected Object textEncodingHolder;

    public Object getPreserveTnefAttachments() {
        return preserveTnefAttachments;
    }

    public Object getTextEncodingHolder() {
        return textEncodingHolder;
    }

}
