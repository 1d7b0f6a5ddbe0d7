package com.aspose.email;

class TemplateToken
{
    private int    line;
    private int    column;
    private String text;
    private int    type;

    public TemplateToken( int type, String text, int line, int column )
    {
        this.type = type;
        this.line = line;
        this.column = column;
        this.text = text;
    }

    /**
     * Gets the column value.
     * 
     * @return The column value.
     */
    public int getColumn()
    {
        return column;
    }

    /**
     * Gets the text value.
     * 
     * @return The text value.
     */
    public String getText()
    {
        return text;
    }

    /**
     * Gets the line value.
     * 
     * @return The line value.
     */
    public int getLine()
    {
        return line;
    }

    /**
     * Gets the type value.
     * 
     * @return The type value.
     */
    public int getType()
    {
        return type;
    }
}
