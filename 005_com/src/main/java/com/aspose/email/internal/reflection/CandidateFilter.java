/*
 * Predicate that MemberLookup uses when pairing methods. It accepts a method only when bit 0x800
 * of its modifier flags is set and its isSetPrefixed field is true.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.system.Predicate;

class CandidateFilter extends Predicate<MethodMember> {
    CandidateFilter(MemberLookup owner) {
        this.owner = owner;
    }

    final MemberLookup owner;

    public boolean isCandidate(MethodMember method) {
        return (method.getModifierFlags() & 0x800) != 0 && method.isSetPrefixed;
    }

    @Override
    public boolean invoke(MethodMember value) {
        return this.isCandidate(value);
    }
}
