package com.aspose.email.internal.parsing;

public class FunctionValue extends BaseProperty
{
	// GENERATED-MEMBERS
	public static <R> R parse(com.aspose.email.internal.parsing.Reader a0, com.aspose.email.internal.parsing.Context a1)
	{
		throw new UnsupportedOperationException();
	}

	/** The named group this reference resolves to (null before it is resolved). */
	private BaseProperty referenced;

	/** The qualified name of the referenced group (the ref attribute). */
	private Anchor reference = Anchor.EMPTY;

	public BaseProperty getReferenced()
	{
		return referenced;
	}

	void setReferenced(BaseProperty value)
	{
		referenced = value;
	}

	public Anchor getReference()
	{
		return reference;
	}

	void setReference(Anchor value)
	{
		reference = value;
	}


}
