package ricoh.rxop.rxcommon;

/**
 * Evaluates the XPath expressions of a device list document (kXML tree) for its reader.
 * Result type 4 gives the first matching element, 3 a {@link NodeList}, otherwise text.
 */
class XPath {

	private final XPathEvaluator evaluator;

	XPath(DeviceConfigReader reader) {
		this.evaluator = new XPathEvaluator(reader);
	}

	String evaluate(String expression, Object item) throws XPathException {
		return evaluator.evaluate(expression, item);
	}

	Object evaluate(String expression, Object item, int resultType) throws XPathException {
		return evaluator.evaluate(expression, item, resultType);
	}
}
