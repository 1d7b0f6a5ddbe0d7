package ricoh.rxop.rxinst;

import org.kxml2.kdom.Document;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * A device answer about applications, as the response classes read it: status, the three texts
 * of its first line (product, model, serial) and its XML document.
 */
final class AppDescriptor {

	private final XmlHttpResponse response;

	AppDescriptor(XmlHttpResponse response) {
		this.response = response;
	}

	int getStatusCode() {
		return response.getStatusCode();
	}

	String getPrimaryText() {
		return response.getProduct();
	}

	String getSecondaryText() {
		return response.getModel();
	}

	String getTertiaryText() {
		return response.getSerial();
	}

	Document getDocument() {
		return response.getDocument();
	}

	/**
	 * @return true when the device answered with an XML document that has a root element
	 */
	boolean isResponseReceived() throws XPathExpressionException {
		return getDocument() != null
				&& XPathFactory.newInstance().newXPath().evaluate("/*", getDocument(), XPath.NODE) != null;
	}

	/**
	 * @return true when the answer was received and its status is 200
	 */
	boolean isResponseValid() throws XPathExpressionException {
		return isResponseReceived() && response.isSuccess();
	}

	/** Whether an answer came back at all (any status). */
	boolean isCompleted() {
		return getStatusCode() > 0;
	}

	/** Same as {@link #isCompleted()}. */
	boolean checkPrimary() {
		return isCompleted();
	}

	/** Whether the answer has status 200 and an XML document. */
	boolean isSuccessful() {
		return response.isSuccess() && getDocument() != null;
	}

	/** Same as {@link #isSuccessful()}. */
	boolean checkSecondary() {
		return isSuccessful();
	}

	/**
	 * Step of the hidden key assembly: gives back what it was given.
	 */
	static String prefixFor(String name) {
		return name;
	}
}
