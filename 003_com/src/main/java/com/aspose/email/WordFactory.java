/*
 * Registered under RICH_TEXT_FORMAT_KEY, this factory wraps each raw value in a new RichTextFormat
 * and uses no shared instances.
 */
package com.aspose.email;

class WordFactory implements FormatFactory {
    private FormatRegistry registry;

    public WordFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new RichTextFormat(val);
    }
}
