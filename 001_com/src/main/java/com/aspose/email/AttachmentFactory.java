/*
 * Builds a TokenHeader from the raw value and tests FIRST, SECOND and THIRD in that order with
 * isSameAs. The first matching shared constant is returned, and unmatched values come back as the
 * new header.
 */
package com.aspose.email;

class AttachmentFactory implements FieldFactory {
    private ValueFormatRegistry owner;

    public AttachmentFactory(ValueFormatRegistry owner) {
        setOwner(owner);
    }

    private void setOwner(ValueFormatRegistry value) {
        owner = value;
    }

    @Override
    public BaseText create(String name, String value) {
        TokenHeader av = new TokenHeader(value);
        if (TokenHeader.FIRST.isSameAs(av)) { return TokenHeader.FIRST; }
        if (TokenHeader.SECOND.isSameAs(av)) { return TokenHeader.SECOND; }
        if (TokenHeader.THIRD.isSameAs(av)) { return TokenHeader.THIRD; }
        return av;
    }
}
