package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * Holds details of an app that has been installed.
 */
class InstallItem {
	private String name = null;
	private String key = null;
	private String group = null;
	private String label = null;
	private boolean required = false;

	private static final String[] labels;

	static {
		// Labels are stored scrambled: each packed string holds length-prefixed
		// segments (the first segment's length is given separately), and every
		// character of a segment is XOR-ed with a repeating seven-value mask.
		String[] decoded = new String[8];
		int count = 0;
		String[] packed = {"", ""};
		int[] firstLength = {6, 13};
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
						mask = 89;
						break;
					case 1:
						mask = 55;
						break;
					case 2:
						mask = 118;
						break;
					case 3:
						mask = 19;
						break;
					case 4:
						mask = 119;
						break;
					case 5:
						mask = 108;
						break;
					default:
						mask = 66;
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
	 * Create a new install item, using the supplied values.
	 *
	 * @param key   Key identifying this app resource from another on the device.
	 * @param group Tag to group apps together.
	 * @param label Label of the item; a default is used when null or empty.
	 */
	InstallItem(String key, String group, String label) {
		this(key, group, label, false);
	}

	/**
	 * Create a new install item, using the supplied values.
	 *
	 * @param key      Key identifying this app resource from another on the device.
	 * @param group    Tag to group apps together.
	 * @param label    Label of the item; a default is used when null or empty.
	 * @param required Flag to show if the application is required.
	 */
	InstallItem(String key, String group, String label, boolean required) {
		this.key = key;
		this.group = group;
		this.label = label;
		if (label == null || "".equals(label)) {
			this.label = labels[1];
		}
		// the name is the key without a known two-character prefix
		if (key.startsWith(labels[4])) this.name = key.substring(2);
		else this.name = key;
		this.required = required;
	}

	/**
	 * Log details of this install item.
	 *
	 * @param log Where to log the details.
	 */
	void logDetails(Logger log) {
		if (log == null) return;
		log.debug(labels[7]);
		log.debug(labels[2] + name);
		log.debug(labels[0] + key);
		log.debug(labels[3] + group);
		log.debug(labels[5] + label);
		log.debug(labels[6] + required);
	}

	/**
	 * Check if this item is the same as another.
	 *
	 * @param item Item to check.
	 * @return True if same, false otherwise.
	 */
	boolean isSameAs(InstallItem item) {
		return key.equals(item.key) && group.equals(item.group) && label.equals(item.label);
	}

	//
	//  Get item details
	String getName() {
		return (name == null) ? "" : name;
	}

	String getKey() {
		return (key == null) ? "" : key;
	}

	String getLabel() {
		return (label == null) ? "" : label;
	}

	String getGroup() {
		return (group == null) ? "" : group;
	}

	boolean isRequired() {
		return required;
	}
}
