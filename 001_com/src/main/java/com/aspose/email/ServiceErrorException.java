/*
 * Subclass of CalendarComponent that adds nothing; its constructor passes value and params
 * straight to the superclass.
 */
package com.aspose.email;

class ServiceErrorException extends CalendarComponent {
    public ServiceErrorException(final String value, final PropertyBag params) {
        super(value, params);
    }
}
