package com.aspose.email;

/**
 * One stage of a conversion pipe (see PipeStream): {@link #process()} converts what its source has ready,
 * {@link #tryFlush()} goes on converting and reports whether the stage has finished.
 */
abstract class StreamTransform
{
    /** Converts the next piece of input that is available. */
    public abstract void process();

    /** Converts on towards the end of the input; true once the stage has finished. */
    public abstract boolean tryFlush();
}
