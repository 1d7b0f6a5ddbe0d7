package com.aspose.email.internal.bytes;

/**
 * A template that controls how {@link ByteConverter#formatBytes} lays out the
 * formatted bytes.
 *
 */
public final class DumpFormat {
    /**
     * No format string.
     */
    public static final DumpFormat NONE = new DumpFormat(null);

    /**
     * Template format that also wraps the formatted bytes.
     */
    public static final DumpFormat WRAPPED = new DumpFormat(
            TemplateStrings.decode(""));//$NON-NLS-1$

    /**
     * Another template format that also wraps the formatted bytes.
     */
    public static final DumpFormat WRAPPED_ALTERNATE = new DumpFormat(
            TemplateStrings.decode(""));//$NON-NLS-1$

    private String template;

    private DumpFormat(String template) {
        this.template = template;
    }

    /**
     * Gets the bytes formatting template.
     * @return The bytes formatting template.
     */
    public String getTemplate() {
        return template;
    }
}
