/*
 * Expression node that holds a left and a right Expression and an int index given between them;
 * start and end go to Expression, and all fields are set once in the constructor.
 */
package com.aspose.email;

class BinaryExpression extends Expression
{
    private Expression left;
    private Expression right;
    private int index;
    
    public BinaryExpression(int start, int end, Expression left, int index, Expression right)
    {
    	super(start, end);
        this.left = left;
        this.right = right;
        this.index = index;
    }

    public Expression getLeft()
    {
        return this.left;
    }

    public Expression getRight()
    {
        return this.right;
    }

    public int getIndex()
    {
        return this.index;
    }
}
