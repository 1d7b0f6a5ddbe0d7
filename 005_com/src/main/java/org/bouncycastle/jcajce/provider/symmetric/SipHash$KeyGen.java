/*
 * Key generator for SipHash keys, with a default size of 128 bits; its algorithm name comes from
 * CAST6$CAST6$ECB.decryptString and a CipherKeyGenerator makes the key bytes.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class SipHash$KeyGen
        extends BaseKeyGenerator {
    public SipHash$KeyGen() {
        super(CAST6$CAST6$ECB.decryptString(""), 128, new CipherKeyGenerator());
    }
}
