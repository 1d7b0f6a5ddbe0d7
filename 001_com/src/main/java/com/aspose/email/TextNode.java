/*
 * Node holding a literal text fragment together with the line and column where it starts, which
 * are passed to IntPair.
 */
package com.aspose.email;

class TextNode extends IntPair
{
    private String text;

    public TextNode( int line, int column, String text )
    {
        super( line, column );
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
