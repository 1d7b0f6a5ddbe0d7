/*
 * Abstract source that reads bytes at an absolute position and reports its total length,
 * disposable through DisposableBase.
 */
package com.aspose.email;

abstract class PositionalReader extends DisposableBase
{
    abstract int readAt(long position, byte[] buffer, int offset, int count);

    abstract long getLength();
}
