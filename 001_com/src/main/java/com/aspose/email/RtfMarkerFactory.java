/*
 * Creates fresh BufferedTokenSource.Marker objects, both typed and through the untyped
 * ObjectFactory method.
 */
package com.aspose.email;

import com.aspose.email.internal.types.ObjectFactory;

final class RtfMarkerFactory implements ObjectFactory
{
    public BufferedTokenSource.Marker create()
    {
        return new BufferedTokenSource.Marker();
    }

    @Override
    public Object createObject()
    {
        return create();
    }
}
