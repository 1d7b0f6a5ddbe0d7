/*
 * Exception that carries a message plus the template line and column where the problem was found;
 * the position is fixed at construction and is read back through the getters.
 */
package com.aspose.email;

class TemplateLocationException extends AsposeException
{
    private static final long serialVersionUID = 1L;

    private int               line;
    private int               column;

    public TemplateLocationException( String message, int line, int column )
    {
        super( message );

        this.line = line;
        this.column = column;
    }

    public int getColumn()
    {
        return column;
    }

    public int getLine()
    {
        return line;
    }
}
