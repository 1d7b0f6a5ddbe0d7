/*
 * Models one element particle of a content model through the passes its base class drives. parse
 * fills it from attributes and children, and setParent links the inline type and identity
 * constraints to it. compile checks which attribute combinations are allowed and sets
 * qualifiedName, and validate resolves elementType. The restriction, attribution and consistency
 * checks compare qualifiedName and elementType with other particles, so they rely on both earlier
 * passes. compile and validate each run once per document id and add to the shared errorCount.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.system.collections.ArrayList;

/**
 * An element declaration or reference as a particle (xs:element: name or ref, type or an inline simple/complex type,
 * default, fixed, form, nillable, abstract, block, final, substitutionGroup, minOccurs, maxOccurs; identity constraints).
 */
public class AlternationNode extends BaseProperty
{
	private String name;

	/**
	 * EMPTY means the attribute was absent; compile tests refName this way to tell a local
	 * declaration from a reference.
	 */
	private Anchor refName = Anchor.EMPTY;

	private Anchor typeName = Anchor.EMPTY;

	private Anchor substitutionGroup = Anchor.EMPTY;

	private String defaultValue;

	private String fixedValue;

	/** xs:form: 0 none given, 1 qualified, 2 unqualified. */
	private int form;

	private boolean nillable;

	private boolean isAbstract;

	/** The block and final attributes (derivation flags, 256 none given). */
	private int block = 256;

	private int finalFlags = 256;

	/** The type given inline (SimpleTypeItem or StyleRule), else null. */
	private FieldInfo inlineType;

	/** The identity constraints (key, unique: EntryParser; keyref: ElementNode). */
	private final ChildList constraints = new ChildList();

	/**
	 * Set by compile: the name in the target namespace or in no namespace for a declaration, and
	 * the ref name for a reference.
	 */
	private Anchor qualifiedName = Anchor.EMPTY;

	/** The type once resolved: a FieldInfo, a built-in Declaration or datatype (Container2); null before. */
	private Object elementType;

	public String getName()
	{
		return name;
	}

	public Anchor getRefName()
	{
		return refName;
	}

	public Anchor getTypeName()
	{
		return typeName;
	}

	public Anchor getQualifiedName()
	{
		return qualifiedName;
	}

	public Object getElementType()
	{
		return elementType;
	}

	public boolean isNillable()
	{
		return nillable;
	}

