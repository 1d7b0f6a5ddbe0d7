package com.aspose.email.internal.params;

import com.aspose.email.internal.parsing.ExDateValue;

import org.w3c.dom.Node;

/** One section of a rules document: an XML node whose values are read by name. */
public class ParamSection extends ExDateValue
{
	public ParamSection(Node node)
	{
		super(node);
	}

	/** The value of the attribute of that name, else the text of the first child element of that name; null if neither. */
	public String getValue(String name)
	{
		Attributes attributes = getAttributes();
		// An attribute wins over a child element of the same name.
		if (attributes != null && attributes.getNamedItem(name) != null)
		{
			return attributes.getNamedItem(name).getValue();
		}
		ExDateValue child = findChild(name);
		return child == null ? null : child.getInnerText();
	}
}
