package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ArrayList;

public class CompositeNode extends Element2
{
	private NodeList2 children = new NodeList2();

	@Override
	public NodeList2 getChildren()
	{
		return this.children;
	}

	@Override
	void setOwner(Element3 value)
	{
		super.setOwner(value);
		{
			for (Element3 child : (Iterable<Element3>) getChildren())
			{
				child.setOwner(this);
			}
		}
	}

	@Override
	int layout(ParseContext parseContext, Context context)
	{
		// if nothing has changed don't do anything
		if (Guid.op_Equality(getState(), context.getState()))
		{
			return 0;
		}

		// pull down styles
		ItemParser.apply(getStyle(), this, context.getStyles(), parseContext);

		prepare(parseContext, context);

		// layout the items in this composite
		for (Element3 child : (Iterable<Element3>) getChildren())
		{
			if (child instanceof Item || child instanceof Clause || child instanceof Span || child instanceof CompositeNode || child instanceof ContentElement)
			{
				extent += child.layout(parseContext, context);
			}
			else
			{
				report(parseContext, StringDecryptor.decrypt(""));
			}
		}

		// mark layouting as done
		markLaidOut(context.getState().getKey());

		return extent;
	}

	@Override
	ContentBase simplify(boolean requireItem)
	{
		// check if already simplified
		if (cached != null)
		{
			return cached;
		}

		// no children or a maximum of zero
		if (getChildren().size() == 0 || Decimal.areEqual(getMaxValue(), Decimal.fromInt(0)))
		{
			cached = ContentBase.empty();
			return cached;
		}

		// optimize away obviously superfluous constructs
		if (!requireItem && Decimal.areEqual(getMinValue(), Decimal.fromInt(1)) && Decimal.areEqual(getMaxValue(), Decimal.fromInt(1)) && getChildren().size() == 1)
		{
			return ((ContentBase)getChildren().get(0)).simplify(false);
		}

		// a "real" composite is needed
		CompositeNode result = new CompositeNode();
		this.copyTo(result);
		for (int i = 0; i < getChildren().size(); i++)
		{
			int index = i;
			ContentBase content = (ContentBase)((getChildren().get(index) instanceof ContentBase) ? getChildren().get(index) : null);
			content = content.simplify(false);
			if (content != ContentBase.empty())
			{
				if (content instanceof CompositeNode && Decimal.areEqual(content.getMinValue(), Decimal.fromInt(1)) && Decimal.areEqual(content.getMaxValue(), Decimal.fromInt(1)))
				{
					// flatten combined composites
					CompositeNode composite = (CompositeNode)content;
					for (int j = 0; j < composite.getChildren().size(); j++)
					{
						result.getChildren().add(composite.getChildren().get(j));
						result.getItems().add(composite.getChildren().get(j));
					}
				}
				else
				{
					// a simplified item has been returned (now add it to the result)
					result.getChildren().add(content);
					result.getItems().add(content);
				}
			}
		}

		// see if the optimized version is now empty, too
		if (result.getChildren().size() == 0)
		{
			cached = ContentBase.empty();
			return cached;
		}

		// return the flattened result
		cached = result;
		return cached;
	}

	@Override
	int draw(ParseContext parseContext, Context context)
	{
		// if nothing has changed don't do anything
		if (isDrawn(context.getState().getKey()))
		{
			return extent;
		}

		// draw all children and collect items
		getItems().clear();
		for (ContentBase child : (Iterable<ContentBase>) getChildren())
		{
			extent += child.draw(parseContext, context);
			getItems().add(child);
		}

		// register the collected items with the context
		context.registry.register(items);
		return extent;
	}

