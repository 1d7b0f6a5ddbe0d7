/*
 * Creates empty RtfGroupState values for the factory that RtfGroupState registers with TypeCasts.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfGroupStateFactory implements ObjectFactory
{
    public RtfGroupState create()
    {
        return new RtfGroupState();
    }

    @Override
    public Object createObject()
    {
        return create();
    }
}
