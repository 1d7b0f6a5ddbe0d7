/*
 * Holds a property named by a property-set GUID plus either a numeric id or a string name, on top
 * of the tag, data, name and MV entries kept by MapiProperty. Each argument constructor sets kind
 * first and then calls initialize, which copies those values from a temporary MapiProperty, stores
 * the set, fills the static nameTable on first use and looks up oom for numeric ids. A separate
 * path works on an 8-byte entry: parseHeader splits it into hashValue, guidIndex, kind and
 * propertyId, toBytes and toBytesByName pack those fields back, and computeTag derives a tag from
 * them. The static table is shared by every instance, and for string names nameId must be set
 * before computeTag or toBytesByName runs.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.Int32;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.UUID;

/**
 * Public constructors take java.util.UUID and delegate to package-private ones that take the
 * internal Guid type; the no-argument constructor leaves kind 0, nameId and oom null and
 * propertySet an empty Guid, so parseHeader and setNameId can fill an instance later.
 */
public final class MapiNamedProperty extends MapiProperty {
    /**
     * Static, so one table serves every instance; it stays empty until the first initialize call
     * fills it through initKnownNames, and it maps integer ids to strings.
     */
    private static final Hashtable nameTable = new Hashtable();

    /**
     * For kind 1 this is the caller's string name; for kind 0 it is the text
     * Int64Parser.formatName made from the numeric id, which initialize parses back into an int to
     * look up nameTable. computeTag and toBytesByName hash its Unicode bytes when kind is 1.
     */
    private String nameId;

    /**
     * Starts as an empty Guid so initialize can copy the caller's set into it with copyTo;
     * getPropertySet hands out this same object, so a change made through it changes this
     * property.
     */
    private com.aspose.email.internal.arrays.Guid propertySet = new com.aspose.email.internal.arrays.Guid();

    /**
     * 0 selects the numeric-id branch and 1 the string-name branch in initialize, computeTag and
     * toBytesByName; parseHeader sets it from bit 0 of bytes 4-5.
     */
    private int kind;

    /**
     * Set by initialize: the nameTable string for a known numeric id, or an empty string for a
     * string name or a table entry that yields null; it stays null after the no-argument
     * constructor or when a numeric id has no table entry.
     */
    private String oom;

    // entry header layout: bytes 0-3 name id or string offset,
    // bytes 4-5 guid index shifted left by one with the kind in bit 0,
    // bytes 6-7 property index
    int propertyId;

    /**
     * parseHeader sets it from bytes 4-5 after dropping bit 0, so it lies in 0 to 32767; toBytes
     * and toBytesByName shift it left by one and OR in kind, and computeTag mixes the same shifted
     * value into its hash.
     */
    int guidIndex;

    /**
     * The unsigned 32-bit value from bytes 0-3, held in a long so values at or above 2^31 stay
     * positive; toBytes writes it back unchanged, and for kind 0 computeTag and toBytesByName use
     * it as the hash.
     */
    long hashValue;

        /**
         * Initializes a new instance of the MapiNamedProperty class.

        */
    public MapiNamedProperty() {
    }

