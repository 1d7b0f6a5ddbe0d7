/*
 * Creates SenaryFormat values and returns one of four shared SenaryFormat constants when isSameAs
 * reports a match, or the new object otherwise.
 */
package com.aspose.email;

class SenaryFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public SenaryFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        SenaryFormat v = new SenaryFormat(val);
        if (SenaryFormat.FORMAT_ONE.isSameAs(v)) {
            return SenaryFormat.FORMAT_ONE;
        }
        if (SenaryFormat.FORMAT_TWO.isSameAs(v)) {
            return SenaryFormat.FORMAT_TWO;
        }
        // FORMAT_FOUR is tested before FORMAT_THREE, so a value matching both would yield
        // FORMAT_FOUR.
        if (SenaryFormat.FORMAT_FOUR.isSameAs(v)) {
            return SenaryFormat.FORMAT_FOUR;
        }
        if (SenaryFormat.FORMAT_THREE.isSameAs(v)) {
            return SenaryFormat.FORMAT_THREE;
        }
        return v;
    }
}
