package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.exceptions.FormatException;

public class BaseProperty extends BaseList
{
	/** The simplified (optimized) form of this particle once it has been worked out; null before. */
	public BaseProperty cachedResult;

	/** The simplified (optimized) form of this particle; a particle with nothing to simplify is its own form. */
	BaseProperty simplify(boolean isTop)
	{
		return this;
	}

	/** How often the particle may stand at least and at most (maxOccurs "unbounded" = Decimal.MaxValue). */
	private Decimal minOccurs = Decimal.One;

	private Decimal maxOccurs = Decimal.One;

	private String minOccursString;

	private String maxOccursString;

	public Decimal getMinOccurs()
	{
		return minOccurs;
	}

	public void setMinOccurs(Decimal value)
	{
		minOccurs = value;
		minOccursString = null;
	}

	public Decimal getMaxOccurs()
	{
		return maxOccurs;
	}

	public void setMaxOccurs(Decimal value)
	{
		maxOccurs = value;
		maxOccursString = null;
	}

	public String getMinOccursString()
	{
		return minOccursString;
	}

	/** Sets minOccurs from its text (an xs:nonNegativeInteger); throws a FormatException for anything else. */
	public void setMinOccursString(String value)
	{
		minOccurs = parseOccurs(value);
		minOccursString = value;
	}

	public String getMaxOccursString()
	{
		return maxOccursString;
	}

	/** Sets maxOccurs from its text ("unbounded" or an xs:nonNegativeInteger); throws a FormatException for anything else. */
	public void setMaxOccursString(String value)
	{
		maxOccurs = value != null && "unbounded".equals(value.trim()) ? Decimal.MaxValue : parseOccurs(value);
		maxOccursString = value;
	}

	private static Decimal parseOccurs(String value)
	{
		String text = value == null ? "" : value.trim();
		if (text.length() == 0)
		{
			throw new FormatException(String.valueOf(value));
		}
		for (int i = 0; i < text.length(); i++)
		{
			if (text.charAt(i) < '0' || text.charAt(i) > '9')
			{
				throw new FormatException(value);
			}
		}
		return Decimal.parse(text);
	}

	/** Copies this particle's occurrence bounds and source position to another particle. */
	void copyInto(BaseProperty target)
	{
		target.minOccurs = minOccurs;
		target.maxOccurs = maxOccurs;
		target.minOccursString = minOccursString;
		target.maxOccursString = maxOccursString;
		copyInfoTo(target);
	}

	/** The least number of times this particle's content stands; for a plain particle its minOccurs. */
	Decimal getMinimum()
	{
		return minOccurs;
	}

	/** The most times this particle's content stands; for a plain particle its maxOccurs. */
	Decimal getMaximum()
	{
		return maxOccurs;
	}

	// GENERATED-MEMBERS

	public static <R> R getDefault()
	{
		throw new UnsupportedOperationException();
	}





	/** The empty particle (no content): one shared instance, compared by identity. */
	private static final BaseProperty EMPTY = new BaseProperty();

	public static BaseProperty getEmpty()
	{
		return EMPTY;
	}






	public void collect(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.system.collections.ArrayList a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		throw new UnsupportedOperationException();
	}

	public void visit(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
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


	/** Whether the particle may match nothing: the empty particle, or one that may stand zero times. */
	public boolean canBeEmpty()
	{
		return this == EMPTY || Decimal.areEqual(getMinOccurs(), Decimal.fromInt(0));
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
