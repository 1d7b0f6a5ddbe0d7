/*
 * Adds one combined header string to the copied response values. The string is built at
 * construction from every header whose name matches a looked-up name. The class logs a shorter
 * summary in which that string takes the place of the header list and the body.
 */
package ricoh.rxop.firmware;

import org.apache.http.Header;
import org.apache.log4j.Logger;

final class LoggableResponse extends ResponseSnapshot implements Debuggable {

	private String headerText = "";

	LoggableResponse(HttpResponseInfo response) {
		super(response);
		Header[] headers = getHeaders();
		// joins the values of all headers carrying the looked-up name
		for (int i = 0; i < headers.length; ++i) {
			if (lookupStrings[1].equals(headers[i].getName())) {
				// The separator goes only between values, so a single match yields its value alone
				// and no match yields an empty string.
				if (headerText.length() != 0) {
					headerText += lookupStrings[0];
				}
				headerText += headers[i].getValue();
			}
		}
	}

	String getHeaderText() {
		return headerText;
	}

	@Override
	public void debug(Logger logger) {
		if (logger == null) {
			return;
		}
		logger.debug(lookupStrings[2]);
		logger.trace(lookupStrings[4] + getUrl());
		logger.debug(lookupStrings[6] + getHost());
		logger.debug(lookupStrings[5] + getPath());
		logger.debug(lookupStrings[7] + getStatusCode());
		logger.debug(lookupStrings[3] + headerText);
	}

	// string table, each entry decoded by XOR with a repeating five-value key
	private static final String[] lookupStrings;

	static {
		final String[] encoded = new String[] { "", "", "", "", "", "", "", "" };
		final String[] s = new String[encoded.length];
		for (int s_i = 0; s_i < encoded.length; ++s_i) {
			char[] c = encoded[s_i].toCharArray();
			for (int i = 0; i < c.length; ++i) {
				c[i] = (char) (c[i] ^ ((i % 5 == 0) ? 0x3c : ((i % 5 == 1) ? 0x41 : ((i % 5 == 2) ? 0x40 : ((i % 5 == 3) ? 0x35 : 0x66)))));
			}
			s[s_i] = new String(c).intern();
		}
		lookupStrings = s;
	}

}
