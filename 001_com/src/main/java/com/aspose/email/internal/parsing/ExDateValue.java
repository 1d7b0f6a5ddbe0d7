package com.aspose.email.internal.parsing;

import com.aspose.email.system.exceptions.XmlException;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A node of an XML document (the .NET XmlNode / XmlElement) on the JDK's DOM: name, value and text, attributes,
 * child nodes, XPath queries (with namespace bindings) and its markup.
 */
public class ExDateValue
{
	protected Node node;

	public ExDateValue(Node node)
	{
		this.node = node;
	}

	/** The wrapper of a DOM node: attributes as ParamField, other nodes as ExDateValue; null for null. */
	static ExDateValue wrap(Node node)
	{
		if (node == null)
		{
			return null;
		}
		// Attributes get their own wrapper type, so the attribute-only code paths can cast.
		return node instanceof Attr ? new ParamField((Attr) node) : new ExDateValue(node);
	}

	/** The DOM node. */
	public Node getNode()
	{
		return node;
	}

	public String getName()
	{
		return node.getNodeName();
	}

	public String getLocalName()
	{
		// Nodes made without namespace awareness have no local name. The full node name, prefix
		// included, is used then.
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	/** The value: an attribute's or text node's value, an element's text. */
	public String getValue()
	{
		// In DOM, elements and documents have a null node value, so their text content stands in.
		return node.getNodeType() == Node.ELEMENT_NODE || node.getNodeType() == Node.DOCUMENT_NODE
				? node.getTextContent() : node.getNodeValue();
	}

	/** The text of the node and all its descendants. */
	public String getInnerText()
	{
		String text = node.getTextContent();
		// DOM gives null text content for a document node, so this returns "" there.
		return text == null ? "" : text;
	}

	public String getText()
	{
		return getInnerText();
	}

	public ExDateValue getParent()
	{
		// In DOM, an attribute has no parent node, so its owner element is its parent.
		return wrap(node instanceof Attr ? ((Attr) node).getOwnerElement() : node.getParentNode());
	}

	/** The element's attributes; null for a node that has none (not an element). */
	public Attributes getAttributes()
	{
		// Attributes reads the element's map on each call, so later changes to the element show
		// through.
		return node.getAttributes() == null ? null : new Attributes();
	}

	/** The element's attributes as the query builder adds them. */
	public Fields getFields()
	{
		return new Fields();
	}

	public NodeList getChildNodes()
	{
		List<ExDateValue> list = new ArrayList<ExDateValue>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			list.add(wrap(child));
		}
		return new NodeList(list);
	}

	public NodeList getChildren()
	{
		return getChildNodes();
	}

	/** The child elements of that name (as the .NET element's GetElementsByTagName on direct children). */
	public NodeList getChildren(String name)
	{
		List<ExDateValue> list = new ArrayList<ExDateValue>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			// Matches the full node name, prefix included: "x:a" does not match "a".
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name))
			{
				list.add(wrap(child));
			}
		}
		return new NodeList(list);
	}

	/** The first child element of that name, null when there is none. */
	public ExDateValue findChild(Object name)
	{
		// A null name matches no element, because equals(null) is false.
		String wanted = name == null ? null : name.toString();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(wanted))
			{
				return wrap(child);
			}
		}
		return null;
	}

	/** Appends a node (made by the same document) as the last child; returns it. */
	public ExDateValue addChild(Object child)
	{
		ExDateValue value = (ExDateValue) child;
		// appendChild moves a node that is already in a tree. A node of another document makes DOM
		// throw WRONG_DOCUMENT_ERR.
		node.appendChild(value.node);
		return value;
	}

	public ExDateValue find(String xpath)
	{
		return selectSingleNode(xpath, null);
	}

	public ExDateValue selectSingleNode(String xpath)
	{
		return selectSingleNode(xpath, null);
	}

	public ExDateValue selectSingleNode(String xpath, NamespaceManager namespaces)
	{
		NodeList found = selectNodes(xpath, namespaces);
		return found.item(0);
	}

	public ExDateValue getFirst(String xpath, PropertyFilter namespaces)
	{
		return selectSingleNode(xpath, namespaces);
	}

	public NodeList getAll(String xpath, PropertyFilter namespaces)
	{
		return selectNodes(xpath, namespaces);
	}

	public NodeList selectNodes(String xpath)
	{
		return selectNodes(xpath, null);
	}

	/** The nodes an XPath expression selects from this node, in document order. */
	public NodeList selectNodes(String xpath, NamespaceManager namespaces)
	{
		// A new XPath per call, since XPath objects are not meant to be shared between threads.
		XPath query = XPathFactory.newInstance().newXPath();
		if (namespaces != null)
		{
			query.setNamespaceContext(namespaces);
		}
		try
		{
			// An expression whose result is not a node-set fails here and comes out as an
			// XmlException.
			org.w3c.dom.NodeList result = (org.w3c.dom.NodeList) query.evaluate(xpath, node, XPathConstants.NODESET);
			List<ExDateValue> list = new ArrayList<ExDateValue>();
			for (int i = 0; i < result.getLength(); i++)
			{
				list.add(wrap(result.item(i)));
			}
			return new NodeList(list);
		}
		catch (XPathExpressionException e)
		{
			// String.valueOf turns a missing message into "null" rather than passing null on.
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	/** The node's markup (for a document: without the XML declaration). */
	public String getOuterXml()
	{
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// Without this, serializing would start with an XML declaration.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(out));
			return out.toString();
		}
		catch (TransformerException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two wrappers of the same DOM node are equal; the comparison is by identity, not by
		// content.
		return obj instanceof ExDateValue && ((ExDateValue) obj).node == node;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(node);
	}

	/** The attributes of an element (the .NET XmlAttributeCollection), looked up by name or index. */
	public class Attributes implements Iterable<ParamAttribute>
	{
		private NamedNodeMap map()
		{
			return node.getAttributes();
		}

		/** The attribute of that name, null when absent. */
		public ParamAttribute getNamedItem(String name)
		{
			return (ParamAttribute) wrap(map().getNamedItem(name));
		}

		public ParamAttribute get(String name)
		{
			return getNamedItem(name);
		}

		public ParamAttribute getItem(String name)
		{
			return getNamedItem(name);
		}

		public ParamAttribute getItem(int index)
		{
			return (ParamAttribute) wrap(map().item(index));
		}

		public int getCount()
		{
			return map().getLength();
		}

		public int size()
		{
			return map().getLength();
		}

		@Override
		public Iterator<ParamAttribute> iterator()
		{
			List<ParamAttribute> list = new ArrayList<ParamAttribute>();
			// Iterates over a snapshot: attributes added or removed later do not affect a running
			// iteration.
			for (int i = 0; i < map().getLength(); i++)
			{
				list.add((ParamAttribute) wrap(map().item(i)));
			}
			return list.iterator();
		}
	}

	/** The attributes of an element as fields: added (replacing one of the same name) and iterated. */
	public class Fields implements Iterable<ParamField>
	{
		/** Sets the attribute on the element; returns it. */
		public ParamField add(ParamField field)
		{
			((Element) node).setAttributeNode((Attr) field.node);
			return field;
		}

		@Override
		public Iterator<ParamField> iterator()
		{
			List<ParamField> list = new ArrayList<ParamField>();
			NamedNodeMap map = node.getAttributes();
			// A node without an attribute map (not an element) iterates as empty.
			for (int i = 0; map != null && i < map.getLength(); i++)
			{
				list.add((ParamField) wrap(map.item(i)));
			}
			return list.iterator();
		}
	}
}
