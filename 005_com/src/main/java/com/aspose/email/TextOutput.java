package com.aspose.email;

/**
 * Implemented by HtmlTagWriter, which hands itself out as one: takes text.
 */
interface TextOutput
{
    void write(int ch);

    /**
     * Takes len characters from buf, starting at offset, not up to index len.
     */
    void write(char[] buf, int offset, int len);

    void write(String text);
}
