/*
 * Extracts the certificates from an encoded signed message. AlgorithmIdentifier reads the outer
 * SEQUENCE as an OID plus [0] content, the OID is checked, SignedMessage parses that content, and
 * the certificate collection is copied into a new array.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.x509.X509Certificate;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.CryptographicException;

public final class MessageDecoder
{
	/**
	 * Shared with SignedMessage.mapAlgorithmName, which maps positions 0 to 5 of this table to
	 * names, so reordering the entries changes those mappings.
	 */
	static final HeaderKeyTable oidLookup = new HeaderKeyTable(StringDecoder.decrypt(""), StringDecoder.decrypt(""),
			StringDecoder.decrypt(""), StringDecoder.decrypt(""), StringDecoder.decrypt(""),
			StringDecoder.decrypt(""));
	private static String errorMessage = StringHelper.format(StringDecoder.decrypt(""), new Object[0]);

	public static X509Certificate[] decode(byte[] data)
	{
		AlgorithmIdentifier algoId = new AlgorithmIdentifier(data);
		if (!algoId.getOid().equals(StringDecoder.decrypt("")))
			throw new CryptographicException(errorMessage);

		SignedMessage signedMess = new SignedMessage(algoId.getParameters());
		// The issuer is null when the first signer used the version-3 identifier form or when the
		// signer set was empty.
		if (signedMess.getContentInfo().getIssuer() == null)
			throw new CryptographicException(StringDecoder.decrypt(""));

		X509Certificate[] certificates = new X509Certificate[signedMess.getCertificates().size()];
		signedMess.getCertificates().copyTo(certificates, 0);
		return certificates;
	}
}
