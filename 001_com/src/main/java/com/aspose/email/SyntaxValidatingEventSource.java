/*
 * Event source for the validator's syntax-validating step: building it stores the validator and
 * installs a relay there, so the validator's calls reach this source's handlers.
 */
package com.aspose.email;

import com.aspose.email.system.Event;

class SyntaxValidatingEventSource extends Event<SyntaxValidatingEventHandler> {
    final EmailValidator validator;

    SyntaxValidatingEventSource(EmailValidator validator) {
        this.validator = validator;
        this.validator.syntaxValidatingHandler = new SyntaxValidatingEventRelay(this);
    }
}
