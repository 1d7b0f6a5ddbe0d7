/*
 * Creates a BaseKeyGenerator whose algorithm name comes from BCMessageDigest$MD2$HashMac.t, with a
 * 256-bit default key size and a new CipherKeyGenerator.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class SHA3$KeyGenerator256
    extends BaseKeyGenerator
{
    public SHA3$KeyGenerator256()
    {
        super(BCMessageDigest$MD2$HashMac.t(""), 256, new CipherKeyGenerator());
    }
}
