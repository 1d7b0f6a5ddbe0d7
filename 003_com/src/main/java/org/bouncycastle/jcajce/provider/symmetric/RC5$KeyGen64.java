/*
 * Key generator with a default size of 256 bits, using a CipherKeyGenerator and a name decoded by
 * ARC4$PBEWithSHAAnd40BitKeyFactory$0.s.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class RC5$KeyGen64
    extends BaseKeyGenerator
{
    public RC5$KeyGen64()
    {
        super(ARC4$PBEWithSHAAnd40BitKeyFactory$0.s(""), 256, new CipherKeyGenerator());
    }
}
