package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * Holds details of an app that can be installed.
 */
class InstallEntry {
	private String code = null;
	private String version = null;
	private String vendor = null;
	private String category = null;
	private String identifier = null;
	private String fileName = null;
	private String checksum = null;

	private static final String[] labels;

	static {
		// Labels are stored scrambled: each packed string holds length-prefixed
		// segments (the first segment's length is given separately), and every
		// character of a segment is XOR-ed with a repeating seven-value mask.
		String[] decoded = new String[10];
		int count = 0;
		String[] packed = {"", ""};
		int[] firstLength = {3, 21};
		for (int p = 0; p < packed.length; p++) {
			String text = packed[p];
			int length = firstLength[p];
			int pos = 0;
			while (true) {
				char[] chars = text.substring(pos, pos + length).toCharArray();
				for (int i = 0; i < chars.length; i++) {
					int mask;
					switch (i % 7) {
					case 0:
						mask = 54;
						break;
					case 1:
						mask = 52;
						break;
					case 2:
						mask = 12;
						break;
					case 3:
						mask = 1;
						break;
					case 4:
						mask = 105;
						break;
					case 5:
						mask = 34;
						break;
					default:
						mask = 117;
						break;
					}
					chars[i] = (char) (chars[i] ^ mask);
				}
				decoded[count++] = new String(chars).intern();
				pos += length;
				if (pos >= text.length()) break;
				length = text.charAt(pos);
				pos++;
			}
		}
		labels = decoded;
	}

	/**
	 * Create a new install entry, using the supplied values.
	 *
	 * @param code       Application code
	 * @param version    Application version
	 * @param vendor     Application vendor
	 * @param category   System category
	 * @param identifier Application identifier
	 * @param fileName   Name of file for download / installation
	 * @param checksum   Checksum of the install file
	 */
	InstallEntry(String code, String version, String vendor, String category, String identifier,
			String fileName, String checksum) {
		this.code = code;
		this.version = version;
		this.vendor = vendor;
		this.category = category;

		// drop a known two-character prefix from the identifier
		if (identifier.startsWith(labels[5])) this.identifier = identifier.substring(2);
		else this.identifier = identifier;

		this.fileName = fileName;
		this.checksum = checksum;
	}

	/**
	 * Log details of this install entry.
	 *
	 * @param log Where to log the details.
	 */
	void logDetails(Logger log) {
		if (log == null) return;
		log.debug(labels[8]);
		log.debug(labels[2] + code);
		log.debug(labels[6] + version);
		log.debug(labels[1] + vendor);
		log.debug(labels[7] + category);
		log.debug(labels[4] + identifier);
		log.debug(labels[9] + fileName);
		log.debug(labels[3] + checksum);
	}

	/**
	 * Check if this entry is the same as another.
	 *
	 * @param entry Entry to check.
	 * @return True if same entry, false otherwise.
	 */
	boolean isSameAs(InstallEntry entry) {
		return code.equals(entry.code)
				&& version.equals(entry.version)
				&& vendor.equals(entry.vendor)
				&& category.equals(entry.category)
				&& identifier.equals(entry.identifier)
				&& fileName.equals(entry.fileName)
				&& checksum.equals(entry.checksum);
	}

	//
	//  Get various entry properties
	String getCode() {
		return (code != null) ? code : "";
	}

	String getVersion() {
		return (version != null) ? version : "";
	}

	String getVendor() {
		return (vendor != null) ? vendor : "";
	}

	String getCategory() {
		return (category != null) ? category : "";
	}

	String getIdentifier() {
		return (identifier != null) ? identifier : "";
	}

	String getFileName() {
		return (fileName != null) ? fileName : "";
	}

	String getChecksum() {
		return (checksum != null) ? checksum : "";
	}

	boolean isDefaultCategory() {
		return labels[0].equals(category);
	}

}
