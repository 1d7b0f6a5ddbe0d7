/*
 * Registered under HTML_FORMAT_KEY, this factory returns a new HtmlFormat built from each raw
 * value and uses no shared instances.
 */
package com.aspose.email;

class HtmlFormatFactory implements FormatFactory {
    private FormatRegistry registry;

    public HtmlFormatFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new HtmlFormat(val);
    }
}
