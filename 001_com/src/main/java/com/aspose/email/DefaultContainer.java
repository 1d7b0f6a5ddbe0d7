package com.aspose.email;

class DefaultContainer extends CalendarComponent {
    public DefaultContainer() {
        super(constantE);
        getProperties().addHeader(new DateProperty());
    }

    public DefaultContainer(HeaderCollection properties) {
        super(constantE, properties);
    }
}
