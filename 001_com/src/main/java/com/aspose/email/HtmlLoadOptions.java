package com.aspose.email;

/**
 * Options to load an HTML document as a message.
 */
public class HtmlLoadOptions extends LoadOptions {

    private String pathToResources;
    private boolean shouldAddPlainTextView;

    public HtmlLoadOptions() {
        // The message format is set to HTML at construction, so a caller loading HTML need not set
        // it.
        this.messageFormat = MessageFormat.getHtml();
    }

    /**
     * Gets the folder whose files the document refers to (style sheets are put inline, other files attached).
     */
    public String getPathToResources() {
        return pathToResources;
    }

    public void setPathToResources(String value) {
        this.pathToResources = value;
    }

    /**
     * Gets whether a plain text view of the HTML body is added.
     */
    public boolean shouldAddPlainTextView() {
        return shouldAddPlainTextView;
    }

    /**
     * This setter shares its name with the getter. The two are told apart only by the boolean
     * argument.
     */
    public void shouldAddPlainTextView(boolean value) {
        this.shouldAddPlainTextView = value;
    }
}
