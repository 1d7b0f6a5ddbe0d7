/*
 * Password-based key factory with fixed parent arguments: a decoded name, no OID, not for a
 * cipher, a 256 key size and constants 2, 4, 0.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.jcajce.provider.symmetric.util.PBESecretKeyFactory;

public class SHA256$PBEWithMacKeyFactory
        extends PBESecretKeyFactory
{
    public SHA256$PBEWithMacKeyFactory()
    {
        super(SHA3$Skein$HashMac_1024_1024.c(""), null, false, 2, 4, 256, 0);
    }
}
