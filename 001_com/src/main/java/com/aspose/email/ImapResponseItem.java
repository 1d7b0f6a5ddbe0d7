package com.aspose.email;

public class ImapResponseItem {

    protected Object data;

    protected int status;

    public Object getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

}
