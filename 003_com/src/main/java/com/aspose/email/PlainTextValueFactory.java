/*
 * Registered under PLAIN_TEXT_VALUE_KEY, this factory wraps each raw value in a new PlainTextValue
 * and uses no shared instances.
 */
package com.aspose.email;

class PlainTextValueFactory implements FormatFactory {
    private FormatRegistry registry;

    public PlainTextValueFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new PlainTextValue(val);
    }
}
