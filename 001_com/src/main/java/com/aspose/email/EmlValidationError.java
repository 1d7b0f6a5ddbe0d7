package com.aspose.email;

/**
 * A fault found while validating an EML message: its code, the line it was found on, and its description.
 */
public class EmlValidationError {

    private final int code;

    private final int lineNumber;

    private final String description;

    public EmlValidationError(int code, int lineNumber, String description) {
        this.code = code;
        this.lineNumber = lineNumber;
        this.description = description;
    }

    /** The line of the message the fault was found on. */
    public int getLineNumber() {
        return lineNumber;
    }
}
