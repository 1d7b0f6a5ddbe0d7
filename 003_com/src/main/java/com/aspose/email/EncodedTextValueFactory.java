/*
 * Registered under ENCODED_TEXT_VALUE_KEY, this factory wraps each raw value in a new
 * EncodedTextValue and uses no shared instances.
 */
package com.aspose.email;

class EncodedTextValueFactory implements FormatFactory {
    private FormatRegistry registry;

    public EncodedTextValueFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new EncodedTextValue(val);
    }
}
