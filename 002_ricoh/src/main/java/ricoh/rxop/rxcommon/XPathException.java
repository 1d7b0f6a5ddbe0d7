package ricoh.rxop.rxcommon;

/**
 * An XPath expression could not be evaluated on a device list document.
 */
class XPathException extends Exception {

	private static final long serialVersionUID = 1L;

	XPathException(String message) {
		super(message);
	}
}
