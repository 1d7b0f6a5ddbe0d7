/*
 * Supplies new, empty RecordEntry instances to the type-cast registry: the InstanceFactory
 * newInstance call simply forwards to create.
 */
package com.aspose.email;

import com.aspose.email.internal.types.InstanceFactory;

final class EntryFactory2 implements InstanceFactory
{
    public RecordEntry create()
    {
        return new RecordEntry();
    }

    @Override
    public Object newInstance()
    {
        return create();
    }
}
