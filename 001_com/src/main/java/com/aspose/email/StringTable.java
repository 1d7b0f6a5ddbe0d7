/*
 * Stores GUIDs as consecutive 16-byte records and hands out indexes for them. Three reserved GUIDs
 * never get a record: findStringIndex maps them to -3, -2 and -1. addString shifts every index by
 * 3, so callers see 0 to 2 for reserved GUIDs and 3 upward for stored ones. getStringAt takes the
 * unshifted index, so callers subtract 3 first.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;

class StringTable {
    private byte[] data;

    public StringTable(byte[] data) {
        this.data = data;
    }

    public StringTable() {
        data = new byte[0];
    }

    public byte[] getData() {
        return data;
    }

    private Guid readStringAt(int offset) {
        // An empty table, or an offset past the end, yields Guid.EMPTY.
        if (data.length == 0) return Guid.EMPTY;

        byte[] value = new byte[16];
        if (offset < data.length) {
            ArrayCopy.copy(Array.boxing(data), offset, Array.boxing(value), 0, Array.boxing(value).getLength());
        } else {
            return Guid.EMPTY;
        }

        return new Guid(value);
    }

    public Guid getStringAt(int index) {
        switch (index) {
            case -3:
                return Guid.EMPTY;
            case -2:
                return new Guid(StringDecoder.decodeString(new byte[]{}));
            case -1:
                return new Guid(StringDecoder.decodeString(new byte[]{}));
            default:
                // all others are read from the string table
                int offset = (index * 16);
                // Index 2 reads offset 32; an index whose offset lies past the end yields
                // Guid.EMPTY.
                if (offset < data.length) {
                    return readStringAt(offset);
                } else {
                    return Guid.EMPTY;
                }
        }
    }

    private int findStringIndex(Guid stringGuid) {
        // first check for 3 special values
        String valueToCompare = StringUtil.toUpper(stringGuid.toString());
        switch (NamedPropertyMapper.DEFAULT_ENTRY_KEY.indexOf(valueToCompare)) {
            case 0:
                return -3;
            case 1:
                return -2;
            case 2:
                return -1;
        }

        // look for an existing entry
        if (data.length == 0) {
            // -4 means not found, and addString appends a record only on that value.
            return -4;
        }

        int count = data.length / 16;
        // The scan runs from the start, so a GUID stored more than once returns its first
        // position.
        for (int i = 0; i < count; i++) {
            if (Guid.equalsGuid(stringGuid, getStringAt(i))) {
                return i;
            }
        }
        return -4;
    }

    public int addString(Guid stringGuid) {
        int index = findStringIndex(stringGuid.copy());
        if (index == -4) {
            byte[] value = stringGuid.toBytes();
            int oldLength = data != null ? data.length : 0;
            byte[] buffer = new byte[oldLength + (value.length)];
            if (data != null) {
                Array.copy(Array.boxing(data), Array.boxing(buffer), data.length);
            }
            Array.copy(Array.boxing(value), 0, Array.boxing(buffer), oldLength, value.length);
            data = buffer;
            // oldLength >> 4 is the new record's position: on an empty table the first new GUID
            // returns 3 and the second returns 4.
            return (oldLength >> 4) + 3;
        } else {
            // A GUID already present appends nothing and returns its position plus 3.
            return index + 3;
        }
    }


	final static String primaryKey = StringDecoder.decodeString(new byte[]{});

	final static String secondaryKey = StringDecoder.decodeString(new byte[]{});

	final static String tertiaryKey = StringDecoder.decodeString(new byte[]{});

	final static String quaternaryKey = StringDecoder.decodeString(new byte[]{});

	// Callers also use this class to look up hidden strings: each of these hands back what it is given, undecoded.

	static String C(String value)
	{
		return value;
	}

	static String T(String value)
	{
		return value;
	}

	static String decode(String value)
	{
		return value;
	}

	static String decrypt(String value)
	{
		return value;
	}

	static String decryptString(String value)
	{
		return value;
	}

	static String get(String value)
	{
		return value;
	}

	static String getString(String value)
	{
		return value;
	}

	static String lookup(String value)
	{
		return value;
	}

	static String noCredentials(String value)
	{
		return value;
	}
}
