/*
 * Parses a signed-data SEQUENCE, the first child of the given node, by position: version, an
 * unread item 1, the item-2 AlgorithmIdentifier, optional [0] certificates, optional [1] CRLs kept
 * as raw bytes, and then the signer set. Only the first signer is read into ContentInfo. Its OID
 * is renamed through the table shared with MessageDecoder and written back into that ContentInfo.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.x509.X509Certificate;
import com.aspose.email.internal.x509.X509CertificateCollection;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;

public class SignedMessage
{
	private byte version;
	private String digestAlgorithm;
	private AlgorithmIdentifier contentType;
	private X509CertificateCollection certificates;
	private ArrayList crls;
	private ContentInfo contentInfo;
	private boolean hasContent;
	private boolean isDetached;

	public SignedMessage()
	{
		version = 1;
		contentType = new AlgorithmIdentifier();
		certificates = new X509CertificateCollection();
		crls = new ArrayList();
		contentInfo = new ContentInfo();
		hasContent = true;
		isDetached = false;
	}

	public SignedMessage(DerNode node)
	{
		// Version and items 1 to 3 are read without further checks, hence the minimum of four
		// children.
		if (node.getItem(0).getTag() != 0x30 || node.getItem(0).getCount() < 4)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		if (node.getItem(0).getItem(0).getTag() != 2)
		{
			throw new ArgumentException(TextDecoder.decrypt(""));
		}
		this.version = node.getItem(0).getItem(0).getValue()[0];
		this.contentType = new AlgorithmIdentifier(node.getItem(0).getItem(2));
		// idx moves past each optional tagged set; with certificates and no CRLs it goes from 3 to
		// 4, and the signer set is item 4.
		int idx = 3;
		this.certificates = new X509CertificateCollection();
		if ((node.getItem(0).getItem(idx).getTag() & 0xFF) == 160)
		{
			for (int i = 0; i < node.getItem(0).getItem(idx).getCount(); i++)
			{
				this.certificates.add(new X509Certificate(node.getItem(0).getItem(idx).getItem(i).getBytes()));
			}
			idx++;
		}
		this.crls = new ArrayList();
		if ((node.getItem(0).getItem(idx).getTag() & 0xFF) == 161)
		{
			for (int i = 0; i < node.getItem(0).getItem(idx).getCount(); i++)
			{
				this.crls.addItem(node.getItem(0).getItem(idx).getItem(i).getBytes());
			}
			idx++;
		}
		// An empty signer set leaves a default ContentInfo, whose issuer is null.
		if (node.getItem(0).getItem(idx).getCount() > 0)
		{
			this.contentInfo = new ContentInfo(node.getItem(0).getItem(idx));
		}
		else
		{
			this.contentInfo = new ContentInfo();
		}
		if (contentInfo.getContentType() != null)
		{
			this.setDigestAlgorithm(mapAlgorithmName(contentInfo.getContentType()));
		}
		// True only when the first signer carried signed attributes.
		this.hasContent = contentInfo.getAuthenticatedAttributes().size() > 0;
	}

	public X509CertificateCollection getCertificates()
	{
		return certificates;
	}

	public void setDigestAlgorithm(String value)
	{
		// Also overwrites the ContentInfo's OID string, so after parsing getContentType returns
		// the mapped name rather than the OID.
		this.digestAlgorithm = value;
		contentInfo.setContentType(value);
	}

	public ContentInfo getContentInfo()
	{
		return contentInfo;
	}

	String mapAlgorithmName(String oid)
	{
		// Any result other than 0 to 5 returns the OID unchanged.
		switch (MessageDecoder.oidLookup.indexOf(oid))
		{
			case 0:
				return TextDecoder.decrypt("");
			case 1:
				return TextDecoder.decrypt("");
			case 2:
				return TextDecoder.decrypt("");
			case 3:
				return TextDecoder.decrypt("");
			case 4:
				return TextDecoder.decrypt("");
			case 5:
				return TextDecoder.decrypt("");
			default:
				return oid;
		}
	}
}
