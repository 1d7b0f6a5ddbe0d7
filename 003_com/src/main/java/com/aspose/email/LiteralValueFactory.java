/*
 * Registered under LITERAL_VALUE_KEY, this factory returns a new LiteralValue built from each raw
 * value and uses no shared instances.
 */
package com.aspose.email;

class LiteralValueFactory implements FormatFactory {
    private FormatRegistry registry;

    public LiteralValueFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new LiteralValue(val);
    }
}
