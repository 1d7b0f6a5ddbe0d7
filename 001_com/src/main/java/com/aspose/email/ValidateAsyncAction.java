/*
 * Asynchronous unit of work that calls a validate delegate with the address, option and results
 * array it stored. It then hands that same array back through pushOutRefParams as the delegate's
 * out parameter.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

class ValidateAsyncAction extends com.aspose.email.internal.async.AsyncInvocation {
    final String address;
    final int option;
    final ValidationResult[] results;
    final EmailValidator$ValidateDelegate owner;

    ValidateAsyncAction(EmailValidator$ValidateDelegate owner, Delegate delegate, AsyncCallback callback, Object state, String address, int option, ValidationResult[] results) {
        super(delegate, callback, state);
        this.owner = owner;
        this.address = address;
        this.option = option;
        this.results = results;
    }

    @Override
    public void run() {
        this.owner.invoke(this.address, this.option, this.results);
        // Runs after invoke, so the pushed array holds whatever invoke wrote into it.
        this.owner.pushOutRefParams(new Object[]{this.results});
    }
}
