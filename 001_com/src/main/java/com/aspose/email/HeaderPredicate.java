/*
 * Wraps BinaryAttribute.isNameValid as a Predicate so MimeParser.readHeaders can use List.find to
 * pick the raw header field it parses as a content type.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class HeaderPredicate extends Predicate {
    final MimeParser parser;

    HeaderPredicate(MimeParser mimeParser) {
        this.parser = mimeParser;
    }

    public boolean matches(BinaryAttribute value) {
        return BinaryAttribute.isNameValid(value);
    }

    @Override
    public boolean invoke(Object o) {
        return matches((BinaryAttribute) o);
    }
}
