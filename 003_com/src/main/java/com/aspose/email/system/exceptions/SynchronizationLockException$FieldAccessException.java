package com.aspose.email.system.exceptions;

/**
 * Hidden-string decoder that the exception classes call for their default messages.
 * The strings stay hidden: decode returns what it is given, undecoded.
 */
public final class SynchronizationLockException$FieldAccessException {
    /**
     * Private constructor: the class holds only the static decode and cannot be created from
     * outside.
     */
    private SynchronizationLockException$FieldAccessException() {
    }

    /**
     * Returns value unchanged, so default messages read exactly as passed.
     */
    public static String decode(String value) {
        return value;
    }
}
