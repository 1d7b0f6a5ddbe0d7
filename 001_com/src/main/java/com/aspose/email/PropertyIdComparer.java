/*
 * Orders message properties by ascending id; the writer uses it to sort named properties before
 * checking and indexing them.
 */
package com.aspose.email;

import com.aspose.email.system.Comparison;

class PropertyIdComparer extends Comparison {
    PropertyIdComparer() {
        super();
    }

    public final int compareIds(MessageObjectProperty left, MessageObjectProperty right) {
        // Returns the plain difference of the ids, negative when the left id is smaller.
        return left.getId() - right.getId();
    }

    @Override
    public final int invoke(Object object1, Object object2) {
        return compareIds((MessageObjectProperty) object1, (MessageObjectProperty) object2);
    }
}
