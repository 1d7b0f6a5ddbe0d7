/*
 * Builds one recipient from a collection of MAPI properties and stores it on the reader under this
 * handler's fixed sort key. Each property is handed to the node that the recipient creates for the
 * property's name, and that node reads the property into the recipient.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

class MapiRecipientHandler extends MapiNodeLoader
{
    public MapiRecipientHandler()
    {
    }

    @Override
    protected void readNodes(BinaryWriter reader, MapiProperty2 node, MapiPropertyCollection2 data, MessageStreamSource streamSource)
    {
        // Null or empty data produces no recipient.
        if (data != null && data.size() > 0)
        {
            MapiRecipient recipient = new MapiRecipient();
            // The reader must be a MapiPropertyContainer, or the cast throws ClassCastException;
            // the recipient takes that container's code page.
            recipient.codePage = ((MapiPropertyContainer)reader).getCodePage();

            for (MapiProperty2 item : (Iterable<MapiProperty2>) data)
            {
                recipient.createMapiNode(item.getName()).read(recipient, item, streamSource);
            }
            // A recipient that gained no properties is dropped rather than stored.
            if (recipient.getProperties().size() > 0)
            {
                reader.setProperty(recipient, MapiProperty.signedKind, this.getSortKey());
            }
        }
    }

    @Override
    public long getSortKey()
    {
        return 9223372036854774806L;
    }

    /**
     * Each call returns a new handler.
     */
    @Override
    public MapiNode createInstance()
    {
        return new MapiRecipientHandler();
    }
}
