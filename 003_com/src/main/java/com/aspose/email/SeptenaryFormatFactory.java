/*
 * Registered under SEPTENARY_FORMAT_KEY, this factory wraps each raw value in a new
 * SeptenaryFormat and uses no shared instances.
 */
package com.aspose.email;

class SeptenaryFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public SeptenaryFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new SeptenaryFormat(val);
    }
}
