/*
 * A property loader that turns a list of entries into a single recipient of a message. A new
 * MapiRecipient takes the message's code page, and each entry becomes a child node created by its
 * name that is written, or else loaded, into the recipient. The recipient is attached to the
 * message only if it ends up with at least one property.
 */
package com.aspose.email;

class RecipientListHandler extends MapiPropertyLoader
{
    public RecipientListHandler()
    {
    }

    @Override
    protected void writeChildren(MapiMessage2 message, PropertyEntry entry, EntryList values, PropertyStorage children)
    {
        // Null or empty values add nothing to the message.
        if (values != null && values.size() > 0)
        {
            MapiRecipient recipient = new MapiRecipient();
            // The message must also be a MapiPropertyContainer, or this cast throws
            // ClassCastException.
            recipient.codePage = ((MapiPropertyContainer)message).getCodePage();

            for (PropertyEntry item : (Iterable<PropertyEntry>)(Iterable<?>)values)
            {
                MapiNode child = recipient.createMapiNode(item.getName());
                // loadProperties runs only when writeNode returns false.
                if (!writeNode(child, recipient, item, children))
                    child.loadProperties(recipient, item, children);
            }

            if (recipient.getProperties().size() > 0)
            {
                message.setProperty(recipient, MapiProperty.signedKind, getPropertyId());
            }
        }
    }

    @Override
    public MapiNode copy()
    {
        return new RecipientListHandler();
    }

    @Override
    public long getPropertyId()
    {
        return 9223372036854774806L;
    }
}
