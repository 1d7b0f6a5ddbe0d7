package com.aspose.email.internal.parsing;

import com.aspose.email.internal.params.ParamSection;
import com.aspose.email.system.exceptions.XmlException;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An XML document (the .NET XmlDocument) on the JDK's DOM: loaded from a stream or text, queried with XPath, or built
 * from elements and attributes it creates.
 */
public class ParamParser extends ExDateValue
{
	private String version;

	private String encoding;

	private Object standalone;

	public ParamParser()
	{
		// Starts as an empty document; load and parse replace node as a whole.
		super(newBuilder().newDocument());
	}

	private static DocumentBuilder newBuilder()
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness is needed for createElementNS and for prefixed XPath queries.
			factory.setNamespaceAware(true);
			// External general and parameter entities and the external DTD are not loaded, so
			// parsing reads only the given text or stream.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// A new builder is made per call, so no builder is shared between documents.
			return factory.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	private Document document()
	{
		return (Document) node;
	}

	private void read(InputSource source)
	{
		try
		{
			// node is replaced only when parsing succeeds; after an exception the previous
			// document stays.
			node = newBuilder().parse(source);
		}
		catch (SAXException e)
		{
			// Parse errors become XmlException and I/O errors become the library's IOException;
			// the JDK exception itself is not kept.
			throw new XmlException(String.valueOf(e.getMessage()));
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage());
		}
	}

	/** Replaces the document with the one read from the stream (the stream stays open). */
	public void load(Stream stream)
	{
		InputStream in = stream.toInputStream(true);
		read(new InputSource(in));
	}

	/** Replaces the document with the one in the text (the .NET LoadXml). */
	public void parse(String xml)
	{
		read(new InputSource(new StringReader(xml)));
	}

	/** The root element, null for an empty document. */
	public ExDateValue getRoot()
	{
		return wrap(document().getDocumentElement());
	}

	public ExDateValue getDateValue()
	{
		return getRoot();
	}

	/** The document's first child node, null for an empty document. */
	public ExDateValue getFirstChild()
	{
		return wrap(node.getFirstChild());
	}

	public ExDateValue selectNode(String xpath)
	{
		return selectSingleNode(xpath);
	}

	public ExDateValue select(String xpath)
	{
		return selectSingleNode(xpath);
	}

	/** The object namespace managers of this document are made with (the document itself stands for its name table). */
	public Object getNameTable()
	{
		// Namespace managers made with this value hold the document itself.
		return this;
	}

	public Object getRawSource()
	{
		return this;
	}

	/** A new attribute of this document, not yet set on an element. */
	public ParamField createField(String name)
	{
		// createAttribute is not namespace-aware; a prefixed name is kept whole as the attribute
		// name.
		return new ParamField(document().createAttribute(name));
	}

	/** A new element of this document, not yet in the tree. */
	public ExDateValue createGroup(Object name)
	{
		// String.valueOf turns a null name into an element called "null".
		return wrap(document().createElement(String.valueOf(name)));
	}

	/** Appends a node made by this document as the document's child; returns it. */
	public ExDateValue attach(ExDateValue child)
	{
		return addChild(child);
	}

	public void appendChild(Object child)
	{
		addChild(child);
	}

	/** The XML declaration's version, encoding and standalone values, kept for the document. */
	public void configure(String version, String encoding, Object standalone)
	{
		// These values are only stored; the DOM document is not changed by them.
		this.version = version;
		this.encoding = encoding;
		this.standalone = standalone;
	}

	public String getXmlVersion()
	{
		return version;
	}

	public String getXmlEncoding()
	{
		return encoding;
	}

	public Object getXmlStandalone()
	{
		return standalone;
	}

	/** The nodes an XPath expression selects, as rule sections. */
	public List<ParamSection> getSections(String xpath)
	{
		// Gives an empty list when nothing is selected.
		List<ParamSection> sections = new ArrayList<ParamSection>();
		for (ExDateValue value : selectNodes(xpath))
		{
			sections.add(new ParamSection(value.getNode()));
		}
		return sections;
	}

	/**
	 * The recurrence pattern CalendarRecurrence.fromRecurrence(String) reads from the parsed text: nothing turns
	 * this document into a RecurrencePattern, so it throws.
	 */
	public <R> R getPattern()
	{
		throw new UnsupportedOperationException();
	}

	/** Makes a node of this document from the reader's current node with all its content (the reader ends past it). */
	public ExDateValue readNode(Reader reader)
	{
		Node node = readNodeAt(reader);
		return node == null ? null : wrap(node);
	}

	private Node readNodeAt(Reader reader)
	{
		Document document = document();
		switch (reader.getNodeType())
		{
			case 1:
			{
				// An empty namespace URI is passed as null, so createElementNS makes an element in
				// no namespace; the prefixed name is kept.
				org.w3c.dom.Element element = document.createElementNS(emptyToNull(reader.getNamespaceUri()), reader.getName());
				while (reader.moveToNextAttribute())
				{
					element.setAttributeNS(emptyToNull(reader.getNamespaceUri()), reader.getName(), reader.getValue());
				}
				reader.moveToElement();
				// Emptiness must be read before read(), which leaves the start element. For an
				// empty element, Reader.read also consumes its end event.
				boolean empty = reader.isEmptyElement();
				reader.read();
				if (!empty)
				{
					// Stops at the element's end tag (15) or at the end of input (0). Every
					// recursive call advances the reader, even for dropped nodes, so this loop
					// always moves forward.
					while (reader.getNodeType() != 15 && reader.getNodeType() != 0)
					{
						Node child = readNodeAt(reader);
						if (child != null)
						{
							element.appendChild(child);
						}
					}
					// Steps past the end tag so the caller is on the next sibling.
					reader.read();
				}
				return element;
			}
			case 3:
			// Whitespace-only text (13) also becomes a text node.
			case 13:
			{
				Node text = document.createTextNode(reader.getValue());
				reader.read();
				return text;
			}
			case 4:
			{
				Node data = document.createCDATASection(reader.getValue());
				reader.read();
				return data;
			}
			default:
				// Comments, processing instructions and other node types are dropped. The reader
				// still moves on, so callers' loops do not stall.
				reader.read();
				return null;
		}
	}

	private static String emptyToNull(String uri)
	{
		return uri == null || uri.length() == 0 ? null : uri;
	}
}
