package dorsaZo.src.exception;

/**
 * Clase de gestión de "Exception" sobrecargada. 
 * Serán las excepciones que necesiten ser comprobadas
 */
public class LexNetCheckedException extends Exception {


	/**
	 * Constante Versión Serializable
	 */
	private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor por defecto de LexNetCheckedException
     */
    public LexNetCheckedException() {
        super();
    }

	/**
	 * Constructor de LexNetCheckedException
	 * 
	 * @param message
	 *            Mensaje a mostrar.
	 * @param cause
	 *            Throwable causa de la excepción.
	 * @param enableSuppression
	 *            true para habilitar la supresión de excepciones, false en caso contrario.
	 * @param writableStackTrace
	 *            true cuando se desea activar "writableStackTrace", false en caso contrario.
	 */
	public LexNetCheckedException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		// This constructor lets the caller turn off suppressed exceptions or the stack trace.
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Constructor de LexNetCheckedException
	 * 
	 * @param message
	 *            Mensaje a mostrar.
	 * @param cause
	 *            Causa de la excepción.
	 */
	public LexNetCheckedException(String message, Throwable cause) {
		// The cause is kept so the original exception appears in logs and stack traces.
		super(message, cause);
	}
    
    
    /**
     * Constructor de la clase con el mensaje
     * @param message   Mensaje de la excepción
     */
    public LexNetCheckedException(String message) {
        // No cause is attached with this constructor.
        super(message);
    }

	/**
	 * Constructor de LexNetCheckedException
	 * 
	 * @param cause
	 *            Causa de la excepción.
	 */
	public LexNetCheckedException(Throwable cause) {
		// Per Throwable, the message becomes the cause's toString(), or null when the cause is
		// null.
		super(cause);
	}

}
