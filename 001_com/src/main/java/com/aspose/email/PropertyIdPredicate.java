/*
 * Matches any property that has the same id as the one given at construction; the writer uses it
 * to keep one named property per id.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class PropertyIdPredicate extends Predicate {
    final MessageObjectProperty property;

    PropertyIdPredicate(MessageObjectProperty property) {
        super();
        this.property = property;
    }

    /// Check property with the given Id
    public final boolean hasSameId(MessageObjectProperty other) {
        // Only ids are compared, so properties with different names or guids still match when
        // their ids are equal.
        return this.property.getId() == other.getId();
    }

    @Override
    public final boolean invoke(Object object) {
        return hasSameId((MessageObjectProperty) object);
    }
}
