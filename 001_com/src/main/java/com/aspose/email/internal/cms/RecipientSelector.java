package com.aspose.email.internal.cms;

/**
 * Chooses the recipient to decrypt for, by how its certificate is named.
 */
public class RecipientSelector
{
	private final CertificateId recipientIdentifier;

	/**
	 * The identifier may name the certificate either way CertificateId allows; it is stored as
	 * given.
	 */
	public RecipientSelector(CertificateId recipientIdentifier)
	{
		this.recipientIdentifier = recipientIdentifier;
	}

	public CertificateId getRecipientIdentifier()
	{
		return recipientIdentifier;
	}
}
