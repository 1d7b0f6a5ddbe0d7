package ricoh.rxop.rxinst;

/**
 * A package file that cannot be read or extracted.
 */
public class CvmZipPackageException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is kept.
	 */
	public CvmZipPackageException(String message) {
		super(message);
	}
}
