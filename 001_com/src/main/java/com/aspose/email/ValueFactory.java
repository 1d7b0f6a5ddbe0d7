/*
 * Object factory whose instances are new, empty ScopeEntry objects.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ObjectFactory;

final class ValueFactory implements ObjectFactory {
    public ScopeEntry createState() {
        return new ScopeEntry();
    }

    @Override
    public Object createInstance() {
        return this.createState();
    }
}
