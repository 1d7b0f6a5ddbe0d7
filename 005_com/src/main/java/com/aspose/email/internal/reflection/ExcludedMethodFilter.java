package com.aspose.email.internal.reflection;

import com.aspose.email.system.Predicate;

/**
 * Picks the property getters (accessor-named methods whose name starts with the getter prefix) out of a
 * type's methods; CandidateFilter picks the setters.
 */
class ExcludedMethodFilter extends Predicate<MethodMember>
{
	final MemberLookup owner;

	ExcludedMethodFilter(MemberLookup owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean invoke(MethodMember method)
	{
		// A method passes only when bit 0x800 of its modifier flags is set and it is get-prefixed.
		return (method.getModifierFlags() & 0x800) != 0 && method.isGetPrefixed;
	}
}
