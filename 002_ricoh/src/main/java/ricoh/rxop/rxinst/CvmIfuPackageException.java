package ricoh.rxop.rxinst;

/**
 * A package file that cannot be read or extracted.
 */
public class CvmIfuPackageException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is kept.
	 */
	public CvmIfuPackageException(String message) {
		super(message);
	}
}
