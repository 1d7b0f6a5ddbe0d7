/*
 * An expression with a position and size that holds an ordered list of child expressions in an
 * ExpressionListBuilder, readable by count, by index or as an Iterable.
 */
package com.aspose.email;

import com.aspose.email.system.collections.IEnumerable;

class ItemList extends Expression
{
	private ExpressionListBuilder items = new ExpressionListBuilder();
	
	public ItemList(int position, int size)
	{
		super(position, size);
	}
	
	public int getCount()
	{
		return items.size();
	}
	
	public void add(Expression item)
	{
		items.addRangeItem(item);
	}
	
	public Expression get(int index)
	{
		return items.getRangeItem(index);
	}
	
	public Iterable<Object> getItems()
	{
		return items;
	}
}
