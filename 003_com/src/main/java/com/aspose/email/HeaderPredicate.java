/*
 * Predicate that accepts a header entry exactly when NamedBinaryData.isPlaceholder does.
 * MimeParser.readHeaders uses it to pick the entry whose data it parses for a charset.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class HeaderPredicate extends Predicate {
    final MimeParser owner;

    HeaderPredicate(MimeParser mimeParser) {
        this.owner = mimeParser;
    }

    public boolean matches(NamedBinaryData header) {
        if (NamedBinaryData.isPlaceholder(header)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean invoke(Object object) {
        return matches((NamedBinaryData) object);
    }
}
