package com.aspose.email;

/**
 * Internal consistency check: a failed condition is an error of the library's own state.
 */
public class Assertions {

    public static void checkCondition(boolean condition) {
        if (!condition) {
            // Thrown with no message, so the stack trace is the only clue.
            throw new IllegalStateException();
        }
    }
}
