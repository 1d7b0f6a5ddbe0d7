package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AlternateViewRemovedListener {

    private final MailMessage value0;

    AlternateViewRemovedListener(MailMessage value0) {
        this.value0 = value0;
    }

}
