/*
 * Parses an encrypted-content structure: a SEQUENCE of an INTEGER version and an inner SEQUENCE.
 * The inner SEQUENCE holds a content-type OID, an algorithm SEQUENCE and the encrypted bytes in a
 * primitive [0] element, and any other tag raises ArgumentException.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.asn1.OidFormatter;
import com.aspose.email.system.exceptions.ArgumentException;

public class EncryptedContentInfo
{
	private byte version;
	private AlgorithmIdentifier digestAlgorithm;
	private AlgorithmIdentifier encryptionAlgorithm;
	private byte[] encryptedContent;

	public EncryptedContentInfo()
	{
		version = 0;
	}

	public EncryptedContentInfo(DerNode node)
	{
		this();
		if (node.getTag() != 0x30 || node.getCount() < 2)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		if (node.getItem(0).getTag() != 2)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		this.version = node.getItem(0).getValue()[0];
		DerNode part1 = node.getItem(1);
		if (part1.getTag() != 0x30)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		DerNode typeNode = part1.getItem(0);
		if (typeNode.getTag() != 6)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		// The content-type OID is kept in digestAlgorithm as an identifier with the default empty
		// parameters.
		this.digestAlgorithm = new AlgorithmIdentifier(OidFormatter.format(typeNode));
		DerNode algorithmNode = part1.getItem(1);
		if (algorithmNode.getTag() != 48)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		// Built from the OID string, so the second algorithm item is stored as parameters whatever
		// its tag, unlike AlgorithmIdentifier(DerNode), which demands 0xA0.
		this.encryptionAlgorithm = new AlgorithmIdentifier(OidFormatter.format(algorithmNode.getItem(0)));
		this.encryptionAlgorithm.setParameters(algorithmNode.getItem(1));
		DerNode contentNode = part1.getItem(2);
		if ((contentNode.getTag() & 0xFF) != 128)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		this.encryptedContent = contentNode.getValue();
	}

	public AlgorithmIdentifier getEncryptionAlgorithm()
	{
		return encryptionAlgorithm;
	}

	public byte[] getEncryptedContent()
	{
		if (encryptedContent == null)
		{
			return null;
		}
		// Returns a new copy on each call, so callers cannot alter the stored bytes.
		return encryptedContent.clone();
	}
}
