package com.aspose.email;

/**
 * Pauses the current thread.
 */
public class ThreadHelper {

    public static void sleep(int milliseconds) {
        try {
            Thread.sleep(Math.max(0, milliseconds));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
