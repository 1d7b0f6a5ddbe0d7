package ricoh.rxop.rxcommon;

/**
 * Nodes selected by an XPath expression, in document order.
 */
interface NodeList {

	int getLength();

	Object item(int index);
}
