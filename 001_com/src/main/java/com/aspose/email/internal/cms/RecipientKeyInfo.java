package com.aspose.email.internal.cms;

import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.crypto4.Recipient;

/** The certificate of the recipient a message is encrypted for. */
public class RecipientKeyInfo extends KeySource
{
	private final Recipient recipient;

	public RecipientKeyInfo(Recipient recipient)
	{
		this.recipient = recipient;
	}

	@Override
	public Certificate getCertificate()
	{
		// Read from the recipient on each call, not cached; a null recipient fails here rather
		// than in the constructor.
		return recipient.getCertificate();
	}
}
