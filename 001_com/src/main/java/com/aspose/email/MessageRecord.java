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

    // ---- as a WebDAV response entry: its href (the name), description, entry id and property groups
    private String description;
    private String entryId;
    private PoContainerInfo[] containers;

    /** The entry's URI (its href, kept as its name). */
    String getUri()
    {
        return name;
    }

    void setDescription(String value)
    {
        description = value;
    }

    void setEntryId(String value)
    {
        entryId = value;
    }

    PoContainerInfo[] getContainers()
    {
        return containers;
    }

    void setContainers(PoContainerInfo[] value)
    {
        containers = value;
    }

    /** The properties of the entry: those of its first property group that holds any. */
    PropertyValue2[] getProperties()
    {
        if (containers != null)
            for (PoContainerInfo c : containers)
                if (c != null && c.getContainer() instanceof PropertyValueArrayHolder)
                {
                    PropertyValue2[] p = c.getContainer().getProperties();
                    if (p != null && p.length > 0)
                        return p;
                }
        return null;
    }
}
