package com.aspose.email;

/**
 * A template function call: the name of a routine registered with the evaluator and its argument expressions.
 */
class NamedNodeGroup extends Expression
{
	private String name;
	private Expression[] children;

	public NamedNodeGroup(int start, int end, String name, Expression[] children)
	{
		super(start, end);
		this.name = name;
		this.children = children;
	}

	public String getName()
	{
		return name;
	}

	public Expression[] getChildren()
	{
		return children;
	}
}
