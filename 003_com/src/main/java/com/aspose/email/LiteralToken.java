/*
 * A statement holding one fixed text; TokenGrouper compares this text against an open block's name
 * to decide whether it closes that block.
 */
package com.aspose.email;

class LiteralToken extends Statement 
{
    private String text;
	
	public LiteralToken(int line, int col, String text)
	{
		super(line, col);
		this.text = text;
	}
	
	public String getText()
	{
		return text;
	}
}
