/*
 * A positioned piece of text that TemplateParser compares with block names to find where a block
 * closes.
 */
package com.aspose.email;

class TemplateText extends IntPair
{
    private String text;

    public TemplateText(int start, int end, String text)
    {
        super(start, end);
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
