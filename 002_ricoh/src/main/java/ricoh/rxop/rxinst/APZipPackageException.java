package ricoh.rxop.rxinst;

/**
 * A package file that cannot be read or extracted.
 */
public class APZipPackageException extends Exception {

	private static final long serialVersionUID = 1L;

	public APZipPackageException(String message) {
		super(message);
	}
}
