package dorsaZo.src.certificate;

/**
 * Java release of a java.version value, oldest first.
 */
public enum JavaVersion {

	JVM_5, JVM_6, JVM_7, JVM_8, JVM_9_OR_LATER;

	/**
	 * "1.6.0_45" is JVM_6, "1.8.0_202" JVM_8, "11.0.2" or "17" JVM_9_OR_LATER.
	 */
	public static JavaVersion fromVersion(String version) {
		if (version == null || version.isEmpty()) {
			// A null or empty value counts as the newest release.
			return JVM_9_OR_LATER;
		}
		// Values before 9 read "1.N...": only the character after "1." decides, so any other 1.x
		// value, such as "1.4.2" or "1.", counts as JVM_5.
		if (version.startsWith("1.")) {
			switch (version.length() > 2 ? version.charAt(2) : ' ') {
			case '5':
				return JVM_5;
			case '6':
				return JVM_6;
			case '7':
				return JVM_7;
			case '8':
				return JVM_8;
			default:
				return JVM_5;
			}
		}
		return JVM_9_OR_LATER;
	}
}
