/*
 * Holds a parsed restriction of simple content and carries it through parse, setParent, compile
 * and validate. parse reads the element's attributes and its children, in the order the schema
 * groups allow, into the fields. setParent links the inline base type, the wildcard and the
 * attribute children back to this node. compile checks the base name and adds the children's error
 * counts into errorCount. validate resolves the base type into resolved. compile and validate each
 * store an id from the document, so a second call for the same document returns at once.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.lang.StringHelper;

/**
 * The restriction of simple content: base type (by name or given inline), facets, attributes and attribute wildcard.
 */
public class LinkValue extends NodeBase
{
	/** The attribute wildcard, or null. */
	private JournalComponent owner;

	/** The attributes and attribute group references. */
	private ChildList children = new ChildList();

	/** The base type given inline (a simple type), or null. */
	private FieldInfo baseType;

	/** The qualified name of the base type. */
	private Anchor kind = Anchor.EMPTY;

	/** The facets. */
	private ChildList items = new ChildList();

	/** The base type found on validation (a schema type or a built-in datatype). */
	private Object resolved;

	public Anchor getKind()
	{
		return kind;
	}

	public FieldInfo getBaseType()
	{
		return baseType;
	}

	public ChildList getChildren()
	{
		return children;
	}

	public ChildList getItems()
	{
		return items;
	}

	Object getResolvedType()
	{
		return resolved;
	}

	public JournalComponent getContent()
	{
		return owner;
	}

	public void setContent(JournalComponent value)
	{
		owner = value;
	}

	@Override
	boolean isComplete()
	{
		return false;
	}

