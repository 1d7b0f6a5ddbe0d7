package dorsaZo.src.ioexceptions;

import java.io.IOException;

/**
 * Excepción general para Lexnet. Lanza Exceptions de tipo IOException.
 */
public class LexnetIOException extends IOException {

	/**
	 * Versión serializable.
	 */
	private static final long serialVersionUID = 7716856421909343878L;

	/**
	 * Constructor por defecto.
	 */
	public LexnetIOException() {
		// An IOException subtype, so existing IOException handlers will catch it. The constructors
		// only delegate.
		super();
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param cause Causa.
	 */
	public LexnetIOException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 */
	public LexnetIOException(final String message) {
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause Causa.
	 */
	public LexnetIOException(final Throwable cause) {
		super(cause);
	}

}
