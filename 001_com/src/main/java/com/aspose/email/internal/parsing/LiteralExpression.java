package com.aspose.email.internal.parsing;

/** The content-model expression of a wildcard particle: matches an element its namespaces allow. */
public class LiteralExpression extends Expression
{
	private final EventComponent wildcard;

	private final Object builder;

	/**
	 * Keeps the wildcard and the builder exactly as given.
	 */
	public LiteralExpression(EventComponent wildcard, Object builder)
	{
		this.wildcard = wildcard;
		this.builder = builder;
	}
}
