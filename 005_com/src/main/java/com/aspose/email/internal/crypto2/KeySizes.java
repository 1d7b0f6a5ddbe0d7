package com.aspose.email.internal.crypto2;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Key sizes, in bits, of the key-wrap and content-encryption algorithms a key agreement derives a key for
 * (the KDF output length of the ECDH/MQV agreements), by algorithm OID.
 */
public final class KeySizes
{
    /**
     * Written only in the static initializer and never changed afterwards.
     */
    private static final Map<String, Integer> sizes = new HashMap<String, Integer>();

    static
    {
        sizes.put(NISTObjectIdentifiers.id_aes128_wrap.getId(), 128);
        sizes.put(NISTObjectIdentifiers.id_aes192_wrap.getId(), 192);
        sizes.put(NISTObjectIdentifiers.id_aes256_wrap.getId(), 256);
        sizes.put(NISTObjectIdentifiers.id_aes128_CBC.getId(), 128);
        sizes.put(NISTObjectIdentifiers.id_aes192_CBC.getId(), 192);
        sizes.put(NISTObjectIdentifiers.id_aes256_CBC.getId(), 256);
        // Three-key Triple-DES: 3 × 64 bits, parity bits included, gives 192.
        sizes.put(PKCSObjectIdentifiers.id_alg_CMS3DESwrap.getId(), 192);
        sizes.put(PKCSObjectIdentifiers.des_EDE3_CBC.getId(), 192);
        sizes.put(PKCSObjectIdentifiers.id_alg_CMSRC2wrap.getId(), 128);
    }

    private KeySizes()
    {
    }

    /**
     * An OID not in the table, or null, throws IllegalArgumentException with no message; there is
     * no default size.
     */
    public static int getKeySize(String algorithmOid)
    {
        Integer size = sizes.get(algorithmOid);
        if (size == null)
        {
            throw new IllegalArgumentException();
        }
        return size;
    }
}
