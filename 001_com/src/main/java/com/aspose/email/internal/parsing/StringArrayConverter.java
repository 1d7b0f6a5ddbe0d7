/*
 * Splits a value with splitTokens and requires each token to pass isValidNameString. parse returns
 * the checked array, and toValueType wraps it in a StringArrayValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class StringArrayConverter extends NameStringConverter {
	@Override
	public int getTypeId() {
        return 7;
    }

    @Override
    public int getKindId() {
        return 1;
    }

    @Override
    public Object parse(String value, ParseContext context, FormatOptions options) {
		return parseArray(value, context);
	}

	@Override
	ValueType toValueType(String value, ParseContext context, FormatOptions options) {
		return new StringArrayValue(parseArray(value, context));
	}

	private String[] parseArray(String value, ParseContext context) {
		String arr[] = splitTokens(value, context);
		// A single invalid token fails the whole value. Unlike the parent's parse, the offending
		// token is not added to the message.
		for (int i = 0; i < arr.length; ++i) {
			if (!Validators.isValidNameString(arr[i])) {
				throw new ArgumentException(Strings.decryptString(""));
			}
		}
		return arr;
	}
}
