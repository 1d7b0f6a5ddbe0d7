package com.aspose.email;

class DefaultContainer extends CalendarComponent {
    public DefaultContainer() {
        super(constantE);
        getProperties().add(new DateProperty());
    }

    public DefaultContainer(PropertyList properties) {
        super(constantE, properties);
    }
}
