package com.aspose.email.internal.asn1;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A node of a DER-encoded ASN.1 structure: a tag, and either a value or (for a constructed tag, bit 0x20) child
 * nodes. Reads an encoding (children included) and writes one back (getBytes).
 */
public class DerNode
{
	private final byte tag;

	private byte[] value;

	private ArrayList<DerNode> children;

	public DerNode(byte tag)
	{
		this(tag, null);
	}

	public DerNode(byte tag, byte[] value)
	{
		this.tag = tag;
		this.value = value;
	}

	/** Reads a node, and for a constructed tag its children, from its DER encoding. */
	public DerNode(byte[] encoded)
	{
		// A tag and a length byte are the minimum; null or shorter input throws FormatException.
		if (encoded == null || encoded.length < 2)
		{
			throw new com.aspose.email.system.exceptions.FormatException();
		}
		this.tag = encoded[0];
		int[] pos = { 1 };
		int length = readLength(encoded, pos);
		// A negative length comes from four long-form bytes overflowing int. Lengths past the end
		// are rejected.
		if (length < 0 || pos[0] + length > encoded.length)
		{
			throw new com.aspose.email.system.exceptions.FormatException();
		}
		this.value = Arrays.copyOfRange(encoded, pos[0], pos[0] + length);
		if ((tag & 0x20) == 0x20)
		{
			readChildren(this.value);
		}
	}

	/** A copy of another node (tag, value and children). */
	public DerNode(DerNode node)
	{
		// Copies by encoding and reparsing, so the copy shares no arrays with the source.
		this(node.getBytes());
	}

	private static int readLength(byte[] data, int[] pos)
	{
		// Long form: the low seven bits count the big-endian length bytes. For example, 82 01 2C
		// means 300.
		int length = data[pos[0]++] & 0xFF;
		if ((length & 0x80) == 0x80)
		{
			int n = length & 0x7F;
			length = 0;
			for (int i = 0; i < n; i++)
			{
				length = (length << 8) | (data[pos[0]++] & 0xFF);
			}
		}
		return length;
	}

	private void readChildren(byte[] data)
	{
		int pos = 0;
		// Stops with one byte left, because a child needs at least a tag and a length byte.
		while (pos < data.length - 1)
		{
			byte childTag = data[pos];
			int[] p = { pos + 1 };
			int length = readLength(data, p);
			if (length < 0 || p[0] + length > data.length)
			{
				throw new com.aspose.email.system.exceptions.FormatException();
			}
			DerNode child = new DerNode(childTag, Arrays.copyOfRange(data, p[0], p[0] + length));
			if ((childTag & 0x20) == 0x20)
			{
				// Recurses, so nested constructed children are parsed to any depth.
				child.readChildren(child.value);
			}
			add(child);
			pos = p[0] + length;
		}
	}

	public byte getTag()
	{
		return tag;
	}

	/** The value (for a constructed node: its children's encodings). */
	public byte[] getValue()
	{
		if (children != null && !children.isEmpty())
		{
			// getBytes refreshes value from the children before the copy is taken.
			getBytes();
		}
		return value == null ? null : value.clone();
	}

	public void setValue(byte[] value)
	{
		// Stored without a copy. While children exist, getBytes replaces this value with their
		// encodings.
		this.value = value;
	}

	public int getCount()
	{
		return children == null ? 0 : children.size();
	}

	public int count()
	{
		return getCount();
	}

	/** The child at index, null when there is none. */
	public DerNode getItem(int index)
	{
		// An index out of range returns null instead of throwing.
		return children == null || index < 0 || index >= children.size() ? null : children.get(index);
	}

	public DerNode get(int index)
	{
		return getItem(index);
	}

	/** Adds a child node; returns it. */
	public DerNode add(DerNode node)
	{
		if (node != null)
		{
			if (children == null)
			{
				children = new ArrayList<DerNode>();
			}
			children.add(node);
		}
		return node;
	}

	/** Whether the value equals the given bytes (e.g. an object identifier's encoding). */
	public boolean valueEquals(byte[] other)
	{
		// For a node with children, this compares the children's encodings.
		return Arrays.equals(getValue(), other);
	}

	/** The DER encoding: tag, length, then the value or the children's encodings. */
	public byte[] getBytes()
	{
		byte[] content;
		if (children != null && !children.isEmpty())
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (DerNode child : children)
			{
				byte[] b = child.getBytes();
				out.write(b, 0, b.length);
			}
			content = out.toByteArray();
			value = content;
		}
		else
		{
			content = value == null ? new byte[0] : value;
		}
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		result.write(tag);
		int length = content.length;
		if (length < 0x80)
		{
			result.write(length);
		}
		else
		{
			// Uses the fewest length bytes. For example, 300 is written 82 01 2C.
			int bytes = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
			result.write(0x80 | bytes);
			for (int i = bytes - 1; i >= 0; i--)
			{
				result.write((length >>> (8 * i)) & 0xFF);
			}
		}
		result.write(content, 0, content.length);
		return result.toByteArray();
	}
}
