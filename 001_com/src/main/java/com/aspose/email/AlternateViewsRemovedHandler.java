package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AlternateViewsRemovedHandler {

    private final MailMessage value0;

    AlternateViewsRemovedHandler(MailMessage value0) {
        this.value0 = value0;
    }

}
