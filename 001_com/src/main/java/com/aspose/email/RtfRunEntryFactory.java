package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

/**
 * Creates empty entries of the stream encoder on request (its text slots: {@link Slot}).
 */
final class RtfRunEntryFactory implements ObjectFactory
{
    public Slot create()
    {
        return new Slot();
    }
    @Override
    public Object createObject()
    {
        return create();
    }
}