	public boolean isAbstract()
	{
		return isAbstract;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public String getFixedValue()
	{
		return fixedValue;
	}

	public ChildList getConstraints()
	{
		return constraints;
	}

	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		if (inlineType != null)
		{
			// The inline type and each identity constraint take this element as parent, so
			// re-attaching it re-links its children too.
			inlineType.setParent(this);
		}
		for (Object item : constraints)
		{
			((BaseList) item).setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		if (Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			// Already compiled under this compilation id, so it returns 0 and a repeat call adds
			// no errors.
			return 0;
		}
		compileOccurrence(context, document);
		if (refName.isEmpty())
		{
			if (name == null || !Codec.isValid(name))
			{
				error(context, "Invalid element name: " + name);
			}
			// Qualified when form says so, or when form is absent and the direct parent is the
			// Document2. A top-level element without form gets the target namespace, while a local
			// one without form gets no namespace.
			boolean qualified = form == 1 || form == 0 && getParentNode() instanceof Document2;
			qualifiedName = new Anchor(name, qualified ? document.getTargetNamespace() : "");
			if (!typeName.isEmpty() && inlineType != null)
			{
				error(context, "An element can't have both a type attribute and an inline type.");
			}
		}
		else
		{
			// Block 256 and form 0 are the not-given values, so only an explicitly written block
			// or form is reported on a reference.
			if (name != null || !typeName.isEmpty() || inlineType != null || nillable || defaultValue != null || fixedValue != null
				|| form != 0 || block != 256 || constraints.size() != 0)
			{
				error(context, "An element reference can have no name, type, form, block, nillable, default, fixed or inline content.");
			}
			if (!Codec.checkKind(refName))
			{
				error(context, "Invalid element reference: " + refName);
			}
			// A reference takes the referenced name, so the name checks in restriction,
			// attribution and consistency compare that name.
			qualifiedName = refName;
		}
		// Checked for declarations and references alike.
		if (defaultValue != null && fixedValue != null)
		{
			error(context, "An element can't have both default and fixed.");
		}
		if (inlineType != null)
		{
			// Errors from the inline type and each constraint add to this element's count.
			errorCount += inlineType.compile(context, document);
		}
		for (Object item : constraints)
		{
			errorCount += ((BaseList) item).compile(context, document);
		}
		Codec.registerId(getId(), this, document.getIds(), context);
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	/** Resolves the element's type: the inline one, the one named (a schema type or a built-in one), else xs:anyType. */
	@Override
	int validate(Context context, Document2 document)
	{
		if (isValidated(document.getGuid()))
		{
			return errorCount;
		}
		// The id is set before the type is resolved, so a call that reaches this element again
		// while its type validates stops at the check above.
		setValidationId(document.getGuid());
		if (inlineType != null)
		{
			errorCount += inlineType.validate(context, document);
			elementType = inlineType;
		}
		else if (!typeName.isEmpty())
		{
			// Lookup order is a schema type, then mapType, then a built-in name. A name whose
			// namespace counts as absent leaves elementType null with no error.
			FieldInfo type = document.findType(typeName);
			if (type != null)
			{
				errorCount += type.validate(context, document);
				elementType = type;
			}
			else if (FieldInfo.mapType(typeName) != null)
			{
				elementType = FieldInfo.mapType(typeName);
			}
			else if (Codec.isBuiltInName(typeName))
			{
				elementType = Container2.fromName(typeName);
			}
			else if (!document.isNamespaceAbsent(typeName.getNamespace()))
			{
				error(context, "Type " + typeName + " of element " + qualifiedName + " was not found.");
			}
		}
		else if (refName.isEmpty())
		{
			// With neither an inline nor a named type, a declaration gets the default type, while
			// a reference keeps elementType null.
			elementType = StyleRule.getDefault();
		}
		return errorCount;
	}

	/** An element particle with maxOccurs 0 stands for nothing. */
	@Override
	BaseProperty simplify(boolean isTop)
	{
		return Decimal.areEqual(getMaxOccurs(), Decimal.Zero) ? BaseProperty.getEmpty() : this;
	}

	/** Whether the other particle declares the same element the same number of times. */
	@Override
	boolean createCopy(BaseProperty property)
	{
		if (property == this)
		{
			return true;
		}
		if (!(property instanceof AlternationNode))
		{
			return false;
		}
		AlternationNode other = (AlternationNode) property;
		// elementType is compared by identity, so both must have resolved to the same object. The
		// occurrences use validated values: same name and type, with minOccurs 1 and maxOccurs 1
		// on both, gives true.
		return Anchor.areEqual(qualifiedName, other.qualifiedName) && elementType == other.elementType
			&& Decimal.areEqual(getValidatedMinOccurs(), other.getValidatedMinOccurs())
			&& Decimal.areEqual(getValidatedMaxOccurs(), other.getValidatedMaxOccurs());
	}

	/**
	 * Whether this element validly restricts the base particle: an element of the same name (occurrence range within
	 * the base's, nillable only where the base is, the base's fixed value kept) or a wildcard allowing its namespace.
	 */
	@Override
	boolean validate(BaseProperty baseParticle, Context context, Document2 document, boolean raiseError)
	{
		if (baseParticle instanceof EventComponent)
		{
			// A wildcard base is handed to matchChild.
			return matchChild((EventComponent) baseParticle, context, document, raiseError);
		}
		if (baseParticle instanceof AlternationNode)
		{
			AlternationNode base = (AlternationNode) baseParticle;
			String problem = null;
			// Only the first failing test is kept: name, then nillable, then fixed. A base fixed
			// to "a" against this element with no fixed value fails, since "a" does not equal
			// null.
			if (!Anchor.areEqual(qualifiedName, base.qualifiedName))
			{
				problem = "The element " + qualifiedName + " does not match the base element " + base.qualifiedName;
			}
			else if (nillable && !base.nillable)
			{
				problem = "The element " + qualifiedName + " is nillable where the base element is not.";
			}
			else if (base.fixedValue != null && !base.fixedValue.equals(fixedValue))
			{
				problem = "The element " + qualifiedName + " does not keep the fixed value of the base element.";
			}
			if (problem != null)
			{
				if (raiseError)
				{
					error(context, problem);
				}
				return false;
			}
			// With no problem found, the result is the occurrence range check against the base.
			return validateOccurrenceRange(base, context, document, raiseError);
		}
		// Any other kind of base fails; raiseError only decides whether the failure is also
		// reported.
		if (raiseError)
		{
			error(context, "Invalid derivation by restriction: an element can't restrict " + baseParticle);
		}
		return false;
	}

	/** Unique particle attribution: no element of the same name nor a wildcard allowing it may compete with this one. */
	@Override
	void writeAll(ParentComponent labels, ArrayList list, Context context, Document2 document)
	{
		// Each particle collected so far is compared, one error per competitor, and this element
		// is added afterwards either way.
		for (int i = 0; i < list.size(); i++)
		{
			Object other = list.get_Item(i);
			// The && pairs bind tighter than ||, so it is ambiguous if another element particle
			// has the same name or a wildcard accepts this name's namespace.
			boolean ambiguous = other instanceof AlternationNode && other != this
				&& Anchor.areEqual(((AlternationNode) other).qualifiedName, qualifiedName)
				|| other instanceof EventComponent
				&& ((EventComponent) other).validateValue(qualifiedName.getNamespace(), context, document, false);
			if (ambiguous)
			{
				error(context, "Ambiguous content model: element " + qualifiedName + " can match more than one particle.");
			}
		}
		list.addItem(this);
	}

	/** Element declarations consistent: the elements of one name in a content model have the same type. */
	@Override
	void writeHeader(ParentComponent labels, Context context, Document2 document)
	{
		// The first element of a name is recorded. A later one is only checked, by identity of
		// elementType, and never replaces the first; a non-element entry under that name is not
		// reported.
		BaseList existing = labels.get(qualifiedName);
		if (existing == null)
		{
			labels.add(qualifiedName, this);
		}
		else if (existing instanceof AlternationNode && ((AlternationNode) existing).elementType != elementType)
		{
			error(context, "Elements named " + qualifiedName + " in one content model have different types.");
		}
	}

	/** Reads an element declaration or reference with its annotation, inline type and identity constraints. */
	static AlternationNode parse(Reader reader, Context context)
	{
		AlternationNode result = new AlternationNode();
		if (!Codec.beginElement(reader, context, result, "element"))
		{
			return null;
		}
		// A one-slot holder lets the read helpers report a format problem while still returning a
		// value. It is cleared per attribute, so each bad value is reported once.
		Exception[] error = new Exception[1];
		while (reader.moveToNextAttribute())
		{
			String attribute = reader.getName();
			error[0] = null;
			switch (attribute)
			{
				case "id": result.setId(reader.getValue()); break;
				case "name": result.name = reader.getValue(); break;
				case "ref": result.refName = Codec.readName(reader, context); break;
				case "type": result.typeName = Codec.readName(reader, context); break;
				case "substitutionGroup": result.substitutionGroup = Codec.readName(reader, context); break;
				case "default": result.defaultValue = reader.getValue(); break;
				case "fixed": result.fixedValue = reader.getValue(); break;
				case "nillable": result.nillable = Codec.readBoolean(reader, error); break;
				case "abstract": result.isAbstract = Codec.readBoolean(reader, error); break;
				case "block": result.block = Codec.readFlags(reader, error, attribute, 1 | 2 | 4); break;
				case "final": result.finalFlags = Codec.readFlags(reader, error, attribute, 2 | 4); break;
				case "form":
					String value = reader.getValue().trim();
					// An unrecognized form value leaves form at 0, as if absent, and sets the
					// error reported below.
					result.form = "qualified".equals(value) ? 1 : "unqualified".equals(value) ? 2 : 0;
					if (result.form == 0)
					{
						error[0] = new com.aspose.email.system.exceptions.FormatException(value);
					}
					break;
				default:
					// Other attributes go to readOccurs first and are reported as unknown only
					// when it returns false.
					if (!Codec.readOccurs(reader, context, result))
					{
						Codec.unknownAttribute(reader, context, result);
					}
					break;
			}
			if (error[0] != null)
			{
				// The message quotes the raw value, and reading goes on with the next attribute.
				error(context, reader.getValue() + " is an invalid value for " + attribute, null);
			}
		}
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return result;
		}
		// phase enforces child order: 1 allows an annotation, 2 allows one inline simple or
		// complex type, and 3 allows only key, unique and keyref. An annotation after a
		// simpleType, or a second inline type, is handled as invalid.
		int phase = 1;
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			if (phase <= 1 && "annotation".equals(local))
			{
				phase = 2;
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else if (phase <= 2 && "simpleType".equals(local))
			{
				phase = 3;
				result.inlineType = SimpleTypeItem.read(reader, context);
			}
			else if (phase <= 2 && "complexType".equals(local))
			{
				phase = 3;
				result.inlineType = StyleRule.parse(reader, context);
			}
			else if (phase <= 3 && ("key".equals(local) || "unique".equals(local)))
			{
				phase = 3;
				EntryParser constraint = EntryParser.parseEntry(reader, context);
				if (constraint != null)
				{
					// A constraint that parsed to null is dropped rather than added.
					result.constraints.add(constraint);
				}
			}
			else if (phase <= 3 && "keyref".equals(local))
			{
				phase = 3;
				ElementNode constraint = ElementNode.parse(reader, context);
				if (constraint != null)
				{
					result.constraints.add(constraint);
				}
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}
}
