package com.aspose.email;

/**
 * Implemented by HtmlTagWriter: tells whether output is held back.
 */
interface OutputControl
{
    /**
     * True while output is held back rather than passed straight on.
     */
    boolean isBuffered();
}
