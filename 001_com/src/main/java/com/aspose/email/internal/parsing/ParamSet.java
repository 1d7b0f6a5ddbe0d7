package com.aspose.email.internal.parsing;

public class ParamSet
{
	// GENERATED-MEMBERS
	public Object hasAny;

	public Object hasLocal;

	public Object hasOther;

	public Object hasTargetNamespace;

	public Object processing;

	public Object targetNamespace;

	public Object namespaces;

	public Object skipCompile;

	public ParamSet(com.aspose.email.internal.parsing.JournalComponent a0)
	{
		throw new UnsupportedOperationException();
	}

	public ParamSet(com.aspose.email.internal.parsing.EventComponent a0)
	{
		throw new UnsupportedOperationException();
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
