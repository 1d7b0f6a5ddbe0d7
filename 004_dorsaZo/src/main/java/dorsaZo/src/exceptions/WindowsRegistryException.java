/*
 * Exception for a failed read of the Windows registry, carrying a message and, through the second
 * constructor, its cause.
 */
package dorsaZo.src.exceptions;

/**
 * The Windows registry could not be read.
 */
public class WindowsRegistryException extends LexnetException {

	private static final long serialVersionUID = 1L;

	public WindowsRegistryException(final String message) {
		super(message);
	}

	public WindowsRegistryException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
