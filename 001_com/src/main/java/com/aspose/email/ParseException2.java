/*
 * Exception for parse failures, extending AsposeException with no-argument, message and
 * message-plus-cause constructors.
 */
package com.aspose.email;

class ParseException2 extends AsposeException {
    private static final long serialVersionUID = 1L;

    ParseException2() {
        super();
    }

    public ParseException2(String message) {
        super(message);
    }

    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }
}
