package com.aspose.email;

/**
 * The daylight-saving-time rule of a time zone (a sub-component of the time zone component): start, offsets, recurrence.
 */
final class DaylightTimeComponent extends ExchangeItemBase {

    DaylightTimeComponent() {
        // Both constructors pass the same secondaryKey to the base.
        super(secondaryKey);
    }

    DaylightTimeComponent(PropertyBag value0) {
        super(secondaryKey, value0);
    }

}
