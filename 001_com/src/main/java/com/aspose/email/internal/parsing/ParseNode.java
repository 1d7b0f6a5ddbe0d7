package com.aspose.email.internal.parsing;

/** The parser a text node belongs to: resolves the entity references the node's text holds. */
public class ParseNode
{
	/** Entities declared for this parse (name -> replacement text). */
	private final java.util.Map<String, String> entities = new java.util.HashMap<String, String>();

	public void declareEntity(String name, String value)
	{
		// Declaring a name again replaces its text.
		entities.put(name, value);
	}

	/** The replacement text of a declared entity; an undeclared one stays as the reference itself. */
	public String resolveEntity(String name)
	{
		String value = entities.get(name);
		// An entity declared with a null value reads as undeclared: name "x" gives "&x;".
		return value != null ? value : "&" + name + ";";
	}
}