    /**
     * Constructor
     */
    MapiNamedProperty(long tag, String nameId, Guid propertySet, byte[] data) {
        // Only the string-name path is checked; the numeric constructors accept any id. A null or
        // empty name stops construction before any field is set.
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(nameId)) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }

        // kind must be set before initialize, because initialize reads it to choose between the
        // nameTable lookup and the empty oom; left at 0, initialize would try to parse the string
        // name as an integer.
        kind = 1;
        // A temporary MapiProperty built from tag and data supplies the tag, data, name and MV
        // entries that initialize copies, so whatever that constructor derives from the tag is
        // reused here. initialize then copies the set again into this object's own propertySet.
        initialize(propertySet.copy(), nameId, new MapiProperty(tag, data));
    }

    /**
     * Constructor
     */
    public MapiNamedProperty(long tag, String nameId, UUID pSet, byte[] data) {
        // Converts the UUID with Guid.fromUUID; the package constructor does the validation and
        // the setup.
        this(tag, nameId, Guid.fromUUID(pSet), data);
    }

    /**
     * Constructor
     */
    MapiNamedProperty(long tag, long nameId, Guid propertySet, byte[] data) {
        // kind 0 before initialize makes it run the nameTable lookup for oom.
        kind = 0;
        // The numeric id is kept as text produced by Int64Parser.formatName with a format string
        // from ResourceDecoder; initialize turns that text back into an int with Int32.parse and
        // the argument 512, so the format and the parse must agree for the nameTable key to be
        // found.
        initialize(propertySet.copy(), Int64Parser.formatName(nameId, ResourceDecoder.decodeString(new byte[] {})), new MapiProperty(tag, data));
    }

    /**
     * Constructor
     */
    public MapiNamedProperty(long tag, long nameId, UUID pSet, byte[] data) {
        // Same pattern as the UUID overload for string names: convert the set, then delegate.
        this(tag, nameId, Guid.fromUUID(pSet), data);
    }

    /**
     * Gets the name id of the property.

    */
    public String getNameId() {
        // Numeric ids come back in their string form, not as a number.
        return nameId;
    }

    /**
     * Gets the kind of the property name: 0 for a numeric id, 1 for a string name.
     */
    public int getKind() {
        return kind;
    }

    public String getOom() {
        return oom;
    }

    /**
     * Package-private access to the internal Guid field itself; getGuid converts it for public
     * callers.
     */
    Guid getPropertySet() {
        return propertySet;
    }

    /**
     * Converts on each call, so the UUID reflects the current contents of propertySet.
     */
    public UUID getGuid() {
        return Guid.toUUID(getPropertySet());
    }

    /**
     * Adds fixed integer keys to nameTable, each mapped to a string from ResourceDecoder;
     * initialize calls it inside the lock only while the table is empty, so the keys are added
     * once for the shared table.
     */
    static void initKnownNames() {
        // Small keys come first and the rest follow in ascending order with gaps.
        nameTable.addItem(1, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(2, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(3, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(4, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(5, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(6, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(7, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(8, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(9, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(10, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(11, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(12, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(17, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(18, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(19, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(20, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(26, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(28, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(29, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(36, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(38, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(40, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(41, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(42, ResourceDecoder.decodeString(new byte[] {}));
        // Keys from here up to 35589 ascend again, skipping ids that have no entry; a numeric id
        // outside the table leaves oom unset.
        nameTable.addItem(32770, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32773, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32774, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32775, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32782, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32784, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32789, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32794, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32795, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32796, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32802, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32803, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32805, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32806, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32807, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32808, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32809, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32811, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32812, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32813, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32832, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32833, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32837, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32838, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32839, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32840, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32841, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32842, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32844, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32845, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32846, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32847, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32848, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32849, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32850, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32851, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32852, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32853, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32866, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32896, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32898, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32899, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32900, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32901, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32903, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32912, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32913, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32914, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32915, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32916, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32917, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32928, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32929, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32930, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32931, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32932, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32933, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32946, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32947, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32948, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32949, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32962, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32963, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32964, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32965, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32978, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32979, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32980, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32981, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32984, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32986, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32987, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32988, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(32989, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33025, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33026, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33027, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33028, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33029, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33031, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33032, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33033, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33039, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33040, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33041, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33042, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33043, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33045, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33046, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33047, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33049, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33050, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33051, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33052, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33054, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33055, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33056, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33057, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33058, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33059, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33060, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33061, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33062, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33063, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33065, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33066, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33068, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33280, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33281, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33282, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33283, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33284, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33285, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33286, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33287, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33288, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33289, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33290, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33292, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33293, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33294, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33299, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33300, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33301, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33302, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33303, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33304, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33312, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33315, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33316, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33320, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33321, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33323, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33328, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33329, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33330, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33331, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33332, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33333, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33334, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33335, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33336, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33338, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33339, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33340, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33341, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33344, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33345, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33346, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33347, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33348, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33349, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33350, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33351, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33352, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33353, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33360, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33361, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33366, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33367, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33369, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33370, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33374, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33375, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(33376, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34049, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34050, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34051, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34054, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34062, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34064, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34068, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34070, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34071, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34072, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34073, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34074, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34076, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34077, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34078, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34079, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34080, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34084, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34096, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34100, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34101, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34102, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34103, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34104, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34105, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34106, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34115, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34116, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34117, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34130, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34132, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34144, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34176, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34177, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34178, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34180, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34181, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34182, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34204, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34208, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34209, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34212, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34225, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34229, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34230, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34231, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34232, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34234, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34237, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34239, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34240, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34560, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34566, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34567, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34568, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34572, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34574, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34575, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34576, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34577, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(34578, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35072, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35073, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35074, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35075, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35076, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35077, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35078, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35328, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35329, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35330, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35331, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35332, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35333, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35334, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35335, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35336, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35337, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35338, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35339, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35340, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35341, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35342, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35343, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35344, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35347, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35348, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35349, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35351, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35352, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35353, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35354, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35355, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35356, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35357, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35358, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35359, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35361, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35362, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35363, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35364, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35365, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35366, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35367, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35368, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35369, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35370, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35371, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35372, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35373, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35374, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35375, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35392, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35393, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35394, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35395, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35396, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35397, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35398, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35399, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35400, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35401, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35403, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35404, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35405, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35406, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35407, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35409, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35413, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35414, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35419, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35420, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35424, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35584, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35586, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35587, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35588, ResourceDecoder.decodeString(new byte[] {}));
        nameTable.addItem(35589, ResourceDecoder.decodeString(new byte[] {}));
        // 9000 sits after larger keys, out of the ascending order; lookups go by key, so the
        // position in this list has no effect.
        nameTable.addItem(9000, ResourceDecoder.decodeString(new byte[] {}));
    }

    /**
     * Parse header data.
     */
    void parseHeader(byte[] buffer) {
        // buffer must hold at least 8 bytes from index 0, since offsets 0, 4 and 6 are read;
        // nameId and propertySet are not touched here. Reading bytes 0-3 as unsigned into a long
        // keeps the value non-negative.
        hashValue = BitConverter.toUInt32(buffer, 0);

        // The unsigned 16-bit value at bytes 4-5 carries both guidIndex and kind.
        int index = BitConverter.toUInt16(buffer, 4);
        // Masking to 16 bits and shifting right drops bit 0. Example: bytes reading as 7 (binary
        // 111) give guidIndex 3 and kind 1, while 6 gives guidIndex 3 and kind 0.
        guidIndex = (index & 0xFFFF) >> 1;
        // Only bit 0 survives the mask, so kind is 0 or 1 after this line.
        kind = index & 0xFFFF & 0x0001;
        // computeTag does not use propertyId; toBytes and toBytesByName write it back at the same
        // offset.
        propertyId = BitConverter.toUInt16(buffer, 6);
    }

    /**
     * Replaces only the string: kind and oom are not recomputed, and the new value is what
     * computeTag and toBytesByName hash when kind is 1.
     */
    void setNameId(String nameId) {
        this.nameId = nameId;
    }

    /**
     * Computes tag for a named property.
     */
    long computeTag() {
        // Both branches produce 4096 plus a remainder modulo 31, so the upper 16 bits of the tag
        // lie in 4096 to 4126 and the lower 16 bits are 0x102. The numeric branch mixes hashValue
        // with guidIndex shifted left and bit 0 clear; the string branch hashes nameId and sets
        // bit 0.
        if (getKind() == 0) {
            // Java binds & tighter than ^, so this is hashValue masked to 32 bits XOR guidIndex
            // shifted left by one, then taken modulo 31. Example: hashValue 100 and guidIndex 3
            // give 100 ^ 6 = 98, 98 % 31 = 5, and hash 4101.
            long hash = 4096 + ((hashValue & 0xFFFFFFFFL ^ (guidIndex << 1)) % 31L);
            // Continuing the example, 4101 is 0x1005, so the tag is 0x10050102; the 16-bit mask
            // leaves values in 4096 to 4126 unchanged.
            return ((long) (ValueConverter.toInt32(hash) & 0xFFFF) << 16 | (long) 0x102);
        } else {
            // Hashes the Unicode bytes of nameId, so a constructor or setNameId must have set it
            // before this branch runs.
            byte[] buffer = Encoding.getUnicode().getBytes(nameId);
            long hash = MapiFilterHelper.computeHash(buffer);

            // Same mixing with bit 0 set in the XOR operand. Example: guidIndex 3 gives 7, a
            // computed hash of 100 gives 100 ^ 7 = 99, 99 % 31 = 6, so p is 4102 (0x1006) and the
            // tag is 0x10060102.
            long p = 4096 + ((hash & 0xFFFFFFFFL ^ (guidIndex << 1 | 1)) % 31L);
            return ((long) (ValueConverter.toInt32(p) & 0xFFFF) << 16 | (long) 0x102);
        }
    }

    /**
     * Builds the 8-byte entry in the layout parseHeader reads; it differs from toBytes only in
     * bytes 0-3, which for kind 1 come from hashing nameId with MapiFilterHelper.computeHash
     * rather than from hashValue.
     */
    byte[] toBytesByName() {
        byte[] buffer = new byte[8];
        // For kind 0 the stored hashValue is used, so the output matches toBytes for numeric ids.
        byte[] p = getKind() == 0 ? BitConverter.getBytesUInt32(hashValue) : BitConverter.getBytesUInt32(MapiFilterHelper.computeHash(Encoding.getUnicode().getBytes(nameId)));

        ArrayCopy.copyElements(Array.boxing(p), 0, Array.boxing(buffer), 0, 4);
        // propertyId goes to bytes 6-7 before bytes 4-5 are filled; the ranges 0-3, 4-5 and 6-7 do
        // not overlap, so the order of the writes does not matter.
        ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt16(propertyId)), 0, Array.boxing(buffer), 6, 2);
        // Example: guidIndex 3 and kind 1 pack to 7, which parseHeader splits back into 3 and 1.
        p = BitConverter.getBytesUInt16(guidIndex << 1 | kind);

        ArrayCopy.copyElements(Array.boxing(p), 0, Array.boxing(buffer), 4, 2);

        return buffer;
    }

    /**
     * Writes the fields as parseHeader read them, whatever kind is; nameId plays no part here.
     */
    byte[] toBytes() {
        byte[] buffer = new byte[8];
        byte[] p = BitConverter.getBytesUInt32(hashValue);
        ArrayCopy.copyElements(Array.boxing(p), 0, Array.boxing(buffer), 0, 4);
        ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesUInt16(propertyId)), 0, Array.boxing(buffer), 6, 2);

        // Same packing as toBytesByName: guidIndex above bit 0 and kind in bit 0.
        p = BitConverter.getBytesUInt16(guidIndex << 1 | kind);
        ArrayCopy.copyElements(Array.boxing(p), 0, Array.boxing(buffer), 4, 2);

        return buffer;
    }

    /**
     * Shared setup for every argument constructor; kind must already be set by the caller, since
     * the oom step below branches on it.
     */
    void initialize(Guid pSet, String nameId, MapiProperty kVal) {
        // Data, tag and name are taken from kVal, the temporary property the constructor built.
        setData(kVal.getData());
        setTag(kVal.getTag());
        setName(kVal.getName());
        this.nameId = nameId;
        // copyTo fills the existing propertySet object instead of replacing it.
        pSet.copyTo(propertySet);
        // init only once
        if (nameTable.size() == 0) {
            // The size is checked again under the lock so a thread that waited while another
            // filled the table does not add the same keys a second time; the outer check avoids
            // taking the lock once the table has entries.
            synchronized (nameTable.getSyncRoot()) {
                if (nameTable.size() == 0) {
                    initKnownNames();
                }
            }
        }

        // look up the OOM name for numeric ids
        if (kind == 0) {
            // Int32.parse turns the stored text back into the int key; it runs twice, once for
            // containsKey and again for get_Item.
            if (nameTable.containsKey(Int32.parse(this.nameId, 512))) {
                String temp = TypeCasts.cast(nameTable.get_Item(Int32.parse(this.nameId, 512)), String.class);
                // If the cast yields null, oom becomes the empty string rather than null.
                if (temp == null) {
                    temp = StringUtil.EMPTY;
                }
                oom = temp;
            }
        } else {
            // String names skip the table; their oom is always empty.
            oom = StringUtil.EMPTY;
        }

        // Each MV entry of the temporary property is added one by one to this object's own list.
        for (Object p : kVal.getMVEntries()) {
            getMVEntries().addItem(p);
        }
    }
}
