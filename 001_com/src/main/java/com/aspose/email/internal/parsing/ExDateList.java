/*
 * Parses one element into an ExDateList. It checks the namespace and name, reads a single
 * recognised attribute into the label, and reports every other attribute. The element's content is
 * read as a node through ParamParser, and the child nodes of its first child become the items. The
 * one-element atElement array returns whether the reader stopped on node type 1 or 15.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.lang.StringHelper;

public class ExDateList extends BaseList
{
	private ExDateValue[] items;

	public ExDateValue[] getItems()
	{
		return items;
	}
	public void setItems(ExDateValue[] value)
	{
		items = value;
	}

	private String label;

	static ExDateList parse(Reader reader, Context context, boolean[] atElement)
	{
		// Cleared first, so each early return leaves it false.
		atElement[0] = false;

		ExDateList list = new ExDateList();

		reader.moveToElement();
		if (!StringTable2.decryptString("").equals(reader.getNamespaceUri()) || !StringTable2.decryptString("").equals(reader.getLocalName()))
		{
			error(context, StringHelper.concat(new String[]{StringTable2.decryptString(""), reader.getName()}), null);
			reader.skipToEnd();
			return null;
		}

		list.setLineNumber(reader.getLineNumber());
		list.setLinePosition(reader.getLinePosition());
		list.setSourceUri(reader.getSourceUri());

		// Read the attributes
		while (reader.moveToNextAttribute())
		{
			if (StringTable2.decryptString("").equals(reader.getName()))
			{
				list.label = reader.getValue();
			}
			else
			{
				// None of the other attributes is kept.
				error(context, StringHelper.concat(new String[]{reader.getName(), StringTable2.decryptString("")}), null);
			}
		}

		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			// An empty element gives a zero-length array.
			list.setItems(new ExDateValue[0]);
			return list;
		}

		// Read the content into a node and take its children as items
		ParamParser parser = new ParamParser();
		parser.appendChild(parser.readNode(reader));

		ExDateValue value1 = parser.getFirstChild();

		// If there is no first child, or its child list is null, the items stay null instead of an
		// empty array.
		if (value1 != null)
		{
			if (value1.getChildNodes() != null)
			{
				list.setItems(new ExDateValue[value1.getChildNodes().getCount()]);
				for (int i = 0; i < value1.getChildNodes().getCount(); i++)
				{
					list.getItems()[i] = value1.getChildNodes().getItem(i);
				}
			}
		}

		// Reports whether the reader is positioned on node type 1 or 15 after the content read.
		if (reader.getNodeType() == 1 || reader.getNodeType() == 15)
		{
			atElement[0] = true;
		}
		return list;
	}
}
