package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/** Section read from an XML document: a label, a summary and the serial of the response
 */
final
class XPathSourceInfo extends ConfigBase {
	private String
			label = "",
			summary = "";

	/** serial taken from the response, or {@code ""} if the document was not read */
	private String
			source;
	/** Constructor */
	XPathSourceInfo(final XmlHttpResponse response) throws XPathExpressionException {
		super(response);
		this.source = "";
		if (ErrorFormatter.isDelimited(response.getProduct())) {
			return;
		}
		final Document xml = this.getDocument();
		if (xml != null) {
			final XPathFactory factory = XPathFactory.newInstance();
			final XPath xpath = factory.newXPath();
			// 4 requests a node result
			Node node = (Node) xpath.evaluate(strings[7], xml, XPath.NODE);
			if (node != null) {
				this.label = xpath.evaluate(strings[2], node);
			}
			node = (Node) xpath.evaluate(strings[10], xml, XPath.NODE);
			if (node != null) {
				this.summary = xpath.evaluate(strings[0], node);
			}
		}
		this.source = response.getSerial();
	}
	/**
	 * Label read from the document
	 * @return label, or {@code ""} if none
	 */
	String getLabel() { return this.label; }
	/**
	 * Summary read from the document
	 * @return the summary, or {@code ""} if none
	 */
	String getSummary() { return this.summary; }
	/**
	 * Serial taken from the response
	 * @return the serial, or {@code ""} if the document was not read
	 */
	String getSource() { return this.source; }
	/**
	 * Debug trace
	 * @param logger the logger
	 */
	@Override
	public void debug(Logger logger) {
		if (logger == null) {
			return;
		}
		logger.debug(strings[14]);
		logger.trace(strings[1] + this.getRawData());
		logger.debug(strings[6] + this.getStatus());
		logger.debug(strings[4] + this.getContentType());
		logger.debug(strings[3] + this.getCharset());
		logger.debug(strings[13] + this.getLocation());
		logger.debug(strings[8] + this.label);
		logger.debug(strings[5] + this.summary);
		logger.debug(strings[12] + this.source);
	}
	/** Decodes the string table; each packed part holds segments, every one after the first preceded by its length */
	static {
		final String[] cipher = { "", "" };
		final char[] segmentLengths = { '\u0006', '\t' };
		final String[] table = new String[15];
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
					chars[k] = (char) (chars[k] ^ (k % 7 != 0 ? (k % 7 != 1 ? (k % 7 != 2 ? (k % 7 != 3 ? (k % 7 != 4 ? (k % 7 != 5 ? 0x02 : 0x6f) : 0x44) : 0x71) : 0x68) : 0x3f) : 0x75));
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
	/** Returns the expansion for the given key
	 * @param expr key to compare
	 * @return expanded value if the key matches, or {@code ""} otherwise
	 */
	static String expand(final String expr) {
		String expanded = "";
		if (expr.equals(XPathSourceInfo.keyName)) {
			expanded = XPathSourceInfo.prefix + PackExtractor.suffixOf(XPathSourceInfo.prefix);
		}
		return expanded;
	}
	/** Step of the hidden key assembly: gives back what it was given
	 * @param keyName name of the key
	 * @return the name, unchanged
	 */
	static String toKey(final String keyName) {
		return keyName;
	}
	/** Key that is expanded, and the start of its expansion */
	private static final String
			keyName = XPathSourceInfo.strings[11],
			prefix = XPathSourceInfo.strings[9];
}
