package ricoh.rxop.rxinst;

/**
 * Whether an application is the function shown first on the device.
 */
public enum RicohJavaDeviceAppPriority {
	ENABLE("enable"),
	DISABLE("disable");

	private final String value;

	RicohJavaDeviceAppPriority(String value) {
		this.value = value;
	}

	/**
	 * @return the priority the device writes as the value (case ignored), or null when unknown
	 */
	static RicohJavaDeviceAppPriority fromValue(String value) {
		for (RicohJavaDeviceAppPriority p : values()) {
			// The value is trimmed and compared ignoring case, so " Enable " gives ENABLE.
			if (p.value.equalsIgnoreCase(value.trim())) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Same as {@link #fromValue(String)}.
	 */
	static RicohJavaDeviceAppPriority parse(String value) {
		// Kept as a second name for callers; no behaviour of its own.
		return fromValue(value);
	}
}
