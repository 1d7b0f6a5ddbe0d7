package com.aspose.email.internal.parsing;

/** The content-model expression of an element particle: matches the element it stands for. */
public class DocumentExpression extends Expression
{
	private final AlternationNode element;

	private final Object builder;

	/**
	 * a0 is the element particle this expression matches; a1 is the builder.
	 */
	public DocumentExpression(com.aspose.email.internal.parsing.AlternationNode a0, Object a1)
	{
		this.element = a0;
		this.builder = a1;
	}

	public AlternationNode getElement()
	{
		return element;
	}
}
