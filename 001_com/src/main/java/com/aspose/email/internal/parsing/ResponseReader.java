package com.aspose.email.internal.parsing;

import com.aspose.email.system.exceptions.XmlException;

import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * A forward-only XML reader (the .NET XmlReader) on the JDK's StAX parser: read node by node, test and read start
 * elements, read an element's markup, or hand a subtree to a ResponseSubtreeReader.
 */
public class ResponseReader
{
	private final XMLStreamReader xml;

	/** Number of elements open around the current node (for an end tag: the same as for its start tag). */
	int depth;

	/** Counts the moves, so that a subtree reader can tell whether the reader moved under it. */
	long position;

	/**
	 * False until the first advance. Until then current() reports -1, though the StAX reader
	 * already sits on its start-of-document event.
	 */
	private boolean started;

	/**
	 * Set at the end of the document or by dispose; from then on every move returns false.
	 */
	boolean eof;

	protected ResponseReader(InputStream input)
	{
		try
		{
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Namespace awareness lets getLocalName and getNamespaceURI split a prefixed name.
			// Coalescing delivers adjacent text and CDATA as one event, so readOuterXml writes it
			// once.
			factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
			factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
			// With these off, a DOCTYPE's entity declarations and external entities are not
			// processed.
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			this.xml = factory.createXMLStreamReader(input);
		}
		catch (XMLStreamException e)
		{
			// String.valueOf turns a null message into text rather than passing null on.
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	/**
	 * -1 before the first read and after the end, so comparisons with START_ELEMENT or END_ELEMENT
	 * fail there.
	 */
	int current()
	{
		return started && !eof ? xml.getEventType() : -1;
	}

	/** Moves to the next node; false at the end of the document. */
	boolean advance()
	{
		if (eof)
		{
			return false;
		}
		try
		{
			// Depth rises on leaving a start tag and falls on reaching an end tag, so a start tag
			// and its end tag share a depth. For <a><b/></a>: a 0, b 1, end of b 1, end of a 0.
			if (started && xml.getEventType() == XMLStreamConstants.START_ELEMENT)
			{
				depth++;
			}
			started = true;
			// Counted on every call, even at the end, so a subtree reader notices any move.
			position++;
			if (!xml.hasNext())
			{
				eof = true;
				return false;
			}
			int event = xml.next();
			if (event == XMLStreamConstants.END_ELEMENT)
			{
				depth--;
			}
			if (event == XMLStreamConstants.END_DOCUMENT)
			{
				eof = true;
				return false;
			}
			return true;
		}
		catch (XMLStreamException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	/** Reads the next node; false at the end. */
	public boolean read()
	{
		return advance();
	}

	/** Skips to the next content node (element, end tag or non-blank text). */
	void moveToContent()
	{
		// The first call moves off the start-of-document event. The loop then skips comments,
		// processing instructions and blank text.
		if (!started)
		{
			advance();
		}
		while (!eof)
		{
			int event = xml.getEventType();
			if (event == XMLStreamConstants.START_ELEMENT || event == XMLStreamConstants.END_ELEMENT
					|| event == XMLStreamConstants.CDATA
					|| (event == XMLStreamConstants.CHARACTERS && !xml.isWhiteSpace()))
			{
				return;
			}
			advance();
		}
	}

	/** Whether the next content node is a start tag with that local name. */
	public boolean isStartElement(Object name)
	{
		moveToContent();
		// Matches the local name only, whatever the namespace. A failed test still leaves the
		// reader moved past blank nodes.
		return current() == XMLStreamConstants.START_ELEMENT && xml.getLocalName().equals(String.valueOf(name));
	}

	/** Reads the start tag with that local name; throws if the next content node is another. */
	public void readStartElement(Object name)
	{
		if (!isStartElement(name))
		{
			throw new XmlException();
		}
		advance();
	}

	/** A reader of the current element and its content. */
	public ResponseSubtreeReader readSubtree()
	{
		// The subtree reader takes the current depth and position, so call this while on the
		// element's start tag.
		return new ResponseSubtreeReader(this);
	}

	/** The markup of the current node (an element with its content); moves past it. "" at the end. */
	public String readOuterXml()
	{
		if (!started || eof)
		{
			return "";
		}
		int event = xml.getEventType();
		try
		{
			StringWriter out = new StringWriter();
			XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
			if (event == XMLStreamConstants.START_ELEMENT)
			{
				// Start tags add 1 and end tags subtract 1, so the copy stops after the matching
				// end tag. For <a><b/></a>: 1, 2, 1, 0. The reader is then on the node after it.
				int level = 0;
				do
				{
					level += copyEvent(writer);
					advance();
				}
				while (level > 0 && !eof);
			}
			else if (event == XMLStreamConstants.END_ELEMENT)
			{
				// An end tag yields "" and the reader does not move, so the caller must advance.
				return "";
			}
			else
			{
				// Any other single node is copied and passed. Events copyEvent ignores still move
				// the reader but give "".
				copyEvent(writer);
				advance();
			}
			writer.flush();
			return out.toString();
		}
		catch (XMLStreamException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	/** Writes the current event; returns +1 for a start tag, -1 for an end tag, 0 otherwise. */
	private int copyEvent(XMLStreamWriter writer) throws XMLStreamException
	{
		switch (xml.getEventType())
		{
			case XMLStreamConstants.START_ELEMENT:
				// Null prefix and namespace become "" so the writer calls never receive null.
				String prefix = xml.getPrefix() == null ? "" : xml.getPrefix();
				String ns = xml.getNamespaceURI() == null ? "" : xml.getNamespaceURI();
				writer.writeStartElement(prefix, xml.getLocalName(), ns);
				boolean bound = ns.length() == 0;
				for (int i = 0; i < xml.getNamespaceCount(); i++)
				{
					String p = xml.getNamespacePrefix(i);
					if ((p == null ? "" : p).equals(prefix))
					{
						bound = true;
					}
					if (p == null || p.length() == 0)
					{
						writer.writeDefaultNamespace(xml.getNamespaceURI(i));
					}
					else
					{
						writer.writeNamespace(p, xml.getNamespaceURI(i));
					}
				}
				// The element's namespace was declared on an ancestor outside the copied markup,
				// so it is declared here. Reading <p:b> inside <p:a xmlns:p="u"> gives <p:b
				// xmlns:p="u">.
				if (!bound)
				{
					if (prefix.length() == 0)
					{
						writer.writeDefaultNamespace(ns);
					}
					else
					{
						writer.writeNamespace(prefix, ns);
					}
				}
				for (int i = 0; i < xml.getAttributeCount(); i++)
				{
					String ap = xml.getAttributePrefix(i);
					String an = xml.getAttributeNamespace(i);
					if (ap == null || ap.length() == 0)
					{
						// An unprefixed attribute is in no namespace.
						writer.writeAttribute(xml.getAttributeLocalName(i), xml.getAttributeValue(i));
					}
					else
					{
						writer.writeAttribute(ap, an == null ? "" : an, xml.getAttributeLocalName(i), xml.getAttributeValue(i));
					}
				}
				return 1;
			case XMLStreamConstants.END_ELEMENT:
				writer.writeEndElement();
				return -1;
			case XMLStreamConstants.CHARACTERS:
			case XMLStreamConstants.SPACE:
				writer.writeCharacters(xml.getText());
				return 0;
			case XMLStreamConstants.CDATA:
				writer.writeCData(xml.getText());
				return 0;
			case XMLStreamConstants.COMMENT:
				writer.writeComment(xml.getText());
				return 0;
			// Processing instructions, DTDs and entity references are dropped.
			default:
				return 0;
		}
	}

	public void dispose()
	{
		try
		{
			// Closing a StAX reader does not close the underlying input stream.
			xml.close();
		}
		catch (XMLStreamException e)
		{
			// closing a reader has nothing to report
		}
		eof = true;
	}
}
