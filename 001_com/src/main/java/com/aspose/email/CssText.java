package com.aspose.email;

/** A piece of CSS text read by the CSS reader (TokenStream): a property name or value, a selector name or class. */
class CssText
{
    private final String text;

    CssText(String text)
    {
        this.text = text;
    }

    boolean isEmpty()
    {
        // An empty string gives true.
        return text.isEmpty();
    }

    /** The text, at most maxLength chars. */
    String text(int maxLength)
    {
        // Keeps the first maxLength chars. For example, "margin-left" with 6 gives "margin"; text
        // that fits comes back unchanged.
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    /** Whether the text holds the given text, case ignored. */
    boolean matches(String part)
    {
        // ROOT locale keeps the case folding the same under any default locale.
        return text.toLowerCase(java.util.Locale.ROOT).contains(part.toLowerCase(java.util.Locale.ROOT));
    }

    void writeTo(Output output)
    {
        output.appendString(text);
    }

    @Override
    public String toString()
    {
        return text;
    }
}
