package com.aspose.email.internal.reflection;

import com.aspose.email.system.Predicate;

class CandidateFilter extends Predicate<MethodWrapper> {
    CandidateFilter(MemberLookup owner) {
        this.owner = owner;
    }

    final MemberLookup owner;

    public boolean isCandidate(MethodWrapper method) {
        return method.hasSpecialMarker() && method.isSetter;
    }

    @Override
    public boolean invoke(MethodWrapper value) {
        return this.isCandidate(value);
    }
}
