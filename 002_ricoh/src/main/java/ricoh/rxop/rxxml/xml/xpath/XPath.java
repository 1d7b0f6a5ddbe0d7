package ricoh.rxop.rxxml.xml.xpath;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

/**
 * Evaluates XPath expressions on kXML trees ({@link org.kxml2.kdom.Document},
 * {@link org.kxml2.kdom.Element}). The tree holding the context item is mirrored as a W3C DOM
 * (elements by local name, attributes, text) and the expression is handed on to the JDK's XPath;
 * selected elements are given back as the kXML elements they mirror.
 * Result type {@link #NODESET} gives a {@link NodeList}, {@link #NODE} the first selected node
 * (or null), any other type the text value. A null context item gives null.
 */
public final class XPath {

	/** Result type: a {@link NodeList}. */
	public static final int NODESET = 3;
	/** Result type: the first selected node, or null. */
	public static final int NODE = 4;

	private final javax.xml.xpath.XPath jdkXPath = javax.xml.xpath.XPathFactory.newInstance().newXPath();

	/**
	 * Package-private, so instances come from XPathFactory.newXPath.
	 */
	XPath() {
	}

	public String evaluate(String expression, Object item) throws XPathExpressionException {
		// Result type 1 is neither NODESET nor NODE, so the text value comes back.
		return (String) evaluate(expression, item, 1);
	}

	public Object evaluate(String expression, Object item, int resultType) throws XPathExpressionException {
		if (item == null) {
			return null;
		}
		// The whole tree is mirrored again on every call, so the cost grows with the tree and not
		// with the selection.
		Mirror mirror = new Mirror(root((Node) item));
		// The lookup is by identity: the context must be the very kXML object that was mirrored.
		org.w3c.dom.Node context = mirror.toDom.get(item);
		try {
			if (resultType == NODESET || resultType == NODE) {
				org.w3c.dom.NodeList found = (org.w3c.dom.NodeList) jdkXPath.evaluate(expression, context, XPathConstants.NODESET);
				final List<Object> nodes = new ArrayList<Object>();
				for (int i = 0; i < found.getLength(); i++) {
					// Only mirrored elements and the root carry their kXML node, so text and
					// attribute hits are left out.
					Object k = found.item(i).getUserData(Mirror.KEY);
					if (k != null) {
						nodes.add(k);
					}
				}
				if (resultType == NODE) {
					return nodes.isEmpty() ? null : nodes.get(0);
				}
				return new NodeList() {
					@Override
					public int getLength() {
						return nodes.size();
					}

					@Override
					public Object item(int index) {
						return nodes.get(index);
					}
				};
			}
			return jdkXPath.evaluate(expression, context);
		} catch (javax.xml.xpath.XPathExpressionException e) {
			// The JDK exception becomes this package's own type, with the expression in the
			// message.
			throw new XPathExpressionException(expression + ": " + e.getMessage());
		}
	}

	private static Node root(Node item) {
		if (item instanceof Element) {
			// When getRoot gives no Node, the element itself is mirrored as the root.
			Object root = ((Element) item).getRoot();
			return root instanceof Node ? (Node) root : item;
		}
		return item;
	}

	/** The W3C DOM copy of one kXML tree, each copied node keeping its kXML node as user data. */
	private static final class Mirror {

		static final String KEY = "kdom";

		/**
		 * Identity keys keep two distinct kXML nodes apart even where equals would treat them as
		 * the same.
		 */
		final Map<Object, org.w3c.dom.Node> toDom = new IdentityHashMap<Object, org.w3c.dom.Node>();
		private final org.w3c.dom.Document doc;

		Mirror(Node root) throws XPathExpressionException {
			try {
				doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			} catch (ParserConfigurationException e) {
				throw new XPathExpressionException(e.getMessage());
			}
			org.w3c.dom.Node top = doc;
			// An element root becomes the document element; for a document root, its children are
			// copied straight under doc.
			if (root instanceof Element) {
				top = copy((Element) root);
				doc.appendChild(top);
			} else {
				copyChildren(root, doc);
			}
			// The root is mapped here because copy never sees a document root, and that root can
			// still be the context.
			toDom.put(root, top);
			top.setUserData(KEY, root, null);
		}

		private org.w3c.dom.Element copy(Element element) {
			// Elements are created without a namespace, so only unprefixed name tests can select
			// them.
			org.w3c.dom.Element e = doc.createElement(element.getName());
			for (int i = 0; i < element.getAttributeCount(); i++) {
				e.setAttribute(element.getAttributeName(i), element.getAttributeValue(i));
			}
			e.setUserData(KEY, element, null);
			toDom.put(element, e);
			copyChildren(element, e);
			return e;
		}

		private void copyChildren(Node from, org.w3c.dom.Node to) {
			for (int i = 0; i < from.getChildCount(); i++) {
				if (from.getType(i) == Node.ELEMENT) {
					to.appendChild(copy(from.getElement(i)));
				} else if ((from.getType(i) == Node.TEXT || from.getType(i) == Node.CDSECT) && to != doc) {
					to.appendChild(doc.createTextNode(from.getText(i)));
				}
			}
		}
	}
}
