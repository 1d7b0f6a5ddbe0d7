package com.aspose.email;

class MessageRecord
{
    private String name;

    String getName()
    {
        return name;
    }

    void setName(String value)
    {
        name = value;
    }

    private AttachmentItem[] attachments;

    AttachmentItem[] getAttachments()
    {
        return attachments;
    }

    void setAttachments(AttachmentItem[] value)
    {
        attachments = value;
    }

    private String contentType;

    void setContentType(String value)
    {
        contentType = value;
    }

    private String contentId;

    void setContentId(String value)
    {
        contentId = value;
    }
}
