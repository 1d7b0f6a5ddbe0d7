/*
 * Registered under TERTIARY_FORMAT_KEY, this factory wraps each raw value in a new TertiaryFormat
 * and uses no shared instances.
 */
package com.aspose.email;

class TertiaryFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public TertiaryFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new TertiaryFormat(val);
    }
}
