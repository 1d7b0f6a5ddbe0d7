/*
 * Relays one domain-validating call to every handler in the owning source's invocation list, in
 * list order, giving each the same sender and arguments.
 */
package com.aspose.email;

import java.util.Iterator;

class DomainValidatingEventRelay extends DomainValidatingEventHandler {
    final DomainValidatingEventSource owner;

    DomainValidatingEventRelay(DomainValidatingEventSource owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, DomainValidatingEventArgs args) {
        // If a handler throws, the loop stops and later handlers are not called.
        Iterator iterator = this.owner.invocationList.iterator();

        while (iterator.hasNext()) {
            DomainValidatingEventHandler handler = (DomainValidatingEventHandler) iterator.next();
            handler.invoke(sender, args);
        }

    }
}
