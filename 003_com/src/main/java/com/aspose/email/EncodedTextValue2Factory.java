/*
 * Registered under ENCODED_TEXT_VALUE2_KEY, this factory wraps each raw value in a new
 * EncodedTextValue2 and uses no shared instances.
 */
package com.aspose.email;

class EncodedTextValue2Factory implements FormatFactory {
    private FormatRegistry registry;

    public EncodedTextValue2Factory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new EncodedTextValue2(val);
    }
}
