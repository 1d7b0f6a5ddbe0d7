/*
 * Holds a parsed group element with a kind, an optional body, a list of child items and an
 * optional trailer. The static parse method reads the element's attributes and children from a
 * Reader in a fixed order and builds the node. After parsing, setParent links every child back to
 * this node. compile then checks the kind and compiles the trailer, items and body, summing their
 * error counts. A compilation id stamp makes a repeated compile for the same writer return 0.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.util.ObjectExtensions;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.Exception;

public class GroupNode3 extends NodeBase
{
	/**
	 * Starts as Anchor.EMPTY, so a node parsed without a kind attribute fails the kind check in
	 * compile.
	 */
	private Anchor kind = Anchor.EMPTY;
	private BaseProperty body;

	private JournalComponent trailer;
	private ChildList items;

	public GroupNode3()
	{
		items = new ChildList();
	}

	public Anchor getKind()
	{
		return kind;
	}

	public BaseProperty getBody()
	{
		return body;
	}

	public ChildList getItems()
	{
		return items;
	}

	public JournalComponent getTrailer()
	{
		return trailer;
	}

	public void setTrailer(JournalComponent value)
	{
		trailer = value;
	}

	@Override
	boolean isComplete()
	{
		return false;
	}

	@Override
	void setParent(BaseList value)
	{
		// Reparents the body, the trailer and each item to this node, so that walking up the tree
		// from any child reaches this group.
		super.setParent(value);
		if (getBody() != null)
		{
			getBody().setParent(this);
		}

		if (getTrailer() != null)
		{
			getTrailer().setParent(this);
		}

		for (final BaseList item : (Iterable<BaseList>) getItems())
		{
			item.setParent(this);
		}

	}

	@Override
	int compile(Context context, Document2 writer)
	{
		// If this node already carries the writer's compilation id, it was compiled in this pass
		// and its errors are already counted, so it returns 0.
		if (Guid.equalsGuid(getCompilationId(), writer.getCompilationId()))
		{
			return 0;
		}

		// When attendees is set on this node, it is copied down to the attachment, trailer, items
		// and body before any of them compile.
		if (attendees)
		{
			if (getAttachment() != null)
			{
				getAttachment().attendees = true;
			}

			if (getTrailer() != null)
			{
				getTrailer().attendees = true;
			}

			for (final BaseList item : (Iterable<BaseList>) getItems())
			{
				item.attendees = true;
			}

			if (getBody() != null)
			{
				getBody().attendees = true;
			}

		}

		// Both a missing or empty kind and a kind that Codec.checkKind rejects are reported,
		// through separate messages.
		if (getKind() == null || getKind().isEmpty())
		{
			error(context, StringTable3.decode(""));
		}
		else if (Codec.checkKind(getKind()) == false)
		{
			error(context, StringTable3.decode(""));
		}

		if (getTrailer() != null)
		{
			errorCount += getTrailer().compile(context, writer);
		}

		// Only the two contact info types are compiled; any other item is reported using its own
		// text.
		for (final BaseList item : (Iterable<BaseList>) getItems())
		{
			if (item instanceof ContactFieldsSetInfo)
			{
				ContactFieldsSetInfo fieldsSetInfo = (ContactFieldsSetInfo)item;
				errorCount += fieldsSetInfo.compile(context, writer);
			}
			else if (item instanceof ContactLoadFormatInfo)
			{
				ContactLoadFormatInfo loadFormatInfo = (ContactLoadFormatInfo)item;
				errorCount += loadFormatInfo.compile(context, writer);
			}
			else
			{
				error(context, ObjectExtensions.toText(item) + StringTable3.decode(""));
			}
		}
		// The body may be one of four node types, and each is compiled through its own cast; any
		// other body type is reported.
		if (getBody() != null)
		{
			if (getBody() instanceof FunctionValue)
			{
				FunctionValue functionValue = (FunctionValue)(getBody());
				errorCount += functionValue.compile(context, writer);
			}
			else if (getBody() instanceof ConnectionStateInfo)
			{
				ConnectionStateInfo connectionState = (ConnectionStateInfo)(getBody());
				errorCount += connectionState.compile(context, writer);
			}
			else if (getBody() instanceof GroupNode2)
			{
				GroupNode2 groupNode2 = (GroupNode2)(getBody());
				errorCount += groupNode2.compile(context, writer);
			}
			else if (getBody() instanceof AssertionNode)
			{
				AssertionNode assertionNode = (AssertionNode)(getBody());
				errorCount += assertionNode.compile(context, writer);
			}
			else
			{
				error(context, StringTable3.decode(""));
			}

		}

		Codec.checkUnknownAttributes(getUnhandledAttributes(), this, writer.getContainer(), context);
		// Stamps a copy of the writer's id so the check at the top of this method skips later
		// calls in the same pass.
		setCompilationId(writer.getCompilationId().copy());
		return errorCount;
	}

	@Override
	Anchor getBaseKind()
	{
		return kind;
	}

	@Override
	int validate(Context context, Document2 writer)
	{
		// Only the body is validated, and its result is not added; the count left by compile is
		// returned.
		if (getBody() != null)
		{
			getBody().validate(context, writer);
		}

		return errorCount;
	}

	static GroupNode3 parse(Reader reader, Context context)
	{
		GroupNode3 groupNode3 = new GroupNode3();
		// Moves the reader off any attribute and back to the element before its namespace and name
		// are checked.
		reader.moveToElement();
		if ((StringTable3.decode("")).equals(reader.getNamespaceUri()) && StringTable3.decode("").equals(reader.getLocalName()))
		{
			groupNode3.setLineNumber(reader.getLineNumber());
			groupNode3.setLinePosition(reader.getLinePosition());
			groupNode3.setSourceUri(reader.getBaseUri());
			while (reader.moveToNextAttribute())
			{
				if (StringTable3.decode("").equals(reader.getName()))
				{
					// A one-slot array serves as an out parameter, so readKind can hand back a
					// failure while still returning a kind.
					Exception[] exception = new Exception[]
					{ null };
					groupNode3.kind = Codec.readKind(reader, exception);
					if (exception[0] != null)
					{
						error(context, StringUtil.concatAll(new String[] { reader.getValue(), StringTable3.decode("") }), exception[0]);
					}

					continue;
				}
				else if (StringTable3.decode("").equals(reader.getName()))
				{
					groupNode3.setId(reader.getValue());
					continue;
				}
				else if ("".equals(reader.getNamespaceUri()) && StringTable3.decode("").equals(reader.getName()) == false || StringTable3.decode("").equals(reader.getNamespaceUri()))
				{
					error(context, StringUtil.concatAll(new String[] { reader.getName(), StringTable3.decode("") }), null);
					continue;
				}

				Codec.readUnhandledAttribute(reader, groupNode3);
			}
			// Returns from the attribute list to the element so that isEmptyElement tests the
			// element itself.
			reader.moveToElement();
			if (reader.isEmptyElement())
			{
				return groupNode3;
			}

			// i tracks how far into the expected child order parsing has got
			int i = 1;
			// Children must come in this order: annotation, then body, then items, then trailer.
			// For example, after a body sets i to 3, a second annotation fails i <= 1 and goes to
			// handleInvalidElement.
			while (reader.readNextElement())
			{
				// node type 15 closes the element
				if (reader.getNodeType() == 15)
				{
					if (!StringTable3.decode("").equals(reader.getLocalName()))
					{
						error(context, StringUtil.concatAll(new String[] { StringTable3.decode(""), reader.getName() }), null);
					}

					break;
				}

				if (i <= 1 && StringTable3.decode("").equals(reader.getLocalName()))
				{
					i = 2;
					SaveContactWithFormatAction action = SaveContactWithFormatAction.parse(reader, context);
					if (action != null)
					{
						groupNode3.setAnnotation(action);
					}

					continue;
				}

				if (i <= 2)
				{
					if (StringTable3.decode("").equals(reader.getLocalName()))
					{
						i = 3;
						FunctionValue functionValue = FunctionValue.parse(reader, context);
						if (functionValue != null)
						{
							groupNode3.body = functionValue;
						}

						continue;
					}
					else if (StringTable3.decode("").equals(reader.getLocalName()))
					{
						i = 3;
						ConnectionStateInfo connectionState = ConnectionStateInfo.parse(reader, context);
						if (connectionState != null)
						{
							groupNode3.body = connectionState;
						}

						continue;
					}
					else if (StringTable3.decode("").equals(reader.getLocalName()))
					{
						i = 3;
						GroupNode2 groupNode2 = GroupNode2.parse(reader, context);
						if (groupNode2 != null)
						{
							groupNode3.body = groupNode2;
						}

						continue;
					}
					else if (StringTable3.decode("").equals(reader.getLocalName()))
					{
						i = 3;
						AssertionNode assertionNode = AssertionNode.parse(reader, context);
						if (assertionNode != null)
						{
							groupNode3.body = assertionNode;
						}

						continue;
					}

				}

				if (i <= 3)
				{
					if (StringTable3.decode("").equals(reader.getLocalName()))
					{
						// Keeps i at 3, so items may repeat and mix, but no body may follow them.
						i = 3;
						ContactFieldsSetInfo fieldsSetInfo = ContactFieldsSetInfo.parse(reader, context);
						if (fieldsSetInfo != null)
						{
							groupNode3.getItems().add(fieldsSetInfo);
						}

						continue;
					}
					else if (StringTable3.decode("").equals(reader.getLocalName()))
					{
						i = 3;
						ContactLoadFormatInfo loadFormatInfo = ContactLoadFormatInfo.parse(reader, context);
						if (loadFormatInfo != null)
						{
							groupNode3.items.add(loadFormatInfo);
						}

						continue;
					}

				}

				// Because i is never set to 4, the trailer is accepted at any stage up to the
				// items; setting i to 5 then sends every later child to handleInvalidElement.
				if (i <= 4 && StringTable3.decode("").equals(reader.getLocalName()))
				{
					i = 5;
					JournalComponent journalComponent = JournalComponent.parse(reader, context);
					if (journalComponent != null)
					{
						groupNode3.setTrailer(journalComponent);
					}

					continue;
				}

				reader.handleInvalidElement();
			}
			return groupNode3;
		}
		else
		{
			// A wrong element is reported and skipped whole, and the caller receives null instead
			// of a node.
			error(context, StringUtil.concatAll(new String[] { StringTable3.decode(""), reader.getName() }), null);
			reader.skip();
		}

		return null;
	}

}
