package dorsaZo.src.exceptions;

/**
 * Excepción que indica un fallo en la aplicación.
 */
public class LexnetFailure extends LexnetException {

	/**
	 * Versión serializable.
	 */
	private static final long serialVersionUID = 316212509326769977L;

	/**
	 * Constructor por defecto.
	 */
	public LexnetFailure() {
		// Every constructor delegates to LexnetException, so this exception is checked.
		super();
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param cause Causa.
	 */
	public LexnetFailure(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 */
	public LexnetFailure(final String message) {
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause causa.
	 */
	public LexnetFailure(final Throwable cause) {
		super(cause);
	}

}
