/*
 * Treats a value as a list of tokens. The text is split with splitTokens using the name table, and
 * every token must pass the token check. The resulting array is either returned as is or wrapped
 * in a StringArrayValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentException;

class StringArrayHandler extends UriStringHandler
{
    @Override
    public int getTypeCode() {
        return 7;
    }
    
    @Override
    public int getKind() {
        return 1;
    }
    
    @Override
    public Object convert(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        return this.toStringArray(s, nameTable);
    }
    
    @Override
    ValueType toValue(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        return new StringArrayValue(this.toStringArray(s, nameTable));
    }
    
    private String[] toStringArray(final String s, final NameTable nameTable) {
        final String[] tokens = this.splitTokens(s, nameTable);
        // A single invalid token rejects the whole value with ArgumentException, so no partial
        // array is ever returned.
        for (int i = 0; i < tokens.length; ++i) {
            if (!NameValidator.isValidToken(tokens[i])) {
                throw new ArgumentException(StringDecoder.decode(""));
            }
        }
        return tokens;
    }
}
