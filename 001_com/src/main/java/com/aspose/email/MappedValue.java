/*
 * An expression node that pairs a wrapped expression with a name and keeps its source line and
 * column through the base class.
 */
package com.aspose.email;

class MappedValue extends Expression
{
	private Expression value;
	private String name;
	
	public Expression getValue()
	{
		return value;
	}
	
	public String getName()
	{
		return name;
	}
	
	public MappedValue(int line, int column, Expression value, String name)
	{
		super(line, column);
		this.value = value;
		this.name = name;		
	}
}