	@Override
	boolean matches(ContentBase n, ParseContext parseContext, Context context, boolean isDeletion)
	{
		if (this == n)
		{
			return true;
		}
		Item item = (Item)((n instanceof Item) ? n : null);
		if (item != null)
		{
			if (isDeletion)
			{
				report(parseContext, Strings.lookup(""));
			}
			return false;
		}
		CompositeNode composite = (CompositeNode)((n instanceof CompositeNode) ? n : null);
		if (composite != null)
		{
			if (!matchesComposite(composite, parseContext, context, isDeletion))
			{
				return false;
			}

			// both composites never occur
			if (Decimal.areEqual(composite.getMinValue(), Decimal.fromInt(0)) && Decimal.areEqual(composite.getMaxValue(), Decimal.fromInt(0)) && Decimal.areEqual(this.getMinValue(), Decimal.fromInt(0)) && Decimal.areEqual(this.getMaxValue(), Decimal.fromInt(0)))
			{
				return true;
			}

			// do a general match
			return matchesStructure(composite, parseContext, context, isDeletion);
		}
		Section section = (Section)((n instanceof Section) ? n : null);
		if (section != null)
		{
			// keep track of all items that have been encountered in the section
			NodeList2 nodes = new NodeList2();

			// match each item of this composite against the items of the section
			for (int i = 0; i < getChildren().size(); i++)
			{
				int index = i;
				item = (Item)((getChildren().get(index) instanceof Item) ? getChildren().get(index) : null);
				if (item == null)
				{
					if (isDeletion)
					{
						report(parseContext, Strings.lookup(""));
					}
					return false;
				}

				// find matching clauses in the node
				for (Item clause : (Iterable<Item>) section.getChildren())
				{
					if (StyleKey.sameKey(clause.getKey(), item.getKey()))
					{
						if (nodes.contains(clause))
						{
							if (isDeletion)
							{
								report(parseContext, Strings.lookup(""));
							}
							return false;
						}
						nodes.add(clause);

						// check if the schema-clause matches the node-clause
						if (!item.matches(clause, parseContext, context, isDeletion))
						{
							return false;
						}
					}
				}
			}

			// makes sure that all mandatory clauses have been encountered
			for (Item clause : (Iterable<Item>) section.getChildren())
			{
				if (!(nodes.contains(clause)) && clause.isOptional() == false)
				{
					// found a mandatory clause in a section that is not represented in the schema
					if (isDeletion)
					{
						report(parseContext, Strings.lookup(""));
					}
					return false;
				}
			}
			return true;
		}
		ContentElement element = (ContentElement)((n instanceof ContentElement) ? n : null);
		if (element != null)
		{
			return matchesStructure(element, parseContext, context, isDeletion);
		}
		Span span = (Span)((n instanceof Span) ? n : null);
		if (span != null)
		{
			return matchesSpan(span, parseContext, context, false, true, isDeletion);
		}
		return true;
	}

	@Override
	Decimal getRangeValue()
	{
		return this.getRange();
	}

	@Override
	void collect(ElementList unique, ArrayList ordered, ParseContext parseContext, Context context)
	{
		collectFirst(unique, ordered, parseContext, context);
		collectRest(unique, ordered, parseContext, context);
	}

	private void collectFirst(ElementList unique, ArrayList ordered, ParseContext parseContext, Context context)
	{
		// collect the items from the beginning
		for (ContentBase item : (Iterable<ContentBase>) getChildren())
		{
			item.collect(unique, ordered, parseContext, context);
			if (Decimal.lessThan(item.getMinValue(), Decimal.fromInt(0)))
			{
				break;
			}
		}
	}

	private void collectRest(ElementList unique, ArrayList ordered, ParseContext parseContext, Context context)
	{
		// collect the rest of the items
		ElementList chunk = new ElementList();
		ArrayList block = new ArrayList();
		ElementList collected = new ElementList();
		ArrayList optional = new ArrayList();
		{
			for (int i = 0; i < getChildren().size(); i++)
			{
				int index = i;
				ContentBase item = (ContentBase)((getChildren().get(index) instanceof ContentBase) ? getChildren().get(index) : null);

				item.collect(chunk, block, parseContext, context);
				if (Decimal.areEqual(item.getMinValue(), item.getMaxValue()))
				{
					chunk.clear();
					block.clear();
				}
				else
				{
					// complicated case with a repetitive item
					if (Decimal.lessThan(item.getMinValue(), Decimal.fromInt(0)))
					{
						// exclude what earlier items have already collected
						for (Object key : collected.getEntries())
						{
							chunk.put((StyleKey)key, null);
						}
						for (Object value : optional)
						{
							block.removeItem(value);
						}
					}
					for (StyleKey key : chunk.getEntries())
					{
						collected.put(key, chunk.get(key));
					}
					optional.clear();
					optional.addRange(block);
				}
			}
		}
	}

	@Override
	void process(ElementList occurrences, ParseContext parseContext, Context context)
	{
		for (ContentBase child : (Iterable<ContentBase>) getChildren())
		{
			child.process(occurrences, parseContext, context);
		}
	}

