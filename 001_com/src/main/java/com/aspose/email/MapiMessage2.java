package com.aspose.email;

/**
 * A message being loaded from a compound file: its properties are set through it.
 */
public interface MapiMessage2 {

    MapiNode createMapiNode(String arg0);

    MapiPropertyCollection getMyProperties();

    void setNamedPropertyMapping(MapiNamedPropertyMappingStorage arg0);

    void setProperty(MapiProperty arg0);

    void setProperty(long value, long kind, long tag);

    /**
     * Hands a loaded attachment to the message; MapiAttachmentNode passes its node id as the third
     * argument.
     */
    void setProperty(MapiAttachment attachment, long tag, long flags);

    void setProperty(MapiRecipient recipient, long tag, long flags);


}
