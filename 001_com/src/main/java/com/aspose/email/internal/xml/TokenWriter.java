package com.aspose.email.internal.xml;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes an XML document to a stream in the given encoding: elements with prefixes and namespaces
 * (a namespace not declared in scope is declared on the element), attributes, text.
 */
public class TokenWriter
{
	private final Stream stream;
	private final Encoding encoding;
	private final StringBuilder out = new StringBuilder();
	private final List<String> open = new ArrayList<String>();
	private final List<Map<String, String>> scopes = new ArrayList<Map<String, String>>();
	/**
	 * True while "<name ..." is written without its '>': attributes can still be added, and ending
	 * now writes "/>".
	 */
	private boolean startTagOpen;

	public TokenWriter(Stream stream, Encoding encoding)
	{
		this.stream = stream;
		this.encoding = encoding;
	}

	/** Writes the XML declaration. */
	public void begin()
	{
		// With no encoding the declaration says utf-8, matching the UTF-8 bytes flush() writes.
		String name = encoding == null ? "utf-8" : encoding.getWebName();
		out.append("<?xml version=\"1.0\" encoding=\"").append(name).append("\"?>");
	}

	private String prefixOf(String namespace)
	{
		// Innermost scope first, so the nearest declaration of the namespace wins; null when none
		// is in scope.
		for (int i = scopes.size() - 1; i >= 0; i--)
			for (Map.Entry<String, String> e : scopes.get(i).entrySet())
				if (e.getValue().equals(namespace))
					return e.getKey();
		return null;
	}

	private void closeStartTag()
	{
		if (startTagOpen)
		{
			out.append('>');
			startTagOpen = false;
		}
	}

	private void open(String qualifiedName)
	{
		closeStartTag();
		out.append('<').append(qualifiedName);
		open.add(qualifiedName);
		// Each element gets its own scope, removed in endElement(), so its declarations end with
		// it.
		scopes.add(new HashMap<String, String>());
		startTagOpen = true;
	}

	private void declare(String prefix, String namespace)
	{
		scopes.get(scopes.size() - 1).put(prefix, namespace);
		out.append(prefix.length() == 0 ? " xmlns" : " xmlns:" + prefix).append("=\"").append(escape(namespace)).append('"');
	}

	/** Starts an element with a prefix, a local name and a namespace. */
	public void startElement(String prefix, String localName, String namespace)
	{
		String p = prefix == null ? "" : prefix;
		open(p.length() == 0 ? localName : p + ":" + localName);
		// Declares only when the prefix is not already bound to this namespace in scope; a null
		// namespace declares nothing.
		if (namespace != null && !namespace.equals(lookup(p)))
			declare(p, namespace);
	}

	private String lookup(String prefix)
	{
		for (int i = scopes.size() - 1; i >= 0; i--)
			if (scopes.get(i).containsKey(prefix))
				return scopes.get(i).get(prefix);
		return null;
	}

	/** Starts an element of the namespace, with the prefix declared for it (or declaring it as the default). */
	public void startSection(String localName, String namespace)
	{
		// An existing prefix for the namespace is reused; otherwise the namespace becomes the
		// default on this element.
		String prefix = namespace == null ? "" : prefixOf(namespace);
		if (prefix == null)
		{
			open(localName);
			declare("", namespace);
		}
		else
		{
			open(prefix.length() == 0 ? localName : prefix + ":" + localName);
		}
	}

	/** Starts an element of the given (qualified) name. */
	public void writeValueElement(String qualifiedName)
	{
		open(qualifiedName);
	}

	/** Writes an attribute of the element just started; an xmlns:p attribute declares the prefix p. */
	public void writeAttribute(String name, String value)
	{
		if (!startTagOpen)
			throw new com.aspose.email.system.exceptions.InvalidOperationException();
		if (name.startsWith("xmlns:"))
		{
			// 6 is the length of "xmlns:"; going through declare() lets later lookups find the
			// prefix.
			declare(name.substring(6), value);
			return;
		}
		out.append(' ').append(name).append("=\"").append(escape(value)).append('"');
	}

	public void writeText(String text)
	{
		closeStartTag();
		out.append(escape(text));
	}

	public void endElement()
	{
		// With no open element this throws IndexOutOfBoundsException.
		String name = open.remove(open.size() - 1);
		scopes.remove(scopes.size() - 1);
		if (startTagOpen)
		{
			out.append("/>");
			startTagOpen = false;
		}
		else
		{
			out.append("</").append(name).append('>');
		}
	}

	/** Closes every open element. */
	public void endDocument()
	{
		while (!open.isEmpty())
			endElement();
	}

	/** Writes what has been built to the stream. */
	public void flush()
	{
		// Closing the start tag first keeps the written text well-formed; an attribute written
		// after a flush then throws.
		closeStartTag();
		if (out.length() > 0)
		{
			// Text is buffered and encoded only here, in one piece.
			byte[] bytes = encoding == null ? out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8) : encoding.getBytes(out.toString());
			stream.write(bytes, 0, bytes.length);
			out.setLength(0);
		}
		stream.flush();
	}

	public void close()
	{
		flush();
	}

	private static String escape(String s)
	{
		// A null value writes nothing.
		if (s == null)
			return "";
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				// Apostrophes stay as they are; attribute values are always in double quotes.
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
