package com.aspose.email;

class DefaultListType extends CalendarComponent {
    public DefaultListType() {
        super(LIST_TYPE);
        getProperties().addHeader(new DateProperty());
    }

    public DefaultListType(HeaderCollection headers) {
        super(LIST_TYPE, headers);
    }
}
