package ricoh.rxop.rxcommon;

/**
 * Failure of an operation on the device, with the {@link StatusCode} telling what went wrong.
 */
public class RxopException extends Exception {

	private static final long serialVersionUID = 1L;

	private final StatusCode statusCode;

	public RxopException(StatusCode statusCode, String operation, String detail) {
		super(operation + ": " + detail);
		this.statusCode = statusCode;
	}

	public RxopException(StatusCode statusCode, String operation, Throwable cause) {
		super(operation + ": " + cause, cause);
		this.statusCode = statusCode;
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}
}
