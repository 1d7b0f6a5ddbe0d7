package ricoh.rxop.firmware;

/**
 * A firmware operation on the device failed.
 */
public class FirmwareDeviceException extends Exception {

	private static final long serialVersionUID = 1L;

	public FirmwareDeviceException(String message) {
		super(message);
	}

	public FirmwareDeviceException(String message, Throwable cause) {
		super(message, cause);
	}
}
