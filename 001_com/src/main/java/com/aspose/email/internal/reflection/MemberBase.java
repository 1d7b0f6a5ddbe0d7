package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * A member of a type (field, method or property): name, declaring type and attribute flags
 * (.NET flag values: access in the low three bits, 6 = public; 0x10 = static).
 */
public abstract class MemberBase
{
	public abstract String getName();

	public abstract ReadRequest getDeclaringType();

	/** Element type for array-like members; null otherwise. */
	public abstract ReadRequest getElementType();

	/** The member's attribute flags. */
	public int getModifiers()
	{
		// With the default 0, isPublic and isStatic are both false.
		return 0;
	}

	/** The type of the member's value (a field's type); null where the member has none. */
	public ReadRequest getType()
	{
		return null;
	}

	/** The type of the member's value (what callers compare with a known type). */
	public ReadRequest getMemberType()
	{
		return getType();
	}

	/** The member's value on obj (null for a static member). */
	public Object getValue(Object obj)
	{
		// Members without a readable value throw unless a subclass overrides this.
		throw new ArgumentException(ErrorMessages.get(""));
	}

	public boolean isStatic()
	{
		// Example: 0x16 is both static (0x10) and public (6).
		return (getModifiers() & 0x10) != 0;
	}

	public boolean isPublic()
	{
		// Only the exact value 6 in the low three bits counts, so 7 is not public.
		return (getModifiers() & 7) == 6;
	}
}
