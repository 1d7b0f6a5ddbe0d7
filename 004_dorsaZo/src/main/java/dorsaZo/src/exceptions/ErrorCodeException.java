package dorsaZo.src.exceptions;

/**
 * Excepción genérica para Lexnet con código de error.
 */
public class ErrorCodeException extends LexnetRuntimeException {

	/**
	 * Versión serializable.
	 */
	private static final long serialVersionUID = 6366489701805752718L;

	/** Código de error genérico. */
	public static final int ERROR_UNKNOWN = 0;

	/** Código de error de I/O. */
	public static final int ERROR_IO = 1;

	/** Código de error SSL. */
	public static final int ERROR_SSL = 2;

	/** Código de error de time out. */
	public static final int ERROR_TIMEOUT = 3;

	/** Código de error de autorización. */
	public static final int ERROR_AUTH = 4;

	/** Código de error de protocolo. */
	public static final int ERROR_PROTOCOL = 5;

	/**
	 * Código de error.
	 */
	private final int error;


	/**
	 * Constructor por defecto.
	 */
	public ErrorCodeException() {
		super();
		// Constructors that take no code store ERROR_UNKNOWN.
		this.error = ERROR_UNKNOWN;
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param errorC Código de error.
	 * @param cause Causa.
	 */
	public ErrorCodeException(
			final String message,
			final int errorC,
			final Throwable cause
	) {
		super(message, cause);
		// The code is stored as given and is not checked against the ERROR_ constants, so any int
		// is kept.
		this.error = errorC;
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param errorC Código de error.
	 */
	public ErrorCodeException(final String message, final int errorC) {
		super(message);
		this.error = errorC;
	}

	/**
	 * Constructor.
	 * @param cause Causa.
	 */
	public ErrorCodeException(final Throwable cause) {
		super(cause);
		this.error = ERROR_UNKNOWN;
	}

	/**
	 * Obtener el código de error.
	 * @return Código de error de la excepción.
	 */
	public final int getErrorCode() {
		// Returns one of the ERROR_ constants only when the thrower passed one of them.
		return this.error;
	}

}
