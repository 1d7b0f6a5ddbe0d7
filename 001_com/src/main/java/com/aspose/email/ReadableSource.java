package com.aspose.email;

abstract class ReadableSource extends RefCountedResource
{
    /**
     * Reads data from the given position of the source into the target.
     *
     * @param sourceIndex The position in the source to read from.
     * @param target The target buffer.
     * @param targetIndex The offset in the target buffer.
     * @param count How many bytes to read.
     * @return The number of bytes read into the buffer.
     */
    abstract int readAt(long sourceIndex, byte[] target, int targetIndex, int count);

    /**
     * Gets the length of the source.
     */
    abstract long getSize();
}
