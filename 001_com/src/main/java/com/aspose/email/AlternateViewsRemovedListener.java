package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AlternateViewsRemovedListener {

    private final MailMessage value0;

    AlternateViewsRemovedListener(MailMessage value0) {
        this.value0 = value0;
    }

}
