package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * HtmlTagWriter checks its output for this and calls these: an output that carries a code page.
 */
interface ListenerHolder
{
    /**
     * Lets HtmlTagWriter check for a code page before reading or replacing it.
     */
    boolean hasCodePage();

    Encoding getCodePage();

    void setCodePage(Encoding codePage);
}
