package com.aspose.email.internal.parsing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An ordered list of XML nodes (the .NET XmlNodeList): count, item by index, iteration. */
public class NodeList implements Iterable<ExDateValue>
{
	private final List<ExDateValue> nodes;

	public NodeList(List<ExDateValue> nodes)
	{
		// A null list becomes an empty one, so count, item and iteration need no null checks. A
		// non-null list is held as given, not copied, so later changes to it show through.
		this.nodes = nodes == null ? new ArrayList<ExDateValue>() : nodes;
	}

	public int getCount()
	{
		return nodes.size();
	}

	public int size()
	{
		return nodes.size();
	}

	/** The node at index, null past the end. */
	public ExDateValue getItem(int index)
	{
		return item(index);
	}

	public ExDateValue item(int index)
	{
		// A negative index or one at or past the count gives null instead of throwing.
		return index < 0 || index >= nodes.size() ? null : nodes.get(index);
	}

	@Override
	public Iterator<ExDateValue> iterator()
	{
		return nodes.iterator();
	}
}
