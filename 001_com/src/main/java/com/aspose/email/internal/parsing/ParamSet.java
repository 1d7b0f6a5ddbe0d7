package com.aspose.email.internal.parsing;

public class ParamSet
{
	// GENERATED-MEMBERS
	// The namespace constraint of a wildcard (xs:any / xs:anyAttribute): ##any, ##local, ##other, ##targetNamespace, the
	// listed namespaces, and how the matched content is processed (1 skip, 2 lax, 3 strict).
	public boolean hasAny;

	public boolean hasLocal;

	public boolean hasOther;

	public boolean hasTargetNamespace;

	public int processing;

	public String targetNamespace;

	public com.aspose.email.system.collections.specialized.StringCollection namespaces =
		new com.aspose.email.system.collections.specialized.StringCollection();

	public boolean skipCompile;

	/** The wildcard this constraint belongs to. */
	private final com.aspose.email.internal.parsing.BaseList owner;

	public ParamSet(com.aspose.email.internal.parsing.JournalComponent a0)
	{
		this.owner = a0;
	}

	public ParamSet(com.aspose.email.internal.parsing.EventComponent a0)
	{
		this.owner = a0;
	}

	/** Reads the namespace attribute of the wildcard (absent: ##any) into this constraint. */
	public void compile(String namespaceList, Context context, Document2 document)
	{
		// With skipCompile set, the flags and namespaces already assigned are left as they are.
		if (skipCompile)
		{
			return;
		}
		// Everything is reset, so compiling twice does not merge two lists.
		hasAny = false;
		hasLocal = false;
		hasOther = false;
		hasTargetNamespace = false;
		namespaces = new com.aspose.email.system.collections.specialized.StringCollection();
		String text = namespaceList == null ? "##any" : namespaceList;
		// Split on XML whitespace after trimming. An empty or all-blank list yields only an empty
		// token, which is skipped, leaving a constraint that allows no namespace.
		String[] tokens = text.trim().split("[ \\t\\r\\n]+");
		for (String token : tokens)
		{
			if (token.length() == 0)
			{
				continue;
			}
			if ("##any".equals(token) || "##other".equals(token))
			{
				// The count covers all tokens, so "##any ##any" is reported too. The error is
				// reported, but the flags are still set and parsing goes on.
				if (hasAny || hasOther || tokens.length > 1)
				{
					owner.error(context, token + " cannot be combined with other namespaces.");
				}
				hasAny |= "##any".equals(token);
				hasOther |= "##other".equals(token);
			}
			else if ("##targetNamespace".equals(token))
			{
				hasTargetNamespace = true;
			}
			else if ("##local".equals(token))
			{
				hasLocal = true;
			}
			else if (token.startsWith("##"))
			{
				owner.error(context, "Invalid namespace in the wildcard: " + token);
			}
			else
			{
				namespaces.addItem(token);
			}
		}
	}

	/** Checks that this constraint is a subset of the given one (the wildcard of a restriction against its base), reporting it if not. */
	public void checkSubset(ParamSet other, Context context, Document2 document)
	{
		validateSubset(other, context, document, true);
	}

	/** Whether a name of the given namespace ("" for none) is allowed by this constraint; else reported when raiseError is set. */
	public boolean checkValue(String namespace, Context context, Document2 document, boolean raiseError)
	{
		String ns = namespace == null ? "" : namespace;
		// ##other allows every namespace except none and the target namespace. With target "x",
		// "y" is allowed but "x" and "" are not.
		boolean allowed = hasAny
			|| hasOther && ns.length() != 0 && !ns.equals(tns())
			|| hasTargetNamespace && ns.equals(tns())
			|| hasLocal && ns.length() == 0
			|| contains(namespaces, ns);
		if (!allowed && raiseError)
		{
			owner.error(context, "The wildcard does not allow the namespace '" + ns + "'.");
		}
		return allowed;
	}

	/** Whether the namespaces of the two wildcards are disjoint (else a name would match both: ambiguous content). */
	public boolean checkIntersection(EventComponent other, Context context, Document2 document)
	{
		ParamSet that = of(other);
		// Returning false means the two overlap; ##any on either side overlaps everything.
		if (hasAny || that.hasAny)
		{
			return false;
		}
		// Two ##other constraints both allow any namespace outside both targets, so they always
		// overlap.
		if (hasOther && that.hasOther)
		{
			return false;
		}
		if (hasOther || that.hasOther)
		{
			ParamSet negated = hasOther ? this : that;
			ParamSet set = hasOther ? that : this;
			// The enumerated side is disjoint from ##other only if each of its members is "" or
			// the negated side's target namespace.
			for (String ns : set.members())
			{
				if (ns.length() != 0 && !ns.equals(negated.tns()))
				{
					return false;
				}
			}
			return true;
		}
		java.util.List<String> mine = members();
		for (String ns : that.members())
		{
			if (mine.contains(ns))
			{
				return false;
			}
		}
		return true;
	}

	/** Whether this constraint is a subset of the given one (XML Schema: wildcard subset); else reported when raiseError is set. */
	public boolean validateSubset(ParamSet other, Context context, Document2 document, boolean raiseError)
	{
		boolean subset;
		// Every constraint is a subset of ##any.
		if (other.hasAny)
		{
			subset = true;
		}
		else if (hasOther)
		{
			// ##other is a subset only of ##other with the same target namespace (no namespace
			// counts as "").
			subset = other.hasOther && tns().equals(other.tns());
		}
		else if (hasAny)
		{
			// ##any is a subset of nothing narrower.
			subset = false;
		}
		else
		{
			subset = true;
			for (String ns : members())
			{
				// Against ##other, a member must be non-empty and differ from that target
				// namespace; otherwise it must be among the other's members.
				boolean inOther = other.hasOther ? ns.length() != 0 && !ns.equals(other.tns()) : other.members().contains(ns);
				if (!inOther)
				{
					subset = false;
					break;
				}
			}
		}
		if (!subset && raiseError)
		{
			owner.error(context, "The wildcard is not a subset of the wildcard of the base type.");
		}
		return subset;
	}

	/** The constraint of the given wildcard, read through its accessors. */
	private static ParamSet of(EventComponent any)
	{
		// Each field is copied from the accessor it is paired with here. A change to this pairing
		// changes every intersection check.
		ParamSet set = new ParamSet(any);
		set.hasAny = any.isAllDay();
		set.hasLocal = any.isRecurring();
		set.hasOther = any.isPrivate();
		set.hasTargetNamespace = any.isReadOnly();
		set.processing = any.getStatusCode();
		set.targetNamespace = any.getLabel();
		set.namespaces = any.getCategories();
		return set;
	}

	private String tns()
	{
		// A null target namespace is treated as "", the same as no namespace.
		return targetNamespace == null ? "" : targetNamespace;
	}

	/** The namespaces an enumerated constraint allows: the listed ones, "" for ##local, the target namespace. */
	private java.util.List<String> members()
	{
		// A fresh list, so adding "" and the target namespace never changes namespaces itself.
		java.util.List<String> list = new java.util.ArrayList<String>();
		for (int i = 0; i < namespaces.size(); i++)
		{
			list.add(namespaces.get_Item(i));
		}
		if (hasLocal)
		{
			list.add("");
		}
		if (hasTargetNamespace)
		{
			list.add(tns());
		}
		return list;
	}

	private static boolean contains(com.aspose.email.system.collections.specialized.StringCollection list, String value)
	{
		for (int i = 0; i < list.size(); i++)
		{
			if (value.equals(list.get_Item(i)))
			{
				return true;
			}
		}
		return false;
	}

}
