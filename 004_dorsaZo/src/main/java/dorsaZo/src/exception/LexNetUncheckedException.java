package dorsaZo.src.exception;

/**
 * Clase de gestión de "Exception" sobrecargada. Serán las excepciones que no necesitan
 * ser comprobadas
 */
public class LexNetUncheckedException extends RuntimeException {
    
	/**
	 * Constante serialVersionUID
	 */
	private static final long serialVersionUID = -9158277147350148025L;

	/**
	 * Constructor por defecto de LexNetUncheckedException
	 */
	public LexNetUncheckedException() {
        super();
    }

	/**
	 * Constructor de LexNetUncheckedException
	 * 
	 * @param message
	 *            Mensaje a mostrar.
	 * @param cause
	 *            Causa de la excepción.
	 * @param enableSuppression
	 *            true para habilitar la supresión de excepciones, false en caso contrario.
	 * @param writableStackTrace
	 *            true cuando se desea activar "writableStackTrace", false en caso contrario.
	 */
	public LexNetUncheckedException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		// This constructor lets the caller turn off suppressed exceptions or the stack trace.
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Constructor de LexNetUncheckedException.
	 * 
	 * @param message
	 *            Mensaje a mostrar.
	 * @param cause
	 *            Causa de la excepción.
	 */
	public LexNetUncheckedException(String message, Throwable cause) {
		// The cause is kept so the original exception appears in logs and stack traces.
		super(message, cause);
	}

	/**
	 * Constructor de LexNetUncheckedException.
	 * @param message Mensaje a mostrar.
	 */
	public LexNetUncheckedException(String message) {
        super(message);
    }

	/**
	 * Constructor de LexNetUncheckedException
	 * 
	 * @param cause
	 *            Causa de la excepción.
	 */
	public LexNetUncheckedException(Throwable cause) {
		// Per Throwable, the message becomes the cause's toString(), or null when the cause is
		// null.
		super(cause);
	}	
}
