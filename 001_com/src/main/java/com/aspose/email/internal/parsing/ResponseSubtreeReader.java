package com.aspose.email.internal.parsing;

import javax.xml.stream.XMLStreamConstants;

/**
 * Reads one element and its content of another reader (the .NET XmlReader.ReadSubtree): the first read() gives the
 * element, then its content and end tag; then false. Closing it leaves the other reader on the element's end tag
 * (or where a readOuterXml call left it).
 */
public class ResponseSubtreeReader
{
	private final ResponseReader parent;

	/**
	 * The depth of the element's start tag, which is also the depth of its end tag.
	 */
	private final int rootDepth;

	/**
	 * If the other reader's position still equals this at dispose, nothing has moved it since.
	 */
	private final long rootPosition;

	/**
	 * The other reader's position after this reader's last read. If the position differs, someone
	 * else moved the reader, so the next read takes the current node without advancing.
	 */
	private long seen = -1;

	private boolean started;

	private boolean done;

	ResponseSubtreeReader(ResponseReader parent)
	{
		this.parent = parent;
		this.rootDepth = parent.depth;
		this.rootPosition = parent.position;
	}

	public boolean read()
	{
		if (done)
		{
			return false;
		}
		if (!started)
		{
			started = true;
			// A subtree begun anywhere other than a start tag is empty.
			if (parent.current() == XMLStreamConstants.START_ELEMENT)
			{
				seen = parent.position;
				return true;
			}
			done = true;
			return false;
		}
		if (parent.position == seen)
		{
			if (parent.current() == XMLStreamConstants.END_ELEMENT && parent.depth == rootDepth)
			{
				done = true;
				return false;
			}
			parent.advance();
		}
		// Stops once the other reader has left the element: at the end, above the root's depth, or
		// at the root's depth on anything but its end tag. That last case is a sibling after
		// readOuterXml used up the root.
		if (parent.eof || parent.depth < rootDepth
				|| (parent.depth == rootDepth && parent.current() != XMLStreamConstants.END_ELEMENT))
		{
			done = true;
			return false;
		}
		seen = parent.position;
		return true;
	}

	public String readOuterXml()
	{
		return done ? "" : parent.readOuterXml();
	}

	/** Moves the other reader to the element's end tag unless it already left the element. */
	public void dispose()
	{
		if (!done && (parent.depth > rootDepth || parent.position == rootPosition))
		{
			// Stops on the root's end tag, not past it.
			while (!parent.eof && !(parent.current() == XMLStreamConstants.END_ELEMENT && parent.depth == rootDepth))
			{
				parent.advance();
			}
		}
		done = true;
	}
}
