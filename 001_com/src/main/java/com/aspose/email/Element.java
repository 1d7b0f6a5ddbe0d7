package com.aspose.email;

/**
 * A CSS property read by the CSS reader (TokenStream): its name, its index in the CSS property table
 * (CharTables; 0 when the name is not in it), whether the name ended with a colon, its value, and whether it
 * is dropped.
 */
class Element
{
    private final CssText name;
    private final short code;
    private final boolean colon;
    private final CssText value;
    private boolean hidden;

    Element(String name, boolean colon, String value)
    {
        this.name = new CssText(name);
        this.code = CharTables.instance.codeOf(name);
        this.colon = colon;
        this.value = new CssText(value);
    }

    Element resolve()
    {
        return this;
    }

    /** The property begins in this token (a property is always read whole). */
    boolean hasCode()
    {
        return true;
    }

    short code()
    {
        return code;
    }

    boolean isHidden()
    {
        return hidden;
    }

    void setHidden(boolean hidden)
    {
        this.hidden = hidden;
    }

    boolean hasName()
    {
        return !name.isEmpty();
    }

    CssText name()
    {
        return name;
    }

    /** Whether the name ended with its colon. */
    boolean hasMarker()
    {
        return colon;
    }

    boolean hasValue()
    {
        return !value.isEmpty();
    }

    CssText value()
    {
        return value;
    }
}
