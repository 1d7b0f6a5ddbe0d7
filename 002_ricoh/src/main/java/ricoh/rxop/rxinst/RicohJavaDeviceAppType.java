package ricoh.rxop.rxinst;

/**
 * Kind of application installed on the device.
 */
public enum RicohJavaDeviceAppType {
	XLET,
	SERVLET,
	APPLICATION,
	UNKNOWN;

	/**
	 * @return the type named by the text (case ignored), UNKNOWN when it names none
	 */
	static RicohJavaDeviceAppType fromString(String text) {
		for (RicohJavaDeviceAppType t : values()) {
			// Null matches nothing and gives UNKNOWN; " servlet " gives SERVLET.
			if (text != null && t.name().equalsIgnoreCase(text.trim())) {
				return t;
			}
		}
		return UNKNOWN;
	}
}
