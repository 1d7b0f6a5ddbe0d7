/*
 * Builds Expression objects from parse-tree nodes. build picks an Expression subclass by the
 * node's runtime type and hands it this builder so it can call back in. The current StateBag is
 * saved onto the snapshots stack by pushState and restored by popState, so each popState needs a
 * matching earlier pushState. combine links two expressions into a ChainExpression unless the
 * first is empty.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.internal.common.HeaderKeyTable;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.InvalidOperationException;

class ExpressionBuilder {

	public ObjectStack snapshots = new ObjectStack();

	private Hashtable cache;

	public AlternationNode root;

	private int mode;

	public StateBag state;

	private static final HeaderKeyTable DEFAULT_FORMAT = new HeaderKeyTable(RijndaelHelper.decryptString(""),
			RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
			RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""),
			RijndaelHelper.decryptString(""));

	/**
	 * Initializes a new instance of
	 * the ExpressionBuilder class.
	 */
	public ExpressionBuilder() {

		state = new StateBag();
		cache = new Hashtable();
		// mode starts at 3; setMode changes it and getMode reports it.
		mode = 3;
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Saves a copy of the current state.
	 */
	public void pushState() {
		snapshots.push(state.copy());
	}

	/**
	 * Restores the last saved state.
	 */
	public void popState() {
		// Replaces the whole current state with the most recently pushed snapshot and discards
		// that snapshot from the stack.
		state = (StateBag) snapshots.pop();
	}

	void setMode(int value) {
		mode = value;
	}

	/**
	 * Creates the expression matching the node's type
	 */
	public Expression build(BaseList node) {

		// The first matching instanceof decides the result, so reordering these checks changes
		// which builder handles a node that is an instance of more than one listed type. A node of
		// none of these types throws InvalidOperationException.
		if (node instanceof AlternationNode) {
			return buildDocument((AlternationNode) node);
		}

		if (node instanceof AssertionNode) {
			return buildList((AssertionNode) node);
		}

		if (node instanceof GroupNode2) {

			return buildToken((GroupNode2) node);
		}
		if (node instanceof GroupNode)
			return buildGroup((GroupNode) node);
		if (node instanceof EventComponent)
			return buildLiteral((EventComponent) node);
		if (node instanceof EmptyNode)
			return buildEmpty();

		throw new InvalidOperationException(StringTable2.decryptString(""));
	}

	Expression combine(Expression expression, Expression newExpression) {
		// An EmptyExpression on the left is dropped, so combine(empty, x) returns x itself rather
		// than a chain.
		if (expression instanceof EmptyExpression)
			return newExpression;
		else
			return new ChainExpression(this, expression, newExpression);

	}

	private DocumentExpression buildDocument(AlternationNode root) {
		return new DocumentExpression(root, this);
	}

	private ListExpression buildList(AssertionNode sequence) {
		return new ListExpression(sequence, this);
	}

	private TokenExpression buildToken(GroupNode2 expression) {
		return new TokenExpression(expression, this);
	}

	private GroupExpression buildGroup(GroupNode groupNode) {
		return new GroupExpression(groupNode, this);
	}

	private LiteralExpression buildLiteral(EventComponent node) {
		return new LiteralExpression(node, this);
	}

	private EmptyExpression buildEmpty() {
		return new EmptyExpression(this);
	}
}
