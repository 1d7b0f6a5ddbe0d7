/*
 * Creates OptionFormat values and returns the shared FORMAT_ONE or FORMAT_TWO instance when
 * isSameAs reports a match, or the new object otherwise.
 */
package com.aspose.email;

class OptionFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public OptionFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        OptionFormat v = new OptionFormat(val);
        if (OptionFormat.FORMAT_ONE.isSameAs(v)) {
            return OptionFormat.FORMAT_ONE;
        }
        // FORMAT_TWO is checked only when FORMAT_ONE did not match.
        if (OptionFormat.FORMAT_TWO.isSameAs(v)) {
            return OptionFormat.FORMAT_TWO;
        }
        return v;
    }
}
