/*
 * An expression node for an integer constant; the source column and line go to the Expression
 * base.
 */
package com.aspose.email;

class IntegerLiteral extends Expression
{
	public IntegerLiteral(int columnNumber, int line, int value)
	{
		super(columnNumber, line);
		this.value = value;
	}

	public int getValue()
	{
		return this.value;
	}

	private int value;
}
