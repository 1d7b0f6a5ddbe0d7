/*
 * Replacement for the FTP client library's FTPException (the library is not served by any
 * registry): a negative reply of the server, with its code.
 */
package it.sauronsoftware.ftp4j;

public class FTPException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public FTPException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return getClass().getName() + " [code=" + code + ", message=" + getMessage() + "]";
	}
}
