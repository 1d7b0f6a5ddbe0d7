/*
 * Creates fresh BufferedTokenSource.Context objects, both typed through create and untyped through
 * createObject for ObjectFactory callers.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfContextFactory implements ObjectFactory
{
    public BufferedTokenSource.Context create()
    {
        return new BufferedTokenSource.Context();
    }

    @Override
    public Object createObject()
    {
        return create();
    }
}
