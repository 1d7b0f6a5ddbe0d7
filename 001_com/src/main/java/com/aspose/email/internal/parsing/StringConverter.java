/*
 * Accepts a string that Validators.isValidString approves and returns it unchanged. Any other
 * value throws an ArgumentException with the value placed between two message parts. toValueType
 * runs the same check and wraps the accepted string in a StringValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class StringConverter extends TextConverter {
	@Override
	public int getTypeId() {
        return 11;
    }

    @Override
    public int getKindId() {
        return 36;
    }

    @Override
    public Object parse(String value, ParseContext context, FormatOptions options) {
		if (Validators.isValidString(value)) {
			return value;
		} else {
			throw new ArgumentException(StringUtil.concatAll(new String[] {
                            StringTable2.decryptString(""),
                            value,
                            StringTable2.decryptString("")}));
		}
	}

	@Override
	ValueType toValueType(String value, ParseContext context, FormatOptions options) {
		Object obj = this.parse(value, context, options);
		// If parse hands back null instead of a String, the result is a StringValue holding null.
		return new StringValue(obj instanceof String ? ((String) (obj)) : null);
	}
}
