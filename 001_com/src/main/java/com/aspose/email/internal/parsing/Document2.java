package com.aspose.email.internal.parsing;

/** The schema document (xs:schema): the root that holds the schema objects. */
public class Document2 extends BaseList
{
	/** The schema's targetNamespace attribute (null when none). */
	private String targetNamespace;

	public String getTargetNamespace()
	{
		return targetNamespace;
	}

	// GENERATED-MEMBERS
	/** Tells one validation of this schema from another (objects validated in it carry the same id). */
	public final com.aspose.email.internal.arrays.Guid validationRunId = com.aspose.email.internal.arrays.Guid.newGuid();

	/** The schema objects of one kind by their qualified name. */
	public static class NamedTable
	{
		/**
		 * Keeps insertion order, so iteration follows registration order.
		 */
		private final java.util.Map<Anchor, BaseList> items = new java.util.LinkedHashMap<Anchor, BaseList>();

		public boolean contains(Anchor key)
		{
			return items.containsKey(key);
		}

		public void add(Anchor key, BaseList value)
		{
			// A duplicate key replaces the earlier value without any report. Check contains first
			// to detect it.
			items.put(key, value);
		}

		public BaseList get(Anchor key)
		{
			return items.get(key);
		}

		public BaseList get_Item(Anchor key)
		{
			return items.get(key);
		}
	}

	/** The identity constraints (unique/key/keyref) of this schema by their qualified name. */
	private final NamedTable constraints = new NamedTable();

	public NamedTable getConstraints()
	{
		return constraints;
	}

	/** The named identity constraints that a keyref refers to (the same table as getConstraints). */
	public NamedTable getNamedElements()
	{
		// Returns the same map as getConstraints, so registrations and keyref lookups see one
		// table.
		return constraints;
	}

	/** The id of the current validation of this schema. */
	public com.aspose.email.internal.arrays.Guid getGuid()
	{
		return validationRunId;
	}

	/** Tells one compilation of this schema from another (objects compiled in it carry the same id). */
	private final com.aspose.email.internal.arrays.Guid compilationId = com.aspose.email.internal.arrays.Guid.newGuid();

	public com.aspose.email.internal.arrays.Guid getCompilationId()
	{
		return compilationId;
	}

	/** The id of the current compilation of this schema (as getCompilationId). */
	public com.aspose.email.internal.arrays.Guid getIdentifier()
	{
		// Aliases of getCompilationId; all return the same id.
		return compilationId;
	}

	/** The id of the current compilation of this schema (as getCompilationId). */
	public com.aspose.email.internal.arrays.Guid getRunId()
	{
		return compilationId;
	}

	/** The schema's blockDefault (derivation flags; 256 = none given). */
	private int defaultLimit = 256;

	/** The schema's finalDefault (derivation flags; 256 = none given). */
	private int defaultMaxLength = 256;

	public int getDefaultLimit()
	{
		return defaultLimit;
	}

	public int getDefaultMaxLength()
	{
		return defaultMaxLength;
	}

	/** The schema objects of this schema by their id attribute. */
	private final java.util.Map<String, BaseList> ids = new java.util.HashMap<String, BaseList>();

	public java.util.Map<String, BaseList> getIds()
	{
		return ids;
	}

	/** The global types (simple and complex) of this schema by their qualified name. */
	private final NamedTable types = new NamedTable();

	public NamedTable getTypes()
	{
		return types;
	}

	/** The named model groups (xs:group name=) of this schema by their qualified name (each registers itself when compiled). */
	private final NamedTable groups = new NamedTable();

	public NamedTable getGroups()
	{
		return groups;
	}

	/** The named attribute groups of this schema by their qualified name (each registers itself when compiled). */
	private final NamedTable attributeGroups = new NamedTable();

	public NamedTable getAttributeGroups()
	{
		return attributeGroups;
	}

	/** The type of that qualified name: a global type of this schema, or the ur-type xs:anyType; null when none stands. */
	public FieldInfo findType(Anchor name)
	{
		// A null or empty name finds nothing, not even the ur-type.
		if (name == null || name.isEmpty())
		{
			return null;
		}
		BaseList found = types.get(name);
		// An entry that is not a FieldInfo is passed over as if absent.
		if (found instanceof FieldInfo)
		{
			return (FieldInfo) found;
		}
		// The ur-type resolves without being registered. A registered type of the same name wins,
		// because it is checked first.
		if (Anchor.areEqual(name, StyleRule.defaultKey))
		{
			return StyleRule.getDefault();
		}
		return null;
	}

	/** The compilation settings of the schema set: the unique-particle-attribution (ambiguity) check is on. */
	public static class Settings
	{
		private boolean ambiguityCheckEnabled = true;

		public boolean isAmbiguityCheckEnabled()
		{
			return ambiguityCheckEnabled;
		}

		public void setAmbiguityCheckEnabled(boolean value)
		{
			ambiguityCheckEnabled = value;
		}
	}

	/** The schema set this schema is compiled in. */
	public static class OwnerSet
	{
		private final Settings settings = new Settings();

		public Settings getSettings()
		{
			return settings;
		}
	}

	private final OwnerSet ownerSet = new OwnerSet();

	public OwnerSet getOwnerSet()
	{
		return ownerSet;
	}

	/** The schema set this schema is compiled in (what unknown attributes are checked against). */
	public OwnerSet getContainer()
	{
		return ownerSet;
	}

	/**
	 * Whether no schema of the set stands for that namespace (neither this schema's target namespace nor the XML Schema
	 * namespace of the built-in components): a reference into such a namespace can't be resolved and is not reported.
	 */
	public boolean isNamespaceAbsent(Object namespace)
	{
		// A null namespace counts as "", so with no targetNamespace a reference in no namespace is
		// present. For example, target null and ns null give false.
		String ns = namespace == null ? "" : namespace.toString();
		String target = targetNamespace == null ? "" : targetNamespace;
		return !ns.equals(target) && !"http://www.w3.org/2001/XMLSchema".equals(ns);
	}

}
