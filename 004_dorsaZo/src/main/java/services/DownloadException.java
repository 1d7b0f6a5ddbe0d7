package services;

/**
 * A transfer with the service (upload, download or query) failed.
 */
public class DownloadException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructors mirror those of Exception, so a cause can be kept with or without a
	 * message.
	 */
	public DownloadException() {
		super();
	}

	public DownloadException(String message, Throwable cause) {
		super(message, cause);
	}

	public DownloadException(String message) {
		super(message);
	}

	public DownloadException(Throwable cause) {
		super(cause);
	}
}
