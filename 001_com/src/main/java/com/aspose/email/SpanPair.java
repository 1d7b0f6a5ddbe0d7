/*
 * Expression node over a start and end index that holds a left and a right sub-expression, read
 * through getters.
 */
package com.aspose.email;

class SpanPair extends Expression
{
	
	public SpanPair(int startIndex, int endIndex, Expression left, Expression right)
	{
		super(startIndex, endIndex);
		this.left = left;
		this.right = right;
	}
	
	private Expression left;
	private Expression right;
	
	public Expression getLeft()
	{
		return left;
	}
	
	public Expression getRight()
	{
		return right;
	}
}
