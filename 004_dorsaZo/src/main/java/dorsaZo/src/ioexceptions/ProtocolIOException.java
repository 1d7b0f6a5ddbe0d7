package dorsaZo.src.ioexceptions;

import java.io.IOException;

/**
 * Excepción general para Lexnet. Lanza Exceptions de tipo IOException.
 */
public class ProtocolIOException extends IOException {

	/**
	 * Versión serializable.
	 */
	private static final long serialVersionUID = 7716856421909343878L;

	/**
	 * Constructor por defecto.
	 */
	public ProtocolIOException() {
		// An IOException subtype, so existing IOException handlers will catch it. The constructors
		// only delegate.
		super();
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 * @param cause Causa.
	 */
	public ProtocolIOException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor.
	 * @param message Mensaje.
	 */
	public ProtocolIOException(final String message) {
		super(message);
	}

	/**
	 * Constructor.
	 * @param cause Causa.
	 */
	public ProtocolIOException(final Throwable cause) {
		super(cause);
	}

}
