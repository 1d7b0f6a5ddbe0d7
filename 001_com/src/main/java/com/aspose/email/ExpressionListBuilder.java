/*
 * Typed list of Expression items over the CollectionBase inner list: addRangeItem appends, and
 * getRangeItem, get_Item and toArray read entries back cast to Expression.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.CollectionBase;

class ExpressionListBuilder extends CollectionBase
{
    public ExpressionListBuilder()
    {
    }

    public Expression[] toArray()
    {
        // The array is sized to the current count, so an empty list gives a zero-length array, and
        // entries keep their index order.
        Expression[] expressionArray = new Expression[size()];
        for (int idx = 0; idx < size(); idx++)
        {
            expressionArray[idx] = getRangeItem(idx);
        }
        return expressionArray;
    }

    public void addRangeItem(Expression value)
    {
        getInnerList().addItem((value));
    }

    public Expression getRangeItem(int index)
    {
        return ((Expression)getInnerList().get_Item(index));
    }

    @Override
    public Object get_Item(int i)
    {
        return getRangeItem(i);
    }
}
