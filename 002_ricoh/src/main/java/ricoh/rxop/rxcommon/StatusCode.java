package ricoh.rxop.rxcommon;

/**
 * Outcome of a call to the device, carried by {@link RxopException}.
 */
public enum StatusCode {
	/** Any failure not told apart below. */
	UNKNOWN,
	/** The device could not be reached (no answer, refused connection). */
	DEVICE_NOT_REACHABLE,
	/** The device refused the login and password. */
	AUTHENTICATION_EXCEPTION,
	/** The device did not install the application. */
	APPLICATION_NOT_INSTALLED,
	/** The device did not remove the application. */
	APPLICATION_NOT_UNINSTALLED,
	/** The device accepted the reboot request but did not reboot. */
	REBOOT_NOT_PERFORMED_BY_DEVICE,
	/** The device refused the reboot request. */
	REBOOT_DECLINED_BY_DEVICE
}
