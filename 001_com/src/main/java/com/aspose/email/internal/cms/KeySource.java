package com.aspose.email.internal.cms;

import com.aspose.email.internal.cipher.Certificate;

/** Where the certificate a message is encrypted for comes from. */
public abstract class KeySource
{
	/**
	 * Each subclass decides where the certificate comes from; RecipientKeyInfo asks its recipient
	 * on every call.
	 */
	public abstract Certificate getCertificate();
}
