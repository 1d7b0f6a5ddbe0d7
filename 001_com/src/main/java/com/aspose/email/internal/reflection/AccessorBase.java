package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;

/**
 * A property of a type: its getter and setter methods, type and value.
 */
public abstract class AccessorBase extends MemberBase
{
	public abstract ReadRequest getReturnType();

	public abstract MethodBase getGetter(boolean nonPublic);

	public abstract MethodBase getSetter(boolean nonPublic);

	public abstract ParameterInfo[] getParameterCopies();

	/** Reads the property on obj (null for a static property) with the given index arguments. */
	public abstract Object invoke(Object obj, Object[] args);

	public Object getValue(Object obj, Object[] index)
	{
		// The index arguments pass straight through to invoke.
		return invoke(obj, index);
	}

	@Override
	public ReadRequest getType()
	{
		// A property's type is its return type.
		return getReturnType();
	}

	@Override
	public int getModifiers()
	{
		// Flags come from the getter, else from the setter, non-public included. The result is 0
		// when the property has neither.
		MethodBase accessor = getGetter(true) != null ? getGetter(true) : getSetter(true);
		return accessor == null ? 0 : accessor.getModifierFlags();
	}
}
