package dorsaZo.src.exception;

/**
 * Clase de gestión de "Exception" sobrecargada.
 */
public class LexNetChainedException extends Exception {

	/**
	 * Constante versión serializable
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor por defecto de LexNetChainedException
	 */
	public LexNetChainedException() {
        super();
    }

	/**
	 * Constructor de LexNetChainedException
	 * 
	 * @param message
	 *            Mensaje de la excepción.
	 * @param cause
	 *            Causa de la excepción.
	 * @param enableSuppression
	 *            true para habilitar la supresión de excepciones, false en caso contrario.
	 * @param writableStackTrace
	 *            true si la traza de la pila debe poder escribirse, false en caso contrario.
	 */
	public LexNetChainedException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		// This constructor lets the caller turn off suppressed exceptions or the stack trace.
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Constructor de LexNetChainedException.
	 * @param message Mensaje de la excepción.
	 * @param cause Causa de la excepción.
	 */
	public LexNetChainedException(String message, Throwable cause) {
		// This is the chained form: the message together with the original cause.
		super(message, cause);
	}

	/**
	 * Constructor de LexNetChainedException
	 * 
	 * @param message
	 *            Mensaje de la excepción.
	 */
	public LexNetChainedException(String message) {
        super(message);
    }

	/**
	 * Constructor de LexNetChainedException
	 * 
	 * @param cause
	 *            Causa de la excepción.
	 */
	public LexNetChainedException(Throwable cause) {
		// Per Throwable, the message becomes the cause's toString(), or null when the cause is
		// null.
		super(cause);
	}
	
}
