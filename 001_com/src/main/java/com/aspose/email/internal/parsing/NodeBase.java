package com.aspose.email.internal.parsing;

public class NodeBase extends BaseList
{
	// GENERATED-MEMBERS

	/** The qualified name of the base type of this derivation. */
	private Anchor baseName = Anchor.EMPTY;

	/** Whether this derivation extends its base type (otherwise it restricts it). */
	private boolean extension;

	boolean isExtension()
	{
		return extension;
	}

	void setExtension(boolean value)
	{
		extension = value;
	}

	/** Whether the content of this derivation is complete in itself (mixed content); a plain derivation is not. */
	boolean isComplete()
	{
		return false;
	}

	/**
	 * The base type's qualified name; Anchor.EMPTY until it is set.
	 */
	Anchor getBaseKind()
	{
		return baseName;
	}
}
