package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;

/**
 * <p>Defines an exception which is thrown on operation timeout.</p>
 */
public class TimeoutException extends AsposeException {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Initializes a new instance of the {@link TimeoutException} class.
     *
     * @param message The error message that explains the reason for the exception.
     */
    public TimeoutException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link TimeoutException} class.
     *
     * @param message The error message format that explains the reason for the exception.
     * @param args the arguments referenced by the format specifiers in the {@code message}.
     */
    public TimeoutException(String message, Object... args) {
        // The message is formatted before reaching the base class, so the stored message already
        // has its arguments substituted.
        super(StringFormatter.format(message, args));
    }

    public TimeoutException() {
        // The default message is decoded at construction time, and the decoding depends on this
        // calling class and method.
        this(StringDecoder.decode(new byte[]{-124, -122, -126, -72, 16, -100, 16, -101, 79, -125, -11, -107, -23, -6, 13, 104, 19, 113, 127, -26, -79, -100, -49, -65, 85, -97, 17, -55, 10, -108, -11, -103, -23, -2, 29, 47}));
    }
}
