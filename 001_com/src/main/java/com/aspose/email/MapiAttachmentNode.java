package com.aspose.email;

/**
 * The attachment storage node of a message's compound storage: builds a MapiAttachment from the entries of the storage
 * (its property stream, its data, an embedded message) and hands it to the message, as RecipientListHandler does for a recipient.
 */
class MapiAttachmentNode extends MapiPropertyLoader
{
    public MapiAttachmentNode()
    {
    }

    @Override
    protected void writeChildren(MapiMessage2 message, PropertyEntry entry, EntryList values, PropertyStorage children)
    {
        // An attachment storage with no entries adds no attachment to the message.
        if (values != null && values.size() > 0)
        {
            MapiAttachment attachment = new MapiAttachment();
            // Set before the entries are loaded, so they are read with the message's code page.
            attachment.codePage = ((MapiPropertyContainer) message).getCodePage();

            for (PropertyEntry item : (Iterable<PropertyEntry>) (Iterable<?>) values)
            {
                MapiNode child = attachment.createMapiNode(item.getName());
                // Entries the loader does not write itself load their own properties into the
                // attachment.
                if (!writeNode(child, attachment, item, children))
                    child.loadProperties(attachment, item, children);
            }

            // An attachment whose entries yielded no properties is dropped, not added empty.
            if (attachment.getProperties().size() > 0)
            {
                applyNameProperties(attachment);
                message.setProperty(attachment, MapiProperty.signedKind, getPropertyId());
            }
        }
    }

    /**
     * Takes the long file name of an attachment read from storage from its long-file-name property (else its file name),
     * as setting the file name does for a new attachment.
     */
    static void applyNameProperties(MapiAttachment attachment)
    {
        String longName = attachment.tryGetPropertyString(923205662L);
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(longName))
        {
            longName = attachment.getFileName();
        }
        attachment.longFileName = longName;
    }

    @Override
    public MapiNode copy()
    {
        return new MapiAttachmentNode();
    }

    @Override
    public long getPropertyId()
    {
        // Fixed id of the attachment node; copy returns a new node with the same id.
        return 9223372036854774808L;
    }
}
