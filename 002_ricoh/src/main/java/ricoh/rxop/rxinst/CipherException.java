package ricoh.rxop.rxinst;

/**
 * A file could not be encrypted for the device.
 */
final class CipherException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the underlying I/O or security failure as the cause.
     */
    CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
