package ricoh.rxop.rxinst;

import java.io.IOException;

import org.apache.logging.log4j.Logger;

/** Record of three fields (name, type and value) split by a separator
 * in the content of the section
 */
final
class DelimitedRecord extends ConfigBase {
	private String
			name = null,
			type = null,
			value = null;
	/** Constructor */
	DelimitedRecord(final XmlHttpResponse response) throws IOException {
		super(response);
		if (ErrorFormatter.isDelimited(response.getProduct())) {
			final String line = this.getContent();
			if (line != null) {
				final int index1 = line.indexOf("");
				if (index1 == -1) {
					throw new IOException(DelimitedRecord.strings[1] + line);
				}
				this.name = line.substring(0, index1);
				final int index2 = line.indexOf("", 0 + index1 + 1);
				if (index2 == -1) {
					throw new IOException(DelimitedRecord.strings[8] + line);
				}
				this.type = line.substring(index1 + 1, index2);
				this.value = line.substring(index2 + 1, line.length());
			}
		}
	}
	/** Returns the value string, evaluating to empty string if not initialized
	 * @return value string that follows the second separator
	 */
	String getValue() { return this.value == null ? "" : this.value; }
	/** Returns the type string, evaluating to empty string if not initialized
	 * @return type string that follows the first separator
	 */
	String getType() { return this.type == null ? "" : this.type; }
	/** Returns the name string, evaluating to empty string if not initialized
	 * @return name string that precedes the first separator
	 */
	String getName() { return this.name == null ? "" : this.name; }
	/**
	 * Debug trace
	 * @param logger the logger
	 */
	@Override
	public void debug(Logger logger) {
		if (logger == null) {
			return;
		}
		logger.debug(strings[3]);
		logger.trace(strings[7] + this.getRawData());
		logger.debug(strings[12] + this.getStatus());
		logger.debug(strings[5] + this.getContentType());
		logger.debug(strings[9] + this.getCharset());
		logger.debug(strings[10] + this.getLocation());
		logger.debug(strings[0] + this.name);
		logger.debug(strings[2] + this.type);
		logger.debug(strings[11] + this.value);
	}
	/** Decodes the string table; each packed part holds segments, every one after the first preceded by its length */
	static {
		final String[] cipher = { "", "" };
		final char[] segmentLengths = { '\u000e', '\u000e' };
		final String[] table = new String[13];
		int index = 0;
		for (int part = 0; part < cipher.length; part++) {
			final String unciphering = cipher[part];
			char segmentLength = segmentLengths[part];
			int location = 0;
			while (true) {
				final String encoded = unciphering.substring(location, location + segmentLength);
				final char[] chars = encoded.toCharArray();
				int k = 0;
				do {
					chars[k] = (char) (chars[k] ^ (k % 7 != 0 ? (k % 7 != 1 ? (k % 7 != 2 ? (k % 7 != 3 ? (k % 7 != 4 ? (k % 7 != 5 ? 0x4b : 0x6e) : 0x67) : 0x1d) : 0x1f) : 0x5d) : 0x6a));
				} while (++k < chars.length);
				table[index++] = String.valueOf(chars).intern();
				location += segmentLength;
				if (location >= unciphering.length()) {
					break;
				}
				segmentLength = unciphering.charAt(location);
				location++;
			}
		}
		strings = table;
	}
	private static final String[] strings;
	/** Looks up (case-sensitive) the supplied string in the matching key
	 * @param s key to be expanded
	 * @return expanded value, or {@code ""} if the key does not match
	 */
	static String matchKey(final String s) {
		String terms = "";
		if (s.equals(DelimitedRecord.keyName)) {
			terms = DelimitedRecord.prefix;
		}
		return terms;
	}
	/** Key that is expanded, and its expansion */
	private static final String
			keyName = DelimitedRecord.strings[6],
			prefix = DelimitedRecord.strings[4];
}
