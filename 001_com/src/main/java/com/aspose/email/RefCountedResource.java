package com.aspose.email;

/**
 * Base class for any resources that need to be reference-counted.
 */
abstract class RefCountedResource {
    /**
     * Creates reference counted resource that is initially acquired.
     */
    protected RefCountedResource() {
        count = 1;
    }

    /**
     * Acquires instance of resource once again.
     */
    public void acquire() {
        count++;
    }

    /**
     * Actually releases resources when reference count comes to 0.
     */
    protected void onReleased() {
    }

    /**
     * Decreases reference count releasing resources when reference count comes
     * to 0.
     */
    public void release() {
        if (--count == 0) {
            onReleased();
        }
    }

    private long count;
}
