/*
 * Passes the source stream and transform mode to IByteTransform with a third argument of 0 and
 * adds no behavior of its own.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamDecoder extends IByteTransform
{
    public StreamDecoder(Stream source, TransformMode transformMode)
    {
        super(source, transformMode, 0);
    }
}
