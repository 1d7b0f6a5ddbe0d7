package dorsaZo.src.exceptions;

/**
 * Excepción general para Lexnet. Lanza exceptions de tipo Exception.
 */
public class LexnetException extends Exception {

	/**
	 * Versión serializable.
	 */
	private static final long serialVersionUID = -5695609070821208660L;

	/**
	 * Constructor por defecto.
	 */
	public LexnetException() {
		// Every constructor simply delegates to Exception.
		super();
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param cause Causa.
	 */
	public LexnetException(
			final String message,
			final Throwable cause
	) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 */
	public LexnetException(final String message) {
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause Causa.
	 */
	public LexnetException(final Throwable cause) {
		super(cause);
	}

}
