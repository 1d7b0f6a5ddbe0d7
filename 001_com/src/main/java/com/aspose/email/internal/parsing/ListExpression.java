package com.aspose.email.internal.parsing;

/** The content-model expression of a sequence: its particles in order. */
public class ListExpression extends Expression
{
	private final AssertionNode sequence;

	private final Object builder;

	/**
	 * Keeps the sequence and the builder exactly as given.
	 */
	public ListExpression(com.aspose.email.internal.parsing.AssertionNode a0, Object a1)
	{
		this.sequence = a0;
		this.builder = a1;
	}

	public AssertionNode getSequence()
	{
		return sequence;
	}
}
