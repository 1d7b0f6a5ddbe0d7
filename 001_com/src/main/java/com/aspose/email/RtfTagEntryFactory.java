/*
 * Creates empty RtfTagEntry values for the factory that RtfTagEntry registers with TypeCasts.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfTagEntryFactory implements ObjectFactory
{
    public RtfTagEntry create()
    {
        return new RtfTagEntry();
    }

    @Override
    public Object createObject()
    {
        return create();
    }
}
