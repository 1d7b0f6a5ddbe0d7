package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class LinkedResourcesRemovedHandler {

    private final MailMessage value0;

    LinkedResourcesRemovedHandler(MailMessage value0) {
        this.value0 = value0;
    }

}
