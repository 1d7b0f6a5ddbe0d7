package dorsaZo.src.exception;

/**
 * Clase de gestión de "RuntimeException" sobrecargada.
 *
 */
public class LexNetRuntimeException extends dorsaZo.src.exceptions.LexnetRuntimeException {
    /**
	 * Constante "Versión Serializable"
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Constructor de LexNetRuntimeException
     * 
     * @param message    the detail message
     */
    public LexNetRuntimeException(String message) {
        // This class has only a message constructor, so no cause can be chained.
        super(message);
    }
}
