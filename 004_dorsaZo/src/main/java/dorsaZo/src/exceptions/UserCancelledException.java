package dorsaZo.src.exceptions;

/**
 * The user cancelled the certificate or PIN prompt of the connection.
 */
public class UserCancelledException extends LexnetRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries no message when thrown this way.
	 */
	public UserCancelledException() {
		super();
	}

	public UserCancelledException(final String message) {
		super(message);
	}
}
