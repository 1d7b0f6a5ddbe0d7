package ricoh.rxop.rxinst;

import org.kxml2.kdom.Node;

import ricoh.rxop.rxxml.xml.xpath.XPath;
import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;
import ricoh.rxop.rxxml.xml.xpath.XPathFactory;

/**
 * A device answer that reports a fault; its error text is the fault string of the document.
 */
final class ErrorSource extends ResponseInfo {

	ErrorSource(AppDescriptor response) throws XPathExpressionException {
		super(response);
	}

	/**
	 * @return the text of the document's faultstring element, or an empty text
	 */
	String getErrorText() throws XPathExpressionException {
		if (getDocument() == null) {
			return "";
		}
		// Searches the whole document, so the first faultstring at any depth is taken.
		Node fault = (Node) XPathFactory.newInstance().newXPath().evaluate("//faultstring", getDocument(), XPath.NODE);
		// Evaluating "." turns the found element into its text.
		return fault == null ? "" : XPathFactory.newInstance().newXPath().evaluate(".", fault);
	}
}
