package com.aspose.email.internal.parsing;

import com.aspose.email.system.exceptions.XmlException;
import java.io.InputStream;
import java.util.Iterator;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.XMLEvent;

/** The XML reader the schema objects are parsed from (the .NET XmlReader) on the JDK's StAX event parser. */
public class Reader
{

	/** The parser under this reader. */
	private final XMLEventReader xml;

	/** The current node (null before the first read and at the end). */
	private XMLEvent current;

	/** Index of the current attribute of the current element, -1 when on the element itself. */
	private int attributeIndex = -1;

	/** Attributes of the current start element, in document order. */
	private final java.util.List<Attribute> attributes = new java.util.ArrayList<Attribute>();

	private final String baseUri;

	/** A reader of that XML text; baseUri names where it came from (may be null). */
	public Reader(InputStream input, String baseUri)
	{
		try
		{
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Namespace awareness gives the URIs getNamespaceUri returns and the scopes
			// getNamespaces answers from.
			factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
			// Adjacent character data comes as one event, so a text value is not split across
			// reads.
			factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
			// DTDs are not processed and external entities are not resolved.
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			// The base URI is handed to the parser only when there is one.
			this.xml = baseUri == null ? factory.createXMLEventReader(input) : factory.createXMLEventReader(baseUri, input);
		}
		catch (XMLStreamException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
		this.baseUri = baseUri;
	}

	private XMLEvent peekEvent()
	{
		try
		{
			return xml.hasNext() ? xml.peek() : null;
		}
		catch (XMLStreamException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	private XMLEvent nextEvent()
	{
		try
		{
			return xml.hasNext() ? xml.nextEvent() : null;
		}
		catch (XMLStreamException e)
		{
			throw new XmlException(String.valueOf(e.getMessage()));
		}
	}

	/** Reads the next node (an empty element gives no end node; blank text is passed over); false at the end of the document. */
	public boolean read()
	{
		// The end event of an empty element is consumed here, so callers never see an end node for
		// it. This holds for <a></a> as well as <a/>.
		if (current != null && current.isStartElement() && isEmptyElement())
		{
			nextEvent();
		}
		attributeIndex = -1;
		attributes.clear();
		current = nextEvent();
		// Whitespace-only text and the start-document event are passed over, so text left current
		// by read is never whitespace-only.
		while (current != null && (current.isCharacters() && current.asCharacters().isWhiteSpace() || current.isStartDocument()))
		{
			current = nextEvent();
		}
		// At the end, current is null: getNodeType gives 0 and the name getters give "".
		if (current == null || current.isEndDocument())
		{
			current = null;
			return false;
		}
		if (current.isStartElement())
		{
			// Attributes are copied into a list so they can be stepped through by index.
			for (Iterator<?> it = current.asStartElement().getAttributes(); it.hasNext();)
			{
				attributes.add((Attribute) it.next());
			}
		}
		return true;
	}

	/** Moves to the next content node (element, end tag or non-blank text) unless already on one. */
	public void moveToContent()
	{
		moveToElement();
		// A null current also causes a read, so before the first read this moves to the first
		// content node.
		while (current == null || !(current.isStartElement() || current.isEndElement()
				|| (current.isCharacters() && !current.asCharacters().isWhiteSpace())))
		{
			if (!read())
			{
				return;
			}
		}
	}

	/** Moves to the next child element or to the end tag of the current element; false at the end. */
	public boolean readNextElement()
	{
		while (read())
		{
			// Text, comments and processing instructions between elements are passed over.
			if (current.isStartElement() || current.isEndElement())
			{
				return true;
			}
		}
		return false;
	}

	/** Skips the current node with all its content (for an element: up to its end tag). */
	public void skip()
	{
		moveToElement();
		if (current != null && current.isStartElement() && !isEmptyElement())
		{
			// depth counts nested start tags; the loop ends at the matching end tag, or at the end
			// of input. read then moves past it.
			int depth = 1;
			while (depth > 0)
			{
				XMLEvent event = nextEvent();
				if (event == null)
				{
					break;
				}
				if (event.isStartElement())
				{
					depth++;
				}
				else if (event.isEndElement())
				{
					depth--;
				}
				current = event;
			}
		}
		read();
	}

	/** Skips the current element with its content. */
	public void skipElement()
	{
		skip();
	}

	/** Passes over a child element that is not expected here. */
	public void handleInvalidElement()
	{
		skip();
	}

	/** Back from an attribute to the element that holds it. */
	public void moveToElement()
	{
		// Does not move in the stream; the attributes can be stepped through again.
		attributeIndex = -1;
	}

	/** Moves to the next attribute of the current element; false when there is none. */
	public boolean moveToNextAttribute()
	{
		// The list is empty unless the reader is on a start element, so this returns false
		// everywhere else.
		if (attributeIndex + 1 < attributes.size())
		{
			attributeIndex++;
			return true;
		}
		return false;
	}

	/** Whether the current element has no content (its end tag follows at once). */
	public boolean isEmptyElement()
	{
		if (current == null || !current.isStartElement())
		{
			return false;
		}
		// peek does not consume the event. StAX reports <a/> and <a></a> alike, so both count as
		// empty.
		XMLEvent next = peekEvent();
		return next != null && next.isEndElement();
	}

	/** The node type as the .NET XmlNodeType numbers (1 element, 2 attribute, 3 text, 15 end element ...). */
	public int getNodeType()
	{
		if (current == null)
		{
			return 0;
		}
		// While on an attribute the type is 2, whatever the element.
		if (attributeIndex >= 0)
		{
			return 2;
		}
		switch (current.getEventType())
		{
			case XMLStreamConstants.START_ELEMENT:
				return 1;
			case XMLStreamConstants.CHARACTERS:
				return current.asCharacters().isWhiteSpace() ? 13 : 3;
			case XMLStreamConstants.CDATA:
				return 4;
			case XMLStreamConstants.PROCESSING_INSTRUCTION:
				return 7;
			case XMLStreamConstants.COMMENT:
				return 8;
			case XMLStreamConstants.DTD:
				return 10;
			case XMLStreamConstants.END_ELEMENT:
				return 15;
			default:
				return 0;
		}
	}

	private QName currentName()
	{
		if (attributeIndex >= 0)
		{
			return attributes.get(attributeIndex).getName();
		}
		if (current != null && current.isStartElement())
		{
			return current.asStartElement().getName();
		}
		if (current != null && current.isEndElement())
		{
			return current.asEndElement().getName();
		}
		return null;
	}

	public String getLocalName()
	{
		QName name = currentName();
		return name == null ? "" : name.getLocalPart();
	}

	public String getNamespaceUri()
	{
		QName name = currentName();
		return name == null ? "" : name.getNamespaceURI();
	}

	public String getPrefix()
	{
		QName name = currentName();
		return name == null ? "" : name.getPrefix();
	}

	/** The qualified name as written (prefix:local). */
	public String getName()
	{
		QName name = currentName();
		if (name == null)
		{
			return "";
		}
		return name.getPrefix() == null || name.getPrefix().length() == 0 ? name.getLocalPart() : name.getPrefix() + ":" + name.getLocalPart();
	}

	/** The current attribute's value, or the text of a text node ("" otherwise). */
	public String getValue()
	{
		if (attributeIndex >= 0)
		{
			return attributes.get(attributeIndex).getValue();
		}
		if (current != null && current.isCharacters())
		{
			return current.asCharacters().getData();
		}
		return "";
	}

	public int getLineNumber()
	{
		// 0 before the first read and at the end; StAX gives -1 where the position is unknown.
		return current == null ? 0 : current.getLocation().getLineNumber();
	}

	public int getLinePosition()
	{
		return current == null ? 0 : current.getLocation().getColumnNumber();
	}

	public String getBaseUri()
	{
		return baseUri == null ? "" : baseUri;
	}

	public String getSourceUri()
	{
		return getBaseUri();
	}

	// GENERATED-MEMBERS

	/** The namespace prefixes in scope at the current element (to resolve a qualified-name value of its attributes). */
	public FormatOptions getNamespaces()
	{
		// The scope is captured now, so the returned object keeps answering for this element after
		// the reader moves on.
		final javax.xml.namespace.NamespaceContext scope = current != null && current.isStartElement()
				? current.asStartElement().getNamespaceContext() : null;
		return new FormatOptions()
		{
			@Override
			public String lookupNamespace(String prefix)
			{
				String uri = scope == null ? null : scope.getNamespaceURI(prefix == null ? "" : prefix);
				// A non-empty prefix that resolves to "" counts as unbound and gives null; only
				// the empty prefix can give "".
				return uri == null || (uri.length() == 0 && prefix != null && prefix.length() != 0) ? null : uri;
			}
		};
	}

	/** Whether the reader has passed the end of the document. */
	public boolean atEnd()
	{
		// False before the first read, since events remain to peek. True once read has returned
		// false and nothing is left.
		return current == null && peekEvent() == null;
	}

	/** Passes over the current element with its content (one the caller does not take). */
	public void skipToEnd()
	{
		skip();
	}

	/** Passes over a child element that may not stand here (as {@link #handleInvalidElement}). */
	public void handleUnexpectedElement()
	{
		skip();
	}

	/** Moves to the next child element or to the end tag of the current element (as {@link #readNextElement}). */
	public boolean readNextNode()
	{
		return readNextElement();
	}

}
