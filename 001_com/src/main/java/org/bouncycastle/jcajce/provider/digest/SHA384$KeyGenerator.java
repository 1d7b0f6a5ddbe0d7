/*
 * Key generator that hands BaseKeyGenerator an algorithm name, a default size of 384 and a new
 * CipherKeyGenerator.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class SHA384$KeyGenerator
    extends BaseKeyGenerator
{
    public SHA384$KeyGenerator()
    {
        super(Skein$Skein$HashMac_512_224.M(""), 384, new CipherKeyGenerator());
    }
}