	@Override
	void setParent(BaseList parent)
	{
		super.setParent(parent);
		if (getBaseType() != null)
		{
			getBaseType().setParent(this);
		}
		if (getContent() != null)
		{
			getContent().setParent(this);
		}
		for (BaseList element : (Iterable<BaseList>) getChildren())
		{
			element.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// The compilation id is copied from the document only at the end of compile; matching ids
		// mean this node was already compiled for this document, and returning 0 keeps its errors
		// from being counted a second time.
		if (Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		// The attendees flag is passed to the annotation, the wildcard and each attribute child
		// before they compile, so they see it during their own compile.
		if (attendees)
		{
			if (getAttachment() != null)
			{
				getAttachment().attendees = true;
			}
			if (getContent() != null)
			{
				getContent().attendees = true;
			}
			for (BaseList element : (Iterable<BaseList>) getChildren())
			{
				element.attendees = true;
			}
		}

		// A missing or empty base name and a name that Codec.checkKind rejects give two separate
		// errors; neither stops compile, which still goes on to the children.
		if (getKind() == null || getKind().isEmpty())
		{
			error(context, StringCipher.decrypt(""));
		}
		else if (!Codec.checkKind(getKind()))
		{
			error(context, StringCipher.decrypt(""));
		}

		if (getBaseType() != null)
		{
			errorCount += getBaseType().compile(context, document);
		}
		if (getContent() != null)
		{
			errorCount += getContent().compile(context, document);
		}
		// Only attribute declarations and attribute group references may stand among the children;
		// anything else gives an error naming its runtime class and is not compiled.
		for (BaseList element : (Iterable<BaseList>) getChildren())
		{
			AttributeDeclaration attribute = element instanceof AttributeDeclaration ? (AttributeDeclaration) element : null;
			if (attribute != null)
			{
				errorCount += attribute.compile(context, document);
				continue;
			}
			ChildRule group = element instanceof ChildRule ? (ChildRule) element : null;
			if (group != null)
			{
				errorCount += group.compile(context, document);
				continue;
			}
			error(context, ObjectUtils.getType(element) + StringCipher.decrypt(""));
		}

		Codec.checkUnknownAttributes(getUnhandledAttributes(), this, document.getContainer(), context);
		// Stored after every check has run, so a later compile for the same document skips all of
		// them.
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	Anchor getBaseKind()
	{
		return kind;
	}

	/**
	 * Resolution order: an inline base type wins; otherwise the named kind is looked up among the
	 * document's types, then compared with StyleRule's default key, then tried as a built-in name.
	 * A name found nowhere is an error unless the document treats its namespace as absent. With no
	 * inline type and an EMPTY kind, resolved stays null and no error is raised here.
	 */
	@Override
	int validate(Context context, Document2 document)
	{
		if (isValidated(document.getGuid()))
		{
			return errorCount;
		}

		if (baseType != null)
		{
			baseType.validate(context, document);
			// resolved holds either a FieldInfo or the object Container2.fromName returns, so
			// users of getResolvedType must test its class.
			resolved = baseType;
		}
		else if (!Anchor.areEqual(kind, Anchor.EMPTY))
		{
			FieldInfo type = document.findType(kind);
			if (type != null)
			{
				type.validate(context, document);
				resolved = type;
			}
			else if (Anchor.areEqual(kind, StyleRule.defaultKey))
			{
				resolved = StyleRule.getDefault();
			}
			else if (Codec.isBuiltInName(kind))
			{
				resolved = Container2.fromName(kind);
				// A name that Codec.isBuiltInName accepts but Container2.fromName cannot map gives
				// an error and leaves resolved null.
				if (resolved == null)
				{
					error(context, StringCipher.decrypt(""));
				}
			}
			else if (!document.isNamespaceAbsent(kind.getNamespace()))
			{
				error(context, StringCipher.decrypt("") + kind + StringCipher.decrypt(""));
			}
		}

		// The validation id is stored even after errors, so a repeated call for the same document
		// guid returns the same count without looking the type up again.
		setValidationId(document.getGuid());
		return errorCount;
	}

	static LinkValue parse(Reader reader, Context context)
	{
		LinkValue node = new LinkValue();

		reader.moveToElement();
		// On any other element, parse reports an error naming it, skips that element and returns
		// null.
		if (!StringCipher.decrypt("").equals(reader.getNamespaceUri()) || !StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			error(context, StringHelper.concat(StringCipher.decrypt(""), reader.getName()), null);
			reader.skip();
			return null;
		}

		node.setLineNumber(reader.getLineNumber());
		node.setLinePosition(reader.getLinePosition());
		node.setSourceUri(reader.getBaseUri());

		while (reader.moveToNextAttribute())
		{
			if (StringCipher.decrypt("").equals(reader.getName()))
			{
				// Codec.readKind reports failure through this one-element array instead of
				// throwing; a non-null entry becomes an error quoting the raw attribute value, and
				// kind keeps whatever readKind returned.
				com.aspose.email.system.exceptions.Exception[] error = new com.aspose.email.system.exceptions.Exception[] { null };
				node.kind = Codec.readKind(reader, error);
				if (error[0] != null)
				{
					error(context, StringHelper.concat(reader.getValue(), StringCipher.decrypt("")), error[0]);
				}
			}
			else if (StringCipher.decrypt("").equals(reader.getName()))
			{
				node.setId(reader.getValue());
			}
			else if ("".equals(reader.getNamespaceUri()) && !StringCipher.decrypt("").equals(reader.getName())
					|| StringCipher.decrypt("").equals(reader.getNamespaceUri()))
			{
				// An attribute with no namespace whose name is not the one excluded by the
				// condition, or any attribute in the namespace it compares with, is an error; only
				// the remaining attributes are kept through readUnhandledAttribute for compile's
				// checkUnknownAttributes.
				error(context, StringHelper.concat(reader.getName(), StringCipher.decrypt("")), null);
			}
			else
			{
				Codec.readUnhandledAttribute(reader, node);
			}
		}

		reader.moveToElement();
		// A self-closing element has no children to read, so the node comes back with only its
		// attributes set.
		if (reader.isEmptyElement())
		{
			return node;
		}

		// child elements come in group order: annotation, base type, facets, attributes, attribute wildcard
		for (int phase = 1; reader.readNextElement(); )
		{
			// node type 15 closes the element
			if (reader.getNodeType() == 15)
			{
				// A closing tag with a different local name is reported, but the loop still stops
				// there.
				if (!StringCipher.decrypt("").equals(reader.getLocalName()))
				{
					error(context, StringHelper.concat(StringCipher.decrypt(""), reader.getName()), null);
				}
				break;
			}
			// phase only grows, and each branch accepts its element only while phase has not
			// passed that group. Example: an annotation moves phase from 1 to 2, an inline type to
			// 3, two facets keep it at 3, and an attribute moves it to 4; an inline type after
			// that fails its phase test and goes to handleInvalidElement.
			if (phase <= 1 && StringCipher.decrypt("").equals(reader.getLocalName()))
			{
				phase = 2;
				Attachment annotation = Attachment.parseText(reader, context);
				if (annotation != null)
				{
					node.setAttachment(annotation);
				}
			}
			else if (phase <= 2 && StringCipher.decrypt("").equals(reader.getLocalName()))
			{
				phase = 3;
				FieldInfo type = SimpleTypeItem.read(reader, context);
				if (type != null)
				{
					node.baseType = type;
				}
			}
			else if (phase <= 3 && readFacet(reader, context, node.items))
			{
				phase = 3;
			}
			else if (phase <= 4 && StringCipher.decrypt("").equals(reader.getLocalName()))
			{
				phase = 4;
				AttributeDeclaration attribute = AttributeDeclaration.parse(reader, context);
				if (attribute != null)
				{
					node.children.add(attribute);
				}
			}
			else if (phase <= 4 && StringCipher.decrypt("").equals(reader.getLocalName()))
			{
				phase = 4;
				ChildRule group = ChildRule.parse(reader, context);
				if (group != null)
				{
					node.children.add(group);
				}
			}
			else if (phase <= 5 && StringCipher.decrypt("").equals(reader.getLocalName()))
			{
				// Setting phase to 6 puts it past every branch's limit, so any element after the
				// wildcard is handled as invalid.
				phase = 6;
				JournalComponent wildcard = JournalComponent.parse(reader, context);
				if (wildcard != null)
				{
					node.setContent(wildcard);
				}
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return node;
	}

	/** Reads the facet the reader stands on into the list; false when the element is no facet. */
	private static boolean readFacet(Reader reader, Context context, ChildList facets)
	{
		Kind facet;
		if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = Group.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = Parameter.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = ListNode.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = Component.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = ParagraphBlock.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = RecordGroup.read(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = ArgumentNode.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = TableBlock.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = Property.parse(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = RecordBlock.parseRecord(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = VCardParser.parseEntry(reader, context);
		}
		else if (StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			facet = FooterRecord.parse(reader, context);
		}
		else
		{
			return false;
		}
		if (facet != null)
		{
			facets.add(facet);
		}
		return true;
	}
}
