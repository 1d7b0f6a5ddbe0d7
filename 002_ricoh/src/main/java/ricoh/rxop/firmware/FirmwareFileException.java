package ricoh.rxop.firmware;

/**
 * A firmware file could not be read.
 */
public class FirmwareFileException extends Exception {

	private static final long serialVersionUID = 1L;

	public FirmwareFileException(String message) {
		super(message);
	}
}
