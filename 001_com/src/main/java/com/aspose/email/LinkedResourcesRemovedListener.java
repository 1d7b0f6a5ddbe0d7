package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class LinkedResourcesRemovedListener {

    private final MailMessage value0;

    LinkedResourcesRemovedListener(MailMessage value0) {
        this.value0 = value0;
    }

}
