package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class BorderStyleFactory implements InstanceFactory {
    public PropertyItem create() {
        return new PropertyItem();
    }

    @Override
    public Object createInstance() {
        return create();
    }
}
