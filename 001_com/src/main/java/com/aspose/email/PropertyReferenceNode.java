/*
 * Expression node over a start and end position that keeps the name of a referenced property.
 */
package com.aspose.email;

class PropertyReferenceNode extends Expression
{
	private String name;

	public PropertyReferenceNode(int start, int end, String name)
	{
		super(start, end);

		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
