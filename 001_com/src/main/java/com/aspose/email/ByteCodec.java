/*
 * Static helpers that run raw CMS bytes through the internal cms classes. Two methods wrap the
 * bytes in a CmsSignature: one signs and re-encodes them, the other loads, verifies and returns
 * the content info bytes. The other two feed the bytes to an EnvelopeDecryptor and return its
 * content bytes. No state is kept between calls, and each call builds its own objects.
 */
package com.aspose.email;

class ByteCodec
{
    public static com.aspose.email.internal.cms.CmsSignature createReader(byte[] value, boolean validateContent)
	{
		com.aspose.email.internal.cms.ContentInfo content = new com.aspose.email.internal.cms.ContentInfo(value);
		return new com.aspose.email.internal.cms.CmsSignature(content, validateContent);
	}

    /**
     * Reuses createReader, so the same parse and validateContent flag apply, and calls
     * sign(options) before reading getEncoded.
     */
    public static byte[] transform(byte[] value, com.aspose.email.internal.cms.SigningOptions options, boolean validateContent)
	{
		com.aspose.email.internal.cms.CmsSignature signature = ByteCodec.createReader(value, validateContent);
		signature.sign(options);
		return signature.getEncoded();
	}

    public static byte[] encodeWithSource(byte[] value, com.aspose.email.internal.cms.ContentInfo original)
	{
		// With no original, an empty signature is filled only by load; otherwise the original
		// content info is passed in with the flag set to true.
		com.aspose.email.internal.cms.CmsSignature signature =
				original == null ?
						new com.aspose.email.internal.cms.CmsSignature() :
						new com.aspose.email.internal.cms.CmsSignature(original, true);
		signature.load(value);
		signature.verify(true);
		return signature.getContentInfo().toByteArray();
	}

    public static byte[] encode(byte[] value, com.aspose.email.internal.crypto4.Recipient cmsRecipient)
	{
		com.aspose.email.internal.cms.EnvelopeDecryptor enveloped = new com.aspose.email.internal.cms.EnvelopeDecryptor();
		enveloped.parse(value);
		// A null recipient falls back to decryptAuto instead of being wrapped in a
		// RecipientDecryptor.
		if (cmsRecipient == null)
		{
			enveloped.decryptAuto();
		}
		else
		{
			enveloped.decrypt(new com.aspose.email.internal.crypto4.RecipientDecryptor(cmsRecipient));
		}
		return enveloped.getContent().toByteArray();
	}

    public static byte[] decode(byte[] value, com.aspose.email.internal.crypto4.Recipient cmsRecipient)
	{
		com.aspose.email.internal.cms.ContentInfo contentInfo = new com.aspose.email.internal.cms.ContentInfo(value);
		com.aspose.email.internal.cms.EnvelopeDecryptor enveloped = new com.aspose.email.internal.cms.EnvelopeDecryptor(contentInfo);
		enveloped.encodeSubjectKey(new com.aspose.email.internal.cms.RecipientKeyInfo(cmsRecipient));
		return enveloped.getContentBytes();
	}
}
