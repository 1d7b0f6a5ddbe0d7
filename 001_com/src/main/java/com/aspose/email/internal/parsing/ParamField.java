package com.aspose.email.internal.parsing;

/** An attribute node as the query builder makes and fills it (the .NET XmlAttribute; see ParamAttribute). */
public class ParamField extends ParamAttribute
{
	public ParamField(org.w3c.dom.Attr attribute)
	{
		super(attribute);
	}

	public void setValue(Object value)
	{
		// Any object is stored as its toString(); null ends up as "" through setValue(String).
		setValue(value == null ? null : value.toString());
	}
}
