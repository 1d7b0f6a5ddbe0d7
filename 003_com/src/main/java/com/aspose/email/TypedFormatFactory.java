/*
 * Creates TypedFormat values and returns one of four shared TypedFormat constants when isSameAs
 * reports a match, so equal values share one instance.
 */
package com.aspose.email;

class TypedFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public TypedFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        TypedFormat v = new TypedFormat(val);
        // The checks run DEFAULT_KIND, SECOND_KIND, THIRD_KIND and then FOURTH_KIND, and the first
        // match returns.
        if (TypedFormat.DEFAULT_KIND.isSameAs(v)) {
            return TypedFormat.DEFAULT_KIND;
        }
        if (TypedFormat.SECOND_KIND.isSameAs(v)) {
            return TypedFormat.SECOND_KIND;
        }
        if (TypedFormat.THIRD_KIND.isSameAs(v)) {
            return TypedFormat.THIRD_KIND;
        }
        if (TypedFormat.FOURTH_KIND.isSameAs(v)) {
            return TypedFormat.FOURTH_KIND;
        }
        // A value that matches no constant is returned as the fresh candidate.
        return v;
    }
}
