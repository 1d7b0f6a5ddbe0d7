/*
 * Holds a parsed element's text attribute and a list of nested child entries, built by parseText
 * from a Reader positioned on the element. parseText checks the element's namespace and name,
 * records its source position, walks its attributes, then reads child tokens until a closing
 * token, handing recognised child elements to ExDateList.parse and ItemList.parseSet. compile only
 * stamps the document's compilation id, so a repeat call in the same pass returns at once, and
 * validate reports no errors. copyParsedTo gives the target the same child list instance rather
 * than a new one.
 */
package com.aspose.email.internal.parsing;

public class Attachment extends BaseList
{
	private String text;

	public void setText(String value)
	{
		text = value;
	}


	/**
	 * Receives each non-null result of the nested parsers in document order; copyParsedTo hands
	 * this same instance to its target.
	 */
	private ChildList children = new ChildList();

	@Override
	int compile(Context context, Document2 doc)
	{
		// An equal compilation id means this object was already compiled in the current pass, so
		// nothing is redone.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), doc.getCompilationId()))
		{
			return 0;
		}
		// Stamping the id is what makes the check above return early on any later compile call in
		// the same pass.
		setCompilationId(doc.getCompilationId().copy());
		return 0;
	}

	@Override
	int validate(Context context, Document2 doc)
	{
		return 0;
	}

	static Attachment parseText(Reader reader, Context context)
	{
		Attachment attachment = new Attachment();
		reader.moveToElement();
		// An element with the wrong namespace or name is reported, skipped, and null is returned
		// so the caller keeps nothing.
		if (!StringTable3.decryptString("").equals(reader.getNamespaceUri()) || !StringTable3.decryptString("").equals(reader.getLocalName()))
		{
			error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(StringTable3.decryptString(""), reader.getName()), null);
			reader.skip();
			return null;
		}
		attachment.setLineNumber(reader.getLineNumber());
		attachment.setLinePosition(reader.getLinePosition());
		attachment.setSourceUri(reader.getBaseUri());
		// Attributes are matched by name first; an unrecognised one in the empty namespace, or in
		// the namespace tested second, is an error, and any other goes to the unhandled-attribute
		// store.
		while (reader.moveToNextAttribute())
		{
			if (StringTable3.decryptString("").equals(reader.getName()))
			{
				attachment.setText(reader.getValue());
			}
			else if ("".equals(reader.getNamespaceUri()) && !StringTable3.decryptString("").equals(reader.getName()) || StringTable3.decryptString("").equals(reader.getNamespaceUri()))
			{
				error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(reader.getName(), StringTable3.decryptString("")), null);
			}
			else
			{
				Codec.readUnhandledAttribute(reader, attachment);
			}
		}

		// Moves back from the last attribute to the element so isEmptyElement tests the element
		// itself; an empty element has no child tokens to read.
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return attachment;
		}

		// set when a nested parser has already moved the reader to the next token
		boolean contLoop = false;
		String expectedScopeValue = null;

		label:
		while (!reader.atEnd())
		{
			// A nested parser that already stopped on the following token sets contLoop, so that
			// token is handled now instead of being passed over by another read.
			if (contLoop)
			{
				contLoop = false;
			}
			else
			{
				reader.read();
			}
			switch (reader.getNodeType())
			{
				case 15:
					int stop = 1;

					// The closing token's local name is compared with this value, or with
					// expectedScopeValue when one is pending, and a mismatch is reported.
					String scopeValue = StringTable3.decryptString("");
					if (expectedScopeValue != null)
					{
						scopeValue = expectedScopeValue;
						expectedScopeValue = null;
						stop = 0;
					}
					if (!com.aspose.email.internal.arrays.StringUtil.equals(reader.getLocalName(), scopeValue))
					{
						error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(StringTable3.decryptString(""), reader.getName(), StringTable3.decryptString(""), scopeValue), null);
					}
					// stop is 0 only when a pending inner scope was closed, and the loop then goes
					// on; otherwise the closing token ends this element.
					if (stop != 0)
					{
						break label;
					}
					continue;
				default:
				{
						if (StringTable3.decryptString("").equals(reader.getLocalName()))
						{
							// The flag travels in a one-element array because Java passes booleans
							// by value; the nested parser writes back whether it has already
							// advanced the reader.
							boolean[] tempContLoop0 = new boolean[]
							{
								contLoop
							};
							ExDateList list = ExDateList.parse(reader, context, tempContLoop0);
							contLoop = tempContLoop0[0];
							if (list != null)
							{
								attachment.children.add(list);
							}
							continue;
						}
						else if (StringTable3.decryptString("").equals(reader.getLocalName()))
						{
							boolean[] tempContLoop1 = new boolean[]
							{
								contLoop
							};
							ItemList item = ItemList.parseSet(reader, context, tempContLoop1);
							contLoop = tempContLoop1[0];
							if (item != null)
							{
								attachment.children.add(item);
							}
							continue;
						}
						// Any other child element is passed over without being kept.
						reader.skip();
						continue;
						}
			}
		}
		return attachment;
	}

	/** Copies what the parse read (source position, text, children, unknown attributes) to another annotation object. */
	void copyParsedTo(Attachment target)
	{
		copyInfoTo(target);
		target.setId(getId());
		target.text = text;
		target.children = children;
		target.setUnhandledAttributes(getUnhandledAttributes());
	}
}
