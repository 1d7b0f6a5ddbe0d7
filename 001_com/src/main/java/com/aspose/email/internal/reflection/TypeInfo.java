package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;

/**
 * A member of a type, or a type itself (the .NET MemberInfo): its kind, name and declaring type.
 */
public abstract class TypeInfo
{
	protected TypeInfo()
	{
	}

	/** The member kind (MemberTypes: 1 constructor, 2 event, 4 field, 8 method, 16 property, 32 type, 128 nested type). */
	public abstract int getMemberType();

	public abstract ReadRequest getDeclaringType();

	public abstract ReadRequest getReflectedType();

	public abstract String getName();

	/** The member's simple name (MemberInfo.Name). */
	public String getMemberName()
	{
		// Returns whatever getName gives. No separate name is stored.
		return getName();
	}
}
