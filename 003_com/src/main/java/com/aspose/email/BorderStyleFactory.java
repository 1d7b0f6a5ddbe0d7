/*
 * Builds a new EntryRecord on each call and hands it back as an Object through createInstance.
 */
package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class BorderStyleFactory implements InstanceFactory {
    public EntryRecord create() {
        return new EntryRecord();
    }

    @Override
    public Object createInstance() {
        return create();
    }
}