	static CompositeNode parse(TokenReader reader, ParseContext parseContext)
	{
		// create a result node
		CompositeNode result = new CompositeNode();

		// check for correct structure
		reader.skipWhitespace();
		if (!Symbols.decrypt("").equals(reader.peekType()) || !Symbols.decrypt("").equals(reader.peekName()))
		{
			// composite start expected
			report(parseContext, StringHelper.concat(new String[] { Symbols.decrypt(""), reader.peekValue() }), null);
			reader.finish();
			return null;
		}

		// read opening tag
		result.setName(reader.readName());
		result.setValue(reader.readValue());
		result.setValue(reader.readKey());
		while (reader.hasNext())
		{
			if (Symbols.decrypt("").equals(reader.peekValue()))
			{
				// set the text
				result.setText(reader.readToken());
			}
			else if (Symbols.decrypt("").equals(reader.peekValue()))
			{
				// set the mode
				try
				{
					result.setMode(reader.readToken());
				}
				catch (com.aspose.email.system.exceptions.Exception e)
				{
					// report the invalid value
					report(parseContext, StringHelper.concat(new String[] { reader.readToken(), Symbols.decrypt("") }), e);
				}
			}
			else if (Symbols.decrypt("").equals(reader.peekValue()))
			{
				// set the key
				try
				{
					result.setKey(reader.readToken());
				}
				catch (com.aspose.email.system.exceptions.Exception e1)
				{
					// report the invalid value
					report(parseContext, StringHelper.concat(new String[] { reader.readToken(), Symbols.decrypt("") }), e1);
				}
			}
			else if ("".equals(reader.peekType()) && !Symbols.decrypt("").equals(reader.peekValue()) || Symbols.decrypt("").equals(reader.peekType()))
			{
				// invalid syntax
				report(parseContext, StringHelper.concat(new String[] { reader.peekValue(), Symbols.decrypt("") }), null);
			}
			else
			{
				// anything else is handed to the item parser
				ItemParser.parseInto(reader, result);
			}
		}
		reader.skipWhitespace();
		if (reader.atEnd())
		{
			// allow tag seq without children
			return result;
		}

		// 1: a nested block may still follow
		// 2: only the other children are accepted
		int state = 1;
		while (reader.hasMoreTokens())
		{
			// check if we reached the end tag
			if (reader.getKind() == 15)
			{
				if (!Symbols.decrypt("").equals(reader.peekName()))
				{
					// matching closing tag expected
					report(parseContext, StringHelper.concat(new String[] { Symbols.decrypt(""), reader.peekValue() }), null);
				}
				break;
			}

			// process region
			if (state <= 1 && Symbols.decrypt("").equals(reader.peekName()))
			{
				// switch to only accept other elements of equal kind
				state = 2;
				NestedBlock n = NestedBlock.parse(reader, parseContext);
				if (n != null)
				{
					result.add(n);
				}
				continue;
			}
			else if (state <= 2)
			{
				// switch to only accept other elements of equal kind
				if (Symbols.decrypt("").equals(reader.peekName()))
				{
					state = 2;
					Item item = Item.parse(reader, parseContext);
					if (item != null)
					{
						result.children.add(item);
					}
					continue;
				}
				else if (Symbols.decrypt("").equals(reader.peekName()))
				{
					state = 2;
					Clause clause = Clause.parse(reader, parseContext);
					if (clause != null)
					{
						result.children.add(clause);
					}
					continue;
				}
				else if (Symbols.decrypt("").equals(reader.peekName()))
				{
					state = 2;
					Span span = Span.parse(reader, parseContext);
					if (span != null)
					{
						result.children.add(span);
					}
					continue;
				}
				else if (Symbols.decrypt("").equals(reader.peekName()))
				{
					state = 2;
					CompositeNode composite = CompositeNode.parse(reader, parseContext);
					if (composite != null)
					{
						result.children.add(composite);
					}
					continue;
				}
				else if (Symbols.decrypt("").equals(reader.peekName()))
				{
					state = 2;
					ContentElement element = ContentElement.parse(reader, parseContext);
					if (element != null)
					{
						result.children.add(element);
					}
					continue;
				}
			}

			// skip everything else
			reader.skipToken();
		}

		// return the result composite
		return result;
	}
}
