/*
 * Unchecked exception for certificate failures; its four constructors pass any message and cause
 * straight to RuntimeException.
 */
package dorsaZo.src.certificates;

public class CertificateRuntimeException extends RuntimeException{

	private static final long serialVersionUID = -6866783165426960408L;
	
	public CertificateRuntimeException(){
		super();
	}

	public CertificateRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public CertificateRuntimeException(String message) {
		super(message);
	}

	public CertificateRuntimeException(Throwable cause) {
		super(cause);
	}

}
