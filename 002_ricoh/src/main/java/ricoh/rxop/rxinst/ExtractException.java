package ricoh.rxop.rxinst;

/**
 * Files could not be extracted from a package.
 */
final class ExtractException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Carries only a message; the cause's text is folded into it.
     */
    ExtractException(String message) {
        super(message);
    }
}
