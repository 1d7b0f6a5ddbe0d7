package dorsaZo.src.exceptions;

/**
 * The server reset the connection while it was being opened; the page may try again.
 */
public class ConnectionResetException extends LexnetRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries no message when thrown this way.
	 */
	public ConnectionResetException() {
		super();
	}

	public ConnectionResetException(final String message) {
		super(message);
	}
}
