/*
 * Key generator whose parent gets a name from SHA3$Skein$HashMac_1024_1024.c, a default size of
 * 256 and a CipherKeyGenerator engine.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class SHA256$KeyGenerator
        extends BaseKeyGenerator
{
    public SHA256$KeyGenerator()
    {
        super(SHA3$Skein$HashMac_1024_1024.c(""), 256, new CipherKeyGenerator());
    }
}
