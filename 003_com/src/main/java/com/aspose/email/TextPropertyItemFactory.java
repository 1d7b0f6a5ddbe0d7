/*
 * Builds TextPropertyItem values after passing the raw text through TextEncoder.replaceMarkers, so
 * the item stores the replaced text rather than val as given.
 */
package com.aspose.email;

class TextPropertyItemFactory implements FormatFactory {
    private FormatRegistry registry;

    public TextPropertyItemFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        return new TextPropertyItem(TextEncoder.replaceMarkers(val));
    }
}
