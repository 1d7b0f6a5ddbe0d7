package com.aspose.email;

/**
 * The standard-time rule of a time zone (a sub-component of the time zone component): start, offsets, recurrence.
 */
final class StandardTimeComponent extends ExchangeItemBase {

    StandardTimeComponent() {
        // Both constructors pass the same primaryKey to the base class.
        super(primaryKey);
    }

    StandardTimeComponent(PropertyBag value0) {
        super(primaryKey, value0);
    }

}
