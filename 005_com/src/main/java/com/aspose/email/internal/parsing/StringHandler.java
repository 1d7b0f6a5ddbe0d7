/*
 * Base string handler that accepts a value only if it passes the full-name check. Rejected text is
 * echoed in an ArgumentException, and accepted text is wrapped in a StringValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class StringHandler extends ValueHandler
{
    @Override
    public int getTypeCode() {
        return 0;
    }
    
    @Override
    public int getKind() {
        return 35;
    }
    
    @Override
    public Object convert(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        if (!NameValidator.isValidName(s)) {
            throw new ArgumentException(StringHelper.concat(new String[] { Symbols.decrypt(""), s, Symbols.decrypt("") }));
        }
        return s;
    }
    
    @Override
    ValueType toValue(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        final Object convert = this.convert(s, nameTable, resolver);
        // Because convert here returns the input itself, a null StringValue can only come from an
        // override of convert that yields something other than a String.
        return new StringValue((convert instanceof String) ? ((String)convert) : null);
    }
}
