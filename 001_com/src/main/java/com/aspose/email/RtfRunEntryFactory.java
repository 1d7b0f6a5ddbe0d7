package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

/**
 * Creates empty entries of the stream encoder on request.
 */
final class RtfRunEntryFactory implements ObjectFactory
{
    public StreamEncoder.Entry create()
    {
        return new StreamEncoder.Entry();
    }
    @Override
    public Object createObject()
    {
        return create();
    }
}
