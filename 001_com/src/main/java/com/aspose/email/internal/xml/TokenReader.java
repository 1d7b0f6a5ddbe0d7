package com.aspose.email.internal.xml;

import com.aspose.email.system.io.Stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A forward-only XML reader over a whole document (the document is read with the JDK's StAX parser):
 * the current node is an element start, an element end or a text; next() moves to the next node.
 * getName()/getValue() give the local name and namespace URI of the current element, getLevel() its depth
 * (the root element is at 0). readText()/readBytes() read the content of the current element and move past
 * its end; skip() moves past the current element (or to the next node).
 */
public class TokenReader
{
	/**
	 * Kinds of Node: element start, element end, text.
	 */
	private static final int START = 1;
	private static final int END = 2;
	private static final int TEXT = 3;

	private static final class Node
	{
		final int kind;
		final String name;
		final String namespace;
		final int depth;
		final String text;
		final List<String[]> attributes;
		/**
		 * Index of the matching END node; set only on START nodes, when the element closes.
		 */
		int end;

		Node(int kind, String name, String namespace, int depth, String text, List<String[]> attributes)
		{
			this.kind = kind;
			this.name = name;
			this.namespace = namespace;
			this.depth = depth;
			this.text = text;
			this.attributes = attributes;
		}
	}

	private final Stream stream;
	private List<Node> nodes;
	/**
	 * -1 means before the first node; nodes.size() means past the end.
	 */
	private int position = -1;
	private boolean ignoreWhitespace;

	public TokenReader(Stream stream)
	{
		this.stream = stream;
	}

	/**
	 * Sets how white space is handled (2: text made only of white space is left out) and reads the document
	 * when it has not been read yet (the position is kept).
	 */
	public void begin(int whitespaceHandling)
	{
		// Only 2 drops white-space text, and only while parsing; a later call with another value
		// leaves nodes already read unchanged.
		ignoreWhitespace = whitespaceHandling == 2;
		if (nodes != null)
			return;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		// The whole stream is read into memory, until read() gives 0 or less.
		while ((n = stream.read(buffer, 0, buffer.length)) > 0)
			out.write(buffer, 0, n);
		nodes = parse(out.toByteArray());
		position = -1;
	}

	private List<Node> parse(byte[] data)
	{
		List<Node> result = new ArrayList<Node>();
		List<Integer> open = new ArrayList<Integer>();
		try
		{
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Namespace awareness makes getNamespaceURI() give URIs; DTD and external entity
			// support are turned off.
			factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader r = factory.createXMLStreamReader(new ByteArrayInputStream(data));
			StringBuilder text = null;
			while (r.hasNext())
			{
				int event = r.next();
				// Consecutive text, CDATA, white-space and entity events are merged into one TEXT
				// node, written out at the next other event.
				if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA
						|| event == XMLStreamConstants.SPACE || event == XMLStreamConstants.ENTITY_REFERENCE)
				{
					if (text == null)
						text = new StringBuilder();
					text.append(r.getText());
					continue;
				}
				if (text != null)
				{
					// Text depth is the number of open elements: text directly in the root is at
					// 1.
					addText(result, text.toString(), open.size());
					text = null;
				}
				if (event == XMLStreamConstants.START_ELEMENT)
				{
					List<String[]> attributes = new ArrayList<String[]>();
					for (int i = 0; i < r.getAttributeCount(); i++)
						attributes.add(new String[] { r.getAttributeLocalName(i), nz(r.getAttributeNamespace(i)), r.getAttributeValue(i) });
					result.add(new Node(START, r.getLocalName(), nz(r.getNamespaceURI()), open.size(), null, attributes));
					// open holds the indexes of unclosed START nodes; its size is the depth of the
					// next node.
					open.add(result.size() - 1);
				}
				else if (event == XMLStreamConstants.END_ELEMENT)
				{
					int start = open.remove(open.size() - 1);
					Node s = result.get(start);
					result.add(new Node(END, s.name, s.namespace, s.depth, null, null));
					// Linking the start to its end lets skip() and readText() jump past the whole
					// element.
					s.end = result.size() - 1;
				}
			}
			r.close();
		}
		catch (XMLStreamException e)
		{
			// Parse errors surface as InvalidOperationException carrying the parser's message.
			throw new com.aspose.email.system.exceptions.InvalidOperationException(e.getMessage(), e);
		}
		return result;
	}

	private void addText(List<Node> result, String text, int depth)
	{
		// White space only here means trim() leaves nothing, i.e. every char is at most U+0020.
		if (ignoreWhitespace && text.trim().length() == 0)
			return;
		result.add(new Node(TEXT, "", "", depth, text, null));
	}

	private static String nz(String s)
	{
		return s == null ? "" : s;
	}

	private Node current()
	{
		return nodes != null && position >= 0 && position < nodes.size() ? nodes.get(position) : null;
	}

	/** Moves to the next node; false at the end of the document. */
	public boolean next()
	{
		// The first next() reads the document with white-space text dropped.
		if (nodes == null)
			begin(2);
		// Position stops at nodes.size(), so calls past the end keep returning false.
		if (position < nodes.size())
			position++;
		return position < nodes.size();
	}

	/** The local name of the current element ("" on a text). */
	public String getName()
	{
		Node n = current();
		return n == null ? "" : n.name;
	}

	/** The namespace URI of the current element. */
	public String getValue()
	{
		Node n = current();
		return n == null ? "" : n.namespace;
	}

	/** The depth of the current node (the root element is at 0; -1 past the end). */
	public int getLevel()
	{
		Node n = current();
		return n == null ? -1 : n.depth;
	}

	/** Whether the current node is an element start. */
	public boolean isStart()
	{
		Node n = current();
		return n != null && n.kind == START;
	}

	/** Whether the current node starts the element of that local name and namespace. */
	public boolean isAt(String localName, String namespace)
	{
		Node n = current();
		// A null namespace matches only elements without a namespace.
		return n != null && n.kind == START && n.name.equals(localName) && n.namespace.equals(nz(namespace));
	}

	/** The value of an attribute of the current element, or null. */
	public String readAttribute(String localName, String namespace)
	{
		Node n = current();
		if (n == null || n.kind != START)
			return null;
		for (String[] a : n.attributes)
			if (a[0].equals(localName) && (namespace == null || a[1].equals(namespace)))
				return a[2];
		return null;
	}

	/** The text content of the current element; the reader moves to the node after the element's end. */
	public String readText()
	{
		Node n = current();
		if (n == null)
			return "";
		if (n.kind == TEXT)
		{
			position++;
			return n.text;
		}
		if (n.kind != START)
		{
			position++;
			return "";
		}
		StringBuilder sb = new StringBuilder();
		// Text of all descendants is joined in document order: <a>x<b>y</b>z</a> gives "xyz".
		for (int i = position + 1; i < n.end; i++)
			if (nodes.get(i).kind == TEXT)
				sb.append(nodes.get(i).text);
		// Moves to the node after the END, so the END is never the current node afterwards.
		position = n.end + 1;
		return sb.toString();
	}

	/** The content of the current element as bytes (its text in UTF-8); moves past the element. */
	public byte[] readBytes()
	{
		return readText().getBytes(StandardCharsets.UTF_8);
	}

	/** Moves past the current element (to the node after its end), or to the next node. */
	public void skip()
	{
		Node n = current();
		if (n != null && n.kind == START)
			position = n.end + 1;
		else if (nodes != null && position < nodes.size())
			position++;
	}

	public void close()
	{
		// Drops the nodes only; the stream is left open.
		nodes = null;
		position = -1;
	}

	public void dispose()
	{
		close();
	}
}
