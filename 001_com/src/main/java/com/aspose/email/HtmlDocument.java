package com.aspose.email;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HTML document into whose body a block (a header block of a message) is put in front of the content.
 */
class HtmlDocument
{
    /**
     * The optional group allows attributes but needs white space after the name, so a tag like
     * "<bodyx>" does not match.
     */
    private static final Pattern BODY_START = Pattern.compile("<body(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HTML_START = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);

    private String html = "";

    void setHtml(String value)
    {
        // Null is stored as an empty string, so toHtml never works on null.
        this.html = value == null ? "" : value;
    }

    String getHtml()
    {
        return html;
    }

    /**
     * The document with {@code block} put at the start of its body (after the body's start tag; where the
     * document has no body tag, after its html start tag, else in front of everything).
     */
    String toHtml(String block)
    {
        // With no block, the document is returned unchanged.
        if (block == null || block.isEmpty())
        {
            return html;
        }
        Matcher matcher = BODY_START.matcher(html);
        if (!matcher.find())
        {
            matcher = HTML_START.matcher(html);
            if (!matcher.find())
            {
                return block + html;
            }
        }
        // Only the first matching start tag counts; the block goes right after its '>'.
        return html.substring(0, matcher.end()) + block + html.substring(matcher.end());
    }
}
