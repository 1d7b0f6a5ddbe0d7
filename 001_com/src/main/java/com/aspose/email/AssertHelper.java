package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Internal consistency checks: a failed condition is an error of the library's own state.
 */
public class AssertHelper {

    public static void checkCondition(boolean condition) {
        if (!condition) {
            // Thrown with no message.
            throw new IllegalStateException();
        }
    }

    public static void checkCondition(boolean condition, Object message) {
        checkConditionMessage(condition, message);
    }

    public static void checkConditionMessage(boolean condition, Object message) {
        if (!condition) {
            // A byte array is decoded one character per byte; anything else goes through
            // String.valueOf, so null gives "null".
            throw new IllegalStateException(message instanceof byte[] ? new String((byte[]) message, StandardCharsets.ISO_8859_1) : String.valueOf(message));
        }
    }
}
