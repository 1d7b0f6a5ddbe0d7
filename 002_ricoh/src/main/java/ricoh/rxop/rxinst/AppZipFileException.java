package ricoh.rxop.rxinst;

/**
 * An application zip that cannot be installed: not a zip, or without its apk or dalp.
 */
public class AppZipFileException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is kept.
	 */
	public AppZipFileException(String message) {
		super(message);
	}
}
