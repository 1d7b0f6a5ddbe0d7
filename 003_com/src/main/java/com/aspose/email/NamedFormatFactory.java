/*
 * Creates FixedToken values for FIXED_TOKEN_KEY and returns one of five shared FixedToken
 * constants in place of the parsed value when isSameAs reports a match.
 */
package com.aspose.email;

class NamedFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public NamedFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        // Return the shared predefined instance when the value matches one of them
        FixedToken v = new FixedToken(val);
        // The checks run from TOKEN_ONE to TOKEN_FIVE, and the first match wins.
        if (FixedToken.TOKEN_ONE.isSameAs(v)) {
            return FixedToken.TOKEN_ONE;
        }
        if (FixedToken.TOKEN_TWO.isSameAs(v)) {
            return FixedToken.TOKEN_TWO;
        }
        if (FixedToken.TOKEN_THREE.isSameAs(v)) {
            return FixedToken.TOKEN_THREE;
        }
        if (FixedToken.TOKEN_FOUR.isSameAs(v)) {
            return FixedToken.TOKEN_FOUR;
        }
        if (FixedToken.TOKEN_FIVE.isSameAs(v)) {
            return FixedToken.TOKEN_FIVE;
        }
        // A value that matches no constant is returned as the newly built object.
        return v;
    }
}
