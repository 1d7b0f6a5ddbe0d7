/*
 * An expression with a position and size that also carries a name set when it is constructed.
 */
package com.aspose.email;

class NamedItem extends Expression
{
	private String name;
	
	public NamedItem(int position, int size, String name)
	{
		super(position, size);
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
}
