package com.aspose.email;

/**
 * Identifies the current thread and waits on it.
 */
public class ThreadIds {

    public static int currentId() {
        return (int) Thread.currentThread().getId();
    }

    /** Waits the given number of milliseconds. */
    public static void waitFor(int milliseconds) {
        ThreadHelper.sleep(milliseconds);
    }
}
