/*
 * Builds a new Operand on each call and returns it as an Object through createInstance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class MeasurementFactory implements InstanceFactory {
    public Operand create() {
        return new Operand();
    }

    @Override
    public Object createInstance() {
        return create();
    }
}
