package dorsaZo.src.exceptions;

/**
 * Excepción general para Lexnet. Lanza RuntimeExceptions.
 */
public class LexnetRuntimeException extends RuntimeException {

	/**
	 * Versión serializable.
	 */
	private static final long serialVersionUID = -1357835959138285052L;

	/**
	 * Constructor por defecto.
	 */
	public LexnetRuntimeException() {
		// Unchecked, so callers are not forced to catch it. Every constructor delegates to
		// RuntimeException.
		super();
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param cause Causa.
	 */
	public LexnetRuntimeException(
			final String message,
			final Throwable cause
	) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 */
	public LexnetRuntimeException(final String message) {
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause Causa.
	 */
	public LexnetRuntimeException(final Throwable cause) {
		super(cause);
	}

}
