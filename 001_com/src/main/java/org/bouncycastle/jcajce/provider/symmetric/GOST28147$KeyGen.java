/*
 * Builds GOST28147 secret keys through the generic CipherKeyGenerator, using 256 bits when no size
 * is given.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class GOST28147$KeyGen
    extends BaseKeyGenerator
{
    public GOST28147$KeyGen()
    {
        this(256);
    }

    public GOST28147$KeyGen(int keySize)
    {
        super(ARC4$Mappings$0.m(""), keySize, new CipherKeyGenerator());
    }
}
