package com.aspose.email;

public class AttachmentEventArgs {

    protected Object attachment;

    public Object getAttachment() {
        return attachment;
    }

}
