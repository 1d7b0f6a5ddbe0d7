package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/** Section read from an XML document: a title, a description and the serial of the response
 */
final
class XPathTitleInfo extends ConfigBase {
	String
			title = "",
			description = "";

	/** serial taken from the response, or {@code ""} if the document was not read */
	private String
			source;
	/** Constructor */
	XPathTitleInfo(final XmlHttpResponse response) throws XPathExpressionException {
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
			Node node = (Node) xpath.evaluate(strings[13], xml, XPath.NODE);
			if (node != null) {
				this.title = xpath.evaluate(strings[6], node);
			}
			node = (Node) xpath.evaluate(strings[0], xml, XPath.NODE);
			if (node != null) {
				this.description = xpath.evaluate(strings[3], node);
			}
		}
		this.source = response.getSerial();
	}
	/**
	 * Title read from the document
	 * @return the title, or {@code ""} if none
	 */
	String getTitle() { return this.title; }
	/**
	 * Description read from the document
	 * @return the description, or {@code ""} if none
	 */
	String getDescription() { return this.description; }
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
		logger.debug(strings[2]);
		logger.trace(strings[1] + this.getRawData());
		logger.debug(strings[10] + this.getStatus());
		logger.debug(strings[14] + this.getContentType());
		logger.debug(strings[4] + this.getCharset());
		logger.debug(strings[8] + this.getLocation());
		logger.debug(strings[12] + this.title);
		logger.debug(strings[7] + this.description);
		logger.debug(strings[11] + this.source);
	}
	/** Decodes the string table; each packed part holds segments, every one after the first preceded by its length */
	static {
		final String[] cipher = { "", "" };
		final char[] segmentLengths = { '\b', '\u0007' };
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
					chars[k] = (char) (chars[k] ^ (k % 7 != 0 ? (k % 7 != 1 ? (k % 7 != 2 ? (k % 7 != 3 ? (k % 7 != 4 ? (k % 7 != 5 ? 0x5a : 0x75) : 0x12) : 0x23) : 0x7d) : 0x37) : 0x74));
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
		if (expr.equals(XPathTitleInfo.keyName)) {
			final String i = PrefixResolver.prefixOf(XPathTitleInfo.prefix);
			expanded = i + XPathTitleInfo.prefix;
		}
		return expanded;
	}
	/** Key that is expanded, and the end of its expansion */
	private static final String
			keyName = XPathTitleInfo.strings[5],
			prefix = XPathTitleInfo.strings[9];
}
