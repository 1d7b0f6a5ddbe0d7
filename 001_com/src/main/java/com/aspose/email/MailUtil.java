package com.aspose.email;

/**
 * Internal consistency check of the mail classes: a failed condition is an error of the library's own state.
 */
public class MailUtil {

    /**
     * Throws IllegalStateException with no message when the condition is false.
     */
    public static void checkCondition(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
