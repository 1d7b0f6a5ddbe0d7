/*
 * Expression built from a key and a value that also carries a fixed index.
 */
package com.aspose.email;

class IndexedPair extends Expression
{
	public IndexedPair(int key, int value, int index)
	{
		super(key, value);
		this.index = index;
	}
	
	private int index;
	
	public int getIndex()
	{
		return index;
	}
}
