package ricoh.rxop.rxxml.xml.xpath;

/**
 * Nodes of a kXML tree selected by an XPath expression, in document order.
 */
public interface NodeList {

	int getLength();

	/**
	 * Valid indexes run from 0 to getLength() - 1.
	 */
	Object item(int index);
}
