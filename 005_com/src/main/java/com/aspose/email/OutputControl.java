package com.aspose.email;

/**
 * Written from HtmlTagWriter (it implements this): tells whether output is held back.
 */
interface OutputControl
{
    boolean isBuffered();
}
