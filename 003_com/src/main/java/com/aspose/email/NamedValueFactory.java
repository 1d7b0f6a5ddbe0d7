/*
 * Registered under NAMED_VALUE_KEY, this factory wraps each raw value in a new NamedValue3 and
 * uses no shared instances.
 */
package com.aspose.email;

class NamedValueFactory implements FormatFactory {
    private FormatRegistry registry;

    public NamedValueFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new NamedValue3(val);
    }
}
