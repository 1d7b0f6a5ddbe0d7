package dorsaZo.src.certificate;

/**
 * Operating systems told apart by their os.name value.
 */
public enum OsName {

	WINDOWS98("Windows 98"),
	WINDOWSNT("Windows NT"),
	WINDOWS2000("Windows 2000"),
	WINDOWSXP("Windows XP"),
	WINDOWSVISTA("Windows Vista"),
	WINDOWS7("Windows 7"),
	WINDOWS8("Windows 8"),
	WINDOWS81("Windows 8.1"),
	WINDOWS10("Windows 10"),
	MACOSX("Mac OS X"),
	MACOS("Mac OS"),
	LINUX("Linux"),
	SOLARIS("SunOS"),
	OTHER("");

	private final String osName;

	OsName(String osName) {
		this.osName = osName;
	}

	/**
	 * The system with that exact os.name value; OTHER when none has it.
	 */
	public static OsName fromName(String name) {
		for (OsName os : values()) {
			// OTHER is skipped here and returned below, so null, empty or unlisted names such as
			// "Windows 11" give OTHER. Matching is exact and case-sensitive.
			if (os != OTHER && os.osName.equals(name)) {
				return os;
			}
		}
		return OTHER;
	}
}
