/*
 * Creates empty Marker objects, both typed through create and untyped through createObject.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfRunStateFactory implements ObjectFactory
{
    public Marker create()
    {
        return new Marker();
    }
    @Override
    public Object createObject()
    {
        return create();
    }
}
