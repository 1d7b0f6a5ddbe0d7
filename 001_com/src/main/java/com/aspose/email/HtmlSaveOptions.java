/*
 * Carries HTML save settings in protected fields that only subclasses or same-package code can
 * set; this class itself offers getters but no setters, so values stay false, 0 or null unless
 * assigned elsewhere.
 */
package com.aspose.email;

public class HtmlSaveOptions extends SaveOptions {

    protected boolean checkBodyContentEncoding;

    protected boolean embedResources;

    protected int htmlFormatOptions;

    /**
     * Typed as Object, so callers must cast it to whatever handler type they expect.
     */
    protected Object saveResourceHandler;

    public HtmlSaveOptions() {
    }

    public boolean getCheckBodyContentEncoding() {
        return checkBodyContentEncoding;
    }

    public boolean getEmbedResources() {
        return embedResources;
    }

    public int getHtmlFormatOptions() {
        return htmlFormatOptions;
    }

    public Object getSaveResourceHandler() {
        return saveResourceHandler;
    }

}
