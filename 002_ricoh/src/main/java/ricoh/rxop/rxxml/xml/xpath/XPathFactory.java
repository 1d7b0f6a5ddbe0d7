/*
 * Each newInstance call gives a new factory, and each newXPath gives a fresh evaluator.
 */
package ricoh.rxop.rxxml.xml.xpath;

/**
 * Makes {@link XPath} evaluators.
 */
public final class XPathFactory {

	private XPathFactory() {
	}

	public static XPathFactory newInstance() {
		return new XPathFactory();
	}

	public XPath newXPath() {
		return new XPath();
	}
}
