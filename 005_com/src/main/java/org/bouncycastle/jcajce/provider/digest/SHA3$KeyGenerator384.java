/*
 * Creates a BaseKeyGenerator whose algorithm name comes from SHA256$Skein$SkeinMac_1024_384.h,
 * with a 384-bit default key size and a new CipherKeyGenerator.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class SHA3$KeyGenerator384
    extends BaseKeyGenerator
{
    public SHA3$KeyGenerator384()
    {
        super(SHA256$Skein$SkeinMac_1024_384.h(""), 384, new CipherKeyGenerator());
    }
}
