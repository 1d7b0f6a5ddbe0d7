/*
 * Symmetric algorithm whose encryptor and decryptor differ only in a boolean flag, and which fills
 * IVs and keys with random bytes.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.runtime.RandomSource;

public final class RijndaelAlgorithm extends SymmetricAlgorithm {

    @Override
    public int getEffectiveKeySize() {
        return super.getEffectiveKeySize();
    }

    @Override
    public CryptoTransform createEncryptor(byte[] key, byte[] iv) {
        return new CipherTransformImpl(this, false, key, iv);
    }

    @Override
    public CryptoTransform createDecryptor(byte[] key, byte[] iv) {
        return new CipherTransformImpl(this, true, key, iv);
    }

    @Override
    public void generateIV() {
        // Sizes are held in bits, so shifting right by 3 gives bytes. The default block size of 64
        // gives an 8-byte IV, and the default key size of 128 gives a 16-byte key.
        ivValue = RandomSource.randomBlock(blockSizeValue >> 3);
    }

    @Override
    public void generateKey() {
        keyValue = RandomSource.randomBytes(keySizeValue >> 3);
    }
}
