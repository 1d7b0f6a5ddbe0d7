package com.aspose.email;

class DefaultListType extends CalendarComponent {
    public DefaultListType() {
        super(LIST_TYPE);
        getProperties().add(new DateProperty());
    }

    public DefaultListType(CalendarPropertyList headers) {
        super(LIST_TYPE, headers);
    }
}
