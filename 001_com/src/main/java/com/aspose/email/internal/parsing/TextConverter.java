/*
 * Accepts a string that Validators.isValidText approves and returns it unchanged, and throws an
 * ArgumentException embedding the value otherwise. toValueType applies the same check and wraps
 * the string in a StringValue. ComplexConverter and StringConverter extend this class and replace
 * parse with their own checks.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class TextConverter extends BaseConverter {
	@Override
	public int getTypeId() {
        return 0;
    }

    @Override
    public int getKindId() {
        return 35;
    }

    @Override
    public Object parse(String value, ParseContext context, FormatOptions options) {
		if (Validators.isValidText(value)) {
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
		// Because parse is called virtually here, a subclass's toValueType that is not overridden
		// would use the subclass's parse.
		return new StringValue(obj instanceof String ? ((String) (obj)) : null);
	}
}
