/*
 * Provides static helpers for message and folder storage: byte transforms through a three-stage
 * substitution table, array joining and header stripping, checksum folding, parsing and sizing of
 * MAPI property data, and evaluation of folder filter expressions. Filtering starts at
 * matchesFolder, which walks an expression tree; leaf nodes go to matchesFolderCondition, which
 * reads the name, operator, case flag and value attributes and then calls matchString, compareLong
 * or a sub-folder check. Every operator and property-name lookup goes through the shared keyIndex
 * map, so the case numbers in each switch depend on the order of its entries. Nothing in the class
 * is written after class initialization.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;

/**
 * Helper class for internal operations.
 */
class ByteArrayJoiner {
	/**
	 * Indexed as three 256-entry stages starting at offsets 0, 256 and 512; transform passes each
	 * byte through all three, and applyTable uses the first or the third.
	 */
	private static final byte[] table = {};

	/**
	 * indexOf returns a string's position in this argument list, and the switches below branch on
	 * those positions: 0-9 for comparison operators, 10-11 for logical operators and 12-16 for
	 * folder property names, as the case comments label them.
	 */
	private static final com.aspose.email.internal.runtime.StringSwitchMap keyIndex = new com.aspose.email.internal.runtime.StringSwitchMap(
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}), HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}),
			HiddenStringDecoder.decode(new byte[] {}));

	// Passes every byte through the three table stages, keyed by a rolling 16-bit value
	public static void transform(byte[] data, long seed) {
		// The bytes are rewritten in place, one at a time from index 0, with len counting down the
		// bytes still to process.
		int i = 0;
		int len = data.length;

		// Shift binds tighter than & and ^, so this is low32 ^ (low32 >> 16); for example, seed
		// 0x12345678 gives 0x12345678 ^ 0x1234 = 0x1234444C, and only its low 16 bits, 0x444C, are
		// used below.
		int key = (int) (seed & 0xffffffffL ^ (seed & 0xffffffffL) >> 16);
		while (--len >= 0) {
			// Stage one adds the key's low byte; the byte casts make all additions and
			// subtractions wrap modulo 256.
			byte l0 = (byte) ((data[i] & 0xff) + (byte) (key & 0xffff));
			// The table's first block is looked up, then the key's high byte is added; the next
			// line uses the second block and subtracts the same high byte.
			byte l1 = (byte) ((table[l0 & 0xff] & 0xff) + (byte) ((key & 0xffff) >> 8));
			byte l2 = (byte) ((table[(l1 & 0xff) + 256] & 0xff) - (byte) ((key & 0xffff) >> 8));

			// The third block is looked up and the low byte is subtracted, mirroring the addition
			// in stage one.
			byte sc = (byte) ((table[(l2 & 0xff) + 512] & 0xff) - (byte) (key & 0xffff));
			data[i] = sc;
			i++;
			// The key moves forward by one per byte; 0xFFFF becomes 0x10000, which every use masks
			// back to 0, so the key wraps within 16 bits.
			key = (key & 0xffff) + 1;
		}
	}

	// Substitutes every byte through the first (direction = true) or the third table stage
	public static void applyTable(byte[] data, boolean direction) {
		// c0 selects the table block, 0 for the first stage and 512 for the third; the loops below
		// substitute each byte of data in place.
		int len = data.length;
		int i = 4;
		int c0 = 0;
		int index = 0;
		if (!direction)
			c0 = 512;
		if (len >= 4) {
			while (0 != index % 4) {
				data[index] = table[(data[index] & 0xff) + c0];
				index++;
				len--;
			}

			// key tracks the read offset and advances by 4 together with index, so each read
			// covers the four bytes about to be overwritten.
			long key = index;
			// Each pass reads four bytes as one unsigned value, then writes the substituted lowest
			// byte to index and each next byte, obtained by shifting 8 more bits, to the following
			// positions.
			while (len >= 4) {
				long by0 = com.aspose.email.system.BitConverter.toUInt32(data, (int) (key & 0xffffffffL));
				data[index] = table[((byte) ((by0 & 0xffffffffL) & 0xff) & 0xff) + c0];
				index++;
				data[index] = table[((byte) (((by0 & 0xffffffffL) >> 8) & 0xffffffffL & 0xffffffffL & 0xff) & 0xff)
						+ c0];
				index++;
				data[index] = table[((byte) (((((by0 & 0xffffffffL) >> 8) & 0xffffffffL) >> 8) & 0xffffffffL & 0xff) & 0xff)
						+ c0];
				index++;
				data[index] = table[((byte) (((((((by0 & 0xffffffffL) >> 8) & 0xffffffffL) >> 8) & 0xffffffffL) >> 8) & 0xffffffffL & 0xff)
						& 0xff) + c0];
				index++;
				len -= 4;
				key += 4;
			}

		}

		// Finishes the 0 to 3 bytes left after the four-byte loop, or the whole array when it
		// holds fewer than 4 bytes.
		while (--len >= 0) {
			data[index] = table[(data[index] & 0xff) + c0];
			index++;
		}

	}

	/**
	 * Reads the unsigned 32-bit value at offset 20, where withChecksum places the source value, so
	 * packed must hold at least 24 bytes.
	 */
	public static long readStoredChecksum(byte[] packed) {
		return com.aspose.email.system.BitConverter.toUInt32(packed, 20);
	}

	public static byte[] withChecksum(ByteSource source, byte[] unpackedData) {
		// The fixed 24-byte layout leaves bytes 0-3 zero and has room for at most 16 data bytes
		// before the value stored at offset 20.
		byte[] packed = new byte[24];

		// Data goes from offset 4, the source value into the last four bytes
		com.aspose.email.system.Array.copy(Array.boxing(unpackedData), 0, Array.boxing(packed), 4,
				unpackedData.length);
		com.aspose.email.system.Array.copy(
				Array.boxing(com.aspose.email.system.BitConverter.getBytesUInt32(source.getValue())), 0,
				Array.boxing(packed), 20, 4);

		return packed;
	}

	/**
	 * Combines two 16-bit values into one 32-bit value.
	 * 
	 * @param hi
	 *            16 high bits
	 * @param lo
	 *            16 low bits
	 * @return Long combination of two int16 values
	 */
	public static long combine(int hi, int lo) {
		// For example, combine(0x1234, 0xABCD) returns 0x1234ABCD; the masks stop negative ints
		// from sign-extending, so combine(-1, 0) returns 0xFFFF0000.
		return ((long) (hi & 0xffff) << 16) | (lo & 0xffff);
	}

	public static byte[] join(byte[] a, byte[] b) {
		// When one argument is null the other one is returned itself rather than copied, and two
		// nulls return null; only two non-null arrays produce a new array.
		if (a == null)
			return b;

		if (b == null)
			return a;

		byte[] result = new byte[a.length + b.length];
		com.aspose.email.system.Array.copy(Array.boxing(a), 0, Array.boxing(result), 0, a.length);
		com.aspose.email.system.Array.copy(Array.boxing(b), 0, Array.boxing(result), a.length, b.length);
		return result;
	}

	/**
	 * Uses two passes, one to size the result and one to copy; null entries are skipped, so
	 * [{1,2}, null, {3}] yields {1,2,3} and an empty list yields a zero-length array.
	 */
	public static byte[] joinAll(IGenericList<byte[]> arrays) {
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
				com.aspose.email.system.Array.copy(Array.boxing(a), 0, Array.boxing(result), offset,
						a.length);
				offset += a.length;
			}
		}

		return result;
	}

	/**
	 * Folds the XOR of two values into a 16-bit checksum.
	 * 
	 * @param fileHash
	 *            First value
	 * @param checksum
	 *            Second value
	 * @return XOR of the high and low 16 bits of the combined value
	 */
	public static int foldChecksum(long fileHash, long checksum) {
		long n = fileHash ^ checksum;
		// Only bits 0-31 of the XOR survive: the high half is XORed with the low half, so
		// 0x12345678 XOR 0 folds to 0x1234 ^ 0x5678 = 0x444C.
		return (int) (n >> 16) & 0xffff ^ (int) (n & 0xffff);
	}

	/**
	 * Folds a hash and a file offset into a 16-bit checksum.
	 * 
	 * @param fileHash
	 *            Hash value of the blob content.
	 * @param fileOffset
	 *            Offset of the blob content in data file.
	 * @return 16-bit checksum
	 */
	public static int foldChecksum(long fileHash, FileOffset fileOffset) {
		// Folds with the offset's raw value, so this equals the long overload called with
		// getRaw().
		return foldChecksum(fileHash, fileOffset.getRaw());
	}

	// Returns a copy of the array without its first bytes
	private static byte[] skip(byte[] a, int bytes) {
		if (a == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));
		}

		// A zero count returns the same array, not a copy, so callers must not assume they own the
		// result.
		if (bytes == 0) {
			return a;
		}

		// A count larger than the array makes this size negative, which Java rejects with
		// NegativeArraySizeException.
		byte[] result = new byte[a.length - bytes];
		com.aspose.email.system.Array.copy(Array.boxing(a), bytes, Array.boxing(result), 0,
				result.length);
		return result;
	}

	/**
	 * Calculates a checksum for specified data.
	 * 
	 * @param data
	 *            Input data
	 * @return Checksum value
	 */
	public static long computeChecksum(byte[] data) {
		// Each call creates a new calculator with both construction arguments 0 and returns its
		// result for data.
		return com.aspose.email.internal.ChecksumCalculator.create(0L, 0L).compute(data);
	}

	// Strips a leading header that is marked with 1:
	// mode 1 - 2 bytes,
	// otherwise - 4 bytes
	public static byte[] stripHeader(byte[] data, int encodingId) {
		// Null input passes through unchanged; in mode 1 the array must hold at least one byte,
		// because data[0] is read.
		if (data != null) {
			switch (encodingId) {
				case 1:
					// For example, in mode 1 {1,0,7,8} becomes {7,8}; any other first byte leaves
					// the array as it is.
					if (data[0] == 1) {
						data = skip(data, 2);
					}
					break;

				default:
					// In every other mode the first four bytes are read as an int32, and they are
					// dropped only when that value equals 1.
					if (com.aspose.email.system.BitConverter.toInt32(data, 0) == 1) {
						data = skip(data, 4);
					}
					break;
			}
		}

		return data;
	}

	/**
	 * Works out whether value should be excluded under the operator and returns the opposite, so
	 * true means the value matches the condition.
	 */
	public static boolean matchString(String value, String operator, String value2, boolean caseInsensitive) {
		boolean shouldExclude = false;

		// A null or empty value returns false before the operator is checked, so an empty operator
		// throws only when the value is non-empty.
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(value))
			return false;
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(operator))
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));

		switch (keyIndex.indexOf(operator)) {
			case 2: // equal
				shouldExclude = (com.aspose.email.internal.util.StringHelper.compare(value, value2, caseInsensitive) != 0);
				break;

			case 5: // not equal
				shouldExclude = (com.aspose.email.internal.util.StringHelper.compare(value, value2, caseInsensitive) == 0);
				break;

			// The case-insensitive path calls StringHelper.indexOf with comparison mode 5 and
			// treats a negative index as not found; the other path uses a plain contains check.
			case 0: // contains
				if (caseInsensitive) {
					shouldExclude = (com.aspose.email.internal.util.StringHelper.indexOf(value, value2, (short) 5) < 0);
				} else {
					shouldExclude = (!com.aspose.email.internal.util.StringHelper.contains(value, value2));
				}

				break;

			case 3: // does not contain
				if (caseInsensitive) {
					shouldExclude = (com.aspose.email.internal.util.StringHelper.indexOf(value, value2, (short) 5) >= 0);
				} else {
					shouldExclude = com.aspose.email.internal.util.StringHelper.contains(value, value2);
				}

				break;

			case 1: // IsEmpty
				shouldExclude = (!com.aspose.email.internal.util.StringHelper.equalsNullSafe(value,
						com.aspose.email.internal.util.StringHelper.EMPTY));
				break;

			case 4: // NotIsEmpty
				shouldExclude = com.aspose.email.internal.util.StringHelper.equalsNullSafe(value,
						com.aspose.email.internal.util.StringHelper.EMPTY);
				break;

			default:
				throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(
						HiddenStringDecoder.decode(new byte[] {}), new Object[] { operator }));
		}

		// An operator outside the handled positions never reaches this line, because the default
		// case throws NotSupportedException naming the operator.
		return !shouldExclude;
	}

	/**
	 * valueExpression is lowercased and must equal one of two fixed strings, or
	 * NotSupportedException is thrown; after that, only the operator at position 2 is accepted.
	 */
	public static boolean matchFlags(long value, String operator, long value2, String valueExpression) {
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(operator))
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));
		if (!HiddenStringDecoder.decode(new byte[] {}).equals(com.aspose.email.internal.util.StringHelper.toLowerInvariant(valueExpression))
				&& !HiddenStringDecoder.decode(new byte[] {})
						.equals(com.aspose.email.internal.util.StringHelper.toLowerInvariant(valueExpression))) {
			throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(HiddenStringDecoder.decode(new byte[] {}),
					new Object[] { valueExpression }));
		}

		switch (keyIndex.indexOf(operator)) {
			case 2: // Equals - mask check
				if (HiddenStringDecoder.decode(new byte[] {}).equals(com.aspose.email.internal.util.StringHelper
						.toLowerInvariant(valueExpression))) {
					// With value 0b1011 and value2 0b0011, value & value2 is 0b0011, so this
					// returns true and the second branch returns false.
					return (value & value2) == value2; // Expected mask
				} else if (HiddenStringDecoder.decode(new byte[] {})
						.equals(com.aspose.email.internal.util.StringHelper.toLowerInvariant(valueExpression))) {
					return (value & value2) != value2; // Expected mask
				}
				break;

			default:
				throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(HiddenStringDecoder.decode(new byte[] {}),
						new Object[] { operator }));
		}

		return false;
	}

	/**
	 * Only the six operator positions below are handled; an empty operator throws
	 * ArgumentNullException and any other operator throws NotSupportedException.
	 */
	public static boolean compareLong(long value1, String operator, long value2) {
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(operator))
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));

		switch (keyIndex.indexOf(operator)) {
			case 2: // Equals
				return value1 == value2;

			case 5: // NotEquals
				return value1 != value2;

			case 8: // GreaterThan
				return value1 > value2;

			case 6: // LessThan
				return value1 < value2;

			case 7: // MoreOrEqual
				return value1 >= value2;

			case 9: // LessOrEqual
				return value1 <= value2;

			default:
				throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(
						HiddenStringDecoder.decode(new byte[] {}), new Object[] { operator }));
		}
	}

	/**
	 * Formats only when the low 16 bits of the tag, its type, are in the list below; for example,
	 * 0x0037001F selects 0x001F and is formatted, while 0x00370003 returns the empty string.
	 */
	public static String formatName(long formatExpression) {
		// Only these property types are passed to the formatter
		switch ((int) (formatExpression & 0xffffL)) {
			case 0x000d:
			case 0x001e:
			case 0x001f:
			case 0x0048:
			case 0x0102:
			case 0x1002:
			case 0x1003:
			case 0x1004:
			case 0x1005:
			case 0x1006:
			case 0x1007:
			case 0x1014:
			case 0x101e:
			case 0x1040:
			case 0x1048:
				return PropertyNameFormatter.format(formatExpression);
			default:
				break;
		}

		return com.aspose.email.internal.util.StringHelper.EMPTY;
	}

	static boolean matchesFolder(com.aspose.email.internal.parsing.ExDateValue expression, FolderInfo info) {
		// A null folder, a node without attributes, and a node with neither attribute checked
		// below all give false.
		if (info == null)
			return false;

		boolean matched = false;
		if (expression.getAttributes() != null) {
			if (expression.getAttributes().getNamedItem(FieldFormat.LOGICAL_OPERATOR) != null) {
				String op = expression.getAttributes().getNamedItem(FieldFormat.LOGICAL_OPERATOR).getValue();
				switch (keyIndex.indexOf(op)) {
					// Stops at the first child that matches, so the result is true if any child
					// matches; with no children it stays false.
					case 11:// Any
					{
						Iterator children = expression.getChildNodes().iterator();
						while (children.hasNext()) {
							matched = matchesFolder((com.aspose.email.internal.parsing.ExDateValue) children.next(), info);
							if (matched)
								break;
						}
					}

						break;

					// Stops at the first child that fails, so the result is true only when every
					// child matches; with no children matched stays false, so an empty All node is
					// false too.
					case 10: // All
					{
						Iterator children = expression.getChildNodes().iterator();
						while (children.hasNext()) {
							matched = matchesFolder((com.aspose.email.internal.parsing.ExDateValue) children.next(), info);
							if (!matched)
								break;
						}
					}

						break;
				}

			} else if (expression.getAttributes().getNamedItem(FieldFormat.PROPERTY_NAME) != null) {
				// A node with no logical operator but with a property name is a leaf, and is
				// tested as one condition against the folder.
				matched = matchesFolderCondition(expression, info);
			}
		}

		return matched;
	}

	/**
	 * Name, operator and value attributes are checked for presence first, each missing one
	 * throwing ArgumentNullException; an empty name or operator then gives false.
	 */
	private static boolean matchesFolderCondition(com.aspose.email.internal.parsing.ExDateValue folderExp, FolderInfo info) {
		if (folderExp.getAttributes() != null) {

			// =============== Property Name ================================
			if (folderExp.getAttributes().getNamedItem(FieldFormat.PROPERTY_NAME) == null) {
				throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));
			}

			String name = folderExp.getAttributes().getNamedItem(FieldFormat.PROPERTY_NAME).getValue();

			// =============== Operator =====================================
			if (folderExp.getAttributes().getNamedItem(FieldFormat.OPERATOR) == null) {
				throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));
			}

			String operator = folderExp.getAttributes().getNamedItem(FieldFormat.OPERATOR).getValue();

			// ============== Case Insensitive ==============================
			boolean caseInsensitive = false;
			if (folderExp.getAttributes().getNamedItem(FieldFormat.IGNORE_CASE) != null) {
				caseInsensitive = com.aspose.email.internal.arrays.BooleanUtil
						.parseBoolean(folderExp.getAttributes().getNamedItem(FieldFormat.IGNORE_CASE).getValue());
			}

			// =============== Value ========================================
			if (folderExp.getAttributes().getNamedItem(FieldFormat.VALUE) == null) {
				throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));
			}

			String value = folderExp.getAttributes().getNamedItem(FieldFormat.VALUE).getValue();

			// nothing to match without a name and an operator
			if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(name)
					|| com.aspose.email.internal.util.StringHelper.isNullOrEmpty(operator)) {
				return false;
			}

			// and now process given condition
			long fValueInt = 0;
			// Branches on the property name's keyIndex position; an unknown name throws
			// NotSupportedException carrying the name.
			switch (keyIndex.indexOf(name)) {
				case 14: // Folder item count
					{
						long[] value00 = { 0 };
						// The parse success flag is ignored; fValueInt takes whatever value00[0]
						// holds afterwards, and a negative number skips the comparison and ends in
						// false.
						com.aspose.email.internal.arrays.Int64Parser.tryParse(value, value00);
						fValueInt = value00[0];
						if (fValueInt >= 0) {
							return compareLong(info.getContentCount(), operator, fValueInt);
						}
					}

					break;

				case 15: // Unread messages in folder
					{
						long[] value00 = { 0 };
						com.aspose.email.internal.arrays.Int64Parser.tryParse(value, value00);
						fValueInt = value00[0];
						if (fValueInt >= 0) {
							return compareLong(info.getContentUnreadCount(), operator, fValueInt);
						}
					}

					break;

				case 12: // Container class
					return matchString(info.getContainerClass(), operator, value, caseInsensitive);

				case 13: // DisplayName
					return matchString(info.getDisplayName(), operator, value, caseInsensitive);

				case 16: // Has sub folders
					// Only the operator at position 2 is accepted; the lowercased value is checked
					// against two fixed strings, the first returning hasSubFolders and the second
					// its negation, and any other value gives false.
					switch (keyIndex.indexOf(operator)) {
						case 2: // Equals
							if (HiddenStringDecoder.decode(new byte[] {})
									.equals(com.aspose.email.internal.util.StringHelper.toLowerInvariant(value))) {
								return info.hasSubFolders();
							} else if (HiddenStringDecoder.decode(new byte[] {})
									.equals(com.aspose.email.internal.util.StringHelper.toLowerInvariant(value))) {
								return !info.hasSubFolders();
							}

							break;

						default:
							throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(
									HiddenStringDecoder.decode(new byte[] {}), new Object[] { operator }));
					}

					break;

				default:
					throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(
							HiddenStringDecoder.decode(new byte[] {}), new Object[] { name }));
			}
		}

		return false;
	}

	/**
	 * Each property whose data type, or the low 16 bits of whose key, is 0x001E gets its data
	 * decoded with the chosen 8-bit encoding and re-encoded as Unicode bytes.
	 */
	public static void normalizeStrings(MapiPropertyCollection properties) {
		// Re-encode 8-bit string properties as Unicode, using the stored code page when present
		com.aspose.email.internal.encoding.Encoding enc8 = Encoding.getDefault();
		// The default encoding is replaced only when the property under key 1073545219L is present
		// and holds a non-zero code page.
		if (properties.containsKey(1073545219L)) {
			int cp8 = properties.get_Item(1073545219L).getInt32();
			if (cp8 != 0) {
				enc8 = Encoding.getEncoding(cp8);
			} else {
				enc8 = Encoding.getDefault();
			}
		}

		ArrayList removeIndex = new ArrayList();
		ArrayList convert = new ArrayList();
		Iterator keys = properties.getKeys().iterator();
		while (keys.hasNext()) {
			long k = (Long) keys.next();
			MapiProperty p = properties.get_Item(k);
			if ((p.getDataType() == 0x001e) || ((int) (k & 0xffff) == 0x001e)) {
				// Keeps the upper 16 bits and sets the type to 0x1F, so key 0x0037001E becomes
				// 0x0037001F.
				long newKey = k & 0xffff0000L | 0x1fL;

				// Re-encode as Unicode
				p.setData(p.getData().length > 0
						? Encoding.getUnicode()
								.getBytes(enc8 == null ? p.getString() : enc8.getString(p.getData()))
						: p.getData());
				// Empty data is kept as is; with no 8-bit encoding, the text comes from
				// p.getString() instead.
				p.setTag(newKey);

				// Changes are collected during the key loop and applied after it, so the
				// collection is not changed while its keys are being iterated.
				removeIndex.addItem(TypeCasts.box(Long.valueOf(k)));
				convert.addItem(p);
			}
		}

		// Remove converted items
		Iterator removed = removeIndex.iterator();
		// Removal runs before adding because the new key can equal the old one, when a property
		// was picked by data type alone and its key already ends in 0x1F.
		while (removed.hasNext()) {
			properties.remove((Long) removed.next());
		}

		// Add new properties
		for (MapiProperty p : (Iterable<MapiProperty>) convert) {
			properties.add(p.getTag(), p);
		}
	}

	public static boolean compareDate(DateTime d1, String op, DateTime d2, int cmp) {
		if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(op))
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[] {}));

		// With cmp 0, d1 is cut to year, month and day while d2 stays as given; a d1 of 10:30
		// therefore equals a d2 at midnight of the same day.
		d1 = d1.Clone();
		if (cmp == 0)
			d1 = new DateTime(d1.getYear(), d1.getMonth(), d1.getDay());

		switch (keyIndex.indexOf(op)) {
			case 2: // Equals
				return DateTime.op_Equality(d1, d2);

			case 5: // NotEquals
				return DateTime.op_Inequality(d1, d2);

			case 8:// GreaterThan
				return DateTime.op_GreaterThan(d1, d2);

			case 6: // LessThan
				return DateTime.op_LessThan(d1, d2);

			case 7: // MoreOrEqual
				return DateTime.op_GreaterThanOrEqual(d1, d2);

			case 9: // LessOrEqual
				return DateTime.op_LessThanOrEqual(d1, d2);

			default:
				throw new NotSupportedException(com.aspose.email.internal.util.StringHelper.format(
						HiddenStringDecoder.decode(new byte[] {}), new Object[] { op }));
		}
	}

	public static MapiPropertyCollection createFolderProperties(String displayName, boolean hasSubfolders,
			String containerClass) {
		MapiPropertyCollection nms = new MapiPropertyCollection();

		// Display name as Unicode
		byte[] displayNameData = Encoding.getUnicode().getBytes(displayName);
		final long displayNameTag = 805371935L;
		nms.add(displayNameTag, new MapiProperty(displayNameTag, displayNameData));
		// The two tags here are stored with value 0, and the hasSubfolders flag is converted by
		// TypeCasts.toInt64 with argument 3.
		nms.add(906100739L, MapiProperty.fromLong(906100739L, 0L));
		nms.add(906166275L, MapiProperty.fromLong(906166275L, 0L));

		nms.add(906625035L, MapiProperty.fromLong(906625035L,
				com.aspose.email.internal.types.TypeCasts.toInt64(Boolean.valueOf(hasSubfolders), 3)));

		// The container class is stored as Unicode only when it is non-empty; otherwise no
		// property is added for it.
		if (!com.aspose.email.internal.util.StringHelper.isNullOrEmpty(containerClass)) {
			nms.add(907214879L, new MapiProperty(907214879L,
					Encoding.getUnicode().getBytes(containerClass)));

		}

		return nms;
	}

	/**
	 * Builds a new collection, but first removes the subject and conversation-topic properties
	 * from source itself when their getters return null.
	 */
	public static MapiPropertyCollection copyProperties(MapiMessage source) {
		MapiPropertyCollection p2 = new MapiPropertyCollection();

		// Remove subject and conversation topic when they are not set
		if (source.getSubject() == null) {
			source.removeProperty(3604511L);
		}

		if (source.getConversationTopic() == null) {
			source.removeProperty(7340063L);
		}

		for (MapiProperty p : (ICollection<MapiProperty>) source.getProperties().getValues()) {
			if (p.getData() == null)
				continue;

			// Tag 269025538L is dropped whenever the source also holds 269680898L.
			if (p.getTag() == 269025538L) {
				if (source.getProperties().containsKey(269680898L)) {
					continue;
				}
			}

			// Process Subject tag
			MapiProperty p2new;
			if (p.getTag() == 3604511L) {
				// Joining with an empty first array makes join allocate a new array holding the
				// subject bytes, so the copy does not share the source's array.
				p2new = new MapiProperty(p.getTag(),
						join(new byte[] {}, source.getProperties().get_Item(3604511L).getData()));
			} else {
				p2new = new MapiProperty(p.getTag(), p.getData());
			}

			for (Object entry : p.getMVEntries()) {
				p2new.getMVEntries().addItem(entry);
			}

			// Named properties go through the source's name mapping; one with no mapping is
			// dropped, and mapped data that is empty is replaced by a single zero byte.
			if (p2new.isNamed()) {
				MapiNamedProperty np = source.getNamedPropertyMapping().toNamedProperty(p2new);
				if (np == null)
					continue;
				if (np.getData().length == 0) {
					np.setDataCopy(new byte[1]);
				}

				p2.add(np.getTag(), np);
			} else {
				p2.add(p2new.getTag(), p2new);
			}

		}

		// The size entry is added only when absent, as computeMessageSize() plus 4.
		if (!p2.containsKey(235405315L)) {
			p2.add(235405315L, MapiProperty.fromLong(235405315L, source.computeMessageSize() + 4));
		}

		return p2;
	}

	/**
	 * Computes the size of given properties collection as MAPI properties container.
	 * 
	 * @param properties
	 *            Collection of properties to compute for
	 * @return Total size of MAPI property dataset
	 */
	public static int computeSize(MapiPropertyCollection properties) {
		// For example, an int32 property and a 10-byte type-0x1F property give entries 20 + 2*8 =
		// 36 and strings 2 + 11 = 13, so 36 + 2*(1+13) + 4 = 68.
		int entriesSize = 20 + properties.size() * 8;
		int stringsSize = 2;
		for (MapiProperty p : (ICollection<MapiProperty>) properties.getValues()) {
			if ((p.getData() == null) || (p.getData().length == 0))
				continue;

			// Fixed-size types add nothing beyond their 8-byte entry; every other non-empty
			// property adds its data length plus one.
			switch (p.getDataType()) {
				case 0x0002: // int16
				case 0x0003: // int32
				case 0x0004: // float
				case 0x000a: // error code
				case 0x000b: // boolean
					break;

				default:
					stringsSize += p.getData().length;
					stringsSize++;
					break;
			}
		}

		return entriesSize + (2 * (1 + stringsSize)) + 4;
	}

	/**
	 * Parses source property data as array of elements and builds a multi-valued property from them.
	 * 
	 * @param propertyTag
	 *            Property to parse
	 * @param data
	 *            Source data as byte array
	 * @return Multi-valued property, or null when no elements were parsed
	 */
	static MapiProperty parseProperty(long propertyTag, byte[] data) {
		int type = (int) (propertyTag & 0x0000ffffL);
		IList entries = parseArray(data, type);
		// Any type other than the three array types leaves parseArray's list null, so such tags
		// also return null here.
		if (entries == null || entries.size() == 0)
			return null;

		MapiProperty mvProp = new MapiProperty(propertyTag, entries);

		byte[] mvData = null;
		// Each binary entry adds 8 bytes, its int32 length and then four zero bytes, so entries of
		// 3 and 5 bytes make 16 bytes of mvData.
		if (type == 0x1102) // MV Binary
		{
			for (byte[] entry : (Iterable<byte[]>) entries) {
				byte[] entryRaw = new byte[8];
				com.aspose.email.system.Array.copy(
						Array.boxing(com.aspose.email.system.BitConverter.getBytesInt32(entry.length)), 0,
						Array.boxing(entryRaw), 0, 4);
				mvData = join(mvData, entryRaw);
			}
		} else if ((type == 0x101F || type == 0x101E)) // MV string
		{
			// Each string adds only a 4-byte length: the length of the Unicode bytes for 0x101F,
			// or of the default-encoded bytes with a trailing NUL for 0x101E.
			for (String entry : (Iterable<String>) entries) {
				byte[] entryRaw = (type == 0x101F ? Encoding.getUnicode().getBytes(entry)
						: Encoding.getDefault().getBytes(
								com.aspose.email.internal.util.StringHelper.concat(new Object[] { entry,
										TypeCasts.box(Character.valueOf((char) 0)) })));
				mvData = join(mvData, com.aspose.email.system.BitConverter.getBytesInt32(entryRaw.length));
			}
		}

		mvProp.setDataCopy(mvData);
		return mvProp;
	}

	private static IList parseArray(byte[] dataAsString, int type) {
		IList list = null;
		switch (type) {
			case 0x101E: // string8 array
			case 0x101F: // Unicode string array
				list = new ArrayList();
				break;

			case 0x1102: // binary array
				list = new ArrayList();
				break;

		}

		// Parse and get count of items and addresses of items
		long count;
		// Expects an int32 count, then count int32 offsets, then the elements; each element runs
		// from its offset to the next offset, and the last one to the end of the data.
		count = com.aspose.email.system.BitConverter.toUInt32(dataAsString, 0);
		// A count larger than the offset slots that fit in the data returns the list still empty.
		if ((count & 0xffffffffL) > (dataAsString.length - 4L) / 4)
			return list;
		long[] addrs = new long[(int) (count & 0xffffffffL)];
		for (int i = 0; i < (count & 0xffffffffL); i++) {
			if (4 + 4 * i >= dataAsString.length)
				return list;
			addrs[i] = com.aspose.email.system.BitConverter.toUInt32(dataAsString, 4 + 4 * i);
		}

		// Extract each element
		for (int i = 0; i < (count & 0xffffffffL); i++) {
			// For example, 20 bytes with count 2 and offsets 12 and 16 yield data[12..15] and
			// data[16..19].
			long end = (i == (count & 0xffffffffL) - 1) ? (dataAsString.length & 0xffffffffL) : addrs[i + 1];
			// Offsets out of order or past the end stop parsing, and the elements gathered so far
			// are returned.
			if ((addrs[i] & 0xffffffffL) > (end & 0xffffffffL) || (end & 0xffffffffL) > dataAsString.length)
				return list;

			int length;
			if (i == (count & 0xffffffffL) - 1) {
				length = (int) ((dataAsString.length & 0xffffffffL) - (addrs[i] & 0xffffffffL));
			} else {
				length = (int) (addrs[i + 1] - addrs[i] & 0xffffffffL);
			}

			byte[] elem = new byte[length];
			com.aspose.email.system.Array.copy(Array.boxing(dataAsString), (int) (addrs[i] & 0xffffffffL),
					Array.boxing(elem), 0, (int) (length & 0xffffffffL));

			// Add elem to the list
			switch (type) {
				case 0x1102: // binary array
					list.addItem(elem);
					break;

				case 0x101F: // string array
					list.addItem(Encoding.getUnicode().getString(elem));
					break;

				case 0x101E: // converted string array
					list.addItem(Encoding.getDefault().getString(elem));
					break;
			}
		}

		return list;
	}
}
