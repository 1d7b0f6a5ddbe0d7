package com.aspose.email;

class FormatPositionException extends AsposeException {
    private static final long serialVersionUID = 1L;

    /**
     * Error index
     */
    private int errorIndex;

    /**
     * Error length
     */
    private int errorLength;

    /**
     * Error offset
     */
    private int errorOffset;

    /**
     * Initializes a new instance of the FormatPositionException class.
     */
    public FormatPositionException(String msg, int errorIndex, int errorLength) {
        super(msg);
        this.errorIndex = errorIndex;
        this.errorLength = errorLength;
    }

    /**
     * Initializes a new instance of the FormatPositionException class.
     */
    public FormatPositionException(String msg, int errorIndex, int errorLength, int errorOffset) {
        super(msg);
        this.errorIndex = errorIndex;
        this.errorLength = errorLength;
        this.errorOffset = errorOffset;
    }
}
