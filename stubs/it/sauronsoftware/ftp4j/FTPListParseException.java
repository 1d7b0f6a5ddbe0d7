/*
 * Replacement for the FTP client library's exception of this name (the library is not served by
 * any registry); only what the firmware uploader uses.
 */
package it.sauronsoftware.ftp4j;

public class FTPListParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public FTPListParseException(String message) {
		super(message);
	}

	public FTPListParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
