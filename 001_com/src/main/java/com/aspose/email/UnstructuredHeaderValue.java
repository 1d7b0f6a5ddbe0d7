package com.aspose.email;

/**
 * The parsed value of an unstructured header (RFC 5322 unstructured text): the text with its folding line breaks
 * removed; written back as that text.
 */
class UnstructuredHeaderValue
{
    private final String text;

    UnstructuredHeaderValue(String value)
    {
        // Null becomes "". CRLF is removed first, then lone LF; a lone CR stays, as does the white
        // space after a fold: "a\r\n b" gives "a b".
        this.text = value == null ? "" : value.replace("\r\n", "").replace("\n", "");
    }

    String getText()
    {
        return text;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
