/*
 * A calendar component named LIST_TYPE; the no-argument constructor adds a DateProperty to its
 * properties, while the PropertyBag constructor adds none.
 */
package com.aspose.email;

class DefaultListType extends CalendarComponent {
    static final String LIST_TYPE = ResourceDecoder.decodeString(new byte[] {});

    public DefaultListType() {
        super(LIST_TYPE);
        getProperties().addHeader(new DateProperty());
    }

    public DefaultListType(PropertyBag headers) {
        super(LIST_TYPE, headers);
    }
}
