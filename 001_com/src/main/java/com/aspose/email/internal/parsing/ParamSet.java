package com.aspose.email.internal.parsing;

public class ParamSet
{
	// GENERATED-MEMBERS
	// The namespace constraint of a wildcard (xs:any / xs:anyAttribute): ##any, ##local, ##other, ##targetNamespace, the
	// listed namespaces, and how the matched content is processed (1 skip, 2 lax, 3 strict).
	public boolean hasAny;

	public boolean hasLocal;

	public boolean hasOther;

	public boolean hasTargetNamespace;

	public int processing;

	public String targetNamespace;

	public com.aspose.email.system.collections.specialized.StringCollection namespaces =
		new com.aspose.email.system.collections.specialized.StringCollection();

	public boolean skipCompile;

	/** The wildcard this constraint belongs to. */
	private final com.aspose.email.internal.parsing.BaseList owner;

	public ParamSet(com.aspose.email.internal.parsing.JournalComponent a0)
	{
		this.owner = a0;
	}

	public ParamSet(com.aspose.email.internal.parsing.EventComponent a0)
	{
		this.owner = a0;
	}

	public void compile(String a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public void checkSubset(com.aspose.email.internal.parsing.ParamSet a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public boolean checkValue(String a0, Object a1, com.aspose.email.internal.parsing.Document2 a2, boolean a3)
	{
		throw new UnsupportedOperationException();
	}

	public boolean checkIntersection(com.aspose.email.internal.parsing.EventComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public boolean validateSubset(com.aspose.email.internal.parsing.ParamSet a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2, boolean a3)
	{
		throw new UnsupportedOperationException();
	}

	public boolean checkValue(String a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2, boolean a3)
	{
		throw new UnsupportedOperationException();
	}

}
