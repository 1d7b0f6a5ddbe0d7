/*
 * Parses a normalized string into a byte wrapped in a ValueBox, and orders two values by unsigned
 * byte value. compareValues returns 2 when either side does not unbox to a Byte.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.ValueType;

class ByteConverter extends IntegerConverter {
	@Override
	public int getKindId() {
        return 51;
    }
	
	@Override
    public Object parse(String value, ParseContext context, FormatOptions options) {
		return toValueType(value, context, options);
	}

	@Override
	ValueType toValueType(String value, ParseContext context, FormatOptions options) {
		return new com.aspose.email.internal.common.ValueBox<>(NumberParser.toByte(normalize(value)));
	}

	@Override
	int compareValues(Object valueA, Object valueB) {
		
		Object oA = unbox(valueA);
		Object oB = unbox(valueB);
		if (oA instanceof Byte && oB instanceof Byte) {
			if (ObjectUtils.areEqual((Byte) oA, (Byte) oB))
				return 0;
			// Masking with 0xff compares the bytes as unsigned, so byte -1 (0xff, 255) ranks above
			// 1 and compareValues(-1, 1) returns 1.
			int diff = ((Byte) oA & 0xff) < ((Byte) oB & 0xff) ? -1 : 1;
			return diff;
		} else
			return 2;
	}

}
