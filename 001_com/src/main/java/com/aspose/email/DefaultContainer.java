package com.aspose.email;

class DefaultContainer extends CalendarComponent {
    // the component name (hidden like the other component names)
    static final String constantE = ResourceDecoder.decodeString(new byte[] {});

    public DefaultContainer() {
        super(constantE);
        getProperties().addHeader(new DateProperty());
    }

    public DefaultContainer(PropertyBag properties) {
        super(constantE, properties);
    }
}
