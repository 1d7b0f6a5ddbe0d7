/*
 * Registered under VALUE_PARAMETER_KEY, this factory wraps each raw value in a new ValueParameter
 * and uses no shared instances.
 */
package com.aspose.email;

class PlainTextFactory implements FormatFactory {
    private FormatRegistry registry;

    public PlainTextFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new ValueParameter(val);
    }
}
