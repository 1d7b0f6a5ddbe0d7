package com.aspose.email;

/**
 * A simple selector read by the CSS reader (TokenStream): how it joins the one before (separatorKind: 0 a new
 * selector after a comma or the first, 1 descendant, 2 adjacent '+', 3 child '>'), its element name (nameCode: the
 * HTML name index, 0 when written as read), and its class part (valueKind: 0 '.class', 1 ':pseudo', 2 '#id').
 */
class Operand2
{
    private final int separatorKind;
    private final CssText name;
    private final int valueKind;
    private final CssText value;
    private boolean empty;

    Operand2(int separatorKind, String name, int valueKind, String value)
    {
        this.separatorKind = separatorKind;
        this.name = new CssText(name);
        this.valueKind = valueKind;
        this.value = new CssText(value == null ? "" : value);
    }

    Operand2 resolve()
    {
        return this;
    }

    /** Whether the selector is dropped. */
    boolean isEmpty()
    {
        return empty;
    }

    void setEmpty(boolean empty)
    {
        this.empty = empty;
    }

    int separatorKind()
    {
        return separatorKind;
    }

    short nameCode()
    {
        return 0;
    }

    boolean hasName()
    {
        return !name.isEmpty();
    }

    CssText name()
    {
        return name;
    }

    boolean hasValue()
    {
        return !value.isEmpty();
    }

    int valueKind()
    {
        return valueKind;
    }

    CssText value()
    {
        return value;
    }
}
