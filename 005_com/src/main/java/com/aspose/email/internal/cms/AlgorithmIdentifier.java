/*
 * Holds an algorithm object identifier and an optional parameters node. It parses them from a DER
 * SEQUENCE whose first element must be an OID (tag 0x06) and whose optional second element must
 * carry context tag 0xA0, and encode rebuilds such a SEQUENCE.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.asn1.OidFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

public class AlgorithmIdentifier
{
	private String oid;
	private DerNode parameters;

	public AlgorithmIdentifier()
	{
		// Starts as an empty 0xA0 node, and buildSequence leaves it out while it has no children,
		// so an instance built from an OID string alone encodes as a SEQUENCE holding only the
		// OID.
		parameters = new DerNode((byte)0xA0);
	}

	public AlgorithmIdentifier(String oid)
	{
		this();
		this.oid = oid;
	}

	public AlgorithmIdentifier(byte[] node)
	{
		this(new DerNode(node));
	}

	/**
	 * Does not call this(), so parameters stays null when the SEQUENCE holds only the OID;
	 * buildSequence handles that null.
	 */
	public AlgorithmIdentifier(DerNode node)
	{
		if (node.getTag() != 0x30 || (node.getCount() < 1 && node.getCount() > 2))
			throw new ArgumentException(StringCipher.decrypt(""));
		if (node.getItem(0).getTag() != 0x06)
			throw new ArgumentException(StringCipher.decrypt(""));
		this.oid = OidFormatter.format(node.getItem(0));
		if (node.getCount() > 1)
		{
			// Masking with 0xFF compares the tag as unsigned, so a 0xA0 tag matches 160 even when
			// it is read as a negative byte.
			if ((node.getItem(1).getTag() & 0xFF) != 160)
				throw new ArgumentException(StringCipher.decrypt(""));
			this.parameters = node.getItem(1);
		}
	}

	public DerNode encode()
	{
		return buildSequence();
	}

	public DerNode getParameters()
	{
		return parameters;
	}

	public void setParameters(DerNode value)
	{
		parameters = value;
	}

	public String getOid()
	{
		return oid;
	}

	public void setOid(String value)
	{
		oid = value;
	}

	DerNode buildSequence()
	{
		DerNode seq = new DerNode((byte)0x30);
		seq.add(OidFormatter.toNode(oid));
		if (parameters != null && parameters.getCount() > 0)
			seq.add(parameters);
		return seq;
	}
}
