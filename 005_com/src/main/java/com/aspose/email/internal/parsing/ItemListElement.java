/*
 * Parses a list element from a TokenReader into an array of ItemNode values. After checking the
 * element identity and reading its one allowed attribute, it hands the body to ArrayParser and
 * copies the children of the resulting start node. isTextOut is a one-slot output flag telling the
 * caller where the reader stopped.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringHelper;

public class ItemListElement extends Element3
{
	private ItemNode[] items;
	public ItemNode[] getItems()
	{
		return items;
	}
	public void setItems(ItemNode[] value)
	{
		items = value;
	}
	private String name;

	static ItemListElement parse(TokenReader reader, ParseContext p, boolean[] isTextOut)
	{
		// Cleared first so the early null return also reports false.
		isTextOut[0] = false;

		ItemListElement e = new ItemListElement();
		reader.moveToElement();

		if (!(EncodedStrings.decrypt("").equals(reader.getNamespaceUri())) || !(EncodedStrings.decrypt("").equals(reader.getLocalName())))
		{
			reportError(p, StringHelper.concat(new String[]{EncodedStrings.decrypt(""), reader.getName()}), null);
			reader.skipToEnd();

			return null;
		}

		//--- Attributes ---
		e.setPosition(reader.getPosition());
		e.setLineInfo(reader.getLineInfo());
		e.setSourceName(reader.getSourceName());

		while (reader.moveToNextAttribute())
		{
			if (EncodedStrings.decrypt("").equals(reader.getName()))
			{
				e.name = reader.getValue();
			}
			else
			{
				// Any attribute other than the one name accepted above is reported and otherwise
				// ignored.
				reportError(p, StringHelper.concat(new String[]{reader.getName(), EncodedStrings.decrypt("")}), null);
			}
		}

		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			// An empty element gets a zero-length array, whereas a body whose start node is null
			// or has no children leaves items null.
			e.setItems(new ItemNode[0]);
			return e;
		}

		ArrayParser exp = new ArrayParser();
		exp.build(exp.read(reader));

		ItemNode start = exp.getStart();
		if (start != null && start.getChildren() != null)
		{
			e.setItems(new ItemNode[start.getChildren().getCount()]);
			for (int i = 0; i < start.getChildren().getCount(); i++)
			{
				e.getItems()[i] = start.getChildren().getItem(i);
			}
		}

		// reader stopped on an element start or an element end
		if (reader.getNodeType() == 1 || reader.getNodeType() == 15)
		{
			isTextOut[0] = true;
		}

		return e;
	}
}
