package com.aspose.email;

/**
 * The white-space state of the HTML-to-text converter (FormatTextReader) between text runs and tags: the last character
 * written (0 when none counts), whether a space is pending, whether the white space that follows is dropped, and whether
 * the pending white space was one line break only.
 */
class FlagState
{
    /**
     * A char field, so its zero default means a fresh state counts no character as written.
     */
    char lastChar;
    boolean spacePending;
    boolean spaceSuppressed;
    boolean singleSpace;
}
