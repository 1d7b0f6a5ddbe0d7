package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;

/** Base of the model groups (particles holding other particles). */
public class NodeTable extends BaseProperty
{
	/** The group's particles as worked out by compilation (what validation walks). */
	protected final ChildList bodyChanged = new ChildList();

	public ChildList getBodyChanged()
	{
		return bodyChanged;
	}

	/** Set when the group stands directly in a named group definition (its maxOccurs is then not checked). */
	boolean locked;

	/** The particles of this group as written in the schema. */
	public ChildList getChildren()
	{
		return bodyChanged;
	}

	/** The particles of this group as written in the schema (as getChildren). */
	public ChildList getItems()
	{
		return getChildren();
	}

	/** Puts the simplified form of each particle of this group into the given group. */
	void attach(NodeTable target)
	{
		for (Object item : getChildren())
		{
			// Particles that simplify to the empty particle are dropped, not copied.
			BaseProperty particle = ((BaseProperty) item).simplify(false);
			if (particle != BaseProperty.getEmpty())
			{
				target.getChildren().add(particle);
				// The particle goes into bodyChanged as well only when the target keeps it apart
				// from getChildren. In this class both return bodyChanged, so the particle is
				// added once.
				if (target.getBodyChanged() != target.getChildren())
				{
					target.getBodyChanged().add(particle);
				}
			}
		}
	}

	/** The least number of times the content of this group stands: minOccurs times the sum of its particles' minimums. */
	Decimal getTotal()
	{
		// Worked example: minOccurs 2 with particle minimums 1 and 3 gives 2 × (1 + 3) = 8.
		Decimal sum = Decimal.fromInt(0);
		for (Object item : getChildren())
		{
			sum = Decimal.add(sum, ((BaseProperty) item).getCount());
		}
		return Decimal.product(getValidatedMinOccurs(), sum);
	}

	/** Whether this group's particles restrict the given base group's particles, walking both in order: each particle
	 *  of this group must restrict the next base particle it can, and the base particles passed over must be emptiable. */
	boolean validateGroup(NodeTable baseGroup, Context context, Document2 document, boolean raiseError)
	{
		return matchGroupOrdered(baseGroup, context, document, false, false, raiseError);
	}

	boolean matchGroupOrdered(NodeTable baseGroup, Context context, Document2 document, boolean isLax, boolean isMapAndSum,
		boolean raiseError)
	{
		// baseIndex only moves forward, so each base particle is matched at most once and the
		// order of both groups is kept.
		int baseIndex = 0;
		ChildList baseItems = baseGroup.getChildren();
		for (Object item : getChildren())
		{
			BaseProperty particle = (BaseProperty) item;
			boolean matched = false;
			while (baseIndex < baseItems.size())
			{
				BaseProperty baseParticle = (BaseProperty) baseItems.get(baseIndex);
				// The index is advanced before the test, so a base particle that matches is used
				// up.
				baseIndex++;
				if (particle.validate(baseParticle, context, document, false))
				{
					matched = true;
					break;
				}
				// A required base particle that does not match cannot be passed over, so the
				// search for this particle stops there unless the walk is lax.
				if (!isLax && !baseParticle.canBeEmpty())
				{
					break;
				}
			}
			if (!matched)
			{
				if (raiseError)
				{
					error(context, String.valueOf(particle.getId()));
				}
				return false;
			}
		}
		// Base particles left over must all be emptiable unless the walk is lax. For example, base
		// (a, b?, c) is restricted by (a, c), since b may be empty, but not by (a), because c is
		// required.
		if (!isLax)
		{
			for (; baseIndex < baseItems.size(); baseIndex++)
			{
				if (!((BaseProperty) baseItems.get(baseIndex)).canBeEmpty())
				{
					if (raiseError)
					{
						error(context, String.valueOf(baseGroup.getId()));
					}
					return false;
				}
			}
		}
		return true;
	}
}
