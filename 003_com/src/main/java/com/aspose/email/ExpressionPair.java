/*
 * Expression node holding two sub-expressions together with the index and end index passed to
 * Expression; both getters return them unchanged.
 */
package com.aspose.email;

class ExpressionPair extends Expression
{
    private Expression first;
    private Expression second;

    public ExpressionPair(int index, int endIndex, Expression first, Expression second)
    {
        super(index, endIndex);
        this.first = first;
        this.second = second;
    }

    public Expression getFirst()
    {
        return first;
        
    }

    public Expression getSecond()
    {
        return second;
    }
}
