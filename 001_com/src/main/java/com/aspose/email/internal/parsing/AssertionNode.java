package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.system.collections.ArrayList;

/** A sequence (xs:sequence): particles that stand in the order given (elements, group references, choices, sequences, wildcards). */
public class AssertionNode extends NodeTable
{
	/** The particles of this group, in order. */
	private final ChildList items = new ChildList();

	public ChildList getItems()
	{
		return items;
	}

	public ChildList getChildren()
	{
		return items;
	}

	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		for (Object item : items)
		{
			((BaseList) item).setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// If this object was already compiled in this compilation, nothing is checked again and 0
		// is returned.
		if (Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		Codec.registerId(getId(), this, document.getIds(), context);
		compileOccurrence(context, document);
		for (Object child : items)
		{
			BaseList item = (BaseList) child;
			// Only elements, group references, choices, sequences and wildcards are compiled.
			// Anything else is reported and skipped.
			if (item instanceof AlternationNode || item instanceof FunctionValue || item instanceof GroupNode2 || item instanceof AssertionNode
				|| item instanceof EventComponent)
			{
				errorCount += item.compile(context, document);
			}
			else
			{
				error(context, "A sequence may not hold " + item);
			}
		}
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	/** Compiles a sequence made in code (the simplified form of an all group holding one particle); handler is the Context or null. */
	public void write(Object handler, Document2 document)
	{
		// Without a document nothing is compiled. A handler that is not a Context makes errors
		// throw.
		if (document != null)
		{
			compile(handler instanceof Context ? (Context) handler : null, document);
		}
	}

	/**
	 * The cached simplified form: empty without particles or with maxOccurs 0; a lone particle standing once in place of
	 * the sequence (not at the top); else a sequence of the simplified particles, nested sequences that stand once flattened.
	 */
	@Override
	BaseProperty simplify(boolean isTop)
	{
		// The form is cached on the first call, whatever isTop was, so a later call with the other
		// isTop gets the same form.
		if (cachedResult != null)
		{
			return cachedResult;
		}
		if (items.size() == 0 || Decimal.areEqual(getMaxOccurs(), Decimal.Zero))
		{
			cachedResult = BaseProperty.getEmpty();
			return cachedResult;
		}
		// A lone particle that stands exactly once replaces the sequence, except at the top, where
		// a group is kept.
		if (!isTop && items.size() == 1 && Decimal.areEqual(getMinOccurs(), Decimal.One) && Decimal.areEqual(getMaxOccurs(), Decimal.One))
		{
			cachedResult = ((BaseProperty) items.get(0)).simplify(false);
			return cachedResult;
		}
		AssertionNode replacement = new AssertionNode();
		// The replacement keeps this sequence's bounds and source position, and its particles are
		// added below.
		copyInto(replacement);
		for (Object child : items)
		{
			BaseProperty simple = ((BaseProperty) child).simplify(false);
			if (simple == BaseProperty.getEmpty())
			{
				continue;
			}
			// A nested sequence that stands exactly once is spliced in, so (a, (b, c)) becomes (a,
			// b, c).
			if (simple instanceof AssertionNode && Decimal.areEqual(simple.getMinOccurs(), Decimal.One) && Decimal.areEqual(simple.getMaxOccurs(), Decimal.One))
			{
				for (Object inner : ((AssertionNode) simple).getItems())
				{
					replacement.items.add(inner);
					replacement.getBodyChanged().add(inner);
				}
			}
			else
			{
				replacement.items.add(simple);
				replacement.getBodyChanged().add(simple);
			}
		}
		// If every particle simplified to empty, the sequence is empty too.
		cachedResult = replacement.items.size() == 0 ? BaseProperty.getEmpty() : replacement;
		return cachedResult;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		// Validation runs once per validation id; a repeat call returns the running count without
		// visiting the particles.
		if (isValidated(document.getGuid()))
		{
			return errorCount;
		}
		// The list is rebuilt from the particles on each validation.
		getBodyChanged().clear();
		for (Object child : items)
		{
			BaseProperty item = (BaseProperty) child;
			errorCount += item.validate(context, document);
			getBodyChanged().add(item);
		}
		setValidationId(document.getGuid());
		return errorCount;
	}

	/**
	 * Whether this sequence validly restricts the base particle: a wildcard (every particle allowed by it), a sequence
	 * (particles matched in order), a choice (each particle maps to one of its particles) or an all group.
	 */
	@Override
	boolean matchChild(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		if (baseParticle instanceof EventComponent)
		{
			return matchChild((EventComponent) baseParticle, context, document, raiseError);
		}
		if (baseParticle instanceof AssertionNode || baseParticle instanceof GroupNode2 || baseParticle instanceof GroupNode)
		{
			if (!validateOccurrenceRange(baseParticle, context, document, raiseError))
			{
				return false;
			}
			// Only a sequence base is matched strictly; the other group bases are matched laxly.
			boolean lax = !(baseParticle instanceof AssertionNode);
			return matchGroupOrdered((NodeTable) baseParticle, context, document, lax, baseParticle instanceof GroupNode2, raiseError);
		}
		if (raiseError)
		{
			error(context, "Invalid derivation by restriction: a sequence can't restrict " + baseParticle);
		}
		return false;
	}

	@Override
	boolean validate(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		return matchChild(baseParticle, context, document, raiseError);
	}

	/** The least number of times the content stands: the sum of the particles' least numbers. */
	@Override
	Decimal getMinimum()
	{
		// Particles with minimums 1, 0 and 2 give 3, and a sequence without particles gives 0.
		Decimal sum = Decimal.Zero;
		for (Object child : items)
		{
			sum = Decimal.add(sum, ((BaseProperty) child).getMinimum());
		}
		return sum;
	}

	/**
	 * Passes the particles that compete for the next element on: each particle is checked against those collected so
	 * far; a particle that can't be left out ends the competition of the ones before it.
	 */
	@Override
	void writeAll(ParentComponent labels, ArrayList list, Context context, Document2 document)
	{
		for (Object child : items)
		{
			BaseProperty item = (BaseProperty) child;
			item.collect(labels, list, context, document);
			// A required particle in a sequence that stands once ends the competition of the
			// earlier particles, so the list starts over.
			if (!item.canBeEmpty() && Decimal.areEqual(getMaxOccurs(), Decimal.One))
			{
				list.clear();
			}
		}
	}

	@Override
	void writeHeader(ParentComponent labels, Context context, Document2 document)
	{
		for (Object child : items)
		{
			((BaseProperty) child).visit(labels, context, document);
		}
	}

	/** Reads a sequence (id, minOccurs, maxOccurs; an annotation, then elements, group references, choices, sequences, wildcards). */
	static AssertionNode parse(Reader reader, Context context)
	{
		AssertionNode result = new AssertionNode();
		if (!Codec.beginElement(reader, context, result, "sequence"))
		{
			return null;
		}
		while (reader.moveToNextAttribute())
		{
			if ("id".equals(reader.getName()))
			{
				result.setId(reader.getValue());
			}
			else if (!Codec.readOccurs(reader, context, result))
			{
				Codec.unknownAttribute(reader, context, result);
			}
		}
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return result;
		}
		// Phase 1 allows a leading annotation. Any other child moves to phase 2, after which an
		// annotation is an invalid element.
		int phase = 1;
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			BaseProperty item = null;
			if (phase <= 1 && "annotation".equals(local))
			{
				phase = 2;
				result.setAnnotation(SaveContactWithFormatAction.parse(reader, context));
				continue;
			}
			phase = 2;
			if ("element".equals(local))
			{
				item = AlternationNode.parse(reader, context);
			}
			else if ("group".equals(local))
			{
				item = FunctionValue.parse(reader, context);
			}
			else if ("choice".equals(local))
			{
				item = GroupNode2.parse(reader, context);
			}
			else if ("sequence".equals(local))
			{
				item = parse(reader, context);
			}
			else if ("any".equals(local))
			{
				item = EventComponent.parse(reader, context);
			}
			else
			{
				reader.handleInvalidElement();
				continue;
			}
			// A child parse that returns null adds nothing.
			if (item != null)
			{
				result.items.add(item);
			}
		}
		return result;
	}
}
