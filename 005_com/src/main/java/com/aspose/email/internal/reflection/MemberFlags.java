package com.aspose.email.internal.reflection;

/**
 * An interface a type implements, as MemberLookup lists it (equal when the interface is the same);
 * toFlags gives the binding flags a member is found under (Public 16 or NonPublic 32, Static 8 or
 * Instance 4, DeclaredOnly 2 for a member of the type itself).
 */
class MemberFlags
{
	final Class type;

	MemberFlags(Class type)
	{
		this.type = type;
	}

	static int toFlags(boolean isPublic, boolean isInherited, boolean isStatic)
	{
		// For example, a public instance member of the type itself gives 16 | 4 | 2 = 22.
		int flags = isPublic ? 16 : 32;
		flags |= isStatic ? 8 : 4;
		if (!isInherited)
			flags |= 2;
		return flags;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality and the hash follow the interface type alone.
		return obj instanceof MemberFlags && ((MemberFlags) obj).type.equals(type);
	}

	@Override
	public int hashCode()
	{
		return type.hashCode();
	}
}
