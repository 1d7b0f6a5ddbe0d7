/*
 * Builds a named-property mapping storage from a property collection and attaches it to the binary
 * writer.
 */
package com.aspose.email;

class NamedPropertyMappingWriter extends MapiNodeLoader
{
    @Override
    protected void readNodes(final BinaryWriter binaryWriter, final MapiProperty2 mapiProperty2, final MapiPropertyCollection2 mapiPropertyCollection2, final MessageStreamSource messageStreamSource) {
        // A null or empty collection leaves the writer without a mapping.
        if (mapiPropertyCollection2 != null && mapiPropertyCollection2.size() > 0) {
            final MapiNamedPropertyMappingStorage mapiNamedPropertyMappingStorage = new MapiNamedPropertyMappingStorage();
            for (final MapiProperty2 property : (Iterable<MapiProperty2>)mapiPropertyCollection2) {
                // Each property gets a node chosen by its name, which loads that property into the
                // shared storage.
                mapiNamedPropertyMappingStorage.createMapiNode(property.getName()).load(mapiNamedPropertyMappingStorage, property, messageStreamSource);
            }
            binaryWriter.setNamedPropertyMapping(mapiNamedPropertyMappingStorage);
        }
    }
    
    @Override
    public MapiNode newInstance() {
        return new NamedPropertyMappingWriter();
    }
    
    @Override
    public long getPriority() {
        // Fixed priority, 1002 less than Long.MAX_VALUE.
        return 9223372036854774805L;
    }
}
