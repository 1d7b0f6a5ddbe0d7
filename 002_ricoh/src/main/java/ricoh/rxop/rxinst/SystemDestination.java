package ricoh.rxop.rxinst;

/**
 * Market destination of the device system, as the device profile gives it.
 */
enum SystemDestination {
	DOMESTIC,
	EXPORT,
	UNKNOWN;

	/**
	 * @return the destination named by the text (case ignored), UNKNOWN when it names none
	 */
	static SystemDestination parse(String text) {
		for (SystemDestination d : values()) {
			// Null matches nothing and gives UNKNOWN; " export " gives EXPORT.
			if (text != null && d.name().equalsIgnoreCase(text.trim())) {
				return d;
			}
		}
		return UNKNOWN;
	}
}
