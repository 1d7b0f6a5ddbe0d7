/*
 * Handles plain string values by accepting only text that passes the local-name check. Any other
 * text raises an ArgumentException that includes the rejected text, and toValue wraps an accepted
 * string in a StringValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class PlainStringHandler extends StringHandler
{
    @Override
    public int getTypeCode() {
        return 11;
    }
    
    @Override
    public int getKind() {
        return 36;
    }
    
    @Override
    public Object convert(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        if (!NameValidator.isValidLocalName(s)) {
            throw new ArgumentException(StringHelper.concat(new String[] { StringDecoder.decode(""), s, StringDecoder.decode("") }));
        }
        return s;
    }
    
    @Override
    ValueType toValue(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        final Object convert = this.convert(s, nameTable, resolver);
        // convert here returns its input unchanged, so the null branch matters only if a subclass
        // overrides convert with a non-String result.
        return new StringValue((convert instanceof String) ? ((String)convert) : null);
    }
}
