package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DomainValidatingEventHandlerAsyncCall {

    private final DomainValidatingEventHandler value0;

    private final DomainValidatingEventHandler value1;

    private final com.aspose.email.system.AsyncCallback value2;

    private final Object value3;

    private final Object value4;

    private final DomainValidatingEventArgs value5;

    DomainValidatingEventHandlerAsyncCall(DomainValidatingEventHandler value0, DomainValidatingEventHandler value1, com.aspose.email.system.AsyncCallback value2, Object value3, Object value4, DomainValidatingEventArgs value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

}
