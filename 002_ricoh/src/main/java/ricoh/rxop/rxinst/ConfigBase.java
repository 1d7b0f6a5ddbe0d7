package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;
import org.kxml2.kdom.Document;

/**
 * Base of the configuration sections read from a device response: gives the response's status,
 * addresses, content type, body and XML document to the section that parses it.
 */
abstract class ConfigBase implements Debuggable {

	private final XmlHttpResponse response;

	ConfigBase(XmlHttpResponse response) {
		this.response = response;
	}

	Document getDocument() {
		return response.getDocument();
	}

	int getStatusCode() {
		return response.getStatusCode();
	}

	/** Same as {@link #getStatusCode()}. */
	int getStatus() {
		return response.getStatusCode();
	}

	boolean isSuccess() {
		return response.isSuccess();
	}

	/**
	 * @return true when the device answered with a server error (5xx) or not at all
	 */
	boolean isFatal() {
		// 4xx answers are failures but not fatal; a negative code stands for no answer.
		return getStatusCode() < 0 || getStatusCode() >= 500;
	}

	String getStatusMessage() {
		// Anything but success shows its code, e.g. 404 gives "HTTP status 404".
		return isSuccess() ? "OK" : "HTTP status " + getStatusCode();
	}

	/** The body when it is not XML. */
	String getContent() {
		return response.getRawBody();
	}

	/** Same as {@link #getContent()}. */
	String getRawData() {
		return response.getRawBody();
	}

	/** Same as {@link #getContent()}. */
	String getRawResponse() {
		return response.getRawBody();
	}

	String getRequestUrl() {
		return response.getUri();
	}

	/** Same as {@link #getRequestUrl()}. */
	String getLocation() {
		return response.getUri();
	}

	String getServerName() {
		return response.getHost();
	}

	String getContentType() {
		return response.getContentType();
	}

	/**
	 * @return the charset named in the content type, or an empty text
	 */
	String getCharset() {
		String type = getContentType();
		// The name is found ignoring case, but everything after it is taken: "text/xml;
		// charset=UTF-8" gives "UTF-8", "charset=UTF-8; x=1" gives "UTF-8; x=1".
		int at = type.toLowerCase().indexOf("charset=");
		return at < 0 ? "" : type.substring(at + "charset=".length()).trim();
	}

	String getSecondaryText() {
		return response.getModel();
	}

	String getTertiaryText() {
		return response.getSerial();
	}

	int getErrorCode() {
		return getStatusCode();
	}

	String getErrorDescription() {
		return getStatusMessage();
	}

	@Override
	public abstract void debug(Logger logger);
}
