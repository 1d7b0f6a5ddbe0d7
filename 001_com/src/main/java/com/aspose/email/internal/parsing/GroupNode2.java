/*
 * Reads a group element from an XML reader and then runs later passes over the group it builds.
 * parse collects child alternation, function value, nested group, assertion and
 * save-contact-action nodes into one child list. setParent links each child back to the group.
 * compile and validate process each child once per document stamp and add up error counts.
 * simplify builds a cached, reduced copy of the group, and collect and visit hand their work to
 * every child in list order.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.ArrayList;

public class GroupNode2 extends NodeTable
{
	public GroupNode2()
	{
		// The list is created here so getItems never returns null, and parse adds children
		// straight into this field.
		this.items = new ChildList();
	}
	private ChildList items;
	@Override
	public ChildList getItems()
	{
		return this.items;
	}

	/** 
	 Sets the parent and makes this node the parent of every child.
	 
	*/
	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		for (BaseList item : (Iterable<BaseList>) getItems())
		{
			item.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// If the node's compilation stamp already equals the document identifier, the call returns
		// 0 here, so a second call with the same identifier does no work.
		if (Guid.equalsGuid(this.getCompilationId(), document.getIdentifier()))
			return 0;
		Codec.registerId(this.getId(), this, document.getIds(), context);
		this.compileOccurrence(context, document);
		// An empty group reports an error, but compilation continues and the node is still stamped
		// below.
		if (getItems().size() == 0)
		{
			this.error(context, RijndaelHelper.decryptString(""));
		}

		for (BaseList item : (Iterable<BaseList>) getItems())
		{
			// Only these five child kinds are compiled and their errors added; any other child
			// reports an error and is skipped.
			if (item instanceof AlternationNode||item instanceof FunctionValue||item instanceof GroupNode2||item instanceof AssertionNode||item instanceof SaveContactWithOptionsAction)
			{
				errorCount += item.compile(context, document);
			}
			else
			{
				this.error(context, RijndaelHelper.decryptString(""));
			}
		}

		// The stamp is set only after every child has been handled, so the early return above
		// applies only to later calls.
		this.setCompilationId(document.getIdentifier().copy());
		return errorCount;
	}

	/** 
	 Returns the cached simplified form of this group, dropping empty children and
	 flattening nested groups that occur exactly once.
	 
	 @param membership
	 @return The simplified node.
	*/
	@Override
	BaseProperty simplify(boolean membership)
	{
		// The first result is kept and returned on every later call, so items added afterwards do
		// not change it.
		if (cachedResult!= null)
			return cachedResult;
		if (getItems().size() == 0 || Decimal.areEqual(this.getMaxOccurs(), Decimal.fromInt(0)))
		{
			cachedResult = BaseProperty.getEmpty();
		}
		else if (!membership && getItems().size() == 1 && Decimal.areEqual(this.getMinOccurs(), Decimal.fromInt(1)) && Decimal.areEqual(this.getMaxOccurs(), Decimal.fromInt(1)))
		{
			cachedResult = ((BaseProperty) getItems().get(0)).simplify(false);
		}
		else
		{
			// Example: children [A, G, E], where G is a group with min and max 1 holding [B, C]
			// and E simplifies to empty. The replacement then gets [A', B, C], with each entry
			// also added to getBodyChanged.
			GroupNode2 replacement = new GroupNode2();
			this.copyInto(replacement);
			for (int i = 0; i < getItems().size(); ++i)
			{
				BaseList child = (BaseList) getItems().get(i);
				BaseProperty simple = (child instanceof BaseProperty ? (BaseProperty)child : null).simplify(false);
				if (simple != BaseProperty.getEmpty())
				{
					if (simple instanceof GroupNode2&&Decimal.areEqual(simple.getMinOccurs(), Decimal.fromInt(1))&&Decimal.areEqual(simple.getMaxOccurs(), Decimal.fromInt(1)))
					{
						GroupNode2 group = (GroupNode2)simple;
						for (int j = 0; j < group.getItems().size(); ++j)
						{
							replacement.getItems().add(group.getItems().get(j));
							replacement.getBodyChanged().add(group.getItems().get(j));
						}

					}
					else
					{
						replacement.getItems().add(simple);
						replacement.getBodyChanged().add(simple);
					}
			
				}
			
			}

			// If every child simplified to empty, the whole group counts as empty rather than as
			// an empty replacement group.
			if (replacement.getItems().size() == 0)
			{
				cachedResult = BaseProperty.getEmpty();
			}
			else
			{
				cachedResult = replacement;
			}
	
		}

		return cachedResult;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		// A node already validated for this document GUID returns the error count it has so far,
		// without visiting children again.
		if (this.isValidated(document.getGuid()))
			return errorCount;
		// The list is cleared first so that repeated validation rebuilds it in child order instead
		// of appending duplicates.
		this.getBodyChanged().clear();
		for (BaseProperty item : (Iterable<BaseProperty>) getItems())
		{
			errorCount += item.validate(context, document);
			this.getBodyChanged().add(item);
		}

		this.setValidationId(document.getGuid());
		return errorCount;
	}

	@Override
	boolean matchChild(BaseProperty token, Context context, Document2 document, boolean parse)
	{
		SaveContactWithOptionsAction saveMaskAction = token instanceof SaveContactWithOptionsAction ? (SaveContactWithOptionsAction)token : null;
		if (saveMaskAction != null)
		{
			return this.matchChild(saveMaskAction, context, document, parse);
		}

		GroupNode2 prop = token instanceof GroupNode2 ? (GroupNode2)token : null;
		if (prop != null)
		{
			if (!this.validateOccurrenceRange(prop, context, document, parse))
				return false;
			// When both groups have min and max of 0, they match without an ordered comparison of
			// their children.
			if (Decimal.areEqual(prop.getMinOccurs(), Decimal.fromInt(0)) && Decimal.areEqual(prop.getMaxOccurs(), Decimal.fromInt(0)) && Decimal.areEqual(this.getMinOccurs(), Decimal.fromInt(0)) && Decimal.areEqual(this.getMaxOccurs(), Decimal.fromInt(0)))
				return true;
			return this.matchGroupOrdered(prop, context, document, true, false, parse);
		}

		// Errors are reported only while parse is true; otherwise the mismatch just returns false.
		if (parse)
		{
			this.error(context, StringTable3.decrypt(""));
		}

		return false;
	}

	/**
	 * -1 means not yet computed, because any computed minimum starts from 0 and is never negative.
	 */
	private Decimal cachedMin = Decimal.fromInt(-1);

	@Override
	Decimal getMinimum()
	{
		if (Decimal.greaterThanOrEqual(this.cachedMin, Decimal.fromInt(0)))
			return this.cachedMin;
		// The minimum starts at 0 and is replaced only by a child minimum smaller than the current
		// value.
		Decimal min = Decimal.fromInt(0);
		if (getItems().size() == 0)
		{
			min = Decimal.fromInt(0);
		}
		else
		{
			for (BaseProperty item : (Iterable<BaseProperty>) this.getItems())
			{
				Decimal childMin = item.getMinimum();
				if (Decimal.greaterThan(min, childMin))
				{
					min = childMin;
				}

			}

		}

		// Caching means later calls skip the walk over the children.
		this.cachedMin = min;
		return this.cachedMin;
	}

	/** 
	 Passes the collection on to every child.
	 
	 @param node The current node.
	 @param entries The list that the children add to.
	*/
	@Override
	void collect(ParentComponent node, ArrayList entries, Context context, Document2 document)
	{
		for (BaseProperty item : (Iterable<BaseProperty>) getItems())
		{
			item.collect(node, entries, context, document);
		}

	}

	/** 
	 Visits every child with the given node.
	 
	 @param monitor The current node.
	*/
	@Override
	void visit(ParentComponent monitor, Context context, Document2 document)
	{
		for (BaseProperty item : (Iterable<BaseProperty>) getItems())
		{
			item.visit(monitor, context, document);
		}

	}

	static GroupNode2 parse(Reader context, com.aspose.email.internal.parsing.Context source)
	{
		GroupNode2 result = new GroupNode2();
		int phase;
		phase = 1;
		context.moveToElement();
		// A wrong namespace or local name reports an error, skips the whole element and returns
		// null. Callers such as the nested-group branch below then add nothing.
		if (!StringTable2.decryptString("").equals(context.getNamespaceUri()) || !StringTable2.decryptString("").equals(context.getLocalName()))
		{
			error(source, StringUtil.concatAll(new String[]{StringTable2.decryptString(""), context.getName()}), null);
			context.skip();
			return null;
		}

		result.setLineNumber(context.getLineNumber());
		result.setLinePosition(context.getLinePosition());
		result.setSourceUri(context.getBaseUri());
		while (context.moveToNextAttribute())
		{
			if (StringTable2.decryptString("").equals(context.getName()))
			{
				result.setId(context.getValue());
			}
			else if (StringTable2.decryptString("").equals(context.getName()))
			{
				// A bad occurrence value is reported together with its exception, and the loop
				// goes on with the remaining attributes.
				try
				{
					result.setMinOccursString(context.getValue());
				}
				catch (com.aspose.email.system.exceptions.Exception ex)
				{
					error(source, StringUtil.concatAll(new String[]{context.getValue(), StringTable2.decryptString("")}), ex);
				}
		
			}
			else if (StringTable2.decryptString("").equals(context.getName()))
			{
				try
				{
					result.setMaxOccursString(context.getValue());
				}
				catch (com.aspose.email.system.exceptions.Exception ex)
				{
					error(source, StringUtil.concatAll(new String[]{context.getValue(), StringTable2.decryptString("")}), ex);
				}
		
			}
			else if ("".equals(context.getNamespaceUri()) && !StringTable2.decryptString("").equals(context.getName()) || StringTable2.decryptString("").equals(context.getNamespaceUri()))
			{
				error(source, StringUtil.concatAll(new String[]{context.getName(), StringTable2.decryptString("")}), null);
			}
			else
			{
				Codec.readUnhandledAttribute(context, result);
			}
	
		}

		// The reader is moved back from the last attribute to the element so that isEmptyElement
		// tests the element itself.
		context.moveToElement();
		if (context.isEmptyElement())
			return result;
		// 15 is the end-element node kind
		while (context.readNextElement())
		{
		  if (context.getNodeType() != 15)
		  {
			// An annotation is accepted only before any other child, and every accepted child sets
			// phase to 2. A later annotation therefore matches none of the particle names and goes
			// to handleInvalidElement.
			if (phase <= 1 && StringTable2.decryptString("").equals(context.getLocalName()))
			{
			  phase = 2;
					SaveContactWithFormatAction aspect = SaveContactWithFormatAction.parse(context, source);
			  if (aspect != null)
			  {
				result.setAnnotation(aspect);
			  }
		
			}
			else if (phase<=2)
			{
			  if (StringTable2.decryptString("").equals(context.getLocalName()))
			  {
				phase = 2;
				AlternationNode child = AlternationNode.parse(context, source);
				if (child != null)
				{
				  result.items.add(child);
				}
		
			  } else if (StringTable2.decryptString("").equals(context.getLocalName())) 
			  {
				phase = 2;
				FunctionValue childA = FunctionValue.parse(context, source);
				if (childA != null)
				{
					result.items.add(childA);
				}
		
			  } else if (StringTable2.decryptString("").equals(context.getLocalName())) 
			  {
				phase = 2;
				// Nested groups are parsed by recursion, and a null result (wrong element) is
				// dropped.
				GroupNode2 childG = parse(context, source);
				if (childG != null)
				{
					result.items.add(childG);
				}
		
			  } else if (StringTable2.decryptString("").equals(context.getLocalName())) 
			  {
				phase = 2;
				AssertionNode childAn = AssertionNode.parse(context, source);
				if (childAn != null)
				{
					result.items.add(childAn);
				}
		
			  } else if (StringTable2.decryptString("").equals(context.getLocalName())) 
			  {
				phase = 2;
				SaveContactWithOptionsAction childC = SaveContactWithOptionsAction.parse(context, source);
				if (childC != null)
				{
					result.items.add(childC);
				}
		
			  }
			  else
			  {
				context.handleInvalidElement();
			  }
		
			}
			else
			{
			  context.handleInvalidElement();
			}
	
		  }
		  else
		  {
			// A mismatched end tag is reported, but the group built so far is still returned.
			if (!StringTable2.decryptString("").equals(context.getLocalName()))
			{
			  error(source, StringUtil.concatAll(new String[]{StringTable2.decryptString(""), context.getName()}), null);
			}
	
			return result;
		  }
	
		}
			// This is reached only when the reader runs out before the closing tag.
			return result;
	}

}
