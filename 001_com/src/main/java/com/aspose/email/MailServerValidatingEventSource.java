/*
 * Event source for the validator's mail-server-validating step: building it stores the validator
 * and installs a relay there, so the validator's calls reach this source's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class MailServerValidatingEventSource extends Event<MailServerValidatingEventHandler> {
    final EmailValidator validator;

    MailServerValidatingEventSource(EmailValidator validator) {
        this.validator = validator;
        this.validator.mailServerValidatingHandler = new MailServerValidatingEventRelay(this);
    }
}
