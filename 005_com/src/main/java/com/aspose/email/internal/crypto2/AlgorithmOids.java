/*
 * Maps an algorithm OID string to a new, uninitialised BouncyCastle cipher by testing each known
 * OID in turn. The caller must init it with key material, and an IV for CBC, before processing.
 * Unknown OIDs, null included, end in AgreementException carrying the OID.
 */
package com.aspose.email.internal.crypto2;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedAsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.OAEPEncoding;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.CamelliaEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.RC2Engine;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

/**
 * The cipher of an algorithm OID, as a buffered BouncyCastle cipher: the CBC block ciphers with PKCS#7 padding that
 * CMS content encryption names, and RSA with PKCS#1 v1.5 or OAEP encoding.
 */
final class AlgorithmOids
{
	/**
	 * Static helpers only; never instantiated.
	 */
	private AlgorithmOids()
	{
	}

	/** The buffered cipher of the OID: a PaddedBufferedBlockCipher or a BufferedAsymmetricBlockCipher. */
	static Object getCipher(String oid)
	{
		if (PKCSObjectIdentifiers.des_EDE3_CBC.getId().equals(oid))
			return cbc(new DESedeEngine());
		if (PKCSObjectIdentifiers.RC2_CBC.getId().equals(oid))
			return cbc(new RC2Engine());
		// All three AES OIDs share one engine; the key size comes from the key given at init, not
		// from the OID.
		if (NISTObjectIdentifiers.id_aes128_CBC.getId().equals(oid) || NISTObjectIdentifiers.id_aes192_CBC.getId().equals(oid)
				|| NISTObjectIdentifiers.id_aes256_CBC.getId().equals(oid))
			return cbc(AESEngine.newInstance());
		if (NTTObjectIdentifiers.id_camellia128_cbc.getId().equals(oid) || NTTObjectIdentifiers.id_camellia192_cbc.getId().equals(oid)
				|| NTTObjectIdentifiers.id_camellia256_cbc.getId().equals(oid))
			return cbc(new CamelliaEngine());
		// rsaEncryption gets PKCS#1 v1.5 block encoding; the OAEP case below uses OAEPEncoding's
		// default digest and mask function.
		if (PKCSObjectIdentifiers.rsaEncryption.getId().equals(oid))
			return new BufferedAsymmetricBlockCipher(new PKCS1Encoding(new RSAEngine()));
		if (PKCSObjectIdentifiers.id_RSAES_OAEP.getId().equals(oid))
			return new BufferedAsymmetricBlockCipher(new OAEPEncoding(new RSAEngine()));
		throw new AgreementException(oid);
	}

	private static PaddedBufferedBlockCipher cbc(BlockCipher engine)
	{
		// Each call builds a fresh engine and mode, so the returned ciphers share no state.
		return new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(engine));
	}
}
