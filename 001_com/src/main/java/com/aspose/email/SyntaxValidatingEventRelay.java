/*
 * Relays one syntax-validating call to every handler in the owning source's invocation list, in
 * list order, giving each the same sender and arguments.
 */
package com.aspose.email;

import java.util.Iterator;

class SyntaxValidatingEventRelay extends SyntaxValidatingEventHandler {
    final SyntaxValidatingEventSource owner;

    SyntaxValidatingEventRelay(SyntaxValidatingEventSource owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object sender, SyntaxValidatingEventArgs args) {
        // If a handler throws, the loop stops and later handlers are not called.
        Iterator iterator = this.owner.invocationList.iterator();

        while (iterator.hasNext()) {
            SyntaxValidatingEventHandler handler = (SyntaxValidatingEventHandler) iterator.next();
            handler.invoke(sender, args);
        }

    }
}
