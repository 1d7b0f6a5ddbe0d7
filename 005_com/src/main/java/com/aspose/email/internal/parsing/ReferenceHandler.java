/*
 * Converts text into a Symbol resolved through a namespace resolver, registering the symbol's name
 * and namespace in the given name table before returning it; toValue wraps that symbol in a
 * SymbolValue.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ReferenceHandler extends StringHandler
{
    @Override
    public int getTypeCode() {
        return 10;
    }
    
    @Override
    public int getKind() {
        return 29;
    }
    
    @Override
    public Object convert(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        // Both arguments are checked before any parsing, so a null table or a null resolver fails
        // with ArgumentNullException even when the text itself is valid.
        if (nameTable == null) {
            throw new ArgumentNullException(StringDecryptor.decrypt(""));
        }
        if (resolver == null) {
            throw new ArgumentNullException(StringDecryptor.decrypt(""));
        }
        final Symbol symbol = Symbol.parse(s, resolver, true);
        // Registration happens on every conversion, including conversions made through toValue.
        nameTable.add(symbol.getName());
        nameTable.add(symbol.getNamespace());
        return symbol;
    }
    
    @Override
    ValueType toValue(final String s, final NameTable nameTable, final NamespaceResolver resolver) {
        final Object convert = this.convert(s, nameTable, resolver);
        return new SymbolValue((convert instanceof Symbol) ? ((Symbol)convert) : null);
    }
}
