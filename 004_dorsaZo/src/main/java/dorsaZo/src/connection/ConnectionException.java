/*
 * Exception for connection failures raised by the HTTPS service classes. Each of its four
 * constructors passes its message and cause unchanged to DownloadException.
 */
package dorsaZo.src.connection;

import services.DownloadException;

public class ConnectionException extends DownloadException {

    private static final long serialVersionUID = 1368059355122145049L;

    public ConnectionException() {
        super();
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }

}
