package com.aspose.email;

/**
 * A conversion stage that can start over: the reader before it asks {@link #canAccept()} whether the
 * output can still be restarted, calls {@link #restart()} to start it over, and {@link #flushBuffer()}
 * once restarting is no longer wanted (what is held back is written out).
 */
public interface RecordSink {

    /**
     * restart() is meant to be called only while this returns true.
     */
    boolean canAccept();

    void restart();

    void flushBuffer();
}
