/*
 * Renders a parsed template into a TextWriter: writeNodes walks a list of nodes and writes literal
 * text, the value of each expression, or one branch of a conditional block. Expressions are
 * evaluated recursively by evaluate, which looks up variables in a scoped map, calls registered
 * routines by name, and reads members or invokes methods on runtime objects through reflection
 * lookups. A failure inside an expression does not stop rendering: evaluate catches it, writes an
 * error message with a position into the same output, and yields null, which writeValue writes as
 * a placeholder. Variables and routines must be set before rendering, and currentNode is shared
 * state that every evaluate call overwrites.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.TextWriter;
import com.aspose.email.system.Array;

import java.util.Iterator;

class TemplateEvaluator
{
	/**
	 * When true, writeErrorMessage writes nothing, so a failed expression leaves only the null
	 * placeholder in the output.
	 */
	private boolean suppressErrors;
	/**
	 * Maps names to routines and is consulted when a NamedNodeGroup is evaluated; fill it through
	 * getRoutines before rendering, because an unknown name gives an error at render time.
	 */
	private com.aspose.email.system.collections.Hashtable routines = new com.aspose.email.system.collections.Hashtable(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
	private ScopedMap variables = new ScopedMap();
	/**
	 * Holds the last node entered by evaluate, and the generic exception handler reports its
	 * position. Nested calls overwrite it, so once children have been evaluated it points at the
	 * most recently entered descendant, not at the node whose handler catches the error.
	 */
	private Expression currentNode;

	com.aspose.email.system.collections.Hashtable getRoutines()
	{
		return routines;
	}

	void clearVariables()
	{
		this.variables.clear();
	}

	void setVariable(String key, Object value)
	{
		this.variables.put(key, value);
	}

	Object getVariable(String key)
	{
		// A missing key neither throws nor yields null but returns a string formatted from the
		// key, so an undefined variable renders as text; a key stored with a null value returns
		// null.
		return this.variables.containsKey(key) ? this.variables.get(key) : com.aspose.email.internal.arrays.StringUtil.format(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), new Object[]{key});
	}

	void writeNodes(TextWriter writer, IntPairList nodes)
	{
		// Writes the nodes in list order; each element must be an IntPair, or the cast throws.
		Iterator iterator = nodes.iterator();
		while (iterator.hasNext())
		{
			writeNode(writer, (IntPair)iterator.next());
		}
	}

	/**
	 * Any other IntPair type matches none of the branches and writes nothing.
	 */
	protected void writeNode(TextWriter writer, IntPair node)
	{
		if (com.aspose.email.internal.runtime.Operators.isInstance(node, TextNode.class))
		{
			writeValue(writer, (Object)((TextNode)node).getText());
		}
		else if (com.aspose.email.internal.runtime.Operators.isInstance(node, Expression.class))
		{
			writeExpression(writer, (Expression)node);
		}
		else if (com.aspose.email.internal.runtime.Operators.isInstance(node, TemplateChainBlock.class))
		{
			writeConditional(writer, (TemplateChainBlock)node);
		}
	}

	protected void writeExpression(TextWriter writer, Expression expression)
	{
		// Has no try block because evaluate reports its own errors and returns null, which
		// writeValue then writes as the placeholder.
		writeValue(writer, evaluate(writer, expression));
	}

	Object evaluate(TextWriter writer, Expression node)
	{
		// Set before the try so that the RuntimeException handler has a position even when the
		// failure comes from this node's own work.
		currentNode = node;

		// If the current node is a literal
		try
		{
			// The checks run in this order and the first matching type wins, so a node class that
			// extends more than one of these types takes the earliest branch.
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, NamedItem.class))
			{
				return ((NamedItem)node).getName();
			}

			// If the current node is a property reference
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, PropertyReferenceNode.class))
			{
				return getVariable(((PropertyReferenceNode)node).getName());
			}

			// If the current node is a mapped value
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, MappedValue.class))
			{
				MappedValue mappedValue = (MappedValue)node;
				return getMember(evaluate(writer, mappedValue.getValue()), mappedValue.getName());
			}

			// If the current node is a method call
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, MethodCallExpression.class))
			{
				MethodCallExpression methodCall = (MethodCallExpression)node;
				// The target is evaluated before the arguments; an argument that fails becomes
				// null in the array given to invokeMember.
				return invokeMember(evaluate(writer, methodCall.getTarget()), methodCall.getName(), evaluateAll(writer, methodCall.getArguments()));
			}

			// If the current node is an integer literal
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, IntegerLiteral.class))
			{
				return com.aspose.email.internal.runtime.Operators.box(((IntegerLiteral)node).getValue());
			}

			// If the current node is a double literal
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, DoubleLiteral.class))
			{
				return com.aspose.email.internal.runtime.Operators.box(((DoubleLiteral)node).getValue());
			}

			// If the current node is a named node group
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, NamedNodeGroup.class))
			{
				NamedNodeGroup nodeGroup = (NamedNodeGroup)node;
				// An unregistered name raises a TemplateLocationException at the group's position;
				// the catch below writes it, and this call returns null.
				if (!routines.contains(nodeGroup.getName()))
				{
					String message = com.aspose.email.internal.arrays.StringUtil.format(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), new Object[]{nodeGroup.getName()});
					throw new TemplateLocationException(message, node.getFirst(), node.getSecond());
				}

				// The children are evaluated in order as the arguments, and the routine's return
				// value becomes this node's value.
				return ((TemplateRoutine)routines.get_Item(nodeGroup.getName())).invoke(evaluateAll(writer, nodeGroup.getChildren()));
			}

			// If the current node is an item list
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, ItemList.class))
			{
				ItemList itemList = (ItemList)node;
				com.aspose.email.internal.text.TextBuilder value = new com.aspose.email.internal.text.TextBuilder();
				Iterator iterator = itemList.getItems().iterator();
				while (iterator.hasNext())
				{
					// The items are appended one after another with no separator between them.
					value.append(evaluate(writer, (Expression)iterator.next()));
				}

				return value.toString();
			}

			// If the current node is a binary expression
			if (com.aspose.email.internal.runtime.Operators.isInstance(node, BinaryExpression.class))
			{
				return evaluateComparison(writer, com.aspose.email.internal.runtime.Operators.asType(node, BinaryExpression.class));
			}

			// Any node that reaches here and is not a SpanPair is an unsupported type, and the
			// message includes its full type name.
			if (!com.aspose.email.internal.runtime.Operators.isInstance(node, SpanPair.class))
			{
				String message = com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.internal.arrays.ObjectUtils.getType(node).getFullName()});
				throw new TemplateLocationException(message, node.getFirst(), node.getSecond());
			}

			return evaluateIndex(writer, com.aspose.email.internal.runtime.Operators.asType(node, SpanPair.class));
		}

		catch (TemplateLocationException te)
		{
			writeError(writer, te);
		}

		catch (RuntimeException e)
		{
			writeError(writer, new TemplateLocationException(e.getMessage(), currentNode.getFirst(), currentNode.getSecond()));
		}

		// Reached only after an error has been written; callers receive null as the failed value.
		return null;
	}

	/**
	 * Despite the local names, the left operand is the collection and the right operand is the
	 * key.
	 */
	protected Object evaluateIndex(TextWriter writer, SpanPair node)
	{
		Object index = evaluate(writer, node.getLeft());
		Object target = evaluate(writer, node.getRight());
		// The array path requires a boxed Integer key: with an array of three and key 1 it returns
		// element 1, while a key of 1.0 raises a location error.
		if (com.aspose.email.internal.runtime.Operators.isInstance(index, Array.class))
		{
			Array array = com.aspose.email.internal.runtime.Operators.castTo(index, Array.class);
			if (com.aspose.email.internal.runtime.Operators.isInstance(target, Integer.class))
			{
				return array.getValue(com.aspose.email.internal.runtime.Operators.unbox(target, int.class).intValue());
			}

			throw new TemplateLocationException(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), node.getFirst(), node.getSecond());
		}

		// A value that is not an array is indexed by invoking a single-argument method, chosen by
		// the decoded name, with the key as its argument.
		return invokeMember(index, com.aspose.email.DebugTextDecoder.decode(new byte[]{}), new Object[]{target});
	}

	protected Object evaluateComparison(TextWriter writer, BinaryExpression node)
	{
		Object left;
		Comparable leftc;
		Object right;
		Comparable rightc;
		// Only codes 19 to 26 are handled; any other code raises a location error at the node's
		// position.
		switch (node.getIndex())
		{
			case 19: // logical or
				// Short-circuits when the left is true: the right operand is never evaluated, so
				// any error it would write does not appear.
				if (BooleanConverter.toBoolean(evaluate(writer, node.getLeft())))
				{
					return com.aspose.email.internal.runtime.Operators.box(true);
				}
				return com.aspose.email.internal.runtime.Operators.box(BooleanConverter.toBoolean(evaluate(writer, node.getRight())));
			case 20: // logical and
				// Mirrors the or case: a false left skips the right operand entirely.
				if (!BooleanConverter.toBoolean(evaluate(writer, node.getLeft())))
				{
					return com.aspose.email.internal.runtime.Operators.box(false);
				}
				return com.aspose.email.internal.runtime.Operators.box(BooleanConverter.toBoolean(evaluate(writer, node.getRight())));

			case 21: // equal
				// equals is type-sensitive, so boxed 1 and 1.0 compare unequal; a null left
				// operand throws, and evaluate's handler reports it.
				return com.aspose.email.internal.runtime.Operators.box(evaluate(writer, node.getLeft()).equals(evaluate(writer, node.getRight())));
			case 22: // not equal
				return com.aspose.email.internal.runtime.Operators.box(!evaluate(writer, node.getLeft()).equals(evaluate(writer, node.getRight())));
			case 23: // less than
				left = evaluate(writer, node.getLeft());
				right = evaluate(writer, node.getRight());
				leftc = com.aspose.email.internal.runtime.Operators.asType(left, Comparable.class);
				rightc = com.aspose.email.internal.runtime.Operators.asType(right, Comparable.class);
				// When either cast gives null the result is false rather than an error; two
				// Comparables of different types, such as Integer 1 and Double 2.0, make compareTo
				// throw ClassCastException, which evaluate reports.
				if (leftc != null && rightc != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(leftc.compareTo(rightc) < 0);
				}

				return com.aspose.email.internal.runtime.Operators.box(false);
			case 24: // greater than
				left = evaluate(writer, node.getLeft());
				right = evaluate(writer, node.getRight());
				leftc = com.aspose.email.internal.runtime.Operators.asType(left, Comparable.class);
				rightc = com.aspose.email.internal.runtime.Operators.asType(right, Comparable.class);
				if (leftc != null && rightc != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(leftc.compareTo(rightc) > 0);
				}

				return com.aspose.email.internal.runtime.Operators.box(false);
			// Follows the same pattern as less than but includes equality, so 2 <= 2 is true.
			case 25: // less than or equal
				left = evaluate(writer, node.getLeft());
				right = evaluate(writer, node.getRight());
				leftc = com.aspose.email.internal.runtime.Operators.asType(left, Comparable.class);
				rightc = com.aspose.email.internal.runtime.Operators.asType(right, Comparable.class);
				if (leftc != null && rightc != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(leftc.compareTo(rightc) <= 0);
				}

				return com.aspose.email.internal.runtime.Operators.box(false);
			case 26: // greater than or equal
				left = evaluate(writer, node.getLeft());
				right = evaluate(writer, node.getRight());
				leftc = com.aspose.email.internal.runtime.Operators.asType(left, Comparable.class);
				rightc = com.aspose.email.internal.runtime.Operators.asType(right, Comparable.class);
				if (leftc != null && rightc != null)
				{
					return com.aspose.email.internal.runtime.Operators.box(leftc.compareTo(rightc) >= 0);
				}

				return com.aspose.email.internal.runtime.Operators.box(false);
			default:
				throw new TemplateLocationException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{}), node.getFirst(), node.getSecond());
		}
	}

	protected Object[] evaluateAll(TextWriter writer, Expression[] expressions)
	{
		// The result has the same length and order as the input, a failed element is null, and
		// error messages reach the writer in evaluation order.
		Object[] result = new Object[expressions.length];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = evaluate(writer, expressions[i]);
		}

		return result;
	}

	/**
	 * A StateHolder parent is read through the type object that its getState returns, with a null
	 * instance; any other parent is read through its runtime type. Accessors are tried before
	 * fields, so an accessor shadows a field of the same name. If neither exists,
	 * InvalidOperationException is thrown, and evaluate reports it at currentNode.
	 */
	protected static Object getMember(Object parent, String name)
	{
		if (com.aspose.email.internal.runtime.Operators.isInstance(parent, StateHolder.class))
		{
			com.aspose.email.internal.arrays.ReadRequest rr = com.aspose.email.internal.runtime.Operators.asType(parent, StateHolder.class).getState();
			com.aspose.email.internal.reflection.AccessorBase acc = rr.getEvent(name, 4121);
			if (acc != null)
			{
				return acc.getValue(null, null);
			}

			com.aspose.email.internal.reflection.MemberBase m = rr.getField(name, 1049);
			if (m != null)
			{
				return m.getValue(null);
			}

			throw new com.aspose.email.system.exceptions.InvalidOperationException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{}));
		}

		com.aspose.email.internal.reflection.AccessorBase acc = com.aspose.email.internal.arrays.ObjectUtils.getType(parent).getEvent(name, 4117);
		if (acc != null)
		{
			return acc.getValue(parent, null);
		}

		com.aspose.email.internal.reflection.MemberBase m = com.aspose.email.internal.arrays.ObjectUtils.getType(parent).getField(name, 1045);
		if (m != null)
		{
			return m.getValue(parent);
		}

		throw new com.aspose.email.system.exceptions.InvalidOperationException(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{com.aspose.email.DebugTextDecoder.decode(new byte[]{}), name, com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.internal.arrays.ObjectUtils.getType(parent).getFullName(), com.aspose.email.DebugTextDecoder.decode(new byte[]{})}));
	}

	static Object invokeMember(Object parent, String name, Object[] arguments)
	{
		// The method is chosen by name and by the runtime types of the evaluated arguments. A
		// StateHolder parent is called with a null instance on the type from getState, and any
		// other parent is called on itself. If no method matches, InvalidOperationException names
		// the method and the type.
		com.aspose.email.internal.arrays.ReadRequest[] arg_types = new com.aspose.email.internal.arrays.ReadRequest[arguments.length];
		for (int i = 0; i < arguments.length; i++)
		{
			arg_types[i] = com.aspose.email.internal.arrays.ObjectUtils.getType(arguments[i]);
		}

		if (com.aspose.email.internal.runtime.Operators.isInstance(parent, StateHolder.class))
		{
			com.aspose.email.internal.arrays.ReadRequest rr = com.aspose.email.internal.runtime.Operators.asType(parent, StateHolder.class).getState();
			com.aspose.email.internal.reflection.MethodBase method = rr.getMethodWithBinder(name, 25, null, arg_types, null);
			if (method == null)
			{
				throw new com.aspose.email.system.exceptions.InvalidOperationException(com.aspose.email.internal.arrays.StringUtil.format(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), new Object[]{name, rr.getFullName()}));
			}

			return method.invoke(null, arguments);
		}

		com.aspose.email.internal.reflection.MethodBase method = com.aspose.email.internal.arrays.ObjectUtils.getType(parent).getMethodWithBinder(name, 21, null, arg_types, null);
		if (method == null)
		{
			throw new com.aspose.email.system.exceptions.InvalidOperationException(com.aspose.email.internal.arrays.StringUtil.format(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), new Object[]{name, com.aspose.email.internal.arrays.ObjectUtils.getType(parent).getFullName()}));
		}

		return method.invoke(parent, arguments);
	}

	/**
	 * Only the chosen branch is rendered; the other branch is never evaluated.
	 */
	protected void writeConditional(TextWriter writer, TemplateChainBlock chain)
	{
		boolean condition;
		try
		{
			// evaluate already reports and swallows its own failures, so this handler catches
			// exceptions from the boolean conversion. When it fires, an error is written at the
			// block's position and neither branch is written.
			condition = BooleanConverter.toBoolean(evaluate(writer, chain.getValue()));
		}
		catch (RuntimeException e)
		{
			// the condition could not be converted to a boolean
			writeErrorMessage(writer, com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{}), chain.getFirst(), chain.getSecond());
			return;
		}

		if (condition)
		{
			writeNodes(writer, chain.getChildren());
		}
		else
		{
			writeNodes(writer, chain.getElseBody());
		}
	}

	static void writeValue(TextWriter writer, Object value)
	{
		// Null, including the result of a failed evaluation, is written as a fixed decoded
		// placeholder; any other value goes to the writer as an object.
		if (value == null)
		{
			writer.write(com.aspose.email.DebugTextDecoder.decode(new byte[]{}));
		}
		else
		{
			writer.write(value);
		}
	}

	private void writeError(TextWriter writer, com.aspose.email.system.exceptions.Exception error)
	{
		if (com.aspose.email.internal.runtime.Operators.isInstance(error, TemplateLocationException.class))
		{
			TemplateLocationException tle = (TemplateLocationException)error;
			writeErrorMessage(writer, error.getMessage(), tle.getLine(), tle.getColumn());
		}
		else
		{
			writeErrorMessage(writer, error.getMessage(), 0, 0);
		}
	}

	private void writeErrorMessage(TextWriter writer, String message, int line, int column)
	{
		// Line, column and message are passed to the format string in that order.
		if (!suppressErrors)
		{
			writer.write(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), com.aspose.email.internal.runtime.Operators.box(line), com.aspose.email.internal.runtime.Operators.box(column), message);
		}
	}
}
