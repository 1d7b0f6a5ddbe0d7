/*
 * Loads a tree of MAPI nodes. load finds the sub-storage for a property and turns each of its
 * entries into a property object. Entries that are storages become MapiStringProperty records of
 * type 1, and stream entries become MapiNamedProperty records of type 2, sized from the stream
 * length. readNodes then asks the writer for one node per property and recurses through node.load.
 * The properties field keeps the first source seen and is never overwritten.
 */
package com.aspose.email;
import com.aspose.email.internal.binary.BinaryWriter;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.io.MemoryStream;

abstract class MapiNodeLoader implements MapiNode {
    public MessageStreamSource properties;

    @Override
    public void load(BinaryWriter writer, MapiProperty2 tagProp, MessageStreamSource source) {
        boolean bIsNamedProp = source.containsKey(tagProp.getName());
        MessageStreamSource folder = TypeCasts.tryCast(source.get_Item(tagProp.getName()), MessageStreamSource.class);
        MapiPropertyCollection2 properties = new MapiPropertyCollection2();
        // When a named property's key maps to a stream rather than a storage, the stream is read
        // in full, using the recorded size, and parsed as an embedded package to get its root
        // storage.
        if (tagProp instanceof MapiNamedProperty
                && bIsNamedProp
                && folder == null) {
            byte[] buffer = new byte[(int) tagProp.getSize()];
            source.getStream(tagProp.getName())
                    .read(buffer, 0, (int) tagProp.getSize());
            folder = new PackageStorageReader(new MemoryStream(buffer)).getRootEntry();
        }
        // A key that exists but still yields no storage means the data is corrupt.
        if (bIsNamedProp && folder == null) {
            throw (new FileCorruptedException(StringDecoder.decodeString(new byte[]{})));
        }
        //null pointer exception could occur here
        IEnumerator iterator = folder.getKeys().iterator();
        while (iterator.hasNext()) {
            MapiProperty2 prop;
            Object oKey = iterator.next();
            Object oVal = folder.get_Item(oKey);
            boolean bIsFolder = oVal instanceof MessageStreamSource;
            PropertyRecord record = new PropertyRecord();
            record.type = bIsFolder ? 1 : 2;
            record.name = oKey.toString();
            if (bIsFolder) {
                prop = new MapiStringProperty(record.copy());
            } else {
                record.size = ((MemoryStream) oVal).getLength();
                prop = new MapiNamedProperty(record.copy());
            }
            properties.addProperty(prop);
        }

        if (this.properties == null) {
            this.properties = source;
        }
        readNodes(writer, tagProp, properties, folder);
    }

    /**
     * Does nothing for a null collection. Each child node loads against the current storage, which
     * drives the depth-first walk.
     */
    protected void readNodes(BinaryWriter writer, MapiProperty2 tagProp,
                             MapiPropertyCollection2 properties, MessageStreamSource source) {
        if (properties != null) {
            for (MapiProperty2 prop : (Iterable<MapiProperty2>) properties) {
                MapiNode node = writer.createMapiNode(prop.getName());
                node.load(writer, prop, source);
            }
        }
    }
}
