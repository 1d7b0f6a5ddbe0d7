package com.aspose.email.internal.parsing;

/** The content-model expression of a group particle: matches its items in any order. */
public class GroupExpression extends Expression
{
	private final GroupNode group;

	private final Object builder;

	/**
	 * Keeps the group particle and the builder exactly as given.
	 */
	public GroupExpression(GroupNode group, Object builder)
	{
		this.group = group;
		this.builder = builder;
	}
}
