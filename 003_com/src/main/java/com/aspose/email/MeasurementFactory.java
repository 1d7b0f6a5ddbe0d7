package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class MeasurementFactory implements InstanceFactory {
    public Property create() {
        return new Property();
    }

    @Override
    public Object createInstance() {
        return create();
    }
}
