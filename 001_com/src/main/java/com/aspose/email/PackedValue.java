/*
 * Packs three byte-sized values and a small type code into one long, masked to 32 bits, and reads
 * them back by shifting and masking. Bits 16-23, 8-15 and 0-7 are returned by getThirdByte,
 * getSecondByte and getFirstByte, and bits 24-26 by getType. A type of 7 marks the value as unset.
 * Copying, equality and hashing all work on the single bits field.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Struct;

class PackedValue extends Struct {
	static {
		TypeCasts.register(PackedValue.class, new PackedValueFactory());
	}

	private long bits;

	public PackedValue() {
	}

	PackedValue(long data) {
		bits = data;
	}

	/**
	 * The first argument lands in bits 16-23: first=1, second=2, third=3 gives 0x010203 (66051),
	 * read back as third byte 1, second 2, first 3 and type 0. Arguments wider than 8 bits spill
	 * into the next field, so second=256 reads back as third byte 1.
	 */
	PackedValue(long first, long second, long third) {
		bits = ((first << 16) & 4294967295L)
				| ((second << 8) & 4294967295L)
				| ((third) & 4294967295L);
	}

	/**
	 * value4 goes to bits 24-31, but getType keeps only bits 24-26, so value4=7 marks the value
	 * unset while value4=8 reads back as type 0.
	 */
	PackedValue(long value1, long value2, long value3, long value4) {
		bits = ((value1 << 16) & 4294967295L)
				| ((value2 << 8) & 4294967295L)
				| ((value3) & 4294967295L)
				| ((value4 << 24) & 4294967295L);
	}

	long getValue() {
		return bits;
	}

	boolean isUnset() {
		return (getType() & 4294967295L) == 7;
	}

	long getType() {
		return ((bits & 4294967295L) >> 24) & 7;
	}

	long getThirdByte() {
		return ((bits & 4294967295L) >> 16) & 255;
	}

	long getSecondByte() {
		return ((bits & 4294967295L) >> 8) & 255;
	}

	long getFirstByte() {
		return (bits & 4294967295L) & 255;
	}

	@Override
	public String toString() {
		// The type part is appended only when the type is nonzero; an unset value returns a
		// separate fixed string instead.
		if (!isUnset()) {
			return StringUtil
					.concatAll(new String[] {
							ResourceDecoder.decodeString(new byte[] {}),
							UInt64Parser.format(getThirdByte()),
							ResourceDecoder.decodeString(new byte[] {}),
							UInt64Parser.format(getSecondByte()),
							ResourceDecoder.decodeString(new byte[] {}),
							UInt64Parser.format(getFirstByte()),
							ResourceDecoder.decodeString(new byte[] {}),
							((getType() & 4294967295L) != 0) ? StringUtil
									.concatAll(new String[] {
											ResourceDecoder
													.decodeString(new byte[] {}),
											UInt64Parser.format(getType()) })
									: ResourceDecoder.decodeString(new byte[0]) });
		}

		return ResourceDecoder.decodeString(new byte[] {});
	}

	public void copyTo(PackedValue dst) {
		dst.bits = bits;
	}

	public PackedValue copy() {
		PackedValue v = new PackedValue();
		this.copyTo(v);
		return v;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean valueEquals(PackedValue other) {
		return other.bits == bits;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the high 32 bits into the low 32 so the whole long affects the hash.
		result = prime * result + (int) (bits ^ (bits >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		assert (obj != null);

		if (ObjectUtils.referenceEquals(null, obj)) {
			return false;
		}
		if (ObjectUtils.referenceEquals(this, obj)) {
			return true;
		}
		if ((obj instanceof PackedValue)) {
			PackedValue s = (PackedValue) obj;
			return valueEquals(s);
		}
		return false;
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dst) {
		this.copyTo((PackedValue) dst);
	}
}
