/*
 * Checked exception for the invoker package, whose four constructors pass any message and cause
 * straight to Exception.
 */
package dorsaZo.src.invoker;

public class InvokerException extends Exception {

	private static final long serialVersionUID = -5695609070821208660L;

	public InvokerException() {
		super();
	}

	public InvokerException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvokerException(String message) {
		super(message);
	}

	public InvokerException(Throwable cause) {
		super(cause);
	}

}
