/*
 * Base for nodes whose property is held in one stream: loadProperties fetches the stream named by
 * the entry and stores its whole buffer on the message as a binary property under the subclass's
 * getPropertyId.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

abstract class MapiParser implements MapiNode {
    @Override
    public void loadProperties(MapiMessage2 message, PropertyEntry property, PropertyStorage root) {
        MemoryStream stream = root.getStream(property.getName());
        this.setBinaryProperty(stream.getBuffer(), message);
    }

    @Override
    public abstract long getPropertyId();

    protected void setBinaryProperty(byte[] buffer, MapiMessage2 message) {
        MapiProperty p2 = new MapiProperty(this.getPropertyId(), 6L, null); // readable and writable, as OutlookStorage sets stream properties
        p2.setDataCopy(buffer);
        message.setProperty(p2);
    }
}
