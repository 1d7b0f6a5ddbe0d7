/*
 * Models a group of alternation children with occurrence bounds, built from a Reader by parseGroup
 * and then taken through compile, simplify, validate and the write methods. parseGroup reads id
 * and occurrence attributes, an optional leading Attachment, and AlternationNode children. compile
 * requires a minimum of 1 and a maximum of 0 or 1, registers the id, and compiles each alternation
 * child; validate checks each child's maximum and rebuilds the body-changed list. simplify caches
 * its result, which is the default property, a single-child assertion or a copy, and complete is
 * true only when no child has a minimum above zero.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.collections.ArrayList;

public class GroupNode extends NodeTable
{
	/**
	 * compile reports any entry that is not an AlternationNode, while writeAll and writeHeader
	 * cast every entry to AlternationNode.
	 */
	private ChildList children = new ChildList();

	/**
	 * Document from the last compile that passed the early return; simplify hands it to
	 * assertion.write, so it stays null until compile has run.
	 */
	private Document2 context;

	@Override
	public ChildList getChildren()
	{
		return children;
	}

	/**
	 * True when every child may be absent; set by updateComplete at the end of validate and on the
	 * copy made by simplify.
	 */
	private boolean complete;

	boolean isComplete()
	{
		return complete;
	}

	@Override
	void setParent(BaseList parent)
	{
		super.setParent(parent);
		// Each child's parent is reset to this group whenever the group itself gets a new parent.
		for (BaseList node : (Iterable<BaseList>) getChildren())
		{
			node.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 doc)
	{
		// Already compiled in this pass: returns 0 without re-checking or re-registering.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), doc.getCompilationId()))
		{
			return 0;
		}
		this.context = doc;
		// Example: a minOccurs of 2 is reported; only exactly 1 passes.
		if (com.aspose.email.internal.arrays.Decimal.notEquals(getMinOccurs(), com.aspose.email.internal.arrays.Decimal.One))
		{
			error(context, StringTable3.decryptString(""));
		}
		// A maxOccurs of 0 or 1 passes; any other value, such as 2, is reported.
		if (com.aspose.email.internal.arrays.Decimal.notEquals(getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.One) && com.aspose.email.internal.arrays.Decimal.notEquals(getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.Zero))
		{
			error(context, StringTable3.decryptString(""));
		}

		// Registers this group's id in the document's shared id table before the children are
		// compiled.
		Codec.registerId(getId(), this, doc.getIds(), context);
		compileOccurrence(context, doc);
		for (BaseList node : (Iterable<BaseList>) getChildren())
		{
			// Only AlternationNode children are accepted; each must itself occur at most once, and
			// its error count is added to this group's.
			AlternationNode alt = node instanceof AlternationNode ? (AlternationNode) node : null;
			if (alt != null)
			{
				if (com.aspose.email.internal.arrays.Decimal.notEquals(alt.getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.One) && com.aspose.email.internal.arrays.Decimal.notEquals(alt.getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.Zero))
				{
					alt.error(context, StringTable3.decryptString(""));
				}
				errorCount += alt.compile(context, doc);
			}
			else
			{
				error(context, StringTable3.decryptString(""));
			}
		}
		setCompilationId(doc.getCompilationId().copy());
		return errorCount;
	}

	@Override
	BaseProperty simplify(boolean link)
	{

		// Once a result is cached it is returned directly, so later calls yield the same object.
		if (cachedResult != null)
		{
			return cachedResult;
		}


		// No children, or a maximum of 0, reduces the group to the shared default property.
		if (getChildren().size() == 0 || com.aspose.email.internal.arrays.Decimal.areEqual(getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(0)))
		{
			cachedResult = BaseProperty.getDefault();

			return cachedResult;
		}

		// With exactly one child and bounds of 1..1, the simplified child is wrapped in an
		// AssertionNode carrying this group's settings, unless the child simplified to the
		// default, which is then used as is.
		if (getChildren().size() == 1 && com.aspose.email.internal.arrays.Decimal.areEqual(getMinOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(1)) && com.aspose.email.internal.arrays.Decimal.areEqual(getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(1)))
		{
			AssertionNode assertion = new AssertionNode();
			copyInto(assertion);
			BaseProperty child = ((BaseProperty) getChildren().get(0)).simplify(false);
			if (child == BaseProperty.getDefault())
			{
				cachedResult = child;
			}
			else
			{
				assertion.getChildren().add(child);
				assertion.getBodyChanged().add(child);
				// Uses the document recorded by compile, so compile has to run before this branch
				// is reached.
				assertion.write(null, context);
				cachedResult = assertion;
			}
			return cachedResult;
		}

		// Otherwise a copy gets this group's settings, is passed to attach, is cached, and has its
		// complete flag computed from its children.
		GroupNode copy = new GroupNode();
		copyInto(copy);
		attach(copy);
		cachedResult = copy;
		copy.updateComplete();
		return cachedResult;
	}

	@Override
	int validate(Context context, Document2 doc)
	{
		if (isValidated(doc.getGuid()))
		{
			return errorCount;
		}

		if (!locked)
		{

			if (com.aspose.email.internal.arrays.Decimal.notEquals(getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(1)))
			{
				error(context, RijndaelHelper.decryptString(""));
			}
		}


		// The list is cleared and refilled with every child in order, so validating again does not
		// duplicate entries.
		getBodyChanged().clear();
		for (BaseProperty child : (Iterable<BaseProperty>) getChildren())
		{
			errorCount += child.validate(context, doc);
			// Each child's maximum must be 0 or 1; a child with maximum 3 is reported, yet its
			// error count still adds up and it is still appended.
			if (com.aspose.email.internal.arrays.Decimal.notEquals(child.getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(0)) && com.aspose.email.internal.arrays.Decimal.notEquals(child.getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(1)))
			{
				error(context, RijndaelHelper.decryptString(""));
			}
			getBodyChanged().add(child);
		}
		updateComplete();
		setValidationId(doc.getGuid());
		return errorCount;
	}

	private void updateComplete()
	{
		// Example: children with minimums 0, 0, 1 make complete false at the third and stop the
		// scan; a group with no children stays true.
		complete = true;
		for (int i = 0; i < getChildren().size(); i++)
		{
			if (com.aspose.email.internal.arrays.Decimal.greaterThan(((BaseProperty) getChildren().get(i)).getMinOccurs(), com.aspose.email.internal.arrays.Decimal.fromInt(0)))
			{
				complete = false;
				break;
			}
		}
	}

	@Override
	boolean validate(BaseProperty prop, Context context, Document2 doc, boolean levelOnly)
	{
		// Dispatches on the runtime type of prop: an EventComponent goes to its own overload, a
		// group has its occurrence range checked before its members, and anything else fails,
		// reported only when levelOnly is set.
		EventComponent evt = (EventComponent)((prop) instanceof EventComponent ? prop : null);
		GroupNode group = (GroupNode)((prop) instanceof GroupNode ? prop : null);
		if (evt != null)
		{
			return validate(evt, context, doc, levelOnly);
		}
		else if (group != null)
		{
			if (validateOccurrenceRange(group, context, doc, levelOnly) == false)
			{
				return false;
			}
			return validateGroup(group, context, doc, levelOnly);
		}
		else
		{
			if (levelOnly)
			{
				error(context, StringTable2.decryptString(""));
			}
			return false;
		}
	}

	@Override
	com.aspose.email.internal.arrays.Decimal getCount()
	{
		return getTotal();
	}

	@Override
	void writeAll(ParentComponent owner, ArrayList list, Context context, Document2 doc)
	{
		// Forwards to each child in order; children are cast to AlternationNode here, and compile
		// is where a non-alternation child gets reported.
		for (AlternationNode child : (Iterable<AlternationNode>) getChildren())
		{
			child.writeAll(owner, list, context, doc);
		}
	}

	@Override
	void writeHeader(ParentComponent owner, Context context, Document2 doc)
	{
		for (AlternationNode child : (Iterable<AlternationNode>) getChildren())
		{
			child.writeHeader(owner, context, doc);
		}
	}

	static GroupNode parseGroup(Reader reader, Context context)
	{
		GroupNode node = new GroupNode();
		reader.moveToElement();
		// An element with the wrong namespace or name is reported, skipped, and null returned.
		if (!StringTable3.decryptString("").equals(reader.getNamespaceUri()) || !StringTable3.decryptString("").equals(reader.getLocalName()))
		{
			error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(StringTable3.decryptString(""), reader.getName()), null);
			reader.skip();
			return null;
		}
		node.setLineNumber(reader.getLineNumber());
		node.setLinePosition(reader.getLinePosition());
		node.setSourceUri(reader.getBaseUri());
		while (reader.moveToNextAttribute())
		{
			if (StringTable3.decryptString("").equals(reader.getName()))
			{
				node.setId(reader.getValue());
			}
			else if (StringTable3.decryptString("").equals(reader.getName()))
			{
				// A value that fails to parse as a bound is reported with the raw text and the
				// exception, and attribute reading goes on.
				try
				{
					node.setMinOccursString(reader.getValue());
				}
				catch (com.aspose.email.system.exceptions.Exception ex)
				{
					error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(reader.getValue(), StringTable3.decryptString("")), ex);
				}
			}
			else if (StringTable3.decryptString("").equals(reader.getName()))
			{
				try
				{
					node.setMaxOccursString(reader.getValue());
				}
				catch (com.aspose.email.system.exceptions.Exception ex)
				{
					error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(reader.getValue(), StringTable3.decryptString("")), ex);
				}
			}
			else if ("".equals(reader.getNamespaceUri()) && !StringTable3.decryptString("").equals(reader.getName()) || StringTable3.decryptString("").equals(reader.getNamespaceUri()))
			{
				error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(reader.getName(), StringTable3.decryptString("")), null);
			}
			else
			{
				Codec.readUnhandledAttribute(reader, node);
			}
		}
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return node;
		}
		// loc tracks position in the content order: the first branch is tried only while loc is 1,
		// so once any child has been taken only the second branch can match.
		int loc = 1;

		label:
		while (reader.read())
		{
			switch (reader.getNodeType())
			{
				case 15:
					// Node type 15 ends the loop; its local name is compared with the expected
					// element name and a mismatch is reported.
					if (!StringTable3.decryptString("").equals(reader.getLocalName()))
					{
						error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(StringTable3.decryptString(""), reader.getName()), null);
					}
					break label;
				default:
				{
						if (loc <= 1 && StringTable3.decryptString("").equals(reader.getLocalName()))
						{
							loc = 2;
							Attachment attach = Attachment.parseText(reader, context);
							if (attach != null)
							{
								node.setAttachment(attach);
							}
						}
						else if (loc <= 2 && StringTable3.decryptString("").equals(reader.getLocalName()))
						{
							loc = 2;
							AlternationNode alt = AlternationNode.parse(reader, context);
							if (alt != null)
							{
								node.children.add(alt);
							}
						}
						else
						{
							// Any other child element is passed over without being kept.
							reader.skip();
						}
						break;
						}
			}
		}
		return node;
	}

	/** Copies what the parse read (occurrence, particles, annotation, id, source position) to another xs:all object. */
	void copyParsedTo(GroupNode target)
	{
		copyInto(target);
		target.setId(getId());
		target.children = children;
		target.setAttachment(getAttachment());
		target.setUnhandledAttributes(getUnhandledAttributes());
	}
}
