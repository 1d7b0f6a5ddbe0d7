package com.aspose.email.internal.parsing;

public class BaseProperty extends BaseList
{
	/** The simplified (optimized) form of this particle once it has been worked out; null before. */
	public BaseProperty cachedResult;

	/** The simplified (optimized) form of this particle; a particle with nothing to simplify is its own form. */
	BaseProperty simplify(boolean isTop)
	{
		return this;
	}

	// GENERATED-MEMBERS
	public Object attendees;

	public Object redefined;

	public static <R> R getDefault()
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


	public <R> R getMin()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMax()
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


}
