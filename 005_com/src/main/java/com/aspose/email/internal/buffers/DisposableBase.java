package com.aspose.email.internal.buffers;

import com.aspose.email.system.exceptions.ObjectDisposedException;

/**
 * Base of the image-buffer classes that hold a resource (OffsetStream, ImageSourceBase): disposed once,
 * after which every use throws. (com.aspose.email.DisposableBase is another class of that name, with another API.)
 */
public abstract class DisposableBase
{
    private boolean disposed;

    /** Whether the object has been disposed. */
    public boolean isDisposed()
    {
        return disposed;
    }

    /** Throws if the object has been disposed. */
    protected void checkNotDisposed()
    {
        // Subclasses call this before each use; the exception message is the runtime class name.
        if (disposed)
        {
            throw new ObjectDisposedException(getClass().getName());
        }
    }

    /** Releases the resources once: calls onDispose the first time. */
    protected void dispose()
    {
        if (!disposed)
        {
            try
            {
                // disposed is set in finally, so an onDispose that throws still counts as disposed
                // and is never retried.
                onDispose();
            }
            finally
            {
                disposed = true;
            }
        }
    }

    /** Releases the resources held by the subclass. */
    protected void onDispose()
    {
    }
}
