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
		// Setting the number drops the stored text, so getMinOccursString returns null afterwards.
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
		// The text is parsed first, so on a FormatException neither the number nor the text
		// changes.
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
		// "unbounded" is matched after trimming and with exact case.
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
		// Only ASCII digits are accepted, so "+1", "1.0" and "1 0" are rejected, while "007" gives
		// 7.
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
		// The validated bounds and the cached simplified form are not copied.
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

	/** The empty particle (what a group without content simplifies to): the same shared instance as getEmpty(). */
	static BaseProperty getDefault()
	{
		return EMPTY;
	}

	/** The empty particle (no content): one shared instance, compared by identity. */
	private static final BaseProperty EMPTY = new BaseProperty();

	public static BaseProperty getEmpty()
	{
		return EMPTY;
	}

	/** Collects the particles of this one that stand for elements under the given type (as writeAll). */
	void collect(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.system.collections.ArrayList a1, com.aspose.email.internal.parsing.Context a2, com.aspose.email.internal.parsing.Document2 a3)
	{
		writeAll(a0, a1, a2, a3);
	}

	/** Checks the particles of this one under the given type (as writeHeader). */
	void visit(com.aspose.email.internal.parsing.ParentComponent a0, com.aspose.email.internal.parsing.Context a1, com.aspose.email.internal.parsing.Document2 a2)
	{
		writeHeader(a0, a1, a2);
	}

	/** Collects the particles of this one that stand for elements under the given type; a plain particle holds none. */
	void writeAll(ParentComponent parent, com.aspose.email.system.collections.ArrayList list, Context context, Document2 document)
	{
	}

	/** Checks the particles of this one under the given type; a plain particle holds none. */
	void writeHeader(ParentComponent parent, Context context, Document2 document)
	{
	}

	/** Checks the particle at the given position of its group; nothing to check for a plain particle. */
	void processIndex(int index, Context context, Document2 document)
	{
	}

	/** Whether the given particle is the same as this one (same kind and content); only the same object for a plain particle. */
	boolean createCopy(BaseProperty property)
	{
		return property == this;
	}

	/** Whether this particle is a valid restriction of the given base particle; a plain particle is none. */
	boolean validate(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		if (raiseError)
		{
			// Without a handler this error is thrown, and its message is only the base particle's
			// text.
			error(context, String.valueOf(baseParticle));
		}
		return false;
	}

	/** Whether this particle is a valid restriction of the given base particle (as validate). */
	boolean matchChild(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		return validate(baseParticle, context, document, raiseError);
	}

	/** The least number of times the content of this particle stands in total. */
	Decimal getCount()
	{
		return getMinimum();
	}

	/** minOccurs/maxOccurs as checked by compileOccurrence. */
	private Decimal validatedMinOccurs = Decimal.One;
	private Decimal validatedMaxOccurs = Decimal.One;

	public Decimal getValidatedMinOccurs()
	{
		return validatedMinOccurs;
	}

	public Decimal getValidatedMaxOccurs()
	{
		return validatedMaxOccurs;
	}

	/** Checks the occurrence bounds (minOccurs not above maxOccurs) and keeps them as the validated ones. */
	void compileOccurrence(Context context, Document2 document)
	{
		// When minOccurs is above maxOccurs, the validated minimum is clamped, so minOccurs 5 with
		// maxOccurs 2 keeps 2 and 2.
		if (Decimal.greaterThan(getMinOccurs(), getMaxOccurs()))
		{
			error(context, String.valueOf(getMinOccursString()));
			validatedMinOccurs = getMaxOccurs();
		}
		else
		{
			validatedMinOccurs = getMinOccurs();
		}
		validatedMaxOccurs = getMaxOccurs();
	}

	/** Whether the occurrence range of this particle lies within the one of the given base particle. */
	boolean validateOccurrenceRange(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		// Both ends are inclusive, so 1..3 lies within 0..unbounded, while 0..1 does not lie
		// within 1..1.
		boolean ok = !Decimal.lessThan(getValidatedMinOccurs(), baseParticle.getValidatedMinOccurs())
			&& !Decimal.greaterThan(getValidatedMaxOccurs(), baseParticle.getValidatedMaxOccurs());
		if (!ok && raiseError)
		{
			error(context, String.valueOf(baseParticle.getId()));
		}
		return ok;
	}

	/** Copies the occurrence bounds and source position of this particle to another (as copyInto). */
	void copyTo(BaseProperty target)
	{
		copyInto(target);
	}

	/** Checks that every element of this content model is told apart by its name alone (unique particle attribution):
	 the particles are collected under the given table as collect does. */
	public void checkUniqueness(ParentComponent labels, com.aspose.email.system.collections.ArrayList list, Context context, Document2 document)
	{
		collect(labels, list, context, document);
	}

	/** Checks that the elements of this content model that share a name share a type (as visit). */
	public void checkTypes(ParentComponent labels, Context context, Document2 document)
	{
		visit(labels, context, document);
	}

	/**
	 * Whether this particle validly restricts the given wildcard (XML Schema NSRecurseCheckCardinality): its occurrence
	 * range lies within the wildcard's, and every element and wildcard it holds is allowed by the wildcard.
	 */
	boolean matchChild(EventComponent any, Context context, Document2 document, boolean raiseError)
	{
		// The range is checked first, and the contents only when it fits.
		return validateOccurrenceRange(any, context, document, raiseError) && isAllowedBy(any, context, document, raiseError);
	}

	private boolean isAllowedBy(EventComponent any, Context context, Document2 document, boolean raiseError)
	{
		// An element is allowed when the wildcard accepts its namespace.
		if (this instanceof AlternationNode)
		{
			return any.validateValue(((AlternationNode) this).getQualifiedName().getNamespace(), context, document, raiseError);
		}
		if (this instanceof EventComponent)
		{
			return ((EventComponent) this).validate(any, context, document, raiseError);
		}
		// A group is allowed only if every particle in it is, checked depth first, and the first
		// failure stops the walk.
		if (this instanceof NodeTable)
		{
			for (Object child : ((NodeTable) this).getChildren())
			{
				if (!((BaseProperty) child).isAllowedBy(any, context, document, raiseError))
				{
					return false;
				}
			}
		}
		// Anything else, including the empty particle, is allowed.
		return true;
	}

	/** Whether the particle may match nothing: the empty particle, or one that may stand zero times. */
	public boolean canBeEmpty()
	{
		// Only the particle's own minOccurs counts, so a group with minOccurs 1 whose particles
		// could all be absent is not empty here.
		return this == EMPTY || Decimal.areEqual(getMinOccurs(), Decimal.fromInt(0));
	}

	/** Whether the given particle is the same as this one (as createCopy). */
	public boolean sameAs(BaseProperty other)
	{
		return createCopy(other);
	}

	/** Checks that this particle is a valid restriction of the given base particle, reporting what is not. */
	public void validateRestriction(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		matchChild(baseParticle, context, document, raiseError);
	}

}
