package com.aspose.email.internal.cms;

import com.aspose.email.internal.collections.StringPair;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.CryptographicException;

public final class MessageDecoder
{
	static final StringPair oidLookup = new StringPair(StringDecoder.decrypt(""), StringDecoder.decrypt(""),
			StringDecoder.decrypt(""), StringDecoder.decrypt(""), StringDecoder.decrypt(""),
			StringDecoder.decrypt(""));
	private static String errorMessage = StringHelper.format(StringDecoder.decrypt(""), new Object[0]);

	public static CertificateInfo[] decode(byte[] data)
	{
		AlgorithmIdentifier algoId = new AlgorithmIdentifier(data);
		if (!algoId.getOid().equals(StringDecoder.decrypt("")))
			throw new CryptographicException(errorMessage);

		SignedMessage signedMess = new SignedMessage(algoId.getParameters());
		if (signedMess.getContentInfo().getIssuer() == null)
			throw new CryptographicException(StringDecoder.decrypt(""));

		CertificateInfo[] certificates = new CertificateInfo[signedMess.getCertificates().size()];
		signedMess.getCertificates().copyTo(certificates, 0);
		return certificates;
	}
}
