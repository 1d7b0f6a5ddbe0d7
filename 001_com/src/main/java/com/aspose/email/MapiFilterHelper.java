/*
 * Provides static helpers for byte-level encoding, MAPI property handling and the evaluation of
 * filter rules against folders. The byte routines substitute bytes through sections of a shared
 * lookup table, either keyed per byte (scramble) or fixed (translateBytes). They also join, pad
 * and frame arrays. The property routines convert 8-bit strings to Unicode, copy message
 * properties into a fresh collection, size a collection, and pack or unpack multi-value data. Rule
 * matching recurses through group nodes down to leaf rules, which compare a folder field with
 * compareStrings, compareLongs or a flag test. Every operator, group operator and field name is
 * resolved through the single shared lookup table operatorTable.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.ChecksumCalculator;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;

class MapiFilterHelper {
    /**
     * Lookup table shared by scramble and translateBytes. scramble reads three consecutive
     * 256-entry sections at offsets 0, 256 and 512, and translateBytes reads the section at offset
     * 0 or at 512.
     */
    private final static byte[] cipherTable = { };

    /**
     * Seventeen strings looked up by position with getIndex. Indexes 0–9 act as comparison
     * operators, 10 and 11 as group operators in matchesFolder, and 12–16 as field names in
     * matchesFolderRule, so reordering the entries changes the meaning of every switch below.
     */
    private static final HeaderKeyTable operatorTable = new HeaderKeyTable(
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }),
            ResourceDecoder.decodeString(new byte[] { }));

    /**
     * Transforms data in place one byte at a time with a 16-bit running key. Each byte is shifted
     * by the key's low byte, looked up in the first table section, shifted by the high byte,
     * looked up in the second, unshifted by the high byte, looked up in the third, and finally
     * unshifted by the low byte.
     */
    public static void scramble(byte[] data, long hash) {
        int srcIndex = 0;
        int length = data.length;
        // Folds the low 32 bits of the hash into the starting key by XOR with its upper half. For
        // hash 0x00010002 this gives 0x00010003, which the first mask in the loop cuts to 3.
        int wkey = (int) (((hash & 0xFFFFFFFFL) ^ ((hash & 0xFFFFFFFFL) >> 16)));
        while (--length >= 0) {
            // Masking at the top of every pass keeps the key to 16 bits, so the increment at the
            // bottom wraps from 0xFFFF to 0 instead of carrying into higher bits.
            wkey = wkey & 0xFFFF;
            // The key byte is added as a signed value, and any overflow beyond 0–255 is removed by
            // the & 0xFF on the table index.
            int index0 = (data[srcIndex] & 0xFF) + (byte) (wkey & 0xFF);
            byte index1 = (byte) ((cipherTable[index0 & 0xFF] & 0xFF) + (byte) ((wkey >> 8) & 0xFF));
            byte index2 = (byte) ((cipherTable[(index1 & 0xFF) + 256] & 0xFF) - (byte) ((wkey >> 8) & 0xFF));
            data[srcIndex] = (byte) ((cipherTable[(index2 & 0xFF) + 512] & 0xFF) - (byte) (wkey & 0xFF));

            srcIndex++;
            wkey++;
        }
    }

    /**
     * Replaces each byte in place with its entry in one 256-byte table section: offset 0 when
     * scramble is true and 0x200 when it is false. For example, a 10-byte array is handled as two
     * 4-byte words followed by a 2-byte tail.
     */
    public static void translateBytes(byte[] bytes, boolean scramble) {
        int origin = 0;
        int size = bytes.length;
        int dstIndex = 0;
        int srcIndex = 0;
        int srcStep = 4;
        int table = 0;
        byte columnIndex = 0;

        if (!scramble) {
            table = 0x0200;
        }

        // Arrays shorter than one word skip the word loop entirely, leaving dstIndex at 0 so that
        // the tail loop maps every byte.
        if (size >= srcStep) {
            for ( ; 0 != (dstIndex % srcStep); dstIndex += 1, size--) {
                bytes[dstIndex] = cipherTable[(bytes[dstIndex] & 0xFF) + table];
            }

            srcIndex = dstIndex;
            // Reads four bytes as one unsigned word, then substitutes and writes back its bytes
            // lowest first, shifting the word right by 8 after each byte. dstIndex advances in
            // step with srcIndex, so output overwrites exactly the bytes just read.
            for ( ; size >= srcStep; srcIndex += srcStep, size -= srcStep) {
                byte A00, A01, A02, A03;
                long source = BitConverter.toUInt32(bytes, srcIndex);
                source = source & 0xFFFFFFFFL;
                columnIndex = (byte) (source & 0xFFL);
                A00 = cipherTable[(columnIndex & 0xFF) + table];
                source >>= 8;
                source = source & 0xFFFFFFFFL;

                bytes[dstIndex++] = A00;
                columnIndex = (byte) (source & 0xFFL);
                A01 = cipherTable[(columnIndex & 0xFF) + table];
                source >>= 8;
                source = source & 0xFFFFFFFFL;

                bytes[dstIndex++] = A01;
                columnIndex = (byte) (source & 0xFFL);
                A02 = cipherTable[(columnIndex & 0xFF) + table];
                source >>= 8;
                source = source & 0xFFFFFFFFL;

                bytes[dstIndex++] = A02;
                columnIndex = (byte) (source & 0xFFL);
                A03 = cipherTable[(columnIndex & 0xFF) + table];

                bytes[dstIndex++] = A03;
            }
            // Moves the write position to just after the last whole word, so the tail loop
            // continues there with the fewer than four bytes that remain.
            dstIndex = srcIndex;
        }

        // Pre-decrementing size runs this loop exactly size times. With 2 leftover bytes it maps
        // the bytes at dstIndex and dstIndex+1.
        for ( ; --size >= origin; dstIndex += 1) {
            bytes[dstIndex] = cipherTable[(bytes[dstIndex] & 0xFF) + table];
        }
    }

    /**
     * Reads the unsigned 32-bit value at offset 20, which is where wrapWithHeader stores the
     * packed block position.
     */
    public static long getChecksum(byte[] buffer) {
        return BitConverter.toUInt32(buffer, 20);
    }

    /**
     * Builds a 24-byte frame with value copied in from offset 4 and the packed position written as
     * an unsigned 32-bit value at offset 20. Bytes 0–3 stay zero.
     */
    public static byte[] wrapWithHeader(BlockPosition position, byte[] value) {
        byte[] buffer = new byte[24];
        byte[] tempArray = null;
        ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(buffer), 4, value.length);
        tempArray = BitConverter.getBytesUInt32(position.getPacked());
        ArrayCopy.copyElements(Array.boxing(tempArray), 0, Array.boxing(buffer), 20, 4);
        return buffer;
    }

    /**
     * Packs two 16-bit halves into one unsigned 32-bit value, masking each half first. high 0x1234
     * and low 0xABCD give 0x1234ABCD.
     */
    public static long combine16(int high, int low) {
        return ((long) (high & 0xFFFF) << 16) | (low & 0xFFFF);
    }

    /**
     * When one side is null, the other array itself is returned rather than a copy, and two nulls
     * give null. Otherwise the result is bytes1 followed by bytes2 in a new array.
     */
    public static byte[] concat(byte[] bytes1, byte[] bytes2) {
        if (bytes1 == null)
            return bytes2;

        if (bytes2 == null)
            return bytes1;

        byte[] destinationBytes = new byte[bytes1.length + bytes2.length];
        ArrayCopy.copyElements(Array.boxing(bytes1), 0, Array.boxing(destinationBytes), 0, bytes1.length);
        ArrayCopy.copyElements(Array.boxing(bytes2), 0, Array.boxing(destinationBytes), bytes1.length, bytes2.length);
        return destinationBytes;
    }

    /** Joins the arrays in order into one (null entries are skipped). */
    public static byte[] joinAll(Iterable<byte[]> arrays) {
        // Walks the iterable twice, once to size the result and once to copy, so both passes must
        // see the same arrays. An empty or all-null input yields a zero-length array.
        int size = 0;
        for (byte[] a : arrays) {
            if (a != null) {
                size += a.length;
            }
        }

        byte[] result = new byte[size];
        int offset = 0;
        for (byte[] a : arrays) {
            if (a != null) {
                System.arraycopy(a, 0, result, offset, a.length);
                offset += a.length;
            }
        }
        return result;
    }

    /** Writes count zero bytes (the padding of a fixed-size value to its 8-byte slot); nothing if count <= 0. */
    public static void writePadding(com.aspose.email.system.io.Stream stream, int count) {
        if (count > 0) {
            stream.write(new byte[count], 0, count);
        }
    }

    /**
     * XORs seed with value, then XORs bits 16–31 of the result with bits 0–15, giving a value in
     * 0–0xFFFF. Seed 0 and value 0x00010002 give 0x0001 ^ 0x0002 = 3.
     */
    public static int foldToInt(long seed, long value) {
        long folded = seed ^ value;
        return ((int) (folded >> 16) & 0xFFFF) ^ ((int) folded & 0xFFFF);
    }

    /**
     * Same folding as foldToInt, applied to the block reference's raw value.
     */
    public static int foldKeyToInt(long seed, BlockRef blockRef) {
        long value = blockRef.getRawValue();
        return foldToInt(seed, value);
    }

    /**
     * Returns a new array without the first bytesToSkip bytes. A skip of 0 returns the same array
     * instance, and a null buffer throws ArgumentNullException.
     */
    private static byte[] skipBytes(byte[] buffer, int bytesToSkip) {
        if (buffer == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));

        if (bytesToSkip == 0)
            return buffer;

        byte[] dstBuffer = new byte[buffer.length - bytesToSkip];
        ArrayCopy.copyElements(Array.boxing(buffer), bytesToSkip, Array.boxing(dstBuffer), 0, dstBuffer.length);
        return dstBuffer;
    }

    /**
     * A new calculator seeded with 0 and 0 is created on every call, so equal input always yields
     * the same value.
     */
    public static long computeHash(byte[] data) {
        return ChecksumCalculator.create(0L, 0L).compute(data);
    }

    /**
     * Removes a small leading marker if present and returns the remaining bytes. A null input
     * returns null, and an input without the marker is returned unchanged as the same array.
     */
    public static byte[] stripHeader(byte[] oldValues, int cb) {
        byte[] newValues = null;
        if (oldValues != null) {
            switch (cb) {
                // With cb of 1 the marker is a single first byte equal to 1, and two bytes are
                // dropped.
                case 1:
                    if (oldValues[0] == 1)
                        newValues = skipBytes(oldValues, 2);
                    else
                        newValues = oldValues;
                    break;

                // For any other cb the marker is a 16-bit value of 1 at the start, and four bytes
                // are dropped.
                default:
                    if (BitConverter.toInt16(oldValues, 0) == 1)
                        newValues = skipBytes(oldValues, 4);
                    else
                        newValues = oldValues;
                    break;
            }
        }

        return newValues;
    }

    /**
     * Evaluates a string field against a filter value using the operator looked up in
     * operatorTable. Supported cases are containment (0), not-containment (3), equality (2) and
     * inequality (5), with optional case folding. Cases 1 and 4 test the field against the empty
     * string and ignore filterValue.
     */
    public static boolean compareStrings(String fieldValue, String operation, String filterValue, boolean ignoreCase) {
        int compareResult = 0;
        // A null or empty field never matches, whatever the operator, and this is checked before
        // the operation is validated.
        if (StringUtil.isNullOrEmpty(fieldValue))
            return false;

        if (StringUtil.isNullOrEmpty(operation))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));

        // Any operator whose index is not 0–5 throws NotSupportedException with the operation
        // text, including the numeric operators used by compareLongs.
        switch (operatorTable.getIndex(operation)) {
            case 0:
                if (ignoreCase)
                    return StringUtil.indexOf(fieldValue, filterValue, (short) 5) >= 0;
                else
                    return StringUtil.contains(fieldValue, filterValue);

            case 1:
                return StringUtil.equals(fieldValue, StringUtil.EMPTY);

            case 2:
                compareResult = StringUtil.compareIgnoreCase(fieldValue, filterValue, ignoreCase);
                return compareResult == 0;

            case 3:
                if (ignoreCase)
                    return StringUtil.indexOf(fieldValue, filterValue, (short) 5) < 0;
                else
                    return !StringUtil.contains(fieldValue, filterValue);

            case 4:
                return !StringUtil.equals(fieldValue, StringUtil.EMPTY);

            case 5:
                compareResult = StringUtil.compareIgnoreCase(fieldValue, filterValue, ignoreCase);
                return compareResult != 0;

            default:
                throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { operation }));
        }
    }

    /**
     * Tests bit flags. value must equal one of two fixed words after lowercasing, otherwise
     * NotSupportedException is thrown before the operator is even examined. Only operator index 2
     * is accepted.
     */
    public static boolean testFlag(long fieldValue, String operation, long filterValue, String value) {
        if (StringUtil.isNullOrEmpty(operation))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));

        if (!ResourceDecoder.decodeString(new byte[] { }).equals(StringUtil.toLower(value)) && !ResourceDecoder.decodeString(new byte[] { }).equals(StringUtil.toLower(value)))
            throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { value }));

        // The first word requires every bit of filterValue to be set in fieldValue, and the second
        // requires at least one to be clear. For example, fieldValue 0b1011 with filterValue
        // 0b0011 gives 0b0011, so the first word returns true.
        switch (operatorTable.getIndex(operation)) {
            case 2:
                if (ResourceDecoder.decodeString(new byte[] { }).equals(StringUtil.toLower(value)))
                    return (fieldValue & filterValue) == filterValue;
                else if (ResourceDecoder.decodeString(new byte[] { }).equals(StringUtil.toLower(value)))
                    return (fieldValue & filterValue) != filterValue;

                return false;

            default:
                throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { operation }));
        }
    }

    /**
     * Compares two longs with operator indexes 2 (==), 5 (!=), 6 (<), 7 (>=), 8 (>) and 9 (<=).
     * compareDates uses the same index-to-comparison mapping.
     */
    public static boolean compareLongs(long fieldValue, String operation, long filterValue) {
        if (StringUtil.isNullOrEmpty(operation))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));

        switch (operatorTable.getIndex(operation)) {
            case 2:
                return fieldValue == filterValue;

            case 5:
                return fieldValue != filterValue;

            case 6:
                return fieldValue < filterValue;

            case 7:
                return fieldValue >= filterValue;

            case 8:
                return fieldValue > filterValue;

            case 9:
                return fieldValue <= filterValue;

            default:
                throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { operation }));
        }
    }

    /**
     * Only the low 16 bits of the tag, its property type, choose the result. The listed types
     * yield a formatted name built from the full tag, and every other type yields the empty
     * string.
     */
    public static String getTagEncoding(long tag) {
        switch ((int) (tag & 0xFFFF)) {
            case 0x000D:
            case 0x001E:
            case 0x001F:
            case 0x0048:
            case 0x0102:
            case 0x1002:
            case 0x1003:
            case 0x1004:
            case 0x1005:
            case 0x1006:
            case 0x1007:
            case 0x1014:
            case 0x101E:
            case 0x1040:
            case 0x1048:
                // types kept in a stream of their own: the stream name (hidden format over the tag, as PropertyStoreWriter's)
                return StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{tag});

            default:
                return StringUtil.EMPTY;
        }
    }

    /**
     * Evaluates a rule tree against one folder. A node with a group operator combines its children
     * recursively, and a node without one but with a field name is a leaf handled by
     * matchesFolderRule. A null folder, missing attributes, or a node with neither attribute gives
     * false.
     */
    static boolean matchesFolder(ExDateValue rule, FolderInfo folder) {
        if (folder == null)
            return false;

        // Stays false for an unrecognised group operator and for a group with no children, so an
        // empty all-of group does not match.
        boolean result = false;
        if (rule.getAttributes() != null) {
            if (rule.getAttributes().getItem(FilterAttributes.GROUP_OPERATOR) != null) {
                switch (operatorTable.getIndex(rule.getAttributes().getItem(FilterAttributes.GROUP_OPERATOR).getValue())) {
                    case 10:
                        // Stops at the first sub-rule that does not match
                        for (Iterator iterator = rule.getChildNodes().iterator(); iterator.hasNext(); ) {
                            result = matchesFolder((ExDateValue) iterator.next(), folder);
                            if (!result)
                                break;
                        }
                        break;

                    case 11:
                        // Stops at the first sub-rule that matches
                        for (Iterator iterator = rule.getChildNodes().iterator(); iterator.hasNext(); ) {
                            result = matchesFolder((ExDateValue) iterator.next(), folder);
                            if (result)
                                break;
                        }
                        break;
                }
            } else if (rule.getAttributes().getItem(FilterAttributes.FIELD_NAME) != null) {
                // A group operator takes precedence, so a field name on the same node is ignored.
                result = matchesFolderRule(rule, folder);
            }
        }

        return result;
    }

    /**
     * Evaluates one leaf rule. Field name, operation and value attributes are required and throw
     * ArgumentNullException when absent. The ignore-case attribute is optional and defaults to
     * false. The field name picks the folder property, and the operation is passed on to the
     * matching comparison.
     */
    private static boolean matchesFolderRule(ExDateValue rule, FolderInfo folder) {
        if (rule.getAttributes() != null) {
            String fieldName = StringUtil.EMPTY;
            String operation = StringUtil.EMPTY;
            String value = StringUtil.EMPTY;
            boolean ignoreCase = false;

            if (rule.getAttributes().getItem(FilterAttributes.FIELD_NAME) == null)
                throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));
            fieldName = rule.getAttributes().getItem(FilterAttributes.FIELD_NAME).getValue();

            if (rule.getAttributes().getItem(FilterAttributes.OPERATION) == null)
                throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));
            operation = rule.getAttributes().getItem(FilterAttributes.OPERATION).getValue();

            if (rule.getAttributes().getItem(FilterAttributes.IGNORE_CASE) != null)
                ignoreCase = BooleanUtil.parseBoolean(rule.getAttributes().getItem(FilterAttributes.IGNORE_CASE).getValue());

            if (rule.getAttributes().getItem(FilterAttributes.VALUE) == null)
                throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));
            value = rule.getAttributes().getItem(FilterAttributes.VALUE).getValue();

            // The checks above catch missing attributes; this check catches attributes that are
            // present but empty, which give false instead of throwing.
            if (StringUtil.isNullOrEmpty(fieldName) || StringUtil.isNullOrEmpty(operation))
                return false;

            // Field indexes 12 and 13 compare the container class and display name as strings.
            // Indexes 14 and 15 compare the item and unread counts as numbers. Index 16 tests
            // whether the folder has subfolders. Any other field name throws
            // NotSupportedException.
            switch (operatorTable.getIndex(fieldName)) {
                case 12:
                    return compareStrings(folder.getContainerClass(), operation, value, ignoreCase);

                case 13:
                    return compareStrings(folder.getDisplayName(), operation, value, ignoreCase);

                // The number is read from the one-element array filled by tryParse. A negative
                // filter value yields false without any comparison.
                case 14:
                    long[] longs = new long[1];
                    Int64Parser.tryParse(value, longs);
                    long intValue = longs[0];
                    if (intValue >= 0)
                        return compareLongs(folder.getContentCount(), operation, intValue);

                    return false;

                case 15:
                    longs = new long[1];
                    Int64Parser.tryParse(value, longs);
                    intValue = longs[0];

                    if (intValue >= 0)
                        return compareLongs(folder.getContentUnreadCount(), operation, intValue);

                    return false;

                // Only operator index 2 is allowed here. The value must be one of two fixed words,
                // lowercased, and either word selects the subfolder test or its negation.
                case 16:
                    switch (operatorTable.getIndex(operation)) {
                        case 2:
                            if (ResourceDecoder.decodeString(new byte[] { }).equals(StringUtil.toLower(value)))
                                return folder.hasSubFolders();
                            else if (ResourceDecoder.decodeString(new byte[] { }).equals(StringUtil.toLower(value)))
                                return !folder.hasSubFolders();
                            // A value matching neither word leaves the switch and ends at the
                            // final return false.
                            break;

                        default:
                            throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { operation }));
                    }
                    break;

                default:
                    throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { fieldName }));
            }
        }

        return false;
    }

    /**
     * Rewrites every 8-bit string property in the collection as a Unicode property, decoding its
     * bytes with the collection's stored code page when there is one.
     */
    public static void normalizeStrings(MapiPropertyCollection collection) {
        int codePage = 0;
        Encoding code_page = Encoding.getAscii();
        // The property under this tag supplies the code page number. A missing tag or a value of 0
        // falls back to ASCII.
        if (collection.containsKey(1073545219L)) {
            codePage = collection.get_Item(1073545219L).getInt32();
            code_page = codePage != 0 ? com.aspose.email.internal.encoding.Encoding.getEncoding(codePage) : Encoding.getAscii();
        }
        // Changes are gathered first and applied after the loop, because removing and adding keys
        // while iterating getKeys would alter the collection being walked.
        ArrayList list_remove = new ArrayList();
        ArrayList list_add = new ArrayList();
        for (Iterator iterator = collection.getKeys().iterator(); iterator.hasNext(); ) {
            long tag = (Long) iterator.next();
            MapiProperty value = collection.get_Item(tag);
            // A property is converted when either its data type or the type half of its tag is 30.
            if (value.getDataType() == 30 || (tag & 0xFFFF) == 30) {
                // Keeps the upper 16 bits of the tag and sets the type to 0x001F. For example, tag
                // 0x0037001E becomes 0x0037001F.
                long new_tag = 0x001F | (tag & 0xFFFF0000L);
                byte[] data = value.getData().length > 0 ?
                        Encoding.getUnicode().getBytes(code_page == null ? value.getString() : code_page.getString(value.getData()))
                        :
                        value.getData();
                value.setDataCopy(data);
                value.setTag(new_tag);
                list_remove.addItem(TypeCasts.box(Long.valueOf(tag)));
                list_add.addItem(value);
            }
        }
        // Old keys are removed before the same property objects are re-added under their new tags,
        // so a tag that does not change ends up stored once.
        for (Object item : list_remove) {
            collection.remove(((Long) item).longValue());
        }

        for (MapiProperty item : (Iterable<MapiProperty>) list_add) {
            collection.add(item.getTag(), item);
        }
    }

    /**
     * Compares dates with the same operator indexes as compareLongs. When dateMode is 0, only the
     * field value is cut down to its year, month and day, while filterValue is compared as given.
     */
    public static boolean compareDates(DateTime fieldValue, String operation, DateTime filterValue, int dateMode) {
        if (StringUtil.isNullOrEmpty(operation))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] { }));

        DateTime shiftedFieldValue = fieldValue.Clone();
        if (dateMode == 0)
            shiftedFieldValue = new DateTime(fieldValue.getYear(), fieldValue.getMonth(), fieldValue.getDay());

        switch (operatorTable.getIndex(operation)) {
            case 2:
                return DateTime.op_Equality(shiftedFieldValue, filterValue);

            case 5:
                return DateTime.op_Inequality(shiftedFieldValue, filterValue);

            case 6:
                return DateTime.op_LessThan(shiftedFieldValue, filterValue);

            case 7:
                return DateTime.op_GreaterThanOrEqual(shiftedFieldValue, filterValue);

            case 8:
                return DateTime.op_GreaterThan(shiftedFieldValue, filterValue);

            case 9:
                return DateTime.op_LessThanOrEqual(shiftedFieldValue, filterValue);

            default:
                throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] { }), new Object[] { operation }));
        }
    }

    /**
     * Copies a message's properties into a new collection for output. Properties with null data
     * are skipped, named properties are replaced by their mapping, and a size property is added
     * when none is present.
     */
    public static MapiPropertyCollection extractProperties(MapiMessage message) {
        MapiPropertyCollection result = new MapiPropertyCollection();

        MapiProperty prop    = null;

        // Don't include Subject and ConversationTopic if their values are null.
        if (message.getSubject() == null)
            message.removeProperty(3604511L);

        if (message.getConversationTopic() == null)
            message.removeProperty(7340063L);

        // The removals above change the message itself, so the subject and conversation topic
        // properties are gone from it afterwards and do not appear in this loop.
        for (MapiProperty property : (IGenericCollection<MapiProperty>) message.getProperties().getValues()) {
            if (property.getData() == null)
                continue;

            // This tag is left out whenever the message also holds the other tag checked here.
            if (property.getTag() == 269025538L && message.getProperties().containsKey(269680898L))
                continue;

            if (property.getTag() == 3604511L)
                prop = new MapiProperty(property.getTag(), concat(new byte[] { }, message.getProperties().get_Item(3604511L).getData()));
            else
                prop = new MapiProperty(property.getTag(), property.getData());

            // Handle multi-value properties
            for (Object mv : property.getMVEntries())
                prop.getMVEntries().addItem(mv);

            // A named property with no mapping in the message is dropped. A mapped one with
            // zero-length data is given one zero byte before being added under its mapped tag.
            if (prop.isNamed()) {
                MapiNamedProperty namedProp = message.getNamedPropertyMapping().getNamedProperty(prop);
                if (namedProp != null) {
                    if (namedProp.getData().length == 0)
                        namedProp.setData(new byte[1]);

                    result.add(namedProp.getTag(), namedProp);
                }
            } else {
                result.add(prop.getTag(), prop);
            }
        }

        // Stores the message's calculated size plus 4 when the size tag is not already present.
        if (!result.containsKey(235405315L))
            result.add(235405315L, MapiProperty.fromLong(235405315L, message.calculateSize() + 4));

        return result;
    }

    /**
     * Estimates the stored size of a property collection. It counts a 20-byte base, 8 bytes per
     * property entry, and the data length of each property that is not one of the listed data
     * types. It then adds 4 plus 2 bytes for each stream counted, plus one more 2-byte unit.
     */
    public static int calculateSize(MapiPropertyCollection properties) {
        // For example, three properties, two of listed types and one with 10 bytes of string data,
        // give 20 + 24 = 44, then 54 after the data. Streams rise to 3, and 54 + 4 + 4 * 2 = 66.
        int size = 20 + 8 * properties.size();
        int streams = 2;
        for (MapiProperty property : (IGenericCollection<MapiProperty>) properties.getValues()) {
            if (property.getData() == null || property.getData().length == 0)
                continue;

            // The listed data types add nothing beyond their 8-byte entry and are not counted as
            // streams.
            switch (property.getDataType()) {
                case 2:
                case 3:
                case 4:
                case 10:
                case 11:
                    break;

                default:
                    size += property.getData().length;
                    streams++;
                    break;
            }
        }

        return size + (4 + (1 + streams) * 2);
    }

    /**
     * Builds a small property set: the subject as Unicode bytes, two long properties set to 0, a
     * long derived from hasAttachments, and the conversation topic as Unicode bytes only when it
     * is non-empty.
     */
    public static MapiPropertyCollection buildPropertyCollection(String subject, boolean hasAttachments, String conversationTopic) {
        MapiPropertyCollection properties = new MapiPropertyCollection();

        byte[] bytes = Encoding.getUnicode().getBytes(subject);
        properties.add(805371935L, new MapiProperty(805371935L, bytes));

        properties.add(906100739L, MapiProperty.fromLong(906100739L, (long) 0));
        properties.add(906166275L, MapiProperty.fromLong(906166275L, (long) 0));
        properties.add(906625035L, MapiProperty.fromLong(906625035L, ValueConverter.toInt642(hasAttachments)));

        if (!StringUtil.isNullOrEmpty(conversationTopic))
            properties.add(907214879L, new MapiProperty(907214879L, Encoding.getUnicode().getBytes(conversationTopic)));

        return properties;
    }

    /**
     * Parses packed multi-value data for the tag's type and returns a property holding the parsed
     * values. Its data is set to a table of item lengths. The method returns null when nothing was
     * parsed or when the type is not one of the three handled by parseMultiValues.
     */
    static MapiProperty createMultiValueProperty(long tag, byte[] data) {
        int propertyDataType = (int) (tag & 0xFFFF);
        MapiProperty property = null;
        IList values = parseMultiValues(data, propertyDataType);
        if (values == null || values.size() == 0)
            return null;

        property = new MapiProperty(tag, values);

        byte[] mvBinaryData = null;
        byte[] bytes = null;

        // For binary values, each item contributes an 8-byte slot whose first 4 bytes hold the
        // item's length and whose remaining bytes are zero.
        if (propertyDataType == 0x1102) {
            for (byte[] value : (Iterable<byte[]>) values) {
                bytes = new byte[8];
                ArrayCopy.copyElements(Array.boxing(BitConverter.getBytesInt32(value.length)), 0, Array.boxing(bytes), 0, 4);
                mvBinaryData = concat(mvBinaryData, bytes);
            }
        } else if (propertyDataType == 0x101F || propertyDataType == 0x101E) {
            // For strings, each item contributes a 4-byte encoded length. Unicode strings are
            // measured as Unicode bytes, and 8-bit strings are measured as ASCII with a trailing
            // zero character, so "ab" counts 3.
            for (String value : (Iterable<String>) values) {
                byte[] stringBytes = (propertyDataType == 0x101F ? Encoding.getUnicode().getBytes(value) : Encoding.getAscii().getBytes(StringUtil.concatObjects(new Object[] { value, TypeCasts.box(Character.valueOf('\0')) }))); // Always writes a trailing zero character.
                mvBinaryData = concat(mvBinaryData, BitConverter.getBytesInt32(stringBytes.length));
            }
        }

        // For a single item, concat never allocates a new array, so the data is that item's own
        // slot array.
        property.setData(mvBinaryData);
        return property;
    }

    /**
     * Reads a count as an unsigned 32-bit value at offset 0, then that many 32-bit offsets, then
     * item bytes. Each item runs from its offset to the next offset, and the last item runs to the
     * end of the buffer. Any bounds failure returns the items parsed so far.
     */
    private static IList parseMultiValues(byte[] multiDataBuffer, int propertyDataType) {
        IList values = null;
        // For a type not listed, values stays null, which the caller treats as no result.
        switch (propertyDataType) {
            case 0x101F:
            case 0x101E:
                values = new ArrayList();
                break;

            case 0x1102:
                values = new ArrayList();
                break;

            default:
                // No associated value type found.
                break;
        }

        long itemsCount = BitConverter.toUInt32(multiDataBuffer, 0);
        itemsCount = itemsCount & 0xFFFFFFFFL;
        // The count table must end before the buffer does. For example, a count of 2 in an 8-byte
        // buffer returns the empty list at once.
        if (itemsCount * 4 >= multiDataBuffer.length)
            return values;
        long[] offsets = new long[(int) (itemsCount & 0xFFFFFFFFL)];

        for (int i = 0; i < (itemsCount & 0xFFFFFFFFL); i++) {
            if ((4 + 4 * i) >= multiDataBuffer.length)
                return values;
            offsets[i] = BitConverter.toUInt32(multiDataBuffer, 4 + 4 * i);
        }

        long array_len = 0;
        // For example, a 14-byte buffer with count 2 and offsets 12 and 13 yields one item from
        // bytes 12 to 13 and a last item from 13 to the end at 14.
        for (int i = 0; i < (itemsCount & 0xFFFFFFFFL); i++) {
            if (offsets[i] > multiDataBuffer.length)
                return values;

            // The last item takes everything from its offset to the end of the buffer.
            if (i == (itemsCount & 0xFFFFFFFFL) - 1)
                array_len = Array.boxing(multiDataBuffer).getLength() - offsets[i];
            else
                array_len = offsets[i + 1] - offsets[i];

            // Offsets that run backwards or past the buffer end stop parsing, so only the earlier
            // items are returned.
            if (array_len < 0 || offsets[i] + array_len > multiDataBuffer.length)
                return values;

            byte[] item_data = new byte[(int) (array_len & 0xFFFFFFFFL)];
            ArrayCopy.copyElements(Array.boxing(multiDataBuffer), (int) (offsets[i] & 0xFFFFFFFFL), Array.boxing(item_data), 0, (int) (array_len & 0xFFFFFFFFL));

            switch (propertyDataType) {
                case 0x101F: // PT_MV_UNICODE
                    values.addItem(Encoding.getUnicode().getString(item_data));
                    break;

                case 0x101E: // PT_MV_STRING8
                    values.addItem(Encoding.getAscii().getString(item_data));
                    break;

                case 0x1102: // PT_MV_BINARY
                    values.addItem(item_data);
                    break;

                default:
                    break;
            }
        }

        return values;
    }
}
