package dorsaZo.src.exceptions;

/**
 * A PIN is needed to open the certificate store and none was given.
 */
public class PinRequiredException extends LexnetRuntimeException {

	private static final long serialVersionUID = 1L;

	public PinRequiredException() {
		super();
	}

	/**
	 * PinCallbackHandler throws this when the PIN dialog yields nothing.
	 */
	public PinRequiredException(final String message) {
		super(message);
	}
}
