/*
 * Holds one parsed method call: the expression that gives the object to call on, the method name,
 * the argument expressions, and the start and end positions handed to the base class.
 */
package com.aspose.email;

class MethodCallExpression extends Expression
{
	private String name;
	private Expression target;
	private Expression[] arguments;

	public MethodCallExpression(int start, int end, Expression target, String name, Expression[] arguments)
	{
		super(start, end);
		this.name = name;
		// The array is stored as passed, not copied, and getArguments returns that same array.
		this.arguments = arguments;
		this.target = target;
	}

	public Expression getTarget()
	{
		return target;
	}

	public Expression[] getArguments()
	{
		return arguments;
	}

	public String getName()
	{
		return name;
	}
}
