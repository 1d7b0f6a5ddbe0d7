/*
 * Key generator with 128 as its default size, backed by CipherKeyGenerator and named by the value
 * RC5$Skipjack$ECB.d returns.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class RC5$KeyGen32
    extends BaseKeyGenerator
{
    public RC5$KeyGen32()
    {
        super(org.bouncycastle.jcajce.provider.symmetric.RC5$Skipjack$ECB.d(""), 128, new CipherKeyGenerator());
    }
}
