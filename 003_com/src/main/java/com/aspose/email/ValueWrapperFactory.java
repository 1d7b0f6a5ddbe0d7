/*
 * Registered under VALUE_WRAPPER_KEY, this factory wraps each raw value in a new ValueWrapper and
 * uses no shared instances.
 */
package com.aspose.email;

class ValueWrapperFactory implements FormatFactory {
    private FormatRegistry registry;

    public ValueWrapperFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new ValueWrapper(val);
    }
}
