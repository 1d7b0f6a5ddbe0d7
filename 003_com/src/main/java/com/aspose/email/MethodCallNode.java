/*
 * Holds a parsed method call: the target expression, the method name and the argument expressions,
 * with the position kept by Expression; ExpressionEvaluator evaluates the target, then the
 * arguments, and invokes the method reflectively.
 */
package com.aspose.email;

class MethodCallNode extends Expression
{
	public MethodCallNode(int line, int col, Expression target, String fname, Expression[] args)
	{
		super(line, col);
		
		this.methodName = fname;
		this.arguments = args;
		this.target = target;
	}
	
	private String methodName;
	
	private Expression target;
	
	public Expression getTarget()
	{
		return this.target;
	}
	
	private Expression[] arguments;
	
	public Expression[] getArguments()
	{
		return this.arguments;
	}
	
	public String getName()
	{
		return this.methodName;
	}	
}
