/*
 * Key generator for Skipjack keys, with a default size of 80 bits; its name comes from
 * Camellia$ECB$1$0.decryptString and a CipherKeyGenerator makes the key bytes.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseKeyGenerator;

public class Skipjack$KeyGen
        extends BaseKeyGenerator {
    public Skipjack$KeyGen() {
        super(Camellia$ECB$1$0.decryptString(""), 80, new CipherKeyGenerator());
    }
}
