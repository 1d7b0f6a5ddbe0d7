package com.aspose.email;

class ServiceErrorException extends CalendarComponent {
    public ServiceErrorException(final String value, final HeaderCollection params) {
        super(value, params);
    }
}
