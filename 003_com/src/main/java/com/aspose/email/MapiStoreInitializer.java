/*
 * Builds and keeps up the named-property mapping stored in property block 0x61 of the store
 * context: a name index (NameIndexTable), a GUID table (StringTable) and a name buffer
 * (GuidTable). Either initialize creates the three tables from a fixed list and writes them, or
 * load reads the existing tables plus the other properties of that block. assignNamedPropertyIds
 * then gives each named property in a caller's collection a tag from 0x8000 up, reusing matching
 * rows, and save writes the tables and collected properties back. Each added row is also merged
 * into a per-bucket property in the same collection that save writes.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.text.NumberParser;
class MapiStoreInitializer
{
    /**
     * Source and target of all reads and writes; the constructor rejects null.
     */
    private final MapiContext context;
    /**
     * The three tables are null until load or initialize runs; assignNamedPropertyIds uses them
     * without checks, so one of those must be called first.
     */
    private NameIndexTable nameIndex;
    private StringTable stringTable;
    private GuidTable guidTable;
    /**
     * Collection that save writes: after load, every non-table property of block 0x61, plus the
     * bucket properties merged in by the add helpers.
     */
    private MapiPropertyCollection properties;
    /**
     * findStringIndex looks up a GUID's normalized text here; positions 0, 1 and 2 become the
     * reserved string-table indices -3, -2 and -1.
     */
    static final StringSwitchMap EMPTY_DESCRIPTOR = new StringSwitchMap(StringDecoder.decodeString(
            new byte[] {}),
            StringDecoder.decodeString(new byte[] {}),
            StringDecoder.decodeString(new byte[] {}));

    /**
     * Only stores the context; the tables are read later by load or built by initialize.
     */
    public MapiStoreInitializer(MapiContext context)
    {
        if (context == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        this.context = context;
    }

    /**
     * Method for assigning some new property ids for some new named properties.
     * Modifies guid, string and name index tables according the new properties
     * Modifies Store properties to contain also their assigned ids
     * 
     * @param properties
     *            Store properties container that should be updated with new
     *            named properties
     */
    public void assignNamedPropertyIds(MapiPropertyCollection properties)
    {
        // New rows are numbered from the current row count, e.g. a 10-row index gives the first
        // new property tag 0x800A.
        int counter = nameIndex.getData().length / 8;
        List<MapiNamedProperty> ids = this.nameIndex.getNamedProperties();
        // Fills in names for kind-1 rows so the name comparison below can match them.
        guidTable.resolveNames(ids);

        List<MapiNamedProperty> newNames = new List<MapiNamedProperty>();
        // Only values that are MapiNamedProperty are collected; plain properties stay in the
        // collection untouched.
        for (MapiProperty pair : (Iterable<MapiProperty>) properties.getValues())
        {
            MapiNamedProperty prop = TypeCasts.tryCast(pair, MapiNamedProperty.class);
            if (prop != null)
            {
                newNames.addItem(prop);
            }
        }

        // named properties are collected first and removed afterwards
        for (MapiNamedProperty item : newNames)
        {
            // Removal runs as a separate pass so the collection is not changed while its values
            // are enumerated; each property is added back below under its assigned tag.
            properties.remove(item.getTag());
        }

        // assign a tag to every named property, reusing existing entries where possible
        for (MapiNamedProperty newName : newNames)
        {
            boolean isAssigned = false;

            // Only rows present before this call are searched; rows appended for earlier new names
            // in this loop are not in ids, so two new properties with the same identity each get
            // their own row.
            for (MapiNamedProperty prop : ids)
            {
                // Kind-0 rows match on the numeric id; the first row with an equal id ends the
                // search whether or not its GUID matches, so a GUID mismatch sends the property to
                // the new-row path.
                if (prop.nameHash == newName.nameHash && prop.getKind() == 0)
                {
                    // guid slots are stored with an offset of 3
                    if (prop.slot <= 3
                            || !Guid.notEqualsGuid(stringTable.getString(prop.slot - 3), newName.getMultiValueText()))
                    {
                        // Reached when the row's slot is 3 or below, which skips the GUID
                        // comparison, or when the GUID at slot - 3 equals the property's; the tag
                        // is 0x8000 plus the row's index with the property's own data type, e.g.
                        // index 5 gives 0x8005.
                        long tag = (0xffffffffL & MapiHelper.makeTag(0x8000 + (prop.index & 0xffff), newName
                                .getDataType()));
                        newName.setTag(tag);
                        properties.add(tag, newName);
                        isAssigned = true;
                    }
                    break;
                }

                // Kind-1 rows match on the name resolved above; a matching row whose slot is 0 is
                // passed over and the search goes on.
                if (prop.getKind() == 1 &&
                        StringUtil.equals(prop.getNameId(), newName.getNameId()) && prop.slot != 0)
                {
                    long tag = (0xffffffffL & MapiHelper.makeTag(0x8000 + (prop.index & 0xffff), newName
                            .getDataType()));
                    newName.setTag(tag);
                    properties.add(tag, newName);
                    isAssigned = true;
                    break;
                }
            }

            // No reusable row was found: a new one is appended to the tables and the property is
            // tagged with the running counter.
            if (!isAssigned)
            {
                if (newName.getKind() == 0)
                {
                    // 512 allows hexadecimal digits; an unparsable id becomes 0
                    long[] tempOut_id = new long[] { 0L };
                    boolean parseFailed = !NumberParser.tryParse(newName.getNameId(), 512,
                            CultureInfo.getInvariantCulture(), tempOut_id);
                    long id = tempOut_id[0];
                    // A failed parse stores id 0 instead of stopping, so the row is still added.
                    if (parseFailed)
                    {
                        id = 0L;
                    }

                    // The property's multi-value text is passed as the property-set GUID string
                    // and turned into a Guid inside addIdentifiedProperty.
                    addIdentifiedProperty(id, newName.getMultiValueText().toString(), counter);
                }
                else
                {
                    addNamedProperty(newName.getNameId(), newName.getMultiValueText().toString(),
                            counter);
                }

                // Tags are 0x8000 + counter, so new tags follow the existing rows in order;
                // counter advances only when a row is appended.
                long tag = (0xffffffffL & MapiHelper.makeTag(0x8000 + counter, newName
                        .getDataType()));
                newName.setTag(tag);
                properties.add(tag, newName);
                ++counter;
            }
        }
    }

    /**
     * Loads the current properties of store and store initializer
     */
    public void load()
    {
        // Tables are read first; the next pass then collects every other property of block 0x61
        // and replaces any earlier contents of properties.
        loadFromStore();
        this.properties = extractNonNamedProperties();
    }

    /**
     * Writes the store properties to storage
     */
    public void save()
    {
        // property 1 holds the bucket count used by the hash, properties 2 to 4 hold the tables
        properties.add(65539L, MapiProperty.fromLong(65539L, 251L));
        properties.add(196866L, new MapiProperty(196866L,
                nameIndex.getData()));
        properties.add(131330L, new MapiProperty(131330L,
                stringTable.getData()));
        properties.add(262402L, new MapiProperty(262402L,
                guidTable.getData()));

        // Sends the whole collection, bucket properties merged by the add helpers included, to
        // block 0x61, the block load reads; load or initialize must have set the tables
        // beforehand.
        context.updateProperties(properties, new BlockPosition(0x61L));
    }

    /**
     * Initializes name index, guid and string tables.
     * Also fills properties collection with all needed properties
     */
    public void initialize()
    {
        // Property-set GUID strings used below; each add call turns one into a string-table slot,
        // and repeats of the same value reuse that slot.
        final String propertySet82 = StringDecoder.decodeString(new byte[] {});
        final String namedPropertySet = StringDecoder.decodeString(new byte[] {});
        final String propertySet85 = StringDecoder.decodeString(new byte[] {});
        final String propertySet8F = StringDecoder.decodeString(new byte[] {});
        final String propertySet81 = StringDecoder.decodeString(new byte[] {});
        final String lowIdPropertySet = StringDecoder.decodeString(new byte[] {});
        final String trailingNamedPropertySet = StringDecoder.decodeString(new byte[] {});
        final String propertySet8A = StringDecoder.decodeString(new byte[] {});
        final String propertySet88 = StringDecoder.decodeString(new byte[] {});
        final String otherNamedPropertySet = StringDecoder.decodeString(new byte[] {});

        // Tables from an earlier load are discarded, so the result depends only on the fixed list
        // below.
        this.nameIndex = new NameIndexTable();
        this.stringTable = new StringTable();
        this.guidTable = new GuidTable();
        this.properties = new MapiPropertyCollection();

        // counter supplies the position field of the entry merged into each bucket property; it
        // starts at 0, as do the row numbers appendEntry assigns.
        int counter = 0;

        // Identified rows pair a numeric id with a property set; order matters, because each
        // call's place in this sequence fixes the row number and position stored for it and for
        // every later entry.
        addIdentifiedProperty(33285L, propertySet82, counter++);//0x8205
        addIdentifiedProperty(33315L, propertySet82, counter++);//0x8223
        addIdentifiedProperty(33329L, propertySet82, counter++);//0x8231
        addIdentifiedProperty(33302L, propertySet82, counter++);//0x8216
        addIdentifiedProperty(33293L, propertySet82, counter++);//0x820D
        addIdentifiedProperty(33294L, propertySet82, counter++);//0x820E
        addIdentifiedProperty(33333L, propertySet82, counter++);//0x8235
        addIdentifiedProperty(33334L, propertySet82, counter++);//0x8236
        addIdentifiedProperty(33331L, propertySet82, counter++);//0x8233
        // Named rows store a name in the GuidTable buffer instead of a numeric id; their name
        // strings come from StringDecoder.
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), namedPropertySet, counter++);
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), namedPropertySet, counter++);
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), namedPropertySet, counter++);
        addIdentifiedProperty(34176L, propertySet85, counter++); // 0x8580
        addIdentifiedProperty(34177L, propertySet85, counter++); // 0x8581
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addIdentifiedProperty(34064L, propertySet85, counter++); // 0x8510
        addIdentifiedProperty(34168L, propertySet85, counter++); // 0x8578
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addIdentifiedProperty(36613L, propertySet8F, counter++); // 0x8F05
        addIdentifiedProperty(34068L, propertySet85, counter++); // 0x8514
        addIdentifiedProperty(36615L, propertySet8F, counter++); // 0x8F07
        addIdentifiedProperty(34051L, propertySet85, counter++); // 0x8503
        addIdentifiedProperty(34216L, propertySet85, counter++); // 0x85A8
        addIdentifiedProperty(34050L, propertySet85, counter++); // 0x8502
        addIdentifiedProperty(33028L, propertySet81, counter++); // 0x8104
        addIdentifiedProperty(33029L, propertySet81, counter++); // 0x8105
        addIdentifiedProperty(33052L, propertySet81, counter++); // 0x811C
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), namedPropertySet, counter++);
        addIdentifiedProperty(34160L, propertySet85, counter++); // 0x8570
        addIdentifiedProperty(33025L, propertySet81, counter++); // 0x8101
        addIdentifiedProperty(34130L, propertySet85, counter++); // 0x8552
        addIdentifiedProperty(34049L, propertySet85, counter++); // 0x8501
        addIdentifiedProperty(34132L, propertySet85, counter++); // 0x8554
        addIdentifiedProperty(34054L, propertySet85, counter++); // 0x8506
        addIdentifiedProperty(34062L, propertySet85, counter++); // 0x850E
        addIdentifiedProperty(34072L, propertySet85, counter++); // 0x8518
        addIdentifiedProperty(34178L, propertySet85, counter++); // 0x8582
        addIdentifiedProperty(36609L, propertySet8F, counter++); // 0x8F01
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), namedPropertySet, counter++);
        addIdentifiedProperty(33026L, propertySet81, counter++); // 0x8102
        addIdentifiedProperty(33040L, propertySet81, counter++); // 0x8110
        addIdentifiedProperty(33041L, propertySet81, counter++); // 0x8111
        addIdentifiedProperty(33039L, propertySet81, counter++); // 0x810F
        addIdentifiedProperty(33032L, propertySet81, counter++); // 0x8108
        addIdentifiedProperty(33031L, propertySet81, counter++); // 0x8107
        addIdentifiedProperty(33056L, propertySet81, counter++); // 0x8120
        addIdentifiedProperty(33051L, propertySet81, counter++); // 0x811B
        addIdentifiedProperty(33049L, propertySet81, counter++); // 0x8119
        addIdentifiedProperty(33033L, propertySet81, counter++); // 0x8109
        addIdentifiedProperty(33060L, propertySet81, counter++); // 0x8124
        addIdentifiedProperty(33068L, propertySet81, counter++); // 0x812C
        addIdentifiedProperty(33065L, propertySet81, counter++); // 0x8129
        addIdentifiedProperty(33066L, propertySet81, counter++); // 0x812A
        addIdentifiedProperty(33050L, propertySet81, counter++); // 0x811A
        addIdentifiedProperty(33045L, propertySet81, counter++); // 0x8115
        addIdentifiedProperty(33058L, propertySet81, counter++); // 0x8122
        addIdentifiedProperty(33061L, propertySet81, counter++); // 0x8125
        addIdentifiedProperty(33063L, propertySet81, counter++); // 0x8127
        addIdentifiedProperty(33067L, propertySet81, counter++); // 0x812B
        addIdentifiedProperty(33071L, propertySet81, counter++); // 0x812F
        addIdentifiedProperty(33079L, propertySet81, counter++); // 0x8137
        addIdentifiedProperty(33080L, propertySet81, counter++); // 0x8138
        addIdentifiedProperty(33081L, propertySet81, counter++); // 0x8139
        addIdentifiedProperty(33074L, propertySet81, counter++); // 0x8132
        addIdentifiedProperty(33076L, propertySet81, counter++); // 0x8134
        addIdentifiedProperty(33042L, propertySet81, counter++); // 0x8112
        addIdentifiedProperty(33043L, propertySet81, counter++); // 0x8113
        addIdentifiedProperty(33047L, propertySet81, counter++); // 0x8117
        addIdentifiedProperty(33046L, propertySet81, counter++); // 0x8116
        addIdentifiedProperty(33053L, propertySet81, counter++); // 0x811D
        addIdentifiedProperty(33057L, propertySet81, counter++); // 0x8121
        addIdentifiedProperty(33055L, propertySet81, counter++); // 0x811F
        addIdentifiedProperty(33054L, propertySet81, counter++); // 0x811E
        addIdentifiedProperty(33027L, propertySet81, counter++); // 0x8103
        addIdentifiedProperty(33059L, propertySet81, counter++); // 0x8123
        addIdentifiedProperty(33062L, propertySet81, counter++); // 0x8126
        addIdentifiedProperty(34128L, propertySet85, counter++); // 0x8550
        addIdentifiedProperty(34129L, propertySet85, counter++); // 0x8551
        addIdentifiedProperty(34144L, propertySet85, counter++); // 0x8560
        addIdentifiedProperty(34070L, propertySet85, counter++); // 0x8516
        addIdentifiedProperty(34071L, propertySet85, counter++); // 0x8517
        addIdentifiedProperty(34076L, propertySet85, counter++); // 0x851C
        addIdentifiedProperty(34077L, propertySet85, counter++); // 0x851D
        addIdentifiedProperty(34078L, propertySet85, counter++); // 0x851E
        addIdentifiedProperty(34079L, propertySet85, counter++); // 0x851F
        addIdentifiedProperty(34065L, propertySet85, counter++); // 0x8511
        addIdentifiedProperty(34069L, propertySet85, counter++); // 0x8515
        addIdentifiedProperty(34073L, propertySet85, counter++); // 0x8519
        addIdentifiedProperty(34114L, propertySet85, counter++); // 0x8542
        addIdentifiedProperty(34063L, propertySet85, counter++); // 0x850F
        addIdentifiedProperty(34075L, propertySet85, counter++); // 0x851B
        addIdentifiedProperty(34067L, propertySet85, counter++); // 0x8513
        addIdentifiedProperty(34080L, propertySet85, counter++); // 0x8520
        addIdentifiedProperty(34112L, propertySet85, counter++); // 0x8540
        addIdentifiedProperty(34113L, propertySet85, counter++); // 0x8541
        addIdentifiedProperty(34084L, propertySet85, counter++); // 0x8524
        addIdentifiedProperty(34100L, propertySet85, counter++); // 0x8534
        addIdentifiedProperty(34101L, propertySet85, counter++); // 0x8535
        addIdentifiedProperty(34105L, propertySet85, counter++); // 0x8539
        addIdentifiedProperty(34106L, propertySet85, counter++); // 0x853A
        addIdentifiedProperty(34096L, propertySet85, counter++); // 0x8530
        addIdentifiedProperty(34074L, propertySet85, counter++); // 0x851A
        addIdentifiedProperty(34102L, propertySet85, counter++); // 0x8536
        addIdentifiedProperty(34103L, propertySet85, counter++); // 0x8537
        addIdentifiedProperty(34104L, propertySet85, counter++); // 0x8538
        addIdentifiedProperty(34115L, propertySet85, counter++); // 0x8543
        addIdentifiedProperty(34116L, propertySet85, counter++); // 0x8544
        addIdentifiedProperty(34117L, propertySet85, counter++); // 0x8545
        addIdentifiedProperty(34121L, propertySet85, counter++); // 0x8549
        addIdentifiedProperty(34179L, propertySet85, counter++); // 0x8583
        addIdentifiedProperty(34182L, propertySet85, counter++); // 0x8586
        addIdentifiedProperty(34181L, propertySet85, counter++); // 0x8585
        addIdentifiedProperty(34180L, propertySet85, counter++); // 0x8584
        addIdentifiedProperty(34188L, propertySet85, counter++); // 0x858C
        addIdentifiedProperty(34190L, propertySet85, counter++); // 0x858E
        addIdentifiedProperty(34195L, propertySet85, counter++); // 0x8593
        addIdentifiedProperty(34192L, propertySet85, counter++); // 0x8590
        addIdentifiedProperty(34197L, propertySet85, counter++); // 0x8595
        addIdentifiedProperty(34199L, propertySet85, counter++); // 0x8597
        addIdentifiedProperty(34193L, propertySet85, counter++); // 0x8591
        addIdentifiedProperty(34198L, propertySet85, counter++); // 0x8596
        addIdentifiedProperty(34203L, propertySet85, counter++); // 0x859B
        addIdentifiedProperty(34204L, propertySet85, counter++); // 0x859C
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addIdentifiedProperty(34208L, propertySet85, counter++); // 0x85A0
        addIdentifiedProperty(34209L, propertySet85, counter++); // 0x85A1
        addIdentifiedProperty(34212L, propertySet85, counter++); // 0x85A4
        addIdentifiedProperty(34207L, propertySet85, counter++); // 0x859F
        addIdentifiedProperty(34225L, propertySet85, counter++); // 0x85B1
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addIdentifiedProperty(34226L, propertySet85, counter++); // 0x85B2
        addIdentifiedProperty(34227L, propertySet85, counter++); // 0x85B3
        addIdentifiedProperty(34229L, propertySet85, counter++); // 0x85B5
        addIdentifiedProperty(34230L, propertySet85, counter++); // 0x85B6
        addIdentifiedProperty(34231L, propertySet85, counter++); // 0x85B7
        addIdentifiedProperty(34232L, propertySet85, counter++); // 0x85B8
        addIdentifiedProperty(34233L, propertySet85, counter++); // 0x85B9
        addIdentifiedProperty(34234L, propertySet85, counter++); // 0x85BA
        addIdentifiedProperty(34236L, propertySet85, counter++); // 0x85BC
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), otherNamedPropertySet, counter++);
        addIdentifiedProperty(34237L, propertySet85, counter++); // 0x85BD
        addIdentifiedProperty(34238L, propertySet85, counter++); // 0x85BE
        addIdentifiedProperty(34239L, propertySet85, counter++); // 0x85BF
        addIdentifiedProperty(34240L, propertySet85, counter++); // 0x85C0
        addIdentifiedProperty(34241L, propertySet85, counter++); // 0x85C1
        addIdentifiedProperty(34242L, propertySet85, counter++); // 0x85C2
        addIdentifiedProperty(34243L, propertySet85, counter++); // 0x85C3
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), namedPropertySet, counter++);
        // Ids 1, 3 and 0x15 lie far below the 0x85xx range around them and use a property set of
        // their own.
        addIdentifiedProperty( 0x00000001, lowIdPropertySet, counter++);
        addIdentifiedProperty( 0x00000003, lowIdPropertySet, counter++);
        addIdentifiedProperty( 0x00000015, lowIdPropertySet, counter++);
        addIdentifiedProperty(34246L, propertySet85, counter++); // 0x85c6
        addIdentifiedProperty(34247L, propertySet85, counter++); // 0x85c7
        addIdentifiedProperty(34248L, propertySet85, counter++); // 0x85c8
        addIdentifiedProperty(34249L, propertySet85, counter++); // 0x85c9
        addIdentifiedProperty(34250L, propertySet85, counter++); // 0x85ca
        addIdentifiedProperty(34251L, propertySet85, counter++); // 0x85cb
        addIdentifiedProperty(34254L, propertySet85, counter++); // 0x85ce
        addIdentifiedProperty(34264L, propertySet85, counter++); // 0x85d8
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), trailingNamedPropertySet, counter++);
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), trailingNamedPropertySet, counter++);
        addNamedProperty(StringDecoder.decodeString(new byte[] {}), trailingNamedPropertySet, counter++);
        addIdentifiedProperty(35356L, propertySet8A, counter);
        addIdentifiedProperty(0x8808, propertySet88, counter);
        addIdentifiedProperty(0x8809, propertySet88, counter);

        // The bucket count and the three table buffers go under tags whose high words 1 to 4 match
        // the ids loadFromStore reads back, e.g. 196866 is 0x00030102, id 3, the name index.
        this.properties.add(65539L, MapiProperty.fromLong(65539L, 251L));
        this.properties.add(196866L, new MapiProperty(196866L,
                this.nameIndex.getData()));
        this.properties.add(131330L, new MapiProperty(131330L,
                this.stringTable.getData()));
        this.properties.add(262402L, new MapiProperty(262402L,
                this.guidTable.getData()));
        // Writes the collection under 0x61, the same key that load and save use.
        context.writeProperties(this.properties, 0x61L, 0L);
    }

    /**
     * Reads the three tables from block 0x61 unless they are already set; id 1 is read and
     * dropped, and ids 2 to 4 build the string table, the name index and the name buffer.
     */
    private void loadFromStore()
    {
        // Returns early when the name buffer and name index already exist, so a second load keeps
        // the tables as changed in memory.
        if (guidTable != null && nameIndex != null && guidTable != null)
            return;

        IGenericEnumerator enumerator = context.enumerateProperties(0x61L);
        while (enumerator.hasNext())
        {
            MapiPropertyEntry entry = (MapiPropertyEntry) enumerator.next();
            switch (entry.getPropertyId())
            {
                case 0x00000001:
                    // the value is read but not used
                    BitConverter.toInt32(entry.getData(), 0);
                    break;
                case 0x00000002:
                    stringTable = new StringTable(entry.getData());
                    break;
                case 0x00000003:
                    nameIndex = new NameIndexTable(entry.getData());
                    break;
                case 0x00000004:
                    guidTable = new GuidTable(entry.getData());
                    break;
                default:
                    break;
            }

            // Stops once all three tables are found, leaving the rest of the block unread.
            if (guidTable != null && nameIndex != null && stringTable != null)
                break;
        }

        // Empty tables are created only when none of the three was found; a block holding some of
        // them leaves the others null.
        if (guidTable == null && nameIndex == null && stringTable == null)
        {
            this.nameIndex = new NameIndexTable();
            this.stringTable = new StringTable();
            this.guidTable = new GuidTable();
        }
    }

    /**
     * Copies every entry of block 0x61 except ids 1 to 4 into a fresh collection keyed by each
     * entry's tag, so the table properties are rebuilt by save rather than carried over.
     */
    private MapiPropertyCollection extractNonNamedProperties()
    {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        IGenericEnumerator enumerator = context.enumerateProperties(0x61L);
        while (enumerator.hasNext())
        {
            MapiPropertyEntry entry = (MapiPropertyEntry) enumerator.next();
            switch (entry.getPropertyId())
            {
                case 0x00000001:
                case 0x00000002:
                case 0x00000003:
                case 0x00000004:
                    break;
                default:
                    properties.add(entry.getTagValue(), entry.toMapiProperty());
                    break;
            }
        }

        return properties;
    }

    /**
     * Bucket properties accumulate rows: an existing tag gets the data appended, e.g. a second
     * 8-byte row in bucket 0x1097 makes that value 16 bytes, and a new tag starts with this row
     * alone.
     */
    private void mergeProperty(long tag, byte[] data)
    {
        if (this.properties.contains(tag))
        {
            byte[] newData = MapiHelper.concat(this.properties.get_Item(tag).getData(),
                    data);
            this.properties.get_Item(tag).setDataCopy(newData);
        }
        else
        {
            this.properties.add(tag, new MapiProperty(tag, data));
        }
    }

    /**
     * Adds one kind-0 row: the GUID gets a string-table slot, the row is appended with the numeric
     * id, and a row built with the caller's offset is merged into the bucket property chosen by
     * appendEntry's hash.
     */
    private void addIdentifiedProperty(long propertyId, String guid, int offset)
    {
        int index = stringTable.addString(new Guid(guid));
        long tag = this.nameIndex.appendEntry(propertyId, 0, index);
        byte[] data = this.nameIndex.buildEntry(propertyId, 0, index, offset);
        mergeProperty(tag, data);
    }

    /**
     * Adds one kind-1 row: the name's byte offset in the GuidTable buffer is stored in the index
     * row, while the bucket and the merged row use the hash of the name, so a hash lookup finds
     * the bucket and resolveNames reads the name back through the offset.
     */
    private void addNamedProperty(String name, String guid, int offset)
    {
        int index = stringTable.addString(new Guid(guid));
        long nameOffset = guidTable.addGuid(name);
        // Built before the append so that appendEntryWithData can hash it; the row stored in the
        // index carries nameOffset instead.
        byte[] data = this.nameIndex.buildEntry(guidTable.getGuidIndex(name), 1, index, offset);
        long tag = this.nameIndex.appendEntryWithData(nameOffset, 1, index, data);
        mergeProperty(tag, data);
    }
}
