/*
 * Maps named MAPI properties to and from three tables kept in the store's name-to-id node: 8-byte
 * entries, 16-byte GUIDs and a heap of names. loadState or initState must run first, because they
 * fill the table fields and the raw collection that mapNamedProperties, setRawProperty and
 * saveState use. mapNamedProperties matches each named property of a message against the stored
 * entries, reuses a matching entry's id for its tag, and appends entries for the rest. Each append
 * also adds the entry's bytes to a bucket property in the raw collection, and saveState writes
 * tables and buckets back to the node.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.helpers.HeaderKeyTable;
import com.aspose.email.internal.helpers.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

class NamedPropertyMapper {
    /**
     * The constructor rejects a null store, so every later read and write has one to use.
     */
    private final PropertyStore propertyStore;
    /**
     * The three table fields stay null until loadTables or initState assigns them.
     */
    private NamedPropertyTable namedTable;
    private StringTable stringTable;
    private NameHeap nameHeap;
    /**
     * Holds the node's raw content: bucket properties and anything else read from it, but not the
     * four table properties, which saveState and initState add back.
     */
    private MapiPropertyCollection properties;
    /**
     * Three decoded GUID strings. StringTable.findStringIndex looks an upper-cased GUID up here
     * and turns a position of 0, 1 or 2 into its reserved indexes.
     */
    final static HeaderKeyTable DEFAULT_ENTRY_KEY = new HeaderKeyTable(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

    public NamedPropertyMapper(PropertyStore propertyStore) {
        if (propertyStore == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        this.propertyStore = propertyStore;
    }

    /**
     * The parameter hides the field of the same name. Tag changes here go to the caller's
     * collection, while entries appended for new properties reach the field through
     * setRawProperty.
     */
    public void mapNamedProperties(MapiPropertyCollection properties) {
        // Each entry is 8 bytes, so this is the current entry count and the first free index. With
        // 10 stored entries, the first new property gets 0x8000 + 10 = 0x800A in its tag.
        int hashValueStart = namedTable.getData().length / 8;
        List<MapiNamedProperty> modifiedStreamNamedProperties = namedTable.getNamedProperties();
        // Stored kind-1 entries carry a heap offset rather than a name, so names are filled in
        // before the matching loop compares them.
        nameHeap.resolveNames(modifiedStreamNamedProperties);

        List<MapiNamedProperty> namedProperties = new List<MapiNamedProperty>();

        // retrieve the named properties
        for (MapiProperty property : (com.aspose.email.system.collections.generic.IGenericCollection<MapiProperty>) properties.getValues()) {
            // Only properties that are MapiNamedProperty instances are collected; plain properties
            // stay in the collection untouched.
            MapiNamedProperty namedProperty = com.aspose.email.internal.casting.TypeCasts.as(property, MapiNamedProperty.class);
            if (namedProperty != null) {
                namedProperties.addItem(namedProperty);
            }
        }

        for (MapiNamedProperty namedProperty : namedProperties) {
            // Every named property is removed under its current tag here, and each one is added
            // back below under the tag the mapping assigns, so none keeps its incoming tag.
            properties.remove(namedProperty.getTag());
        }

        for (MapiNamedProperty newProperty : namedProperties) {
            boolean found = false;

            // The first matching entry decides: kind-0 entries match on the numeric hashValue,
            // kind-1 entries on the resolved name.
            for (MapiNamedProperty oldProperty : modifiedStreamNamedProperties) {
                // look for the named property in the file
                if ((oldProperty.hashValue == newProperty.hashValue) && (oldProperty.getKind() == 0)) {
                    // A stored GUID index above 3 points at string table position index minus 3.
                    // If that GUID differs from the property set, the id belongs to another set;
                    // the break still ends the search, so a new entry is appended for this
                    // property.
                    if (oldProperty.guidIndex > 3 && Guid.notEqualsGuid(stringTable.getStringAt(oldProperty.guidIndex - 3), newProperty.getPropertySet())) {
                        // these are deffinitly not the same property
                    } else {
                        // this is the same property, so combine the name id with the original data type
                        long newTag = (MapiFilterHelper.combine16(0x8000 + (oldProperty.propertyId & 0xFFFF), newProperty.getDataType())) & 0xFFFFFFFFL;
                        newProperty.setTag(newTag);
                        // Adds to the caller's collection under the new tag; the tables are not
                        // changed for a matched property.
                        properties.add(newTag, newProperty); // add to property collection
                        found = true;
                    }
                    break;
                } else if (oldProperty.getKind() == 1 && StringUtil.equals(oldProperty.getNameId(), newProperty.getNameId())) {
                    // A name match whose GUID index is 0 is passed over, and the search goes on to
                    // later entries.
                    if (oldProperty.guidIndex != 0) {
                        long newTag = (MapiFilterHelper.combine16(0x8000 + (oldProperty.propertyId & 0xFFFF), newProperty.getDataType())) & 0xFFFFFFFFL;
                        newProperty.setTag(newTag);
                        properties.add(newTag, newProperty); // add to property collection
                        found = true;
                        break;
                    }
                }
            }

            // An unmatched property gets the next free index. Each add below appends exactly one
            // 8-byte entry, so hashValueStart stays equal to the entry count.
            if (!found) {
                // this is a new property, so add it to named property mappings file
                if (newProperty.getKind() == 0) {
                    // this is a numeric named property, stored by id
                    long[] intgerId = {0L};
                    // 512: the name id is parsed as a hexadecimal number
                    boolean shouldRetrieveNewIntegerId = false == UInt64Parser.tryParse(newProperty.getNameId(), 512, CultureInfo.getInvariant(), intgerId);
                    // A name id that does not parse falls back to id 0. The property set's string
                    // form is turned back into a Guid inside addStringProperty.
                    addStringProperty(shouldRetrieveNewIntegerId ? 0 : intgerId[0], newProperty.getPropertySet().toString(), hashValueStart);
                } else {
                    // this is a string named property, stored by name
                    addNamedProperty(newProperty.getNameId(), newProperty.getPropertySet().toString(), hashValueStart);
                }

                // Uses the same index as the entry just appended, so the tag and the table stay in
                // step; the second new property in one call gets 0x8000 + start + 1.
                long newTag = (MapiFilterHelper.combine16(0x8000 + hashValueStart, newProperty.getDataType())) & 0xFFFFFFFFL;
                newProperty.setTag(newTag);
                properties.add(newTag, newProperty); // add to property collection
                hashValueStart++;
            }
        }
    }

    /**
     * Tables are loaded first, then the remaining node properties; both steps read node 97 through
     * their own enumerator.
     */
    public void loadState() {
        loadTables();
        properties = loadNonNamedProperties();
    }

    public void saveState() {
        // The four table properties are rebuilt from the current state on each save, since
        // loadNonNamedProperties left them out. 0xFB is the same modulus NamedPropertyTable uses
        // to choose a bucket.
        properties.add(0x00010003, MapiProperty.fromLong(0x00010003, 0x000000FB));
        // Stores the current byte arrays as they are, so later appends, which replace those
        // arrays, need another saveState to reach the store.
        properties.add(0x00030102, new MapiProperty(0x00030102, namedTable.getData()));
        properties.add(0x00020102, new MapiProperty(0x00020102, stringTable.getData()));
        properties.add(0x00040102, new MapiProperty(0x00040102, nameHeap.getData()));
        // 97: the name-to-id map node
        propertyStore.writeProperties(properties, new BlockPosition(97L));
    }

    public void initState() {
        // build the default mapping tables and write them to the name-to-id map node
        String pattern = StringDecoder.decodeString(new byte[]{});
        String pattern2 = StringDecoder.decodeString(new byte[]{});
        String pattern3 = StringDecoder.decodeString(new byte[]{});
        String pattern4 = StringDecoder.decodeString(new byte[]{});
        String pattern5 = StringDecoder.decodeString(new byte[]{});
        String pattern6 = StringDecoder.decodeString(new byte[]{});
        String pattern7 = StringDecoder.decodeString(new byte[]{});
        String pattern8 = StringDecoder.decodeString(new byte[]{});
        String pattern9 = StringDecoder.decodeString(new byte[]{});
        String pattern10 = StringDecoder.decodeString(new byte[]{});
        // Starts from empty tables and an empty raw collection, discarding anything loaded before.
        namedTable = new NamedPropertyTable();
        stringTable = new StringTable();
        nameHeap = new NameHeap();
        properties = new MapiPropertyCollection();
        // This counter becomes the hash index in each entry's bucket copy: the first default entry
        // gets 0, the next 1, and so on.
        int hashValue = 0;
        // Numeric defaults go through addStringProperty with the id as given. GUIDs that repeat
        // share one string table record, because addString returns the existing position.
        addStringProperty(0x00008205, pattern, hashValue++);
        addStringProperty(0x00008223, pattern, hashValue++);
        addStringProperty(0x00008231, pattern, hashValue++);
        addStringProperty(0x00008216, pattern, hashValue++);
        addStringProperty(0x0000820d, pattern, hashValue++);
        addStringProperty(0x0000820e, pattern, hashValue++);
        addStringProperty(0x00008235, pattern, hashValue++);
        addStringProperty(0x00008236, pattern, hashValue++);
        addStringProperty(0x00008233, pattern, hashValue++);
        // Named defaults go through addNamedProperty, which also appends the name to the heap and
        // files the bucket copy under the name's hash.
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern2, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern2, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern2, hashValue++);
        addStringProperty(0x00008580, pattern3, hashValue++);
        addStringProperty(0x00008581, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addStringProperty(0x00008510, pattern3, hashValue++);
        addStringProperty(0x00008578, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addStringProperty(0x00008f05, pattern4, hashValue++);
        addStringProperty(0x00008514, pattern3, hashValue++);
        addStringProperty(0x00008f07, pattern4, hashValue++);
        addStringProperty(0x00008503, pattern3, hashValue++);
        addStringProperty(0x000085a8, pattern3, hashValue++);
        addStringProperty(0x00008502, pattern3, hashValue++);
        addStringProperty(0x00008104, pattern5, hashValue++);
        addStringProperty(0x00008105, pattern5, hashValue++);
        addStringProperty(0x0000811c, pattern5, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern2, hashValue++);
        addStringProperty(0x00008570, pattern3, hashValue++);
        addStringProperty(0x00008101, pattern5, hashValue++);
        addStringProperty(0x00008552, pattern3, hashValue++);
        addStringProperty(0x00008501, pattern3, hashValue++);
        addStringProperty(0x00008554, pattern3, hashValue++);
        addStringProperty(0x00008506, pattern3, hashValue++);
        addStringProperty(0x0000850e, pattern3, hashValue++);
        addStringProperty(0x00008518, pattern3, hashValue++);
        addStringProperty(0x00008582, pattern3, hashValue++);
        addStringProperty(0x00008f01, pattern4, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern2, hashValue++);
        addStringProperty(0x00008102, pattern5, hashValue++);
        addStringProperty(0x00008110, pattern5, hashValue++);
        addStringProperty(0x00008111, pattern5, hashValue++);
        addStringProperty(0x0000810f, pattern5, hashValue++);
        addStringProperty(0x00008108, pattern5, hashValue++);
        addStringProperty(0x00008107, pattern5, hashValue++);
        addStringProperty(0x00008120, pattern5, hashValue++);
        addStringProperty(0x0000811b, pattern5, hashValue++);
        addStringProperty(0x00008119, pattern5, hashValue++);
        addStringProperty(0x00008109, pattern5, hashValue++);
        addStringProperty(0x00008124, pattern5, hashValue++);
        addStringProperty(0x0000812c, pattern5, hashValue++);
        addStringProperty(0x00008129, pattern5, hashValue++);
        addStringProperty(0x0000812a, pattern5, hashValue++);
        addStringProperty(0x0000811a, pattern5, hashValue++);
        addStringProperty(0x00008115, pattern5, hashValue++);
        addStringProperty(0x00008122, pattern5, hashValue++);
        addStringProperty(0x00008125, pattern5, hashValue++);
        addStringProperty(0x00008127, pattern5, hashValue++);
        addStringProperty(0x0000812b, pattern5, hashValue++);
        addStringProperty(0x0000812f, pattern5, hashValue++);
        addStringProperty(0x00008137, pattern5, hashValue++);
        addStringProperty(0x00008138, pattern5, hashValue++);
        addStringProperty(0x00008139, pattern5, hashValue++);
        addStringProperty(0x00008132, pattern5, hashValue++);
        addStringProperty(0x00008134, pattern5, hashValue++);
        addStringProperty(0x00008112, pattern5, hashValue++);
        addStringProperty(0x00008113, pattern5, hashValue++);
        addStringProperty(0x00008117, pattern5, hashValue++);
        addStringProperty(0x00008116, pattern5, hashValue++);
        addStringProperty(0x0000811d, pattern5, hashValue++);
        addStringProperty(0x00008121, pattern5, hashValue++);
        addStringProperty(0x0000811f, pattern5, hashValue++);
        addStringProperty(0x0000811e, pattern5, hashValue++);
        addStringProperty(0x00008103, pattern5, hashValue++);
        addStringProperty(0x00008123, pattern5, hashValue++);
        addStringProperty(0x00008126, pattern5, hashValue++);
        addStringProperty(0x00008550, pattern3, hashValue++);
        addStringProperty(0x00008551, pattern3, hashValue++);
        addStringProperty(0x00008560, pattern3, hashValue++);
        addStringProperty(0x00008516, pattern3, hashValue++);
        addStringProperty(0x00008517, pattern3, hashValue++);
        addStringProperty(0x0000851c, pattern3, hashValue++);
        addStringProperty(0x0000851d, pattern3, hashValue++);
        addStringProperty(0x0000851e, pattern3, hashValue++);
        addStringProperty(0x0000851f, pattern3, hashValue++);
        addStringProperty(0x00008511, pattern3, hashValue++);
        addStringProperty(0x00008515, pattern3, hashValue++);
        addStringProperty(0x00008519, pattern3, hashValue++);
        addStringProperty(0x00008542, pattern3, hashValue++);
        addStringProperty(0x0000850f, pattern3, hashValue++);
        addStringProperty(0x0000851b, pattern3, hashValue++);
        addStringProperty(0x00008513, pattern3, hashValue++);
        addStringProperty(0x00008520, pattern3, hashValue++);
        addStringProperty(0x00008540, pattern3, hashValue++);
        addStringProperty(0x00008541, pattern3, hashValue++);
        addStringProperty(0x00008524, pattern3, hashValue++);
        addStringProperty(0x00008534, pattern3, hashValue++);
        addStringProperty(0x00008535, pattern3, hashValue++);
        addStringProperty(0x00008539, pattern3, hashValue++);
        addStringProperty(0x0000853a, pattern3, hashValue++);
        addStringProperty(0x00008530, pattern3, hashValue++);
        addStringProperty(0x0000851a, pattern3, hashValue++);
        addStringProperty(0x00008536, pattern3, hashValue++);
        addStringProperty(0x00008537, pattern3, hashValue++);
        addStringProperty(0x00008538, pattern3, hashValue++);
        addStringProperty(0x00008543, pattern3, hashValue++);
        addStringProperty(0x00008544, pattern3, hashValue++);
        addStringProperty(0x00008545, pattern3, hashValue++);
        addStringProperty(0x00008549, pattern3, hashValue++);
        addStringProperty(0x00008583, pattern3, hashValue++);
        addStringProperty(0x00008586, pattern3, hashValue++);
        addStringProperty(0x00008585, pattern3, hashValue++);
        addStringProperty(0x00008584, pattern3, hashValue++);
        addStringProperty(0x0000858c, pattern3, hashValue++);
        addStringProperty(0x0000858e, pattern3, hashValue++);
        addStringProperty(0x00008593, pattern3, hashValue++);
        addStringProperty(0x00008590, pattern3, hashValue++);
        addStringProperty(0x00008595, pattern3, hashValue++);
        addStringProperty(0x00008597, pattern3, hashValue++);
        addStringProperty(0x00008591, pattern3, hashValue++);
        addStringProperty(0x00008596, pattern3, hashValue++);
        addStringProperty(0x0000859b, pattern3, hashValue++);
        addStringProperty(0x0000859c, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addStringProperty(0x000085a0, pattern3, hashValue++);
        addStringProperty(0x000085a1, pattern3, hashValue++);
        addStringProperty(0x000085a4, pattern3, hashValue++);
        addStringProperty(0x0000859f, pattern3, hashValue++);
        addStringProperty(0x000085b1, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addStringProperty(0x000085b2, pattern3, hashValue++);
        addStringProperty(0x000085b3, pattern3, hashValue++);
        addStringProperty(0x000085b5, pattern3, hashValue++);
        addStringProperty(0x000085b6, pattern3, hashValue++);
        addStringProperty(0x000085b7, pattern3, hashValue++);
        addStringProperty(0x000085b8, pattern3, hashValue++);
        addStringProperty(0x000085b9, pattern3, hashValue++);
        addStringProperty(0x000085ba, pattern3, hashValue++);
        addStringProperty(0x000085bc, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern10, hashValue++);
        addStringProperty(0x000085bd, pattern3, hashValue++);
        addStringProperty(0x000085be, pattern3, hashValue++);
        addStringProperty(0x000085bf, pattern3, hashValue++);
        addStringProperty(0x000085c0, pattern3, hashValue++);
        addStringProperty(0x000085c1, pattern3, hashValue++);
        addStringProperty(0x000085c2, pattern3, hashValue++);
        addStringProperty(0x000085c3, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern2, hashValue++);
        addStringProperty(0x00000001, pattern6, hashValue++);
        addStringProperty(0x00000003, pattern6, hashValue++);
        addStringProperty(0x00000015, pattern6, hashValue++);
        addStringProperty(0x000085c6, pattern3, hashValue++);
        addStringProperty(0x000085c7, pattern3, hashValue++);
        addStringProperty(0x000085c8, pattern3, hashValue++);
        addStringProperty(0x000085c9, pattern3, hashValue++);
        addStringProperty(0x000085ca, pattern3, hashValue++);
        addStringProperty(0x000085cb, pattern3, hashValue++);
        addStringProperty(0x000085ce, pattern3, hashValue++);
        addStringProperty(0x000085d8, pattern3, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern7, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern7, hashValue++);
        addNamedProperty(StringDecoder.decodeString(new byte[]{}), pattern7, hashValue++);
        addStringProperty(0x00008a1c, pattern8, hashValue);
        addStringProperty(0x00008808, pattern9, hashValue);
        addStringProperty(0x00008809, pattern9, hashValue);

        // Adds the same four table properties as saveState, taken after every default entry is in
        // place.
        properties.add(0x00010003, MapiProperty.fromLong(0x00010003, 0x000000FB));
        properties.add(0x00030102, new MapiProperty(0x00030102, namedTable.getData()));
        properties.add(0x00020102, new MapiProperty(0x00020102, stringTable.getData()));
        properties.add(0x00040102, new MapiProperty(0x00040102, nameHeap.getData()));
        // Writes through a different writeProperties overload from saveState's, passing node 97
        // and a second argument of 0.
        propertyStore.writeProperties(properties, 97L, 0L);
    }

    private void loadTables() {
        // Skips reading when the heap and entry table are already set, which keeps entries added
        // since the last load.
        if (nameHeap != null && namedTable != null && nameHeap != null) {
            return;
        }
        // populate with tables loaded from disk or create the blank tables
        IGenericEnumerator propertyEnumerator = propertyStore.readProperties(97L);
        // The loop stops as soon as all three tables are found. Cases 2, 3 and 4 match the high
        // words of the tags saveState writes for the GUID table, entry table and heap.
        while (propertyEnumerator.hasNext()) {
            PropertyEntry3 property = (PropertyEntry3) propertyEnumerator.next();
            switch (property.getDataType()) {
                case 1: // read but not used
                    // The value is read and dropped; saveState always writes 0xFB for this
                    // property.
                    BitConverter.toInt32(property.getData(), 0);
                    break;
                case 2:
                    stringTable = new StringTable(property.getData());
                    break;
                case 3:
                    namedTable = new NamedPropertyTable(property.getData());
                    break;
                case 4:
                    nameHeap = new NameHeap(property.getData());
                    break;
            }

            if (nameHeap != null && namedTable != null && stringTable != null) {
                break;
            }
        }

        // Blank tables are created only when none of the three was found in the node.
        if (nameHeap == null && namedTable == null && stringTable == null) {
            namedTable = new NamedPropertyTable();
            stringTable = new StringTable();
            nameHeap = new NameHeap();
        }
    }

    /**
     * Reads the node again and keeps every property outside types 1 to 4, so the table properties
     * that saveState adds are the only copies.
     */
    private MapiPropertyCollection loadNonNamedProperties() {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        IGenericEnumerator propertyEnumerator = propertyStore.readProperties(97L);
        while (propertyEnumerator.hasNext()) {
            PropertyEntry3 property = (PropertyEntry3) propertyEnumerator.next();
            switch (property.getDataType()) {
                case 1:
                case 2: // string table
                case 3: // named table
                case 4: // name heap
                    break;
                default:
                    // Other properties keep the tag they were stored under.
                    properties.add(property.getTag(), property.toMapiProperty());
                    break;
            }
        }
        return properties;
    }

    /**
     * Several entries can land in the same bucket tag. Their 8-byte records are concatenated, so a
     * bucket holding two entries carries 16 bytes.
     */
    private void setRawProperty(long tag, byte[] data) {
        // add to the raw MapiPropertyCollection
        if (properties.containsKey(tag)) {
            // concat these with the existing data for this tag
            byte[] combined = MapiFilterHelper.concat(properties.get_Item(tag).getData(), data);
            // Replaces the stored array with a new, longer one; records keep the order in which
            // they were added.
            properties.get_Item(tag).setData(combined);
        } else {
            // create the byte array
            properties.add(tag, new MapiProperty(tag, data));
        }
    }

    private void addStringProperty(long propertyId, String pattern, int hashValue) {
        // add the string
        int stringIndex = stringTable.addString(new Guid(pattern));
        // add to the mapping table
        long tag = namedTable.addEntry(propertyId, 0, stringIndex);
        // update the raw MapiPropertyCollection
        byte[] rawData = namedTable.buildEntryBytes(propertyId, 0, stringIndex, hashValue);
        setRawProperty(tag, rawData);
    }

    private void addNamedProperty(String name, String pattern, int hashValue) {
        int stringIndex = stringTable.addString(new Guid(pattern));
        // This is the offset of the name's record in the heap, and the entry table stores it. The
        // bucket copy built next holds the name's hash instead.
        long nameOffset = nameHeap.appendName(name);
        long hashIdentifier = nameHeap.computeHash(name);
        byte[] rawData = namedTable.buildEntryBytes(hashIdentifier, 1, stringIndex, hashValue);
        // writeEntry appends an entry holding the heap offset but chooses the bucket from the hash
        // bytes in rawData, so lookups by hash find this entry's bucket.
        long tag = namedTable.writeEntry(nameOffset, 1, stringIndex, rawData);
        setRawProperty(tag, rawData);
    }
}
