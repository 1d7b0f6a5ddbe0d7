package com.aspose.email;

public interface MapiNode {

    void apply(MapiMessage arg0, PropertyEntry arg1, PropertyStorage arg2);

    void applyProperty(MapiMessage arg0, PropertyEntry arg1, CompoundStorage arg2);

    MapiNode copy();

    long getPropertyTag();

    void loadProperties(MapiMessage2 arg0, PropertyEntry arg1, PropertyStorage arg2);

    MapiNode newInstance();

    void register(MapiNamedPropertyMappingStorage arg0, PropertyEntry arg1, PropertyStorage arg2);

    void write(MapiRecipient arg0, PropertyEntry arg1, PropertyStorage arg2);

    long getPropertyId();

}
