/*
 * Creates EncodedTextHeader fields and returns the shared EMPTY or BLANK instance when the parsed
 * value matches it, or a new object otherwise.
 */
package com.aspose.email;

class EncodedTextHeaderFactory implements FormatFactory {
    private FormatRegistry registry;

    public EncodedTextHeaderFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        EncodedTextHeader v = new EncodedTextHeader(val);
        if (EncodedTextHeader.EMPTY.isSameAs(v)) {
            return EncodedTextHeader.EMPTY;
        }
        // BLANK is reached only when EMPTY did not match.
        if (EncodedTextHeader.BLANK.isSameAs(v)) {
            return EncodedTextHeader.BLANK;
        }
        return v;
    }
}
