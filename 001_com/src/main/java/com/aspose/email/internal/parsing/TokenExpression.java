package com.aspose.email.internal.parsing;

/** The content-model expression of a choice particle: matches one of its items. */
public class TokenExpression extends Expression
{
	private final GroupNode2 choice;

	private final Object builder;

	/**
	 * Keeps the choice particle and the builder it came with.
	 */
	public TokenExpression(GroupNode2 choice, Object builder)
	{
		this.choice = choice;
		this.builder = builder;
	}
}
