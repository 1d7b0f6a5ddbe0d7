package com.aspose.email;

/**
 * A node of a message's compound storage (a property stream, the recipient or attachment storage, the named-property
 * mapping): it loads its entry into the message being read.
 */
public interface MapiNode {

    void loadProperties(MapiMessage2 owner, PropertyEntry entry, PropertyStorage storage);

    /**
     * Returns a new node of the same kind holding the same identifying data.
     */
    MapiNode copy();

    long getPropertyId();

}
