/*
 * Creates TokenHeader values and returns one of three shared TokenHeader constants when isSameAs
 * reports a match, or the new object otherwise.
 */
package com.aspose.email;

class TokenHeaderFactory implements FormatFactory {
    private FormatRegistry registry;

    public TokenHeaderFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        TokenHeader v = new TokenHeader(val);
        // The checks run EMPTY_TOKEN, then ASTERISK_TOKEN, then WILDCARD_TOKEN, and the first
        // match wins.
        if (TokenHeader.EMPTY_TOKEN.isSameAs(v)) {
            return TokenHeader.EMPTY_TOKEN;
        }
        if (TokenHeader.ASTERISK_TOKEN.isSameAs(v)) {
            return TokenHeader.ASTERISK_TOKEN;
        }
        if (TokenHeader.WILDCARD_TOKEN.isSameAs(v)) {
            return TokenHeader.WILDCARD_TOKEN;
        }
        return v;
    }
}
