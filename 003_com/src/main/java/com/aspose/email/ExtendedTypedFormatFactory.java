/*
 * Creates ExtendedTypedFormat values for FormatRegistry and replaces a parsed value with the
 * matching one of seven shared constants when isSameAs reports equality, so repeated values share
 * one object.
 */
package com.aspose.email;

class ExtendedTypedFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public ExtendedTypedFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        // The candidate is unquoted in its constructor before any comparison, as are the
        // constants, so both sides are compared in unquoted form.
        ExtendedTypedFormat v = new ExtendedTypedFormat(val);
        // The checks run from KIND_ONE to KIND_SEVEN and stop at the first match.
        if (ExtendedTypedFormat.KIND_ONE.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_ONE;
        }
        if (ExtendedTypedFormat.KIND_TWO.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_TWO;
        }
        if (ExtendedTypedFormat.KIND_THREE.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_THREE;
        }
        if (ExtendedTypedFormat.KIND_FOUR.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_FOUR;
        }
        if (ExtendedTypedFormat.KIND_FIVE.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_FIVE;
        }
        if (ExtendedTypedFormat.KIND_SIX.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_SIX;
        }
        if (ExtendedTypedFormat.KIND_SEVEN.isSameAs(v)) {
            return ExtendedTypedFormat.KIND_SEVEN;
        }
        // A value that matches none of the constants is returned as the fresh candidate.
        return v;
    }
}
