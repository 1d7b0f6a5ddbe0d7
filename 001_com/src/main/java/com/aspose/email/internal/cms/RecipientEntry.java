package com.aspose.email.internal.cms;

/** A key-transport recipient of an enveloped message: the content key encrypted for it, how, for whom, and the version. */
public class RecipientEntry
{
	private final byte[] encryptedKey;
	private final KeyAlgorithm keyEncryptionAlgorithm;
	private final CertificateId recipientId;
	private final int version;

	/**
	 * All four values are stored as given; the version is kept as passed, not worked out from the
	 * kind of recipient id.
	 */
	public RecipientEntry(byte[] encryptedKey, KeyAlgorithm keyEncryptionAlgorithm, CertificateId recipientId, int version)
	{
		this.encryptedKey = encryptedKey;
		this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
		this.recipientId = recipientId;
		this.version = version;
	}
}
