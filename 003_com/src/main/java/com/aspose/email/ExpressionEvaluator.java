/*
 * Interprets a parsed statement list. executeStatements writes value statements as they are,
 * evaluates expressions through evaluate and writes the result, and runs the then or else list of
 * a group node according to the truth of its condition. evaluate dispatches on node type and
 * recurses into operands, arguments and parts, reaching objects through reflection in getMember
 * and invokeMember. Variables live in store, callable routines in the variables table, and
 * currentNode tracks the node being evaluated. Failures inside evaluate are written into the same
 * output with a line and column unless silent is set, and the failed node yields null so the
 * output goes on.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.LiteralExpression;
import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

class ExpressionEvaluator
{	
	/**
	 * When true, writeError drops every message, so a failed node shows up only as the null text
	 * from writeValue.
	 */
	private boolean silent;
	
	/**
	 * Routines called by FunctionCall nodes, matched by name through the string comparer; each
	 * value is cast to TemplateRoutine when it is called. The table is separate from store, so
	 * setVariable never adds a routine and clearVariables never removes one.
	 */
	private Hashtable variables = new Hashtable(com.aspose.email.internal.core.Comparers.stringComparer());

	Hashtable getVariables()
	{
		return this.variables;
	}
	
	/**
	 * Holds the values read by VariableExpression nodes; it is filled through setVariable and
	 * emptied by clearVariables.
	 */
	private VariableStore store = new VariableStore();
	
	/**
	 * Set on entry to each evaluate call and not restored on return, so when a RuntimeException is
	 * caught it holds the most recently entered node, which after nested calls can be an operand
	 * or argument rather than the node whose step threw.
	 */
	private Expression currentNode;
	
	/**
	 * Empties only store; routines in the variables table stay registered.
	 */
	void clearVariables()
	{
		this.store.clear();
	}
	
	void setVariable(String name, Object value)
	{
		store.set(name, value);
	}
	
	Object getVariable(String name)
	{
		// an unknown variable yields a formatted placeholder text instead of failing
		return this.store.contains(name) ? store.get(name) : com.aspose.email.internal.core.StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] {name});
	}
	
	/**
	 * Runs the statements in list order into the same writer, so earlier output comes before later
	 * output.
	 */
	void executeStatements(com.aspose.email.internal.binary.TextWriter output, StatementList statements)
	{
		Iterator iterator = statements.iterator();
		while (iterator.hasNext())
		{
			executeStatement(output, (Statement)iterator.next());
		}
	}
	
	/**
	 * A statement of any other type is skipped and nothing is written for it.
	 */
	protected void executeStatement(com.aspose.email.internal.binary.TextWriter sw, Statement statement)
	{
		if (com.aspose.email.internal.runtime.Operators.is(statement, ValueStatement.class))
		{
			writeValue(sw, ((ValueStatement)statement).getValue());
		}
		else if (com.aspose.email.internal.runtime.Operators.is(statement, Expression.class))
		{
			executeExpression(sw, (Expression)statement);
		}
		else if (com.aspose.email.internal.runtime.Operators.is(statement, GroupNode.class))
		{
			executeConditional(sw, (GroupNode)statement);
		}
	}
	
	/**
	 * evaluate has already written any error and returned null, so writeValue then adds the null
	 * text after the error message.
	 */
	protected void executeExpression(com.aspose.email.internal.binary.TextWriter sw, Expression expression)
	{
		writeValue(sw, evaluate(sw, expression));
	}
	
	/**
	 * Returns the node's value, or null after writing an error. The catch order matters:
	 * EvaluationException is handled first so it keeps its own line and column, and any other
	 * runtime exception is wrapped at currentNode's position. Because each recursive call catches
	 * its own failures, an error in an operand is reported there and passes null upward.
	 */
	Object evaluate(com.aspose.email.internal.binary.TextWriter sw, Expression expression)
	{	
		this.currentNode = expression;
		
		try
		{
			if (com.aspose.email.internal.runtime.Operators.is(expression, LiteralExpression.class))
			{
				return ((LiteralExpression)expression).getValue();
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, VariableExpression.class))
			{
				return getVariable(((VariableExpression)expression).getName());
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, CastExpression.class))
			{
				CastExpression castExpression = (CastExpression)expression;
				
				// The target is evaluated first, and its result is the object whose property or
				// field is read by name.
				return getMember(evaluate(sw, castExpression.getTarget()), castExpression.getMemberName());
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, MethodCallNode.class))
			{
				MethodCallNode functionCall = (MethodCallNode)expression;
				
				// The target is evaluated before the arguments, and the arguments left to right,
				// before the reflective call.
				return invokeMember(evaluate(sw, functionCall.getTarget()), functionCall.getName(), evaluateArguments(sw, functionCall.getArguments()));
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, IndexedPair.class))
			{
				return com.aspose.email.internal.runtime.Operators.box(((IndexedPair)expression).getValue());
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, DoubleLiteral.class))
			{
				return com.aspose.email.internal.runtime.Operators.box(((DoubleLiteral)expression).getValue());
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, FunctionCall.class))
			{
				FunctionCall functionCall = (FunctionCall)expression;
				
				// Arguments are evaluated only after the name is found; an unknown name is
				// reported at the call's own position.
				if (!variables.contains(functionCall.getName()))
				{
					String message = com.aspose.email.internal.core.StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] {functionCall.getName()});

					throw new EvaluationException(message, expression.getLine(), expression.getColumn());
				}
				
				Object value = variables.get_Item(functionCall.getName());
				
				// An entry that is not a TemplateRoutine makes this cast throw, which the
				// RuntimeException handler below reports.
				return ((TemplateRoutine)value).invoke(evaluateArguments(sw, functionCall.getArguments()));
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, ConcatExpression.class))
			{
				ConcatExpression concatExpression = (ConcatExpression)expression;
				
				com.aspose.email.internal.text.TextBuilder sb = new com.aspose.email.internal.text.TextBuilder();
				
				// Parts are evaluated and appended in order; a part that fails passes its null
				// result to append.
				Iterator iterator = concatExpression.getParts().iterator();
				while (iterator.hasNext())
				{
					sb.append(evaluate(sw, (Expression)iterator.next()));
				}
				
				return sb.toString();
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, TreeNode.class))
			{
				return executeOperator(sw, com.aspose.email.internal.runtime.Operators.as(expression, TreeNode.class));
			}
			else if (com.aspose.email.internal.runtime.Operators.is(expression, IndexExpression.class))
			{
				return evaluateIndexer(sw, com.aspose.email.internal.runtime.Operators.as(expression, IndexExpression.class));
			}
			else
			{
				// Any node type not matched above is an error that names the node's runtime type.
				throw new EvaluationException(com.aspose.email.internal.core.StringHelper.concat(new String[] {StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.core.ObjectExtensions.getType(expression).getFullName()}), expression.getLine(), expression.getColumn());
			}
		}
		catch (EvaluationException exception)
		{
			reportError(sw, exception);
			return null;
		}
		catch (RuntimeException exception)
		{
			// Wrapped at currentNode's position, which is not necessarily the node this call
			// started with.
			EvaluationException evaluationException = new EvaluationException(exception.getMessage(), this.currentNode.getLine(), this.currentNode.getColumn());
			reportError(sw, evaluationException);
			return null;
		}
	}
	
	/**
	 * Both target and index are evaluated before the target's type is checked. An Array target
	 * needs an index boxed as Integer: a Long index of 2 fails the check and raises an error
	 * instead of reading element 2.
	 */
	protected Object evaluateIndexer(com.aspose.email.internal.binary.TextWriter sw, IndexExpression node)
	{
		Object expression = evaluate(sw, node.getTarget());
		Object index = evaluate(sw, node.getIndex());
		
		if (com.aspose.email.internal.runtime.Operators.is(expression, Array.class))
		{
			Array array = com.aspose.email.internal.runtime.Operators.castClass(expression, Array.class);
			
			if (com.aspose.email.internal.runtime.Operators.is(index, Integer.class))
			{
				return array.getValue(com.aspose.email.internal.runtime.Operators.unboxing(index, int.class).intValue());
			}
			else
			{
				throw new EvaluationException(StringDecoder.decodeString(new byte[]{}), node.getLine(), node.getColumn());
			}
		}

		// other targets are indexed through their indexer method
		String indexer = StringDecoder.decodeString(new byte[]{});

		// The call passes the index as the only argument, so the member is resolved by the index's
		// runtime type through invokeMember.
		return invokeMember(expression, indexer, new Object[] {index});
	}
	
	/**
	 * Handles operator codes 19 to 26; every branch returns a boxed Boolean, never an operand
	 * itself, and evaluates the left side before the right.
	 */
	protected Object executeOperator(com.aspose.email.internal.binary.TextWriter sw, TreeNode binaryExpression)
	{
		switch (binaryExpression.getOperator())
		{
			// logical or
			case 19:
			{
				// Short-circuits: when the left side is true the right side is never evaluated, so
				// its side effects and errors are skipped.
				if (Truthiness.isTrue(evaluate(sw, binaryExpression.getLeft())))
				{
					return com.aspose.email.internal.runtime.Operators.box(true);
				}
				else
				{
					return com.aspose.email.internal.runtime.Operators.box(Truthiness.isTrue(evaluate(sw, binaryExpression.getRight())));
				}
			}	
			// logical and
			case 20:
			{
				// When the left side is false the right side is never evaluated; otherwise the
				// result is the truth of the right side alone.
				if (!Truthiness.isTrue(evaluate(sw, binaryExpression.getLeft())))
				{
					return com.aspose.email.internal.runtime.Operators.box(false);
				}
				else
				{
					return com.aspose.email.internal.runtime.Operators.box(Truthiness.isTrue(evaluate(sw, binaryExpression.getRight())));
				}
			}	
			// equal
			case 21:
			{
				// Uses the left value's equals, so a null left value, including one returned after
				// an error, throws NullPointerException, which the enclosing evaluate reports; a
				// null right value just compares unequal.
				return com.aspose.email.internal.runtime.Operators.box(evaluate(sw, binaryExpression.getLeft()).equals(evaluate(sw, binaryExpression.getRight())));
			}	
			// not equal
			case 22:
			{
				// Negates the same equals test and fails the same way on a null left value.
				return com.aspose.email.internal.runtime.Operators.box(!evaluate(sw, binaryExpression.getLeft()).equals(evaluate(sw, binaryExpression.getRight())));
			}	
			// less than
			case 23:
			{
				Object leftObject = evaluate(sw, binaryExpression.getLeft());

				Object rightObject = evaluate(sw, binaryExpression.getRight());
				
				// as yields null for a value that is not Comparable, including null itself, so
				// such operands give false here and in the other three comparisons; with a null
				// operand both less-than and greater-or-equal are false.
				Comparable left = com.aspose.email.internal.runtime.Operators.as(leftObject, Comparable.class);

				Comparable right = com.aspose.email.internal.runtime.Operators.as(rightObject, Comparable.class);
				
				if (left != null && right != null)
				{
					// compareTo is called on the raw type, so the operand types must match:
					// Integer 2 against Integer 5 gives true, while Integer 2 against Double 5.0
					// throws ClassCastException, which evaluate reports.
					return com.aspose.email.internal.runtime.Operators.box((left.compareTo(right) < 0));
				}
				else
				{
					return com.aspose.email.internal.runtime.Operators.box(false);
				}
			}	
			// greater than
			case 24:
			{
				Object leftObject = evaluate(sw, binaryExpression.getLeft());

				Object rightObject = evaluate(sw, binaryExpression.getRight());
			
				Comparable left = com.aspose.email.internal.runtime.Operators.as(leftObject, Comparable.class);

				Comparable right = com.aspose.email.internal.runtime.Operators.as(rightObject, Comparable.class);
		
				if (left != null && right != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(left.compareTo(right) > 0);
				}
				else
				{
					return com.aspose.email.internal.runtime.Operators.box(false);
				}
			}
			// less than or equal
			case 25:
			{
				Object leftObject = evaluate(sw, binaryExpression.getLeft());

				Object rightObject = evaluate(sw, binaryExpression.getRight());
		
				Comparable left = com.aspose.email.internal.runtime.Operators.as(leftObject, Comparable.class);

				Comparable right = com.aspose.email.internal.runtime.Operators.as(rightObject, Comparable.class);
				
				if (left != null && right != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(left.compareTo(right) <= 0);
				}
				else
				{
					return com.aspose.email.internal.runtime.Operators.box(false);
				}
			}
			// greater than or equal
			case 26:
			{
				Object leftObject = evaluate(sw, binaryExpression.getLeft());

				Object rightObject = evaluate(sw, binaryExpression.getRight());
		
				Comparable left = com.aspose.email.internal.runtime.Operators.as(leftObject, Comparable.class);

				Comparable right = com.aspose.email.internal.runtime.Operators.as(rightObject, Comparable.class);
				
				if (left != null && right != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(left.compareTo(right) >= 0);
				}
				else
				{
					return com.aspose.email.internal.runtime.Operators.box(false);
				}
			}
			// Any other operator code is reported as an error at this node's position.
			default:
				throw new EvaluationException(com.aspose.email.internal.core.StringHelper.concat(new String[] {}), binaryExpression.getLine(), binaryExpression.getColumn());
		}
	}
	
	/**
	 * Keeps the argument count and order; a failing argument leaves null in its slot and the call
	 * goes ahead with it.
	 */
	protected Object[] evaluateArguments(com.aspose.email.internal.binary.TextWriter sw, Expression[] args)
	{
		Object[] values = new Object[args.length];
		
		for (int i = 0; i < values.length; i++)
		{
			values[i] = evaluate(sw, args[i]);
		}
		
		return values;
	}

	/**
	 * A ReflectiveObject target stands for its type, so the lookup runs on that type and no
	 * instance is passed, which reaches static members; any other target is looked up on its
	 * runtime type with itself as the instance. In both cases a property is tried before a field,
	 * and finding neither throws InvalidOperationException, which evaluate reports.
	 */
	protected static Object getMember(Object target, String indexer)
	{
		if (com.aspose.email.internal.runtime.Operators.is(target, ReflectiveObject.class))
		{
			// static members of the wrapped type
			com.aspose.email.internal.core.Type typeUtils = com.aspose.email.internal.runtime.Operators.as(target, ReflectiveObject.class).getType();
			
			com.aspose.email.internal.reflection.PropertyInfo method = typeUtils.getProperty(indexer, 1 | 8 | 16 | 4096);
			
			if (method != null)
			{
				return method.getValue(null, null);
			}
			else
			{
				com.aspose.email.internal.reflection.FieldInfo field = typeUtils.getField(indexer, 1 | 8 | 16 | 1024);
				
				if (field != null)
				{
					return field.getValue(null);
				}
				else
				{
					throw new InvalidOperationException(com.aspose.email.internal.core.StringHelper.concat(new String[] {}));
				}
			}
			
		}
		else
		{
			com.aspose.email.internal.reflection.PropertyInfo method = com.aspose.email.internal.core.ObjectExtensions.getType(target).getProperty(indexer, 1 | 4 | 16 | 4096);
			
			if (method != null)
			{
				return method.getValue(target, null);
			}
			else
			{
				com.aspose.email.internal.reflection.FieldInfo field = com.aspose.email.internal.core.ObjectExtensions.getType(target).getField(indexer, 1 | 4 | 16 | 1024);
				
				if (field != null)
				{
					return field.getValue(target);
				}
				else
				{
					throw new InvalidOperationException(com.aspose.email.internal.core.StringHelper.concat(new String[] {StringDecoder.decodeString(new byte[]{}), indexer, StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.core.ObjectExtensions.getType(target).getFullName(), StringDecoder.decodeString(new byte[]{})}));
				}

			}
		}
	}

	/**
	 * The method is looked up by name and by the runtime types of the evaluated arguments,
	 * collected first into argTypes. The choice between static and instance follows the same
	 * ReflectiveObject rule as getMember, and a method that is not found throws
	 * InvalidOperationException naming the method and the type.
	 */
	static Object invokeMember(Object target, String methodName, Object[] args)
	{
		com.aspose.email.internal.core.Type[] argTypes = new com.aspose.email.internal.core.Type[args.length];

		for (int i = 0; i < args.length; i++)
		{
			argTypes[i] = com.aspose.email.internal.core.ObjectExtensions.getType(args[i]);
		}
		
		if (com.aspose.email.internal.runtime.Operators.is(target, ReflectiveObject.class))
		{
			// static methods of the wrapped type
			com.aspose.email.internal.core.Type typeUtils = com.aspose.email.internal.runtime.Operators.as(target, ReflectiveObject.class).getType();

			com.aspose.email.internal.reflection.MethodInfo method = typeUtils.getMethod(methodName, 1 | 8 | 16, null, argTypes, null);

			if (method == null)
			{
				throw new InvalidOperationException(com.aspose.email.internal.core.StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] {methodName, typeUtils.getFullName()}));
			}

			return method.invoke(null, args);
		}
		else
		{
			com.aspose.email.internal.reflection.MethodInfo method = com.aspose.email.internal.core.ObjectExtensions.getType(target).getMethod(methodName, 1 | 4 | 16, null, argTypes, null);

			if (method == null)
			{
				throw new InvalidOperationException(com.aspose.email.internal.core.StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] {methodName, com.aspose.email.internal.core.ObjectExtensions.getType(target).getFullName()}));
			}

			return method.invoke(target, args);
		}
	}
	
	/**
	 * If computing the condition throws, an error is written at the group's position and neither
	 * branch runs; otherwise exactly one of the then or else lists is executed into the same
	 * writer.
	 */
	protected void executeConditional(com.aspose.email.internal.binary.TextWriter sw, GroupNode group)
	{
		boolean condition;

		try
		{
			condition = Truthiness.isTrue(evaluate(sw, group.getCondition()));
		}
		catch (RuntimeException exception)
		{
			writeError(sw, com.aspose.email.internal.core.StringHelper.concat(new String[] {}), group.getLine(), group.getColumn());
			return;
		}
        
        if (condition)
        {
        	executeStatements(sw, group.getThenStatements());
        }
        else
        {
        	executeStatements(sw, group.getElseStatements());
        }
    }
	
	/**
	 * null is written as a fixed text rather than skipped; any other value goes to the writer as
	 * an object.
	 */
	static void writeValue(com.aspose.email.internal.binary.TextWriter sw, Object value)
	{
		if (value == null)
		{
			sw.write(StringDecoder.decodeString(new byte[]{}));
		}
		else
		{
			sw.write(value);
		}
	}
	
	private void reportError(com.aspose.email.internal.binary.TextWriter sw, com.aspose.email.system.exceptions.Exception exception)
	{
		if (com.aspose.email.internal.runtime.Operators.is(exception, EvaluationException.class))
		{
			EvaluationException e = (EvaluationException)exception;
			
			writeError(sw, exception.getMessage(), e.getLine(), e.getColumn());
		}
		else
		{
			writeError(sw, exception.getMessage(), 0, 0);
		}
	}
	
	/**
	 * The line, column and message are passed as arguments to a formatted write; nothing is
	 * written while silent is true.
	 */
	private void writeError(com.aspose.email.internal.binary.TextWriter writer, String errorMessage, int line, int column)
	{
		if (!silent)
		{
			writer.write(StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.runtime.Operators.box(line), com.aspose.email.internal.runtime.Operators.box(column), errorMessage);
		}
	}
}
