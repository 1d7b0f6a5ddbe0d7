package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AlternateViewRemovedHandler {

    private final MailMessage value0;

    AlternateViewRemovedHandler(MailMessage value0) {
        this.value0 = value0;
    }

}
