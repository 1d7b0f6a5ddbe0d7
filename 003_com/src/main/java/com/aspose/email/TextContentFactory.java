/*
 * Creates TextContent values and returns the shared EMPTY_BINARY or EMPTY instance when isSameAs
 * reports a match, or the new object otherwise.
 */
package com.aspose.email;

class TextContentFactory implements FormatFactory {
    private FormatRegistry registry;

    public TextContentFactory(FormatRegistry registry) {
        setRegistry(registry);
    }

    private void setRegistry(FormatRegistry registry) {
        this.registry = registry;
    }

    @Override
    public EncodedFieldBase create(String code, String val) {
        TextContent v = new TextContent(val);
        // EMPTY_BINARY is tested first, so it wins if both constants would match.
        if (TextContent.EMPTY_BINARY.isSameAs(v)) {
            return TextContent.EMPTY_BINARY;
        }
        if (TextContent.EMPTY.isSameAs(v)) {
            return TextContent.EMPTY;
        }
        return v;
    }
}
