/*
 * Event source for the validator's domain-validating step: building it stores the validator and
 * installs a relay there, so the validator's calls reach this source's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class DomainValidatingEventSource extends Event<DomainValidatingEventHandler> {
    final EmailValidator validator;

    DomainValidatingEventSource(EmailValidator validator) {
        this.validator = validator;
        this.validator.domainValidatingHandler = new DomainValidatingEventRelay(this);
    }
}
