package com.aspose.email;

/**
 * The parsed value of an identifier header (RFC 5322 msg-id, "&lt;left@right&gt;"): the identifier is kept without its angle
 * brackets and written back inside them.
 */
class IdHeaderValue
{
    private final String id;

    IdHeaderValue(String value)
    {
        // A null value becomes an empty id, and surrounding spaces go, so "  <a@b>  " gives "a@b".
        String text = value == null ? "" : value.trim();
        // Brackets are stripped only when both ends have them, so "<a@b" is kept as is.
        if (text.length() >= 2 && text.charAt(0) == '<' && text.charAt(text.length() - 1) == '>')
        {
            text = text.substring(1, text.length() - 1).trim();
        }
        this.id = text;
    }

    String getId()
    {
        return id;
    }

    @Override
    public String toString()
    {
        // Brackets are always added, even around an empty id, which gives "<>".
        return "<" + id + ">";
    }
}
