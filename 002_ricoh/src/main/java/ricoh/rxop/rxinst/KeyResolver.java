package ricoh.rxop.rxinst;

/**
 * Step of the hidden key assembly; the assembled parts stay hidden, so it gives back what it
 * was given.
 */
final class KeyResolver {

    private KeyResolver() {
    }

    /**
     * Returns its argument, so null in gives null out.
     */
    static String resolve(String text) {
        return text;
    }
}
