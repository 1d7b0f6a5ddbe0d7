package com.aspose.email.internal.parsing;

/** Base of the model groups (particles holding other particles). */
public class NodeTable extends BaseProperty
{
	/** The group's particles as worked out by compilation (what validation walks). */
	protected final ChildList bodyChanged = new ChildList();

	public ChildList getBodyChanged()
	{
		return bodyChanged;
	}
}
