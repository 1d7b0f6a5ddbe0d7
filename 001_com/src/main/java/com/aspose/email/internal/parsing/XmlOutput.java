/*
 * Writes XML through a StAX writer into an in-memory byte buffer and copies those bytes to the
 * library stream only when flush() or close() runs. The charset comes from the given encoding
 * name, falling back to UTF-8 when the name is null or Charset.forName rejects it. startElement
 * and endElement must pair up: each pushes or pops a namespace scope and moves depth, which also
 * sets the indent of new lines. A namespace is declared on an element only when no open scope
 * already maps its prefix to it. close() writes the document end once; later calls do nothing.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * XML text written into a library stream (the JDK's StAX writer underneath): elements, attributes and text, optionally
 * indented; what is written reaches the stream on flush() and close().
 */
final class XmlOutput
{
	private final Stream target;

	private final Charset charset;

	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	private final XMLStreamWriter writer;

	private boolean indent;

	private int depth;

	/** Whether the element last started holds child elements (then its end tag goes on a line of its own). */
	private boolean hadChild;

	private boolean closed;

	/** The namespace declarations in scope, one map (prefix -> namespace) per open element. */
	private final java.util.ArrayDeque<java.util.Map<String, String>> scopes = new java.util.ArrayDeque<java.util.Map<String, String>>();

	/**
	 * ArrayDeque iteration starts at the head, where push adds, so the innermost scope holding the
	 * prefix wins; null means no open element declares it.
	 */
	private String declared(String prefix)
	{
		for (java.util.Map<String, String> scope : scopes)
		{
			if (scope.containsKey(prefix))
				return scope.get(prefix);
		}
		return null;
	}

	XmlOutput(Stream target, String encodingName)
	{
		this.target = target;
		Charset cs;
		try
		{
			cs = encodingName != null ? Charset.forName(encodingName) : Charset.forName("UTF-8");
		}
		catch (RuntimeException ex)
		{
			cs = Charset.forName("UTF-8");
		}
		this.charset = cs;
		try
		{
			// The writer encodes into buffer with the chosen charset's name; failure to create it
			// surfaces as InvalidOperationException.
			this.writer = XMLOutputFactory.newInstance().createXMLStreamWriter(buffer, charset.name());
		}
		catch (XMLStreamException ex)
		{
			throw new com.aspose.email.system.exceptions.InvalidOperationException(ex.getMessage());
		}
	}

	void setIndent(boolean value)
	{
		indent = value;
	}

	void startDocument()
	{
		try
		{
			writer.writeStartDocument(charset.name(), "1.0");
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
	}

	void startElement(String prefix, String localName, String namespace)
	{
		try
		{
			// The line break goes before the start tag at the current depth: the root gets a bare
			// newline, a child of the root a newline and two spaces.
			newLine();
			if (namespace != null && namespace.length() > 0)
			{
				String p = prefix == null ? "" : prefix;
				writer.writeStartElement(p, localName, namespace);
				scopes.push(new java.util.HashMap<String, String>());
				// Example: opening an element in namespace "u" with empty prefix inside another
				// such element writes no second xmlns, since declared("") finds "u" in the outer
				// scope.
				if (!namespace.equals(declared(p)))
				{
					if (p.length() == 0)
						writer.writeDefaultNamespace(namespace);
					else
						writer.writeNamespace(p, namespace);
					scopes.peek().put(p, namespace);
				}
			}
			else if (prefix != null && prefix.length() > 0)
			{
				// Without a namespace the prefix is folded into the name text, so no declaration
				// is written or recorded for it.
				writer.writeStartElement(prefix + ":" + localName);
				scopes.push(new java.util.HashMap<String, String>());
			}
			else
			{
				writer.writeStartElement(localName);
				scopes.push(new java.util.HashMap<String, String>());
			}
			depth++;
			// A freshly opened element has no children yet, so its end tag stays on the same line
			// unless a child closes first.
			hadChild = false;
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
	}

	void attribute(String prefix, String localName, String namespace, String value)
	{
		try
		{
			String v = value == null ? "" : value;
			if (namespace != null && namespace.length() > 0)
				writer.writeAttribute(prefix == null ? "" : prefix, namespace, localName, v);
			else if (prefix != null && prefix.length() > 0)
			{
				writer.writeAttribute(prefix + ":" + localName, v);
				// An xmlns:prefix attribute written this way is recorded in the current scope so
				// nested startElement calls treat that prefix as declared.
				if ("xmlns".equals(prefix) && !scopes.isEmpty())
					scopes.peek().put(localName, v);
			}
			else
				writer.writeAttribute(localName, v);
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
	}

	/** An element holding only text (none written when the value is null, as a .NET writer's element string). */
	void element(String prefix, String localName, String namespace, String value)
	{
		startElement(prefix, localName, namespace);
		text(value);
		endElement();
	}

	void text(String value)
	{
		try
		{
			if (value != null)
				writer.writeCharacters(value);
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
	}

	void endElement()
	{
		try
		{
			depth--;
			if (hadChild)
				newLineAt(depth);
			writer.writeEndElement();
			if (!scopes.isEmpty())
				scopes.pop();
			// Set after every end tag, so a parent closing next puts its end tag on a new line:
			// with indent, <a><b>x</b></a> comes out as "\n<a>\n  <b>x</b>\n</a>".
			hadChild = true;
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
	}

	void flush()
	{
		try
		{
			writer.flush();
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
		// Taking the bytes and resetting the buffer means each flush sends only what was written
		// since the last one; an empty buffer leaves the target untouched.
		byte[] bytes = buffer.toByteArray();
		buffer.reset();
		if (bytes.length > 0)
		{
			target.write(bytes, 0, bytes.length);
			target.flush();
		}
	}

	void close()
	{
		if (closed)
			return;
		try
		{
			writer.writeEndDocument();
		}
		catch (XMLStreamException ex)
		{
			throw fail(ex);
		}
		flush();
		// closed is set only after the end and flush succeed, so if either throws, a later close
		// tries again.
		closed = true;
	}

	private void newLine() throws XMLStreamException
	{
		newLineAt(depth);
	}

	private void newLineAt(int level) throws XMLStreamException
	{
		if (!indent)
			return;
		// One newline plus two spaces per level; with indent off nothing is written.
		StringBuilder sb = new StringBuilder("\n");
		for (int i = 0; i < level; i++)
			sb.append("  ");
		writer.writeCharacters(sb.toString());
	}

	/**
	 * Wraps the checked StAX exception as the library's unchecked InvalidOperationException,
	 * keeping only its message.
	 */
	private static RuntimeException fail(XMLStreamException ex)
	{
		return new com.aspose.email.system.exceptions.InvalidOperationException(ex.getMessage());
	}
}
