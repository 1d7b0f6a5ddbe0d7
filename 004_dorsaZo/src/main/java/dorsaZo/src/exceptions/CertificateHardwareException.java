package dorsaZo.src.exceptions;

/**
 * No usable certificate was found on (or chosen from) the cryptographic hardware. Carries the
 * error code shown to the user.
 */
public class CertificateHardwareException extends LexnetRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Both constructors set this once. It is never changed afterwards.
	 */
	private final String code;

	public CertificateHardwareException(final String code, final String message) {
		super(message);
		this.code = code;
	}

	public CertificateHardwareException(final String code, final String message, final Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public final String getCode() {
		return code;
	}
}
