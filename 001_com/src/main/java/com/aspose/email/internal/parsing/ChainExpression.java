package com.aspose.email.internal.parsing;

/** Two content-model expressions one after the other (what the first leaves is matched by the second). */
public class ChainExpression extends Expression
{
	private final Object builder;

	private final Expression head;

	private final Expression rest;

	/**
	 * The parts are stored as given; none is checked for null.
	 */
	public ChainExpression(Object builder, Expression head, Expression rest)
	{
		this.builder = builder;
		this.head = head;
		this.rest = rest;
	}
}
