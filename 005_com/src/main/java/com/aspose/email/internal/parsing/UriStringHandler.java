/*
 * Accepts a value only if it passes the token check, reporting rejected text in an
 * ArgumentException, and wraps accepted text in a StringValue. StringArrayHandler extends it to
 * handle token lists.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class UriStringHandler extends ValueHandler
{
    @Override
    public int getTypeCode() {
        return 6;
    }
    
    @Override
    public int getKind() {
        return 34;
    }
    
    @Override
    public Object convert(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        // StringHandler requires the name check, whereas this handler accepts any single text that
        // passes the token check.
        if (!NameValidator.isValidToken(s)) {
            throw new ArgumentException(StringHelper.concat(new String[] { AttributeKeys.decode(""), s, AttributeKeys.decode("") }));
        }
        return s;
    }
    
    @Override
    ValueType toValue(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        final Object convert = this.convert(s, nameTable, resolver);
        return new StringValue((convert instanceof String) ? ((String)convert) : null);
    }
}
