/*
 * Unchecked exception thrown when SslContextFactory cannot build key managers or an SSL context;
 * its constructors pass message and cause to LexnetRuntimeException.
 */
package dorsaZo.src.certificates;

import dorsaZo.src.exceptions.LexnetRuntimeException;

public class SslContextException extends LexnetRuntimeException {

	private static final long serialVersionUID = -8328834696399559530L;

	public SslContextException(){
		super();
	}

	public SslContextException(final String message, final Throwable cause) {
		super(message, cause);
	}

	public SslContextException(final String message) {
		super(message);
	}

	public SslContextException(final Throwable cause) {
		super(cause);
	}

}
