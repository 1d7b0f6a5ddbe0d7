/*
 * Models a DER element as a tag with raw contents and optional children, either parsed recursively
 * from bytes or built by adding children. getBytes encodes the children one after another and
 * stores that as the value, so getValue on a built element reflects its children.
 */
package com.aspose.email.internal.asn1;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * An ASN.1 element in DER form: a tag, and either a value or (for a constructed tag) child elements.
 */
public class Asn1Element
{
	private final byte tag;
	private byte[] value;
	private ArrayList<Asn1Element> elements;

	public Asn1Element(byte tag)
	{
		this(tag, null);
	}

	public Asn1Element(byte tag, byte[] value)
	{
		this.tag = tag;
		this.value = value;
	}

	/** Reads an element (and, for a constructed tag, its children) from its encoding. */
	public Asn1Element(byte[] encoded)
	{
		this.tag = encoded[0];
		int[] pos = { 1 };
		int length = readLength(encoded, pos);
		this.value = new byte[length];
		System.arraycopy(encoded, pos[0], this.value, 0, length);
		// Bit 0x20 marks a constructed tag, whose contents are a run of nested encodings that are
		// parsed into children.
		if ((tag & 0x20) == 0x20)
			decodeChildren(this.value);
	}

	private static int readLength(byte[] data, int[] pos)
	{
		int length = data[pos[0]++] & 0xFF;
		// In the long form, the low seven bits give the number of length bytes that follow, read
		// big-endian; for example, 0x82 0x01 0x2C yields 300.
		if ((length & 0x80) == 0x80)
		{
			int n = length & 0x7F;
			length = 0;
			for (int i = 0; i < n; i++)
				length = (length << 8) | (data[pos[0]++] & 0xFF);
		}
		return length;
	}

	private void decodeChildren(byte[] data)
	{
		int pos = 0;
		// Each child needs at least a tag byte and a length byte, so the loop continues only while
		// two or more bytes remain.
		while (pos < data.length - 1)
		{
			byte childTag = data[pos];
			int[] p = { pos + 1 };
			int length = readLength(data, p);
			byte[] content = new byte[length];
			System.arraycopy(data, p[0], content, 0, length);
			Asn1Element child = new Asn1Element(childTag, content);
			if ((childTag & 0x20) == 0x20)
				child.decodeChildren(content);
			add(child);
			pos = p[0] + length;
		}
	}

	public byte getTag()
	{
		return tag;
	}

	public byte[] getValue()
	{
		// A built element has no value until it is encoded; getBytes fills the value in from its
		// children.
		if (value == null)
			getBytes();
		return value == null ? null : value.clone();
	}

	public int getCount()
	{
		return elements == null ? 0 : elements.size();
	}

	public Asn1Element getElement(int index)
	{
		return elements == null || index < 0 || index >= elements.size() ? null : elements.get(index);
	}

	/** Adds a child element; returns it. */
	public Asn1Element add(Asn1Element element)
	{
		if (element != null)
		{
			if (elements == null)
				elements = new ArrayList<Asn1Element>();
			elements.add(element);
		}
		return element;
	}

	/** The DER encoding: tag, length, then the value or the children's encodings. */
	public byte[] getBytes()
	{
		byte[] content;
		if (elements != null && !elements.isEmpty())
		{
			ByteArrayOutputStream children = new ByteArrayOutputStream();
			for (Asn1Element e : elements)
			{
				byte[] b = e.getBytes();
				children.write(b, 0, b.length);
			}
			content = children.toByteArray();
			// Caches the children's encoding as the value so that getValue can return it later.
			value = content;
		}
		else
		{
			content = value == null ? new byte[0] : value;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		int length = content.length;
		if (length < 0x80)
		{
			out.write(length);
		}
		else
		{
			// Uses the fewest bytes that hold the length; for example, 300 needs two and is
			// written as 0x82 0x01 0x2C.
			int n = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
			out.write(0x80 | n);
			for (int i = n - 1; i >= 0; i--)
				out.write(length >>> (8 * i));
		}
		out.write(content, 0, content.length);
		return out.toByteArray();
	}
}
