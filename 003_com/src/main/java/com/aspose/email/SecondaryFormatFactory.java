/*
 * Registered under SECONDARY_FORMAT_KEY, this factory wraps each raw value in a new
 * SecondaryFormat and uses no shared instances.
 */
package com.aspose.email;

class SecondaryFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public SecondaryFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new SecondaryFormat(val);
    }
}
