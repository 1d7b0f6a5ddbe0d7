/*
 * Creates empty Reference objects, both typed through create and untyped through createObject.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfRunFactory implements ObjectFactory
{
    public Reference create()
    {
        return new Reference();
    }
    @Override
    public Object createObject()
    {
        return create();
    }
}
