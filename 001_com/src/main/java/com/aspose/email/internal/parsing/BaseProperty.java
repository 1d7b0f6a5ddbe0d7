package com.aspose.email.internal.parsing;

public class BaseProperty
{
	// GENERATED-MEMBERS
	public Object attendees;

	public Object redefined;

	public static <R> R getDefault()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R build(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getResult(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLevel()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWeight()
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getEmpty()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R simplify(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMin()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMax()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R layout(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMinimum()
	{
		throw new UnsupportedOperationException();
	}

	public void collect(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.system.collections.ArrayList a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		throw new UnsupportedOperationException();
	}

	public void visit(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public void attach(com.aspose.email.internal.parsing.StyleRule a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R resolve(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMaximum()
	{
		throw new UnsupportedOperationException();
	}

	public void checkUniqueness(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.system.collections.ArrayList a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		throw new UnsupportedOperationException();
	}

	public void checkTypes(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R apply(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R canBeEmpty()
	{
		throw new UnsupportedOperationException();
	}

	public boolean sameAs(com.aspose.email.internal.parsing.BaseProperty a0)
	{
		throw new UnsupportedOperationException();
	}

	public void validateRestriction(com.aspose.email.internal.parsing.BaseProperty a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2, boolean a3)
	{
		throw new UnsupportedOperationException();
	}

	public void setParent(com.aspose.email.internal.parsing.GroupNode3 a0)
	{
		throw new UnsupportedOperationException();
	}

	public void validate(com.aspose.email.internal.parsing.Context a0, com.aspose.email.internal.parsing.Document2 a1)
	{
		throw new UnsupportedOperationException();
	}

}
