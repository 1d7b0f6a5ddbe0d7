/*
 * Supplies a CryptoEngine whose generated key, encryptor and decryptor all come from
 * TripleDesTransform, and whose IV is random bytes sized from the block size.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.crypto5.CryptoTransform;
import com.aspose.email.internal.runtime.RandomSource;

public final class AesAlgorithm extends CryptoEngine {

    @Override
    public void setupBlock() {
        // blockSizeValue is in bits, so shifting right by 3 gives bytes: a 64-bit block gives an
        // 8-byte IV.
        ivValue = RandomSource.randomBlock(blockSizeValue >> 3);
    }

    @Override
    public void setupKey() {
        keyValue = TripleDesTransform.generateKey();
    }

    @Override
    public CryptoTransform createDecryptor(byte[] key, byte[] iv) {
        return new TripleDesTransform(this, false, key, iv);
    }

    @Override
    public CryptoTransform createEncryptor(byte[] key, byte[] iv) {
        return new TripleDesTransform(this, true, key, iv);
    }
}
