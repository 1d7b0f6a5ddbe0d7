package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AlternateViewsClearedListener {

    private final MailMessage value0;

    AlternateViewsClearedListener(MailMessage value0) {
        this.value0 = value0;
    }

}
