package dorsaZo.src.exceptions;

/**
 * The certificate store holds no certificate valid to log in with.
 */
public class NoValidCertificateException extends LexnetRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries no message when thrown this way.
	 */
	public NoValidCertificateException() {
		super();
	}

	public NoValidCertificateException(final String message) {
		super(message);
	}
}
