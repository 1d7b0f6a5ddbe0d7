/*
 * Parses a normalized string with NumberParser.toUInt16 and wraps the result in a ValueBox.
 * compareValues orders two values only when both unbox to Integer and returns 2 otherwise.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.ValueType;

class IntegerConverter extends IntegralConverter {
	@Override
	public int getKindId() {
        return 50;
    }
	
	@Override
	public Object parse(String value, ParseContext context, FormatOptions options) {
		return toValueType(value, context, options);
	}

	@Override
	ValueType toValueType(String value, ParseContext context, FormatOptions options) {
		return new com.aspose.email.internal.common.ValueBox<>(NumberParser.toUInt16(normalize(value)));
	}

	@Override
	int compareValues(Object valueA, Object valueB) {
		Object oA = unbox(valueA);
		Object oB = unbox(valueB);
		if (oA instanceof Integer && oB instanceof Integer) {
			if (ObjectUtils.areEqual((Integer) oA, (Integer) oB))
				return 0;
			else {
				// Masking to the low 16 bits orders the values as unsigned, so 65535 ranks above
				// 1.
				int diff = ((Integer) oA & 0xFFFF) < ((Integer) oB & 0xFFFF) ? -1 : 1;
				return diff;

			}
		} else
			return 2;
	}

}
