package ricoh.rxop.rxinst;

/**
 * Run state of an application on the device.
 */
public enum RicohJavaDeviceAppState {
	ACTIVE("active"),
	PAUSE("pause"),
	INACTIVE("inactive");

	private final String value;

	RicohJavaDeviceAppState(String value) {
		this.value = value;
	}

	/**
	 * @return the state the device writes as the value (case ignored), or null when unknown
	 */
	static RicohJavaDeviceAppState fromValue(String value) {
		for (RicohJavaDeviceAppState s : values()) {
			// The value is trimmed and compared ignoring case, so " Pause " gives PAUSE.
			if (s.value.equalsIgnoreCase(value.trim())) {
				return s;
			}
		}
		return null;
	}

	/**
	 * Same as {@link #fromValue(String)}.
	 */
	static RicohJavaDeviceAppState parse(String value) {
		// Kept as a second name for callers; no behaviour of its own.
		return fromValue(value);
	}
}
