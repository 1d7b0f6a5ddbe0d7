package com.aspose.email.internal.parsing;

/** The content-model expression of empty content: matches nothing more. */
public class EmptyExpression extends Expression
{
	private final Object builder;

	/**
	 * Keeps the builder that made it and nothing more.
	 */
	public EmptyExpression(Object builder)
	{
		this.builder = builder;
	}
}
