package com.aspose.email;

public interface MapiNode {

    void apply(MapiMessage arg0, PropertyEntry arg1, PropertyStorage arg2);

    void applyProperty(MapiMessage arg0, PropertyEntry arg1, CompoundStorage arg2);

    MapiNode copy();

    long getPropertyTag();

    void load(Object arg0, MapiProperty2 arg1, MessageStreamSource arg2);

    void loadProperties(MapiMessage2 arg0, PropertyEntry arg1, PropertyStorage arg2);

    MapiNode newInstance();

    void read(MapiAttachment arg0, MapiProperty2 arg1, MessageStreamSource arg2);

    void register(MapiNamedPropertyMappingStorage arg0, PropertyEntry arg1, PropertyStorage arg2);

    void write(MapiRecipient arg0, PropertyEntry arg1, PropertyStorage arg2);

    long getPropertyId();

}
