/*
 * Turns a string into an Anchor and records the anchor's namespace and name in the parse context.
 * toValueType wraps the same result in a ComplexValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ComplexConverter extends TextConverter {
	
	@Override
	public int getTypeId() {
        return 10;
    }

    @Override
    public int getKindId() {
        return 29;
    }

    @Override
    public Object parse(String value, ParseContext context, FormatOptions options) {
		// Both context and options must be non-null, and the check runs before any parsing.
		// Because toValueType goes through parse, it adds the namespace and name to the context
		// too.
		if (context == null) {
			throw new ArgumentNullException(RijndaelHelper.decryptString(""));
		}
		if (options == null) {

			throw new ArgumentNullException(RijndaelHelper.decryptString(""));
		}

		Anchor anchor = Anchor.parse(value, options, true);
		context.add(anchor.getNamespace());
		context.add(anchor.getName());
		return (Object)anchor;
	}

	@Override
	ValueType toValueType(String value, ParseContext context, FormatOptions options) {
		Object obj = this.parse(value, context, options);
		
		// The instanceof check passes the Anchor through; any other result would become a
		// ComplexValue holding null.
		return new ComplexValue(obj instanceof Anchor ? ((Anchor) (obj)) : null);
	}
}
