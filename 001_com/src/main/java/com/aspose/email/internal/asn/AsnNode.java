package com.aspose.email.internal.asn;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A DER node: a tag and either a value (primitive) or child nodes (constructed); read from and written to DER. */
public class AsnNode
{
	private final byte tag;
	private byte[] value;
	private final List<AsnNode> children = new ArrayList<AsnNode>();

	/** A constructed node (SEQUENCE, SET, ...) without children yet. */
	public AsnNode(byte tag)
	{
		this.tag = tag;
	}

	/** A primitive node. */
	public AsnNode(byte tag, byte[] value)
	{
		this.tag = tag;
		// The array is copied, so later changes by the caller do not reach the node.
		this.value = value.clone();
	}

	/** The node a DER encoding holds (its value is the contents as they stand). */
	public AsnNode(byte[] encoded)
	{
		this.tag = encoded[0];
		int pos = 1;
		int length = encoded[pos++] & 0xFF;
		if (length > 0x80)
		{
			// Long form: the low seven bits count the big-endian length bytes. For example, 82 01
			// 00 means 256.
			int count = length & 0x7F;
			length = 0;
			for (int i = 0; i < count; i++)
			{
				length = (length << 8) | (encoded[pos++] & 0xFF);
			}
		}
		// Children are not parsed here; a constructed encoding keeps them as raw contents.
		this.value = java.util.Arrays.copyOfRange(encoded, pos, pos + length);
	}

	public byte getTag()
	{
		return tag;
	}

	/** Adds a child node; returns it. */
	public AsnNode add(AsnNode child)
	{
		children.add(child);
		return child;
	}

	/** The contents: the value, or the children's encodings one after the other. */
	public byte[] getValue()
	{
		// Once any child is added, the value is ignored. With neither value nor children, the
		// contents are empty.
		if (value != null && children.isEmpty())
		{
			return value.clone();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (AsnNode child : children)
		{
			byte[] encoded = child.getBytes();
			out.write(encoded, 0, encoded.length);
		}
		return out.toByteArray();
	}

	/** The DER encoding: tag, length, contents. */
	public byte[] getBytes()
	{
		byte[] contents = getValue();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		int length = contents.length;
		if (length < 0x80)
		{
			out.write(length);
		}
		else
		{
			// Uses the fewest length bytes. For example, 300 is written 82 01 2C.
			int count = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
			out.write(0x80 | count);
			for (int i = count - 1; i >= 0; i--)
			{
				// ByteArrayOutputStream.write(int) keeps only the low eight bits, so no mask is
				// needed.
				out.write(length >> (8 * i));
			}
		}
		out.write(contents, 0, contents.length);
		return out.toByteArray();
	}
}
