package com.aspose.email.internal.parsing;

/** An attribute node of an XML element (the .NET XmlAttribute): name and value. */
public class ParamAttribute extends ExDateValue
{
	public ParamAttribute(org.w3c.dom.Attr attribute)
	{
		super(attribute);
	}

	@Override
	public String getValue()
	{
		return node.getNodeValue();
	}

	public void setValue(String value)
	{
		// A null value is stored as "", so the attribute stays present with an empty value.
		node.setNodeValue(value == null ? "" : value);
	}
}
