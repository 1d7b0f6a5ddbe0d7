/*
 * Key generator with 256 as its default size, backed by CipherKeyGenerator and named by the value
 * DES$PBEWithMD2$0.T returns.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class RC5$KeyGen64
    extends BaseKeyGenerator
{
    public RC5$KeyGen64()
    {
        super(org.bouncycastle.jcajce.provider.symmetric.DES$PBEWithMD2$0.T(""), 256, new CipherKeyGenerator());
    }
}
