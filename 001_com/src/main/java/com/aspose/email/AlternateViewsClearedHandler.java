package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AlternateViewsClearedHandler {

    private final MailMessage value0;

    AlternateViewsClearedHandler(MailMessage value0) {
        this.value0 = value0;
    }

}
